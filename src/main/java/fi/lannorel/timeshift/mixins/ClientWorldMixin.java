/*
 * Overrides the star brightness the client world reports: after the original method returns, the
 * value becomes starBrightness while customStar is on; otherwise it is left unchanged.
 */
package fi.lannorel.timeshift.mixins;

import fi.lannorel.timeshift.config.ConfigData;

import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_638.class)
public class ClientWorldMixin {

    /**
     * cancellable = true is what lets setReturnValue replace the result.
     */
    @Inject(at = @At("RETURN"), method = "getStarBrightness", cancellable = true)
    private static void getStarBrightness(CallbackInfoReturnable<Float> cir) {
        if (ConfigData.customStar) {
            cir.setReturnValue(ConfigData.starBrightness);
        }
    }
}
