/*
 * Snapshots where a player stands (dimension, coordinates and view angles) into public fields, and
 * later turns the saved dimension back into a live level. The ServerPlayer capture fills the text
 * dimensionKey and the EntityPlayerMP capture fills the int dimension, each leaving the other at
 * its default. level() reads only dimensionKey.
 */
package com.misaro.simplehomes;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** One saved home, in plain fields that Gson writes and reads. */
public final class HomeLocation {
    // Such as minecraft:the_nether; 1.12 uses the int id.
    public String dimensionKey;
    public int dimension;
    public double x;
    public double y;
    public double z;
    public float yaw;
    public float pitch;

    public static HomeLocation from(ServerPlayer player) {
        HomeLocation home = new HomeLocation();
        home.dimensionKey = player.serverLevel().dimension().location().toString();
        home.x = player.getX();
        home.y = player.getY();
        home.z = player.getZ();
        home.yaw = player.getYRot();
        home.pitch = player.getXRot();
        return home;
    }

    public static HomeLocation from(EntityPlayerMP player) {
        HomeLocation home = new HomeLocation();
        home.dimension = player.field_71093_bK;
        home.x = player.field_70165_t;
        home.y = player.field_70163_u;
        home.z = player.field_70161_v;
        home.yaw = player.field_70177_z;
        home.pitch = player.field_70125_A;
        return home;
    }

    /** Null where this server has no such dimension. */
    public ServerLevel level(MinecraftServer server) {
        for (ServerLevel candidate : server.getAllLevels()) {
            // String equality against a null dimensionKey, as an EntityPlayerMP capture leaves it,
            // is false for every level, so the loop ends and the method returns null.
            if (candidate.dimension().location().toString().equals(dimensionKey)) {
                return candidate;
            }
        }
        return null;
    }
}
