// Stand-in for Forge 1.12's ITeleporter.
package net.minecraftforge.common.util;

public interface ITeleporter { void placeEntity(Object world, Object entity, float yaw); }
