package net.minecraft.world.entity;

/** Stand-in for the game's entity: only its x, m_20185_(), and its z, m_20189_(). */
public record Entity(double m_20185_, double m_20189_) {
}
