package net.minecraft.world.phys.shapes;

/** Stand-in for the game's shape factory. */
public class Shapes {
    /** Solid everywhere. */
    public static final VoxelShape f_83036_ = (x, y, z) -> true;

    /** A box, min inclusive and max exclusive. */
    public static VoxelShape m_83048_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return (x, y, z) -> x >= minX && x < maxX && y >= minY && y < maxY && z >= minZ && z < maxZ;
    }

    public static VoxelShape m_83113_(VoxelShape first, VoxelShape second, BooleanOp op) {
        return (x, y, z) -> op.apply(first.isSolidAt(x, y, z), second.isSolidAt(x, y, z));
    }
}
