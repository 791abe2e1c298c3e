package fi.lannorel.timeshift.mixins;

import fi.lannorel.timeshift.config.ConfigData;

import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_638.class_5271.class)
public class ClientWorldPropertiesMixin {
    /**
     * When customTime is off, the original time is kept. When it is on, the time is replaced by
     * timeSlider plus the moon-phase offset, computed in long arithmetic.
     */
    @Inject(at = @At("RETURN"), method = "getTimeOfDay", cancellable = true)
    private void getTimeOfDay(CallbackInfoReturnable<Long> cir) {
        // Offset that selects the configured moon phase
        long extraTime = ConfigData.moonphase.getExtraTime();

        if (ConfigData.customTime) {
            cir.setReturnValue(ConfigData.timeSlider + extraTime);
        }
    }

}
