/*
 * Drives the home commands through a dispatcher as a player on a server over a temporary world
 * folder. Each test checks command return values, the chat printed to standard output, the
 * player's level, position and rotation, and the homes file on disk. start() rebuilds everything
 * per test, so said() sees only that test's messages.
 */
package com.misaro.simplehomes;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HomeCommandsTest {
    /**
     * JUnit gives each test a new empty directory, so no homes file carries over between tests.
     */
    @TempDir Path world;

    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final ByteArrayOutputStream chat = new ByteArrayOutputStream();
    private MinecraftServer server;
    private ServerLevel overworld, nether;
    private ServerPlayer player;
    private Path file;

    @BeforeEach
    void start() {
        server = new MinecraftServer(world);
        // The first two levels the server lists are taken as overworld and nether, so the test
        // assumes that order.
        Iterator<ServerLevel> levels = server.getAllLevels().iterator();
        overworld = levels.next();
        nether = levels.next();
        player = new ServerPlayer(server, overworld, UUID.randomUUID());
        file = HomesRuntime.dataPath(server);
        HomeCommands.register(dispatcher);
        // Command messages end up on standard output, so capturing it lets said() search chat, and
        // autoflush makes each line visible at once.
        System.setOut(new PrintStream(chat, true));
    }

    private int run(String line) throws CommandSyntaxException {
        return dispatcher.execute(line, player.createCommandSourceStack());
    }

    private List<Object> where() {
        // Boxes each value, so expected lists need 70.0 and 90f rather than 70 and 90, since an
        // Integer never equals a Double or Float.
        return List.of(player.serverLevel(), player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
    }

    private void said(String message) {
        assertTrue(chat.toString().contains(message), message);
    }

    @Test
    void sethomeAndHomeReturnToDimensionPositionAndRotation() throws Exception {
        // The unnamed home is the new player's spot, the overworld at all zeros, which the last
        // /home must restore.
        run("sethome");
        player.teleportTo(nether, 10.5, 70, -3, 90, 15);
        assertEquals(1, run("sethome Base"));
        player.teleportTo(overworld, 1, 64, 2, 0, 0);
        // Saved as 'Base' but requested as 'base', so names are expected to match regardless of
        // case.
        assertEquals(1, run("home base"));
        assertEquals(List.of(nether, 10.5, 70.0, -3.0, 90f, 15f), where());
        run("home");
        assertEquals(List.of(overworld, 0.0, 0.0, 0.0, 0f, 0f), where());
    }

    @Test
    void homeguiListsAndDelhomeDeletes() throws Exception {
        run("sethome base");
        run("sethome mine");
        // homegui should return how many homes it listed, and the substring also requires base to
        // follow the header directly.
        assertEquals(2, run("homegui"));
        said("[GOLD] Homes\n[AQUA] - base  /home base  /delhome base");
        assertEquals(1, run("delhome base"));
        assertEquals(0, run("home base"));
        // A new server over the same folder only finds 'mine' if it was kept on disk.
        assertNotNull(HomeStore.load(new MinecraftServer(world)).get(player.getUUID(), "mine"));
    }

    @Test
    void missingHomeDimensionOrPlayerChangesNothing() throws Exception {
        assertEquals(0, run("delhome nope"));
        said("[RED] No home named 'nope'.");
        run("sethome base");
        // Swaps the stored dimension for one no server level has, leaving the entry itself in
        // place.
        Files.writeString(file, Files.readString(file).replace("minecraft:overworld", "othermod:moon"));
        player.teleportTo(nether, 5, 6, 7, 0, 0);
        assertEquals(0, run("home base"));
        said("[RED] Home 'base' is in a missing dimension.");
        assertEquals(List.of(nether, 5.0, 6.0, 7.0, 0f, 0f), where());
        assertNotNull(HomeStore.load(server).get(player.getUUID(), "base"));
        // The server console has no player.
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("home base", new CommandSourceStack(server, null)));
    }

    @Test
    void emptyFileHasNoHomesAndLastDeleteLeavesNoEntry() throws Exception {
        Files.createDirectories(file.getParent());
        // An empty file should read as no homes rather than fail.
        Files.writeString(file, "");
        assertEquals(0, run("homegui"));
        said("[YELLOW] No homes set. Use /sethome first.");
        run("sethome base");
        run("delhome base");
        // Deleting the last home should leave an empty JSON object, not remove the file.
        assertEquals("{}", Files.readString(file));
    }
}
