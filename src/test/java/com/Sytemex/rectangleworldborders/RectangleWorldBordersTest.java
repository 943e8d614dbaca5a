/*
 * Checks that each new border takes half the loaded X and Z sizes on either side of the origin,
 * measures distance to its nearest side, and is solid outside it.
 */
package com.Sytemex.rectangleworldborders;

import static org.junit.Assert.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.loading.FMLLoader;
import org.junit.Test;

public class RectangleWorldBordersTest {
    static {
        // A static block runs before any test touches WorldBorder, so that class is woven when it
        // loads.
        FMLLoader.start("rectangleworldborders.mixins.json");
        new RectangleWorldBorders();
    }

    private static void load(String x, String z) {
        System.setProperty("XSize", x);
        System.setProperty("ZSize", z);
        Config.onLoad(new ModConfigEvent());
    }

    @Test
    public void configSizesSetEachNewBorder() {
        load("40", "-3");
        WorldBorder border = new WorldBorder();
        assertEquals(-20, border.m_61955_(), 0);
        IRectangularWorldBorder sizes = (IRectangularWorldBorder) border;
        sizes.setX(60);
        assertEquals(30, border.m_61957_(), 0);
        // Reloading leaves this border at x 60 and its z bound at 50, while the new border below
        // still ends at 29999984.
        load("2147483647", "10");
        assertEquals(60, sizes.getSizeX(), 0);
        assertEquals(50, border.m_61958_(), 0);
        WorldBorder huge = new WorldBorder();
        assertEquals(29999984, huge.m_61957_(), 0);
    }

    @Test
    public void distanceIsToTheNearestSide() {
        load("25", "100");
        WorldBorder border = new WorldBorder();
        // Half of 25 is 12.5, so x 10 lies 2.5 inside, while z 0 is 50 away.
        assertEquals(2.5, border.getDistanceToBorder(new Entity(10, 0)), 0);
        // z -55 is 5 past the -50 side, giving -5.
        assertEquals(-5, border.getDistanceToBorder(0, -55), 0);
    }

    @Test
    public void collisionIsSolidOutsideTheRectangle() {
        load("25", "100");
        var shape = new WorldBorder().getCollisionShape();
        assertFalse(shape.isSolidAt(-12.9, 0, 49.9));
        assertTrue(shape.isSolidAt(13, 0, 0));
        assertTrue(shape.isSolidAt(0, 0, -50.1));
    }
}
