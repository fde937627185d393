// Stand-in for Fabric API's CommandRegistrationCallback and its Event; unread arguments are untyped.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;

public interface CommandRegistrationCallback {
    Event EVENT = new Event();

    void register(CommandDispatcher<CommandSourceStack> dispatcher, Object registryAccess, Object environment);

    final class Event {
        private final List<CommandRegistrationCallback> listeners = new ArrayList<>();

        /**
         * Fabric's Event also has a register overload that takes a phase.
         */
        public void register(CommandRegistrationCallback listener) { listeners.add(listener); }
        public CommandRegistrationCallback invoker() { return (d, r, e) -> listeners.forEach(listener -> listener.register(d, r, e)); }
    }
}
