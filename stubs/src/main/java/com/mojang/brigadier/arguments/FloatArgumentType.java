// Stand-in for Brigadier's FloatArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class FloatArgumentType {
    /**
     * Unlike Brigadier, this accepts forms like 1f.
     */
    public static ArgumentType<Float> floatArg(float min, float max) { return ArgumentType.bounded("Float", Float::valueOf, min, max); }

    public static float getFloat(CommandContext<?> context, String name) { return (float) context.get(name); }
}
