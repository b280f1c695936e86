// Stand-in for Minecraft 1.20.1, not the game; also LocalPlayer, LivingEntity, Entity, CombatTracker.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;

/**
 * Game mode and death are plain fields set directly.
 */
public class Player {
    public String gameMode = "survival";
    public boolean dead;

    public void m_213846_(Component message) { System.out.println("[CHAT] " + message.getString()); }

    public Player m_21231_() { return this; }

    public Component m_19293_() { return Component.m_237113_("Player died"); }

    public boolean m_21224_() { return dead; }

    public boolean m_7500_() { return gameMode.equals("creative"); }

    public boolean m_5833_() { return gameMode.equals("spectator"); }
}
