package net.minecraftforge.fml.event.config;

/** Stand-in for Forge's config load and reload event. */
public class ModConfigEvent {
}
