// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class CommandSourceStack {
    private final MinecraftServer server;
    private final ServerPlayer player;

    public CommandSourceStack(MinecraftServer server, ServerPlayer player) { this.server = server; this.player = player; }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        // Minecraft builds this error from its translated NOT_PLAYER exception type.
        if (player == null) throw new CommandSyntaxException("A player is required");
        return player;
    }

    public MinecraftServer getServer() { return server; }
}
