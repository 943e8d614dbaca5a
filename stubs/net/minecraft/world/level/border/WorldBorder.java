/*
 * Every bound is ±29999984, and distance reads that field, not the four bounds as the game's
 * distance does.
 */
package net.minecraft.world.level.border;

import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.shapes.*;

/** Stand-in for the game's world border: a square at its largest, which the mod's mixin replaces. */
public class WorldBorder {
    private int f_61913_ = 29999984;
    private final List<BorderChangeListener> f_61905_ = List.of();

    public double m_6347_() {
        return 0;
    }

    public double m_6345_() {
        return 0;
    }

    public double m_61955_() {
        return -f_61913_;
    }

    public double m_61957_() {
        return f_61913_;
    }

    public double m_61956_() {
        return -f_61913_;
    }

    public double m_61958_() {
        return f_61913_;
    }

    public double getDistanceToBorder(double x, double z) {
        return f_61913_ - Math.max(Math.abs(x), Math.abs(z));
    }

    public double getDistanceToBorder(Entity entity) {
        return getDistanceToBorder(entity.m_20185_(), entity.m_20189_());
    }

    public VoxelShape getCollisionShape() {
        return Shapes.m_83113_(Shapes.f_83036_, Shapes.m_83048_(m_61955_(), Double.NEGATIVE_INFINITY, m_61956_(), m_61957_(), Double.POSITIVE_INFINITY, m_61958_()), BooleanOp.f_82685_);
    }
}
