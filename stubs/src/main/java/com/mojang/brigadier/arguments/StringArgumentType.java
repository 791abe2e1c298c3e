// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {
    /**
     * Any word passes as is.
     */
    public static ArgumentType<String> string() { return word -> word; }

    public static String getString(CommandContext<?> context, String name) { return (String) context.get(name); }
}
