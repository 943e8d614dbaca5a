package net.minecraft.world.phys.shapes;

/** Stand-in for the game's operations that join two shapes. */
public interface BooleanOp {
    /** Solid where the first shape is and the second is not. */
    BooleanOp f_82685_ = (first, second) -> first && !second;

    boolean apply(boolean first, boolean second);
}
