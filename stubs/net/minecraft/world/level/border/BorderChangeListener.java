package net.minecraft.world.level.border;

/** Stand-in for the game's listener of border changes. */
public interface BorderChangeListener {
}
