// Stand-in for Minecraft 1.12's CommandException.
package net.minecraft.command;

public class CommandException extends Exception {
    public CommandException(String message) { super(message); }
}
