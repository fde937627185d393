/*
 * Registers the home commands on each dispatcher that Fabric's command registration event
 * supplies.
 */
package com.misaro.simplehomes;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public final class SimpleHomesFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> HomeCommands.register(dispatcher));
    }
}
