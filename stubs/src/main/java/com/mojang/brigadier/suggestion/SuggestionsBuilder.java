// Stand-in for Brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder extends ArrayList<String> {
    /**
     * Keeps even text already typed in full.
     */
    public SuggestionsBuilder suggest(String text) { add(text); return this; }

    public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(new Suggestions(this)); }
}
