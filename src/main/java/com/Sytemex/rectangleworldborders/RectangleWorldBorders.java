/*
 * Registers the mod's common config spec, Config.SPEC, with Forge's loading context when Forge
 * constructs the mod.
 */
package com.Sytemex.rectangleworldborders;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("rectangleworldborders")
public class RectangleWorldBorders {
    public RectangleWorldBorders() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
