// Stand-in for Brigadier's literal and argument builders, and the Command a node runs.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Covers both node kinds, whereas Brigadier splits literal builders from typed argument builders.
 */
public final class ArgumentBuilder<S> {
    public interface Command<S> {
        int run(CommandContext<S> context) throws CommandSyntaxException;
    }

    public final String name;
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public Command<S> command;

    public ArgumentBuilder(String name) { this.name = name; }
    public ArgumentBuilder<S> then(ArgumentBuilder<S> argument) { children.add(argument); return this; }
    public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
}
