/*
 * Keeps each player's named homes in one JSON file, as a map from player UUID string to a map from
 * normalized name to HomeLocation. load reads the whole file into memory, or starts empty when the
 * file is absent or holds JSON null. set and delete change that map and then rewrite the entire
 * file, so an instance loaded earlier can overwrite newer changes. Read and write failures are
 * rethrown as IllegalStateException.
 */
package com.misaro.simplehomes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public final class HomeStore {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The TypeToken keeps the nested generic type, so Gson builds HomeLocation values instead of
     * plain maps.
     */
    private static final Type DATA_TYPE = new TypeToken<Map<String, Map<String, HomeLocation>>>() {}.getType();

    private final Path path;
    private final Map<String, Map<String, HomeLocation>> homes;

    private HomeStore(Path path, Map<String, Map<String, HomeLocation>> homes) {
        this.path = path;
        this.homes = homes;
    }

    public static HomeStore load(MinecraftServer server) {
        Path path = HomesRuntime.dataPath(server);
        if (!Files.exists(path)) {
            return new HomeStore(path, new LinkedHashMap<>());
        }

        try (Reader reader = Files.newBufferedReader(path)) {
            Map<String, Map<String, HomeLocation>> data = GSON.fromJson(reader, DATA_TYPE);
            return new HomeStore(path, data == null ? new LinkedHashMap<>() : data);
        } catch (IOException exception) {
            throw new IllegalStateException("Could not read " + path, exception);
        }
    }

    public void set(UUID playerId, String name, HomeLocation location) {
        // Creates the player's inner map on the first set, and normalizes the name again so raw
        // names still match.
        homes.computeIfAbsent(playerId.toString(), ignored -> new LinkedHashMap<>()).put(normalize(name), location);
        save();
    }

    public HomeLocation get(UUID playerId, String name) {
        Map<String, HomeLocation> playerHomes = homes.get(playerId.toString());
        return playerHomes == null ? null : playerHomes.get(normalize(name));
    }

    public boolean delete(UUID playerId, String name) {
        Map<String, HomeLocation> playerHomes = homes.get(playerId.toString());
        if (playerHomes == null || playerHomes.remove(normalize(name)) == null) {
            return false;
        }
        // Dropping an emptied inner map keeps players with no homes out of the saved JSON.
        if (playerHomes.isEmpty()) {
            homes.remove(playerId.toString());
        }
        save();
        return true;
    }

    public Set<String> names(UUID playerId) {
        Map<String, HomeLocation> playerHomes = homes.get(playerId.toString());
        // Returns the live key view rather than a copy.
        return playerHomes == null ? Collections.emptySet() : playerHomes.keySet();
    }

    private void save() {
        try {
            // Creates the parent directories first so the first save works on a fresh server.
            Files.createDirectories(path.getParent());
            try (Writer writer = Files.newBufferedWriter(path)) {
                GSON.toJson(homes, DATA_TYPE, writer);
            }
        } catch (IOException exception) {
            throw new IllegalStateException("Could not write " + path, exception);
        }
    }

    public static String normalize(String name) {
        // Locale.ROOT makes lowercasing independent of the server locale; " Base " becomes "base",
        // and a blank name becomes "home".
        String normalized = name.trim().toLowerCase(Locale.ROOT);
        return normalized.isEmpty() ? "home" : normalized;
    }
}
