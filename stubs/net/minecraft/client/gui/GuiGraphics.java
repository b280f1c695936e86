// Stand-in for Minecraft 1.20.1, not the game; also PoseStack and its Pose.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;
import net.minecraft.network.chat.Component;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class GuiGraphics {
    /** The frame being painted, where BufferUploader draws. */
    public static GuiGraphics current;
    public final BufferedImage image;
    private final Matrix4f pose = new Matrix4f();

    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        current = this;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        for (int y = Math.min(y1, y2); y < Math.max(y1, y2); y++)
            for (int x = Math.min(x1, x2); x < Math.max(x1, x2); x++) blend(x, y, argb);
    }

    public int m_280614_(Font font, Component text, int x, int y, int rgb, boolean dropShadow) {
        // dropShadow is ignored and no text reaches the image; the game paints the text and, when
        // asked, its shadow.
        String s = text.getString();
        System.out.printf("[TEXT] %d,%d #%06x %s %s%n", x, y, rgb & 0xFFFFFF, text.font(), s);
        return x + font.m_92895_(s);
    }

    /**
     * The pose stack and its top pose are this same object with one matrix, so there is no push or
     * pop.
     */
    public GuiGraphics m_280168_() { return this; }

    public GuiGraphics m_85850_() { return this; }

    public Matrix4f m_252922_() { return pose; }

    /** Paints every pixel whose centre lies in the triangle a, b, c. */
    public void triangle(Vector3f a, Vector3f b, Vector3f c, int argb) {
        float area = edge(a, b, c.x, c.y);
        if (area == 0) return;
        for (int y = 0; y < image.getHeight(); y++)
            for (int x = 0; x < image.getWidth(); x++)
                if (edge(a, b, x + .5f, y + .5f) * area >= 0 && edge(b, c, x + .5f, y + .5f) * area >= 0
                        && edge(c, a, x + .5f, y + .5f) * area >= 0) blend(x, y, argb);
    }

    private static float edge(Vector3f a, Vector3f b, float x, float y) {
        return (b.x - a.x) * (y - a.y) - (b.y - a.y) * (x - a.x);
    }

    private void blend(int x, int y, int argb) {
        if (x < 0 || y < 0 || x >= image.getWidth() || y >= image.getHeight()) return;
        int alpha = argb >>> 24, old = image.getRGB(x, y), rgb = 0;
        for (int shift = 0; shift <= 16; shift += 8)
            rgb |= ((argb >> shift & 255) * alpha + (old >> shift & 255) * (255 - alpha)) / 255 << shift;
        image.setRGB(x, y, rgb);
    }
}
