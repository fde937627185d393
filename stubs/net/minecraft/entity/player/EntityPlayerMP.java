// Stand-in for Minecraft 1.12's EntityPlayerMP.
package net.minecraft.entity.player;

import java.util.UUID;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.util.ITeleporter;

public final class EntityPlayerMP implements ICommandSender {
    private final UUID uuid = UUID.randomUUID();
    public int field_71093_bK;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z, field_70125_A;

    public UUID func_110124_au() { return uuid; }
    /**
     * Stores only the id, whereas Forge also moves the player using the teleporter.
     */
    public void changeDimension(int dimension, ITeleporter teleporter) { field_71093_bK = dimension; }
    public void func_70634_a(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }
    public void func_145747_a(TextComponentString message) { System.out.println(message); }
}
