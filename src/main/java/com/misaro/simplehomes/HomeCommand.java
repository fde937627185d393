/*
 * One class backs four commands, picking its behaviour from the name given to its constructor.
 * Each run gets the sending player, normalizes the home name, loads the store from the server, and
 * then sets, deletes, lists or teleports to a home. Every outcome is reported to the player as a
 * coloured chat line through msg.
 */
package com.misaro.simplehomes;

import java.util.Set;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.WorldServer;

/** Handles sethome / delhome / home / homegui, chosen by the name this command was registered under. */
public final class HomeCommand extends CommandBase {
    /**
     * The registered command name; it is also the only value the branches in the execute method
     * compare against.
     */
    private final String name;
    public HomeCommand(String commandName) { name = commandName; }
    @Override public String func_71517_b() { return name; }
    @Override public String func_71518_a(ICommandSender sender) { return "/" + name + " [name]"; }

    @Override public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        EntityPlayerMP player = func_71521_c(sender);
        // With no arguments the name "home" is used, so a bare /sethome and a bare /home refer to
        // the same entry; any argument after the first is ignored.
        String homeName = HomeStore.normalize(args.length == 0 ? "home" : args[0]);
        HomeStore store = HomeStore.load(server);
        if (name.equals("sethome")) { store.set(player.func_110124_au(), homeName, HomeLocation.from(player)); msg(player, "Set home '" + homeName + "'.", TextFormatting.GREEN); return; }
        if (name.equals("delhome")) { boolean deleted = store.delete(player.func_110124_au(), homeName); msg(player, deleted ? "Deleted home '" + homeName + "'." : "No home named '" + homeName + "'.", deleted ? TextFormatting.YELLOW : TextFormatting.RED); return; }
        // This branch lists homes as chat lines with ready-to-type commands, not as a screen.
        if (name.equals("homegui")) {
            Set<String> names = store.names(player.func_110124_au());
            if (names.isEmpty()) { msg(player, "No homes set. Use /sethome first.", TextFormatting.YELLOW); return; }
            msg(player, "Homes", TextFormatting.GOLD);
            for (String home : names) msg(player, "- " + home + "  /home " + home + "  /delhome " + home, TextFormatting.AQUA);
            return;
        }
        // Any command name other than sethome, delhome and homegui falls through to this teleport
        // path.
        HomeLocation home = store.get(player.func_110124_au(), homeName);
        if (home == null) { msg(player, "No home named '" + homeName + "'.", TextFormatting.RED); return; }
        WorldServer world = server.func_71218_a(home.dimension);
        // The dimension is checked before the player is moved, so a stale home leaves the player
        // where they are.
        if (world == null) { msg(player, "Home '" + homeName + "' is in a missing dimension.", TextFormatting.RED); return; }
        // The teleporter callback does nothing, so no portal is built; the exact position is set
        // on the next lines instead.
        if (player.field_71093_bK != home.dimension) player.changeDimension(home.dimension, (toWorld, entity, yaw) -> { });
        player.field_70177_z = home.yaw; player.field_70125_A = home.pitch;
        player.func_70634_a(home.x, home.y, home.z);
        msg(player, "Teleported to home '" + homeName + "'.", TextFormatting.GREEN);
    }
    private static void msg(EntityPlayerMP player, String text, TextFormatting format) { player.func_145747_a(new TextComponentString(text).func_150255_a(new Style().func_150238_a(format))); }
}
