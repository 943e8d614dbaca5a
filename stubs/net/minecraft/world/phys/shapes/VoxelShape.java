package net.minecraft.world.phys.shapes;

/** Stand-in for the game's collision shape. */
public interface VoxelShape {
    boolean isSolidAt(double x, double y, double z);
}
