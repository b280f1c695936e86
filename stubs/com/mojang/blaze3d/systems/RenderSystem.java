// Stand-in for Minecraft 1.20.1, not the game.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

public class RenderSystem {
    public static void enableBlend() {}

    public static void disableBlend() {}

    public static void setShader(Supplier<?> shader) {}
}
