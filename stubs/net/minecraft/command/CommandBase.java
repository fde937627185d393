// Stand-in for Minecraft 1.12's CommandBase.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase {
    public abstract String func_71517_b();
    public abstract String func_71518_a(ICommandSender sender);
    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

    public static EntityPlayerMP func_71521_c(ICommandSender sender) throws CommandException {
        if (sender instanceof EntityPlayerMP) return (EntityPlayerMP) sender;
        // Minecraft throws its PlayerNotFoundException subclass here, with a translation key.
        throw new CommandException("A player is required");
    }
}
