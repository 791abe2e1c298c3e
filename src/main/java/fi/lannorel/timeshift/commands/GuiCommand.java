/*
 * Builds the client-side /timeshift command tree. Each branch sets a static ConfigData field,
 * sends a styled feedback line and saves the config through saveMidnight. The mixins read those
 * same static fields on each call, so a change shows up on their next call. Brigadier enforces
 * argument ranges before any handler runs. Each handler returns 1 on success; only changeMoon can
 * fail, and then it returns -1 and saves nothing.
 */
package fi.lannorel.timeshift.commands;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import eu.midnightdust.lib.config.MidnightConfig;

import fi.lannorel.timeshift.config.ConfigData;
import fi.lannorel.timeshift.enums.Moonphase;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class GuiCommand {
    /**
     * Colour passed to the style of the leading message text in every feedback line.
     */
    private static final int textColor = 0x598CDE;
    /**
     * Colour for the setting value appended after the message.
     */
    private static final int settingsColor = 0xAAAAAA;
    /**
     * Each leaf's executes reads its parsed argument and hands it to one handler, and the parser
     * rejects out-of-range numbers first. Example: "/timeshift time 30000" fails to parse, while
     * "/timeshift time 6000" reaches changeTicks with 6000.
     */
    public static LiteralArgumentBuilder<FabricClientCommandSource> command() {
        return ClientCommandManager.literal("timeshift")
                .then(ClientCommandManager.literal("toggle")
                        .then(ClientCommandManager.literal("time")
                                .executes(context -> toggleTime(context.getSource())))
                        .then(ClientCommandManager.literal("stars")
                                .executes(context -> toggleStars(context.getSource()))))
                .then(ClientCommandManager.literal("brightness")
                        .then(ClientCommandManager.argument("brightness", FloatArgumentType.floatArg(0f, 1F))
                                .executes(context -> changeBrightness(context.getSource(),
                                        FloatArgumentType.getFloat(context, "brightness")))))
                .then(ClientCommandManager.literal("gui")
                        .executes(context -> openGui(context.getSource())))
                .then(ClientCommandManager.literal("time")
                        .then(ClientCommandManager.argument("ticks", LongArgumentType.longArg(0, 24000))
                                .executes(context -> changeTicks(context.getSource(),
                                        LongArgumentType.getLong(context, "ticks"))))
                )
                .then(ClientCommandManager.literal("moonphase")
                        .then(ClientCommandManager.argument("phase", StringArgumentType.string())
                                .suggests(GuiCommand::getMoonPhases)
                                .executes(context -> changeMoon(context.getSource(),
                                        StringArgumentType.getString(context, "phase")))));
    }

    /**
     * Passes null as the parent screen, whereas the ModMenu hook passes the screen it was opened
     * from.
     */
    private static int openGui(FabricClientCommandSource source) {
        class_310 client = class_310.method_1551();
        // Open the config screen on the client thread
        client.method_18858(() -> client.method_1507(MidnightConfig.getScreen(null, "timeshift")));
        source.sendFeedback(class_2561.method_43471("timeshift.gui.open.message")
                .method_27694(style -> style.method_36139(textColor)));
        return 1;
    }
    /**
     * Flips the flag, then echoes its new value, choosing between two formatting values by whether
     * it is now true; toggleStars follows the same pattern.
     */
    private static int toggleTime(FabricClientCommandSource source) {
        ConfigData.customTime = !ConfigData.customTime;

        source.sendFeedback(class_2561.method_43471("timeshift.timeToggle.message")
                .method_27694(style -> style.method_36139(textColor))
                .method_10852(class_2561.method_43470(String.valueOf(ConfigData.customTime)).method_27694(
                        style -> ConfigData.customTime ? style.method_10977(class_124.field_1060) : style.method_10977(class_124.field_1061))));
        saveMidnight();
        return 1;
    }

    private static int changeTicks(FabricClientCommandSource source, long time) {
        // The narrowing cast keeps the value intact because the parser limits it to 0..24000, the
        // same range as the timeSlider entry.
        ConfigData.timeSlider = (int) time;
        source.sendFeedback(class_2561.method_43471("timeshift.changeTicks.message")
                .method_27694(style -> style.method_36139(textColor))
                .method_10852(class_2561.method_43470(String.valueOf(ConfigData.timeSlider)).method_27694(
                        style -> style.method_36139(settingsColor))));

        saveMidnight();
        return 1;
    }

    /**
     * valueOf matches constant names case-sensitively, so "FULL_MOON" is accepted but "full_moon"
     * is not. An unknown or null phase leaves moonphase null and falls through to the error
     * branch.
     */
    private static int changeMoon(FabricClientCommandSource source, String phase) {
        Moonphase moonphase;
        try {
            moonphase = Moonphase.valueOf(phase);
        } catch (IllegalArgumentException | NullPointerException e) {
            moonphase = null;
        }

        if (moonphase != null) {
            ConfigData.moonphase = moonphase;
            source.sendFeedback(class_2561.method_43471("timeshift.changeMoon.message")
                    .method_27694(style -> style.method_36139(textColor))
                    .method_10852(class_2561.method_43470(ConfigData.moonphase.getLiteral()).method_27694(
                            style -> style.method_36139(settingsColor))));
            saveMidnight();
            return 1;
        }
        source.sendFeedback(class_2561.method_43471("timeshift.changeMoon.errorMessage")
                .method_27694(style -> style.method_10977(class_124.field_1061))
                .method_10852(class_2561.method_43470(phase).method_27694(
                        style -> style.method_36139(settingsColor))));
        // The config file is not rewritten on this path, and the rejected text has already been
        // echoed back.
        return -1;
    }

    /**
     * starBrightness only takes effect while customStar is true, because ClientWorldMixin checks
     * that flag first.
     */
    private static int changeBrightness(FabricClientCommandSource source, float brightness) {
        ConfigData.starBrightness = brightness;
        source.sendFeedback(class_2561.method_43471("timeshift.changeBrightness.message")
                .method_27694(style -> style.method_36139(textColor))
                .method_10852(class_2561.method_43470(String.valueOf(ConfigData.starBrightness)).method_27694(
                        style -> style.method_36139(settingsColor))));
        saveMidnight();
        return 1;
    }

    private static int toggleStars(FabricClientCommandSource source) {
        ConfigData.customStar = !ConfigData.customStar;

        source.sendFeedback(class_2561.method_43471("timeshift.starToggle.message")
                .method_27694(style -> style.method_36139(textColor))
                .method_10852(class_2561.method_43470(String.valueOf(ConfigData.customStar)).method_27694(
                        style -> ConfigData.customStar ? style.method_10977(class_124.field_1060) : style.method_10977(class_124.field_1061))));

        saveMidnight();
        return 1;
    }
    /**
     * Offers each Moonphase name exactly as written, so any suggestion passes valueOf in
     * changeMoon.
     */
    private static CompletableFuture<Suggestions> getMoonPhases(CommandContext<FabricClientCommandSource> context, SuggestionsBuilder builder) {
        for (Moonphase phase : Moonphase.values()){
            builder.suggest(phase.name());
        }
        return builder.buildFuture();
    }

    /**
     * Writes the current static values under the id registered in TimeClient; every successful
     * handler calls it after changing a field.
     */
    private static void saveMidnight() {
        MidnightConfig.write("timeshift");
    }
}
