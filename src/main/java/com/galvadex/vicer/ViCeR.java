/*
 * Mod entry class; its constructor attaches ModSounds' deferred register to the mod event bus, so
 * the mod's sound events get registered.
 */
package com.galvadex.vicer;

import com.galvadex.vicer.init.ModSounds;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("vicer")
public class ViCeR {

    public ViCeR() {
        ModSounds.SOUND_EVENTS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
