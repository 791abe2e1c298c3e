// Stand-in for Brigadier's argument builders, also the tree's nodes.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.*;
import java.util.function.*;

public class LiteralArgumentBuilder<S> {
    public final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
    public final String name;
    public final ArgumentType<?> type;
    public BiFunction<CommandContext<S>, SuggestionsBuilder, ?> provider;
    public ToIntFunction<CommandContext<S>> command;

    public LiteralArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }

    /**
     * Same-named children stay separate here, whereas Brigadier merges a new node into an existing
     * same-named child.
     */
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.add(child); return this; }

    public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }

    public LiteralArgumentBuilder<S> suggests(BiFunction<CommandContext<S>, SuggestionsBuilder, ?> provider) { this.provider = provider; return this; }
}
