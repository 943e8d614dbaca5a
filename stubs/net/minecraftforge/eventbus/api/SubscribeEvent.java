package net.minecraftforge.eventbus.api;

/** Stand-in for Forge's mark of an event handler. */
public @interface SubscribeEvent {
}
