// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayer {
    private final MinecraftServer server;
    private final UUID uuid;
    private ServerLevel level;
    private double x, y, z;
    private float yaw, pitch;

    public ServerPlayer(MinecraftServer server, ServerLevel level, UUID uuid) { this.server = server; this.level = level; this.uuid = uuid; }
    public UUID getUUID() { return uuid; }
    public ServerLevel serverLevel() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getYRot() { return yaw; }
    public float getXRot() { return pitch; }

    public void teleportTo(ServerLevel level, double x, double y, double z, float yaw, float pitch) {
        this.level = level; this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch;
    }

    /**
     * Prints to standard output, whereas Minecraft sends the message to the player's client.
     */
    public void sendSystemMessage(Component message) { System.out.println(message); }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(server, this); }
}
