/*
 * Fabric entry point that adds the home commands to each command dispatcher passed to Fabric's
 * command registration callback.
 */
package com.misaro.simplehomes.fabric;

import com.misaro.simplehomes.HomeCommands;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public final class FabricSimpleHomes implements ModInitializer {
    @Override
    public void onInitialize() {
        // The registry access and environment arguments are ignored, so the commands are
        // registered whenever the event fires.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> HomeCommands.register(dispatcher));
    }
}
