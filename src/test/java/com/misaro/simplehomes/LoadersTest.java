/*
 * Boots the mod through each loader's entry point and checks that its commands reach the
 * dispatcher. Each test only builds the entry class and fires that loader's registration. The
 * shared @AfterEach then runs sethome and homegui as a new player and expects 1 from each, and a
 * failure there fails the test that just ran.
 */
package com.misaro.simplehomes;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.misaro.simplehomes.forge.ForgeSimpleHomes;
import com.misaro.simplehomes.neoforge.NeoForgeSimpleHomes;
import com.mojang.brigadier.CommandDispatcher;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.UUID;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadersTest {
    @TempDir Path world;

    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    @AfterEach
    void sethomeAndHomeguiRun() throws Exception {
        MinecraftServer server = new MinecraftServer(world);
        // The world folder is still empty here, so homegui's 1 counts only the base just saved.
        CommandSourceStack source = new ServerPlayer(server, server.getAllLevels().iterator().next(), UUID.randomUUID()).createCommandSourceStack();
        assertEquals(1, dispatcher.execute("sethome base", source));
        assertEquals(1, dispatcher.execute("homegui", source));
    }

    @Test
    void fabricMainEntrypoint() throws Exception {
        // Takes the first class named under entrypoints.main in fabric.mod.json, so this also
        // checks that the resource names a ModInitializer with a public no-argument constructor.
        String entry = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
        ((ModInitializer) Class.forName(entry).getConstructor().newInstance()).onInitialize();
        // Registry access and environment are passed as null, so the mod's listener must not
        // depend on them.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
    }

    @Test
    void forgeModClass() throws Exception {
        // The test registers nothing on the bus itself, so the constructor must subscribe the
        // listener that receives the posted event.
        new ForgeSimpleHomes();
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.RegisterCommandsEvent(dispatcher));
    }

    @Test
    void neoForgeModClass() {
        new NeoForgeSimpleHomes();
        NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.RegisterCommandsEvent(dispatcher));
    }
}
