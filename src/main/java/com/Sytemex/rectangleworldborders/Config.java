/*
 * Defines two integer config entries (X and Z border size, each 0 or more) and builds them into
 * SPEC. Whenever Forge fires a config event on the mod bus, onLoad copies their values into the
 * public fields x and z.
 */
package com.Sytemex.rectangleworldborders;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "rectangleworldborders", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.IntValue XSize = BUILDER.comment("X Size of world border").defineInRange("XSize", 25, 0, Integer.MAX_VALUE);
    private static final ForgeConfigSpec.IntValue ZSize = BUILDER.comment("Z Size of world border").defineInRange("ZSize", 100, 0, Integer.MAX_VALUE);
    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * These start at 0 and keep that value until onLoad first runs.
     */
    public static int x;
    public static int z;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        x = XSize.get();
        z = ZSize.get();
    }
}
