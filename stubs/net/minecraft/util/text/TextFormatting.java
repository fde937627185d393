// Stand-in for Minecraft 1.12's TextFormatting.
package net.minecraft.util.text;

public enum TextFormatting {
    GREEN, RED, YELLOW, GOLD, AQUA
}
