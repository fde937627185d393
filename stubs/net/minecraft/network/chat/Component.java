// Stand-in for Minecraft's chat Component.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public final class Component {
    private final String text;
    private ChatFormatting style;

    private Component(String text) { this.text = text; }
    public static Component literal(String text) { return new Component(text); }
    public Component withStyle(ChatFormatting style) { this.style = style; return this; }
    /**
     * Prints [STYLE] text, whereas Minecraft's toString differs.
     */
    @Override public String toString() { return "[" + style + "] " + text; }
}
