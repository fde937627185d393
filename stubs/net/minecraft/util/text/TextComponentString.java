// Stand-in for Minecraft 1.12's TextComponentString.
package net.minecraft.util.text;

public final class TextComponentString {
    private final String text;
    private Style style = new Style();

    public TextComponentString(String text) { this.text = text; }
    public TextComponentString func_150255_a(Style style) { this.style = style; return this; }
    /**
     * Prints [COLOR] text, whereas Minecraft's toString differs.
     */
    @Override public String toString() { return "[" + style.color + "] " + text; }
}
