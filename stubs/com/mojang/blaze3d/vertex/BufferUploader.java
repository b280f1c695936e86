// Stand-in for Minecraft 1.20.1, not the game.
package com.mojang.blaze3d.vertex;

import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import org.joml.Vector3f;

public class BufferUploader {
    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
        List<Vector3f> p = buffer.points();
        // Fills each triangle with its first vertex's colour only.
        for (int i = 0; i + 2 < p.size(); i += 3)
            GuiGraphics.current.triangle(p.get(i), p.get(i + 1), p.get(i + 2), buffer.colours().get(i));
    }
}
