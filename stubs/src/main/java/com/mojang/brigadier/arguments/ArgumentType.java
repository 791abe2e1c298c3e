// Stand-in for Brigadier's ArgumentType.
package com.mojang.brigadier.arguments;

import java.util.function.Function;

public interface ArgumentType<T> {
    T parse(String word);

    static <N extends Comparable<N>> ArgumentType<N> bounded(String type, Function<String, N> parser, N min, N max) {
        return word -> {
            N value = parser.apply(word);
            // Out-of-range values throw IllegalArgumentException, whereas Brigadier throws
            // CommandSyntaxException.
            if (value.compareTo(min) < 0 || value.compareTo(max) > 0) throw new IllegalArgumentException(type + " must be from " + min + " to " + max + ", found " + value);
            return value;
        };
    }
}
