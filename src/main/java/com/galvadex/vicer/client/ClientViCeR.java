/*
 * Registers the two client-only HUD overlays when Forge asks for GUI overlays on the mod bus. The
 * scanline layer goes above every other overlay and the VCR HUD goes below every other one.
 */
package com.galvadex.vicer.client;

import com.galvadex.vicer.client.hud.VCRScanlines;
import com.galvadex.vicer.client.hud.VCRhud;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "vicer", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientViCeR {

    @SubscribeEvent
    public static void registerGuiOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("vcr_scanlines", VCRScanlines.SCANLINES);
        event.registerBelowAll("vcr_hud", VCRhud.HUD);
    }
}
