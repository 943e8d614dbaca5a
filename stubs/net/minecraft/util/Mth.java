package net.minecraft.util;

/** Stand-in for the game's math helpers. */
public class Mth {
    /** Clamps value to min..max. */
    public static double m_14008_(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }
}
