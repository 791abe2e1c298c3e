// Stand-in for Minecraft's text.
package net.minecraft;

import java.util.*;
import java.util.function.UnaryOperator;

public class class_2561 {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    public final List<class_2561> siblings = new ArrayList<>();
    public class_2583 style = new class_2583(null);
    private final String string;

    private class_2561(String string) { this.string = string; }

    /**
     * Resolves the key once at creation; Minecraft resolves translations lazily when displayed.
     */
    public static class_2561 method_43471(String key) { return new class_2561(LANGUAGE.getOrDefault(key, key)); }

    public static class_2561 method_43470(String string) { return new class_2561(string); }

    public class_2561 method_27694(UnaryOperator<class_2583> styler) { style = styler.apply(style); return this; }

    public class_2561 method_10852(class_2561 text) { siblings.add(text); return this; }

    @Override
    public String toString() { return siblings.stream().map(Object::toString).reduce(string, String::concat); }
}
