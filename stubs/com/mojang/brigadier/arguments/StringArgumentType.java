// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public final class StringArgumentType {
    public static StringArgumentType word() { return new StringArgumentType(); }
    /**
     * A missing name returns null, whereas Brigadier throws.
     */
    public static String getString(CommandContext<?> context, String name) { return (String) context.arguments.get(name); }
}
