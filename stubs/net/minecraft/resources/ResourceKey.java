// Stand-in for Minecraft's ResourceKey; its location is a plain String.
package net.minecraft.resources;

public final class ResourceKey {
    private final String location;

    public ResourceKey(String location) { this.location = location; }
    public String location() { return location; }
}
