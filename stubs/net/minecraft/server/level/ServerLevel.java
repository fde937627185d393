// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;

public final class ServerLevel {
    private final ResourceKey dimension;

    /**
     * Minecraft's ServerLevel has no constructor like this.
     */
    public ServerLevel(String key) { dimension = new ResourceKey(key); }
    public ResourceKey dimension() { return dimension; }
}
