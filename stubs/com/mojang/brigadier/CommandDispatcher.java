// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;
import java.util.Map;

public final class CommandDispatcher<S> {
    private final Map<String, ArgumentBuilder<S>> roots = new HashMap<>();

    /**
     * Replaces a same-named root, whereas Brigadier merges its children.
     */
    public void register(ArgumentBuilder<S> command) { roots.put(command.name, command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        String[] words = input.trim().split(" +");
        ArgumentBuilder<S> node = roots.get(words[0]);
        Map<String, String> arguments = new HashMap<>();
        for (int i = 1; i < words.length && node != null; i++) {
            // Follows only the first child, whereas Brigadier tries all of them.
            node = node.children.isEmpty() || !words[i].matches("[0-9A-Za-z_.+-]+") ? null : node.children.get(0);
            if (node != null) arguments.put(node.name, words[i]);
        }
        if (node == null || node.command == null) throw new CommandSyntaxException("Unknown command: " + input);
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
