// Stand-in for Brigadier's argument builders and nodes: a literal has no type, an argument parses its word with one.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import java.util.*;

public class LiteralArgumentBuilder<S> {
    public final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
    public final String name;
    public final ArgumentType<?> type;
    public SuggestionProvider<S> provider;
    public Command<S> command;

    public LiteralArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.add(child); return this; }

    public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }

    public LiteralArgumentBuilder<S> suggests(SuggestionProvider<S> provider) { this.provider = provider; return this; }
}
