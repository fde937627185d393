// Stand-in for Minecraft 1.12's ICommandSender.
package net.minecraft.command;

public interface ICommandSender {
}
