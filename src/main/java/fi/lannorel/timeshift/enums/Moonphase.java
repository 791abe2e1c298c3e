/*
 * Moon phases in cycle order, each with a display label and a time offset of 24000 per step.
 */
package fi.lannorel.timeshift.enums;

public enum Moonphase {
    FULL_MOON("Full Moon"), WANING_GIBBOUS("Waning Gibbous"), LAST_QUARTER("Last Quarter"), WANING_CRESCENT("Waning Crescent"),
    NEW_MOON("New Moon"), WAXING_CRESCENT("Waxing Crescent"), FIRST_QUARTER("First Quarter"), WAXING_GIBBOUS("Waxing Gibbous");

    private final String literal;

    Moonphase(String literal) { this.literal = literal; }

    /**
     * NEW_MOON, ordinal 4, gives 96000.
     */
    public long getExtraTime() { return ordinal() * 24000L; }

    public String getLiteral() { return literal; }
}
