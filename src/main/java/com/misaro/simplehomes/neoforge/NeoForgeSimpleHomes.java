/*
 * Acts as the mod's entry point: it subscribes itself to the game event bus and passes the command
 * dispatcher on to the shared home commands.
 */
package com.misaro.simplehomes.neoforge;

import com.misaro.simplehomes.HomeCommands;
import com.misaro.simplehomes.SimpleHomes;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@Mod(SimpleHomes.MOD_ID)
public final class NeoForgeSimpleHomes {
	public NeoForgeSimpleHomes() {
		// Without this registration the annotated handler below would never receive the command
		// event.
		NeoForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void registerCommands(RegisterCommandsEvent event) {
		HomeCommands.register(event.getDispatcher());
	}
}
