// Stand-in for Minecraft 1.20.1, not the game; also VertexConsumer.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder {
    private List<Vector3f> points = new ArrayList<>();
    private List<Integer> colours = new ArrayList<>();

    /**
     * Mode and format are ignored here; the game's begin throws if a build is already under way.
     */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        points = new ArrayList<>();
        colours = new ArrayList<>();
    }

    public BufferBuilder m_252986_(Matrix4f matrix, float x, float y, float z) {
        points.add(matrix.transformPosition(new Vector3f(x, y, z)));
        return this;
    }

    public BufferBuilder m_6122_(int red, int green, int blue, int alpha) {
        colours.add(alpha << 24 | red << 16 | green << 8 | blue);
        return this;
    }

    public void m_5752_() {}

    public RenderedBuffer m_231175_() { return new RenderedBuffer(points, colours); }

    public record RenderedBuffer(List<Vector3f> points, List<Integer> colours) {}
}
