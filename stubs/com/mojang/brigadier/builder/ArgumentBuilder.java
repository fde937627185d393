// Stand-in for Brigadier's literal and argument builders.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import java.util.ArrayList;
import java.util.List;

public final class ArgumentBuilder<S> {
    public final String name;
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public Command<S> command;

    public ArgumentBuilder(String name) { this.name = name; }
    public ArgumentBuilder<S> then(ArgumentBuilder<S> argument) { children.add(argument); return this; }
    public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
}
