/*
 * Static settings registered with MidnightConfig, which builds the config screen entries from
 * these annotations and saves their values; the commands and the mixins read and write the fields
 * directly.
 */
package fi.lannorel.timeshift.config;

import eu.midnightdust.lib.config.MidnightConfig;

import fi.lannorel.timeshift.enums.Moonphase;

@SuppressWarnings("CanBeFinal")
public class ConfigData extends MidnightConfig {
    public static final String CONFIG = "Configs";

    @Comment(category = CONFIG, centered = true) public static Comment timeTitle;
    @Entry(category = CONFIG, name = "timeshift.customTime") public static boolean customTime = false;
    @Entry(category = CONFIG, name = "timeshift.moonPhase") public static Moonphase moonphase = Moonphase.FULL_MOON;
    /**
     * The 0..24000 range matches the "time" command argument, so both sources give values in the
     * same range.
     */
    @Entry(category = CONFIG, name = "timeshift.timeSlider", isSlider = true, min = 0, max = 24000, precision = 1000) public static int timeSlider = 0;

    @Entry(category = CONFIG, name = "timeshift.customStar") public static boolean customStar = false;
    @Entry(category = CONFIG, name = "timeshift.starBrightness", isSlider = true, min = 0, max = 1) public static float starBrightness = 0F;

}
