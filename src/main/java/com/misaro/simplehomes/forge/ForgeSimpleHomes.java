/*
 * Forge mod entry point that subscribes itself to the Forge event bus so the home commands get
 * added to the dispatcher whenever commands are registered.
 */
package com.misaro.simplehomes.forge;

import com.misaro.simplehomes.HomeCommands;
import com.misaro.simplehomes.SimpleHomes;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(SimpleHomes.MOD_ID)
public final class ForgeSimpleHomes {
    public ForgeSimpleHomes() {
        // Registering this instance is what routes RegisterCommandsEvent to the method below.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void registerCommands(final RegisterCommandsEvent event) {
        HomeCommands.register(event.getDispatcher());
    }
}
