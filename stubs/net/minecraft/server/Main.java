// Stand-in for the dedicated server and its mod loader. Args: mod entry class, world folder, [player name].
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Scanner;
import java.util.UUID;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Unlike Minecraft's Main, which starts a dedicated server, this reads standard input lines.
 * '/cmd' runs as the player, 'console cmd' runs with no player, 'move' teleports by dimension key
 * and 'where' prints the player's place. Errors print their message.
 */
public final class Main {
    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer(Path.of(args[1]));
        byte[] name = ("OfflinePlayer:" + (args.length > 2 ? args[2] : "Player")).getBytes(StandardCharsets.UTF_8);
        ServerPlayer player = new ServerPlayer(server, server.getAllLevels().iterator().next(), UUID.nameUUIDFromBytes(name));
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

        Class<?> entry = Class.forName(args[0]);
        if (entry.getConstructor().newInstance() instanceof ModInitializer initializer) {
            initializer.onInitialize();
            CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
        }
        if (entry.isAnnotationPresent(net.minecraftforge.fml.common.Mod.class)) MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.RegisterCommandsEvent(dispatcher));
        if (entry.isAnnotationPresent(net.neoforged.fml.common.Mod.class)) NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.RegisterCommandsEvent(dispatcher));

        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            String[] words = line.split(" +");
            try {
                if (line.startsWith("/") || words[0].equals("console")) dispatcher.execute(line.replaceFirst("^(console +)?/?", ""),
                        words[0].equals("console") ? new CommandSourceStack(server, null) : player.createCommandSourceStack());
                if (words[0].equals("move")) {
                    for (ServerLevel level : server.getAllLevels()) {
                        if (level.dimension().location().equals(words[1])) player.teleportTo(level, Double.parseDouble(words[2]),
                                Double.parseDouble(words[3]), Double.parseDouble(words[4]), Float.parseFloat(words[5]), Float.parseFloat(words[6]));
                    }
                }
                if (line.equals("where")) System.out.println(player.serverLevel().dimension().location() + " " + player.getX() + " "
                        + player.getY() + " " + player.getZ() + " " + player.getYRot() + " " + player.getXRot());
            } catch (Exception exception) {
                System.out.println(exception.getMessage());
            }
        }
    }
}
