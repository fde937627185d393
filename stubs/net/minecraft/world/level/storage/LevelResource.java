// Stand-in for Minecraft's LevelResource.
package net.minecraft.world.level.storage;

public final class LevelResource {
    public static final LevelResource ROOT = new LevelResource(".");
    public final String id;

    private LevelResource(String id) { this.id = id; }
}
