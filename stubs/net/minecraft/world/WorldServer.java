// Stand-in for Minecraft 1.12's WorldServer.
package net.minecraft.world;

public final class WorldServer {
}
