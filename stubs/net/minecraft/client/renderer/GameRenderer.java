// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static Object m_172811_() { return null; }
}
