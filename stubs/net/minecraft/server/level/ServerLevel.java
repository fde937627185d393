// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;

public final class ServerLevel {
    private final ResourceKey<ServerLevel> dimension;

    public ServerLevel(String key) { dimension = new ResourceKey<>(key); }
    public ResourceKey<ServerLevel> dimension() { return dimension; }
}
