// Stand-in for Minecraft 1.12's Style.
package net.minecraft.util.text;

public final class Style {
    TextFormatting color;

    public Style func_150238_a(TextFormatting color) { this.color = color; return this; }
}
