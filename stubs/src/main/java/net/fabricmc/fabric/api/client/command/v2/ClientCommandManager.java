// Stand-in for Fabric API's ClientCommandManager.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class ClientCommandManager {
    public static LiteralArgumentBuilder<FabricClientCommandSource> literal(String name) { return argument(name, null); }

    /**
     * Returns a typed LiteralArgumentBuilder, not Brigadier's RequiredArgumentBuilder.
     */
    public static LiteralArgumentBuilder<FabricClientCommandSource> argument(String name, ArgumentType<?> type) { return new LiteralArgumentBuilder<>(name, type); }
}
