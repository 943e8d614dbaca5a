/*
 * Turns a world border into a rectangle that is sizeX wide along X and sizeZ wide along Z. MinX,
 * MaxX, MinZ and MaxZ each place an edge half the size away from m_6347_() or m_6345_(), then pass
 * it through Mth.m_14008_ with the bounds -f_61913_ and f_61913_. The injected edge getters return
 * these values. The distance and collision-shape injections use the same edges, so every answer
 * reflects one rectangle. Each injection runs at the head of its method and sets the return value,
 * which skips the original body.
 */
package com.Sytemex.rectangleworldborders.mixins;

import com.Sytemex.rectangleworldborders.Config;
import com.Sytemex.rectangleworldborders.IRectangularWorldBorder;

import java.util.List;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.border.BorderChangeListener;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WorldBorder.class)
public abstract class WorldBorderMixin implements IRectangularWorldBorder {
    /**
     * Shared bound that all four edge helpers pass to Mth.m_14008_.
     */
    @Shadow
    private int f_61913_;
    @Shadow @Final
    private List<BorderChangeListener> f_61905_;

    /**
     * Copied from Config once, when the border is constructed. A later config load only affects
     * borders created after it, and setX and setZ change these values afterward.
     */
    @Unique private double sizeX = Config.x;
    @Unique private double sizeZ = Config.z;

    public void setX(double sizeX) {
        this.sizeX = sizeX;
    }

    public void setZ(double sizeZ) {
        this.sizeZ = sizeZ;
    }

    public double getSizeX() {
        return this.sizeX;
    }

    public double getSizeZ() {
        return this.sizeZ;
    }

    /**
     * Returns the smallest of the four distances from (x, z) to the edges. Inside the rectangle
     * all four are positive, and past any edge that distance is negative. Example: with edges
     * -12.5..12.5 on X and -50..50 on Z, the point (10, 0) gives 22.5, 2.5, 50 and 50, so the
     * result is 2.5.
     */
    @Inject(method = "getDistanceToBorder(DD)D", at = @At("HEAD"), cancellable = true)
    public void onGetDistanceToBorder(double x, double z, CallbackInfoReturnable<Double> cir) {
        WorldBorder self = (WorldBorder) (Object) this;
	    double minX = self.m_61955_();
	    double maxX = self.m_61957_();
	    double minZ = self.m_61956_();
	    double maxZ = self.m_61958_();
	    double distToMinZ = z - minZ;
	    double distToMaxZ = maxZ - z;
	    double distToMinX = x - minX;
	    double distToMaxX = maxX - x;
        double minDist = Math.min(distToMinX, distToMaxX);
        minDist = Math.min(minDist, distToMinZ);
        minDist = Math.min(minDist, distToMaxZ);
        cir.setReturnValue(minDist);
        cir.cancel();
    }

    /**
     * Same minimum-of-four rule, using the entity's m_20185_() and m_20189_() coordinates and the
     * edges from the helpers below.
     */
    @Inject(method = "getDistanceToBorder(Lnet/minecraft/world/entity/Entity;)D", at = @At("HEAD"), cancellable = true)
    public void onGetDistanceToBorderEntity(Entity entity, CallbackInfoReturnable<Double> cir) {
        double minX = MinX();
        double maxX = MaxX();
        double minZ = MinZ();
        double maxZ = MaxZ();
	    double entityX = entity.m_20185_();
	    double entityZ = entity.m_20189_();
	    double distToMinZ = entityZ - minZ;
	    double distToMaxZ = maxZ - entityZ;
	    double distToMinX = entityX - minX;
	    double distToMaxX = maxX - entityX;
        double minDist = Math.min(distToMinX, distToMaxX);
        minDist = Math.min(minDist, distToMinZ);
        minDist = Math.min(minDist, distToMaxZ);
        cir.setReturnValue(minDist);
        cir.cancel();
    }

    /**
     * The open box rounds each edge outward to whole coordinates before the shape is built: floor
     * on the minimums and ceil on the maximums. An edge at -12.5 becomes -13 and one at 12.5
     * becomes 13. The box runs without limit in Y.
     */
    @Inject(method = "getCollisionShape", at = @At("HEAD"), cancellable = true)
    public void onGetCollisionShape(CallbackInfoReturnable<VoxelShape> cir) {
		double minX = this.MinX();
		double maxX = this.MaxX();
		double minZ = this.MinZ();
		double maxZ = this.MaxZ();
        // Everything outside the border rectangle is solid
        VoxelShape shape = Shapes.m_83113_(Shapes.f_83036_, Shapes.m_83048_(Math.floor(minX), Double.NEGATIVE_INFINITY, Math.floor(minZ), Math.ceil(maxX), Double.POSITIVE_INFINITY, Math.ceil(maxZ)), BooleanOp.f_82685_);
        cir.setReturnValue(shape);
        cir.cancel();
    }

    /**
     * Each of the four edge getters forwards to its helper, so callers of the getters see the
     * rectangle.
     */
    @Inject(method = "getMinX", at = @At("HEAD"), cancellable = true)
    public void getMinX(CallbackInfoReturnable<Double> cir) {
        cir.setReturnValue(this.MinX());
        cir.cancel();
    }

    @Unique
    public double MinX() {
        WorldBorder self = ((WorldBorder)(Object)this);
        // Example: m_6347_() = 100 and sizeX = 25 give 87.5 before the m_14008_ step.
        double minX = self.m_6347_() - this.sizeX / 2;
        minX = Mth.m_14008_(minX, -this.f_61913_, this.f_61913_);
        return minX;
    }

    @Inject(method = "getMaxX", at = @At("HEAD"), cancellable = true)
    public void getMaxX(CallbackInfoReturnable<Double> cir) {
        cir.setReturnValue(this.MaxX());
        cir.cancel();
    }

    @Unique
    public double MaxX() {
        WorldBorder self = ((WorldBorder)(Object)this);
        // Mirror of MinX. The same inputs give 112.5, so MaxX - MinX equals sizeX before the
        // m_14008_ step.
        double maxX = self.m_6347_() + this.sizeX / 2;
        maxX = Mth.m_14008_(maxX, -this.f_61913_, this.f_61913_);
        return maxX;
    }

    @Inject(method = "getMinZ", at = @At("HEAD"), cancellable = true)
    public void getMinZ(CallbackInfoReturnable<Double> cir) {
        cir.setReturnValue(this.MinZ());
        cir.cancel();
    }

    @Unique
    public double MinZ() {
        WorldBorder self = ((WorldBorder)(Object)this);
        // Same as MinX, but centred on m_6345_() and using sizeZ. For example, m_6345_() = 0 with
        // sizeZ = 100 gives -50.
        double minZ = self.m_6345_() - this.sizeZ / 2;
        minZ = Mth.m_14008_(minZ, -this.f_61913_, this.f_61913_);
        return minZ;
    }

    @Inject(method = "getMaxZ", at = @At("HEAD"), cancellable = true)
    public void getMaxZ(CallbackInfoReturnable<Double> cir) {
        cir.setReturnValue(this.MaxZ());
        cir.cancel();
    }

    @Unique
    public double MaxZ() {
        WorldBorder self = ((WorldBorder)(Object)this);
        // The same inputs as in MinZ give 50, so the Z span is sizeZ before the m_14008_ step.
        double maxZ = self.m_6345_() + this.sizeZ / 2;
        maxZ = Mth.m_14008_(maxZ, -this.f_61913_, this.f_61913_);
        return maxZ;
    }
}
