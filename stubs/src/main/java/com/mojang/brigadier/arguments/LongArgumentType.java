// Stand-in for Brigadier's LongArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class LongArgumentType {
    public static ArgumentType<Long> longArg(long min, long max) { return ArgumentType.bounded("Long", Long::valueOf, min, max); }

    /**
     * Absent name throws NullPointerException, unlike Brigadier.
     */
    public static long getLong(CommandContext<?> context, String name) { return (long) context.get(name); }
}
