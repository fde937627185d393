// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.WorldServer;
import net.minecraft.world.level.storage.LevelResource;

public final class MinecraftServer {
    private final Path world;
    /**
     * Fixed at three levels, whereas a real server also lists dimensions that mods or datapacks
     * add.
     */
    private final List<ServerLevel> levels = List.of(new ServerLevel("minecraft:overworld"),
            new ServerLevel("minecraft:the_nether"), new ServerLevel("minecraft:the_end"));

    public MinecraftServer(Path world) { this.world = world; }
    public Path getWorldPath(LevelResource resource) { return world.resolve(resource.id); }
    public Iterable<ServerLevel> getAllLevels() { return levels; }

    // 1.12's getWorld: dimension ids 0, -1 and 1 exist.
    public WorldServer func_71218_a(int dimension) { return Math.abs(dimension) <= 1 ? new WorldServer() : null; }
}
