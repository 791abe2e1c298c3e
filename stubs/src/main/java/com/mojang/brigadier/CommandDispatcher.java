// Stand-in for Brigadier's CommandDispatcher: runs typed commands through the tree and suggests what may follow.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;
import java.util.Scanner;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("", null);

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        var context = new CommandContext<>(source);
        var node = walk(input, context);
        if (node.command == null) throw new CommandSyntaxException("Incomplete command: " + input);
        return node.command.run(context);
    }

    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        var context = new CommandContext<>(source);
        var builder = new SuggestionsBuilder();
        var last = input.substring(input.lastIndexOf(' ') + 1);
        for (var child : walk(input.substring(0, input.length() - last.length()), context).children) {
            if (child.provider != null) child.provider.getSuggestions(context, builder);
            else if (child.type == null && child.name.startsWith(last)) builder.suggest(child.name);
        }
        return builder.buildFuture();
    }

    private LiteralArgumentBuilder<S> walk(String input, CommandContext<S> context) throws CommandSyntaxException {
        var node = root;
        for (var word : new Scanner(input).tokens().toList()) {
            var next = node.children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst();
            node = next.orElseThrow(() -> new CommandSyntaxException("Unknown command at '" + word + "'"));
            if (node.type != null) context.arguments.put(node.name, node.type.parse(word));
        }
        return node;
    }
}
