/*
 * Wraps the two server calls the mod needs: the homes file path, resolved from the world root
 * through a folder named by the mod id, and moving a player to a level with position and rotation.
 */
package com.misaro.simplehomes;

import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;

public final class HomesRuntime {
    private HomesRuntime() {
    }

    /** world/simplehomes/homes.json */
    public static Path dataPath(MinecraftServer server) {
        return server.getWorldPath(LevelResource.ROOT).resolve(SimpleHomes.MOD_ID).resolve("homes.json");
    }

    public static void teleport(ServerPlayer player, ServerLevel level, double x, double y, double z, float yaw, float pitch) {
        player.teleportTo(level, x, y, z, yaw, pitch);
    }
}
