// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.*;
import java.util.Scanner;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("", null);

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) {
        var context = new CommandContext<>(source);
        var node = walk(input, context);
        // Throws IllegalArgumentException for incomplete or unknown input, where Brigadier throws
        // CommandSyntaxException.
        if (node.command == null) throw new IllegalArgumentException("Incomplete command: " + input);
        return node.command.applyAsInt(context);
    }

    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) {
        var context = new CommandContext<>(source);
        var builder = new SuggestionsBuilder();
        int end = input.lastIndexOf(' ') + 1;
        var last = input.substring(end);
        for (var child : walk(input.substring(0, end), context).children) {
            if (child.provider != null) child.provider.apply(context, builder);
            else if (child.type == null && child.name.startsWith(last)) builder.suggest(child.name);
        }
        return builder.buildFuture();
    }

    private LiteralArgumentBuilder<S> walk(String input, CommandContext<S> context) {
        var node = root;
        for (var word : new Scanner(input).tokens().toList()) {
            // Takes the first argument child or matching literal in registration order, whereas
            // Brigadier prefers a matching literal over arguments.
            node = node.children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown command at '" + word + "'"));
            if (node.type != null) context.put(node.name, node.type.parse(word));
        }
        return node;
    }
}
