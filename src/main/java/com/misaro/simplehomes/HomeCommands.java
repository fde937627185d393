/*
 * Adds four player chat commands for saving, using, deleting and listing named homes. The first
 * three take an optional one-word name and fall back to "home" when none is given. Each handler
 * needs a player as the source, normalizes the name, loads the store fresh from the server's data
 * file, acts on it, and reports the outcome as a colored chat message. Handlers return 1 on
 * success and 0 on failure, except the listing, which returns the number of homes.
 */
package com.misaro.simplehomes;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public final class HomeCommands {
    private HomeCommands() {
    }

    /**
     * Each command has a bare form that passes "home" and a form with a name argument; word()
     * accepts a single token without spaces, so names with spaces cannot be given.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("sethome")
                .executes(context -> set(context, "home"))
                .then(Commands.argument("name", StringArgumentType.word())
                        .executes(context -> set(context, StringArgumentType.getString(context, "name")))));

        dispatcher.register(Commands.literal("home")
                .executes(context -> go(context, "home"))
                .then(Commands.argument("name", StringArgumentType.word())
                        .executes(context -> go(context, StringArgumentType.getString(context, "name")))));

        dispatcher.register(Commands.literal("delhome")
                .executes(context -> del(context, "home"))
                .then(Commands.argument("name", StringArgumentType.word())
                        .executes(context -> del(context, StringArgumentType.getString(context, "name")))));

        dispatcher.register(Commands.literal("homegui").executes(HomeCommands::list));
    }

    /**
     * Captures the player's current position and stores it under the normalized name, replacing
     * any home already saved under that name; the store writes the file at once.
     * getPlayerOrException makes the command fail for sources that are not players, such as the
     * console.
     */
    private static int set(CommandContext<CommandSourceStack> context, String requested) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().getPlayerOrException();
        String name = HomeStore.normalize(requested);
        HomeStore.load(context.getSource().getServer()).set(player.getUUID(), name, HomeLocation.from(player));
        message(player, "Set home '" + name + "'.", ChatFormatting.GREEN);
        return 1;
    }

    private static int go(CommandContext<CommandSourceStack> context, String requested) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().getPlayerOrException();
        String name = HomeStore.normalize(requested);
        // Loading the store on every call means changes made to the data file between commands are
        // picked up, at the cost of one file read per command.
        HomeLocation home = HomeStore.load(context.getSource().getServer()).get(player.getUUID(), name);
        if (home == null) {
            message(player, "No home named '" + name + "'.", ChatFormatting.RED);
            return 0;
        }

        // A null level is reported as a missing dimension, and the player is not moved.
        ServerLevel level = home.level(context.getSource().getServer());
        if (level == null) {
            message(player, "Home '" + name + "' is in a missing dimension.", ChatFormatting.RED);
            return 0;
        }

        HomesRuntime.teleport(player, level, home.x, home.y, home.z, home.yaw, home.pitch);
        message(player, "Teleported to home '" + name + "'.", ChatFormatting.GREEN);
        return 1;
    }

    /**
     * Returns 0 both when the player has no homes at all and when only that name is absent,
     * because the store reports either case as not deleted.
     */
    private static int del(CommandContext<CommandSourceStack> context, String requested) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().getPlayerOrException();
        String name = HomeStore.normalize(requested);
        boolean deleted = HomeStore.load(context.getSource().getServer()).delete(player.getUUID(), name);
        message(player, deleted ? "Deleted home '" + name + "'." : "No home named '" + name + "'.",
                deleted ? ChatFormatting.YELLOW : ChatFormatting.RED);
        return deleted ? 1 : 0;
    }

    /**
     * With homes "home" and "base" this prints a header plus two lines, each showing the commands
     * to use or remove that home, and returns 2; with no homes it prints a hint and returns 0.
     */
    private static int list(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().getPlayerOrException();
        Set<String> names = HomeStore.load(context.getSource().getServer()).names(player.getUUID());
        if (names.isEmpty()) {
            message(player, "No homes set. Use /sethome first.", ChatFormatting.YELLOW);
            return 0;
        }

        message(player, "Homes", ChatFormatting.GOLD);
        for (String name : names) {
            message(player, "- " + name + "  /home " + name + "  /delhome " + name, ChatFormatting.AQUA);
        }
        return names.size();
    }

    private static void message(ServerPlayer player, String text, ChatFormatting color) {
        player.sendSystemMessage(Component.literal(text).withStyle(color));
    }
}
