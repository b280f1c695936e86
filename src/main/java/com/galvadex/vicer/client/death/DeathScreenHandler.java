/*
 * Client-side Forge listener that checks each screen about to open and swaps any death screen for
 * a fresh VCRDeathScreen, letting other screens through unchanged.
 */
package com.galvadex.vicer.client.death;

import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Opens the end-of-tape screen in place of the game's death screen.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class DeathScreenHandler {

    @SubscribeEvent
    public static void onScreenOpening(ScreenEvent.Opening event) {
        // The second test keeps a VCRDeathScreen that is itself a DeathScreen from being swapped
        // for yet another one.
        if (event.getNewScreen() instanceof DeathScreen && !(event.getNewScreen() instanceof VCRDeathScreen)) {
            event.setNewScreen(new VCRDeathScreen());
        }
    }
}
