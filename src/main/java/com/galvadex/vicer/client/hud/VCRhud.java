/*
 * Draws the VCR on-screen display each frame while a player exists and enabled is set. It shows a
 * red dot, a white play triangle, translated PLAY and REC labels, and the tape date and current
 * time in the bottom-right corner. One random jitter of -1, 0 or 1 pixel per axis is picked per
 * frame and added to every top-left element, so they shake together while the corner text stays
 * still. drawTriangle is the one direct vertex draw, and everything else uses GuiGraphics fills
 * and text.
 */
package com.galvadex.vicer.client.hud;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.galvadex.vicer.config.VCRTimeConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

import org.joml.Matrix4f;

public class VCRhud {

	public static final ResourceLocation HACKED_FONT = new ResourceLocation("vicer", "hacked");
	public static final ResourceLocation VCROSD_FONT = new ResourceLocation("vicer", "vcrosd");
	
	/**
	 * STARTX and STARTY anchor the PLAY label. OFFSETY is the drop to the REC line, and OFFSETX is
	 * how far left of STARTX the dot's centre sits.
	 */
	public static final int STARTX = 40;
	public static final int STARTY = 10;
	public static final int OFFSETY = 40; 
	public static final int OFFSETX = 15;
	
	public static boolean enabled = true;
	
	public static final IGuiOverlay HUD = (gui, guiGraphics, partialTick, screenWidth, screenHeight) -> {
	    Minecraft mc = Minecraft.m_91087_();
	    if (mc.f_91074_ == null) return;

	    if (!enabled) return;
	    
	    Component play = Component.m_237115_("gui.vicer.play")
	                                .m_130938_(style -> style.m_131150_(HACKED_FONT));
	    Component rec  = Component.m_237115_("gui.vicer.rec")
	                                .m_130938_(style -> style.m_131150_(HACKED_FONT));

	    int circleRadius = 10;
	    int circleX = STARTX - OFFSETX;
	    // The dot's centre lies one font line height below STARTY, at x = 25.
	    int circleY = STARTY + mc.f_91062_.f_92710_;

	    // random() - 0.5 lies in [-0.5, 0.5), and doubling and rounding it gives -1, 0 or 1. For
	    // example, 0.8 becomes 0.3, then 0.6, then rounds to 1.
	    int jitterX = (int)Math.round((Math.random() - 0.5) * 2);
	    int jitterY = (int)Math.round((Math.random() - 0.5) * 2);

	    // Builds a filled disc from 1x1 fills. Each cell of the 21x21 square within squared
	    // distance 100 is drawn: (6,8) at exactly 100 is in, while (8,7) at 113 is out.
	    for (int dx = -circleRadius; dx <= circleRadius; dx++) {
	        for (int dy = -circleRadius; dy <= circleRadius; dy++) {
	            if (dx*dx + dy*dy <= circleRadius*circleRadius) {
	                guiGraphics.m_280509_(
	                    circleX + dx + jitterX, circleY + dy + jitterY,
	                    circleX + dx + 1 + jitterX, circleY + dy + 1 + jitterY,
	                    0xFFFF0000
	                );
	            }
	        }
	    }

	    int triSizeY = 18;
	    int triSizeX = 20;

	    int triX = STARTX - 25 + jitterX;
	    // With a 9-pixel line height, 9/2 - 3 = 1 by integer division, so the triangle's top sits
	    // at y = 51 before jitter.
	    int triY = STARTY + OFFSETY + (mc.f_91062_.f_92710_ / 2 - 3) + jitterY;

	    // Four 255s give opaque white. Note that the parameter order is alpha, red, green, blue.
	    drawTriangle(guiGraphics, triX, triY, triSizeX, triSizeY, 255, 255, 255, 255);

	    Font font = mc.f_91062_;

	    guiGraphics.m_280614_(
	        font,
	        play,
	        STARTX + jitterX,
	        STARTY + jitterY,
	        0xFFFFFF,
	        false
	    );

	    guiGraphics.m_280614_(
	        font,
	        rec,
	        STARTX + jitterX,
	        STARTY + OFFSETY + jitterY,
	        0xFFFFFF,
	        false
	    );

	    // On a 320x240 screen the date starts at (220, 170), and the time starts one line height
	    // plus 20 pixels lower, at y = 199 for a 9-pixel line.
	    int x = screenWidth - 100;
	    int y = screenHeight - 70;

	    guiGraphics.m_280614_(
	        font,
	        Component.m_237113_(VCRTimeConfig.tapeDate).m_130938_(s -> s.m_131150_(VCRhud.HACKED_FONT)),
	        x, y,
	        0xFFFFFF,
	        false
	    );

	    guiGraphics.m_280614_(
	        font,
	        Component.m_237113_(VCRTimeConfig.getCurrentTime()).m_130938_(s -> s.m_131150_(VCRhud.HACKED_FONT)),
	        x,
	        y + font.f_92710_ + 20,
	        0xFFFFFF,
	        false
	    );
	};

	
	/**
	 * Draws one solid triangle pointing right, with corners (x, y), (x, y + offy) and the tip at
	 * (x + offx, y + offy/2). Points go through the GuiGraphics pose matrix, so any transform on
	 * it moves the triangle along with the text.
	 */
	private static void drawTriangle(
	    GuiGraphics guiGraphics,
	    int x, int y,
	    int offx, int offy,
	    int alpha, int red, int green, int blue
	) {
	    Tesselator tesselator = Tesselator.m_85913_();
	    BufferBuilder bufferbuilder = tesselator.m_85915_();

	    Matrix4f matrix = guiGraphics.m_280168_().m_85850_().m_252922_();

	    // Blending lets alpha below 255 show through. It is switched off after the upload so later
	    // drawing isn't blended because of this call.
	    RenderSystem.enableBlend();
	    RenderSystem.setShader(GameRenderer::m_172811_);

	    // TRIANGLES mode takes vertices three at a time. The format must match the
	    // position-plus-colour calls below and the shader set above.
	    bufferbuilder.m_166779_(VertexFormat.Mode.TRIANGLES, DefaultVertexFormat.f_85815_);

	    bufferbuilder.m_252986_(matrix, x, y, 0)
	            .m_6122_(red, green, blue, alpha).m_5752_();

	    bufferbuilder.m_252986_(matrix, x, y + offy, 0)
	            .m_6122_(red, green, blue, alpha).m_5752_();

	    // Dividing by 2f keeps the tip exactly at mid-height for odd sizes, for example 4.5 when
	    // offy is 9.
	    bufferbuilder.m_252986_(matrix, x + offx, y + offy / 2f, 0)
	            .m_6122_(red, green, blue, alpha).m_5752_();

	    // Ends the buffer and draws it at once with the current shader, before the text calls that
	    // follow.
	    BufferUploader.m_231202_(bufferbuilder.m_231175_());

	    RenderSystem.disableBlend();
	}
}
