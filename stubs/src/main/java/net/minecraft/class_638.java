// Stand-in for Minecraft's client world.
package net.minecraft;

public class class_638 {
    public final class_5271 properties;

    public class_638(long timeOfDay) { properties = new class_5271(timeOfDay); }

    public float getStarBrightness(float tickDelta) {
        // A simplified sine curve, unlike Minecraft's sky-angle formula.
        return (float) Math.max(0, -Math.sin(Math.PI * (properties.getTimeOfDay() % 24000 + tickDelta) / 12000));
    }

    public record class_5271(long timeOfDay) {
        public long getTimeOfDay() { return timeOfDay; }
    }
}
