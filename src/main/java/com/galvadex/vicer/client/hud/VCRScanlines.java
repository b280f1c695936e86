/*
 * Draws a scanline overlay. While a player exists and the flag is on, it tints every other screen
 * row with faint white.
 */
package com.galvadex.vicer.client.hud;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class VCRScanlines {

	public static boolean enabled = true;
    public static final IGuiOverlay SCANLINES = (gui, guiGraphics, partialTick, screenWidth, screenHeight) -> {
    	Minecraft mc = Minecraft.m_91087_();
    	if (mc.f_91074_ == null) return;
		
    	if (!enabled) return;
    	
        for (int y = 0; y < screenHeight; y += 2) {
            // Alpha 0x20 is 32 of 255, about 12.5%. With a height of 5, rows 0, 2 and 4 each get a
            // one-pixel stripe.
            guiGraphics.m_280509_(0, y, screenWidth, y + 1, 0x20FFFFFF);
        }
    };
}
