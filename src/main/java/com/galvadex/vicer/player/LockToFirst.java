/*
 * At the end of every client tick, while the static lock flag is set, switches the camera back to
 * first person. A missing player or the checks on the player and current camera type skip it.
 * setLocked turns this on or off.
 */
package com.galvadex.vicer.player;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class LockToFirst   {

    private static final Minecraft mc = Minecraft.m_91087_();
    private static boolean isLocked = true;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if(!isLocked) return;
        // Acting only in the END phase runs the check once per tick, not twice.
        if (event.phase != TickEvent.Phase.END) return;
        if (mc.f_91074_ == null) return; // 確保玩家存在
        Player player = mc.f_91074_;
        // A player for whom either check returns true keeps any camera type.
        if (player.m_7500_() || player.m_5833_()) return;
        if (mc.f_91066_.m_92176_().m_90612_()) return;
        // It writes only when the type differs, so a first-person camera is left untouched.
        if (mc.f_91066_.m_92176_() != CameraType.FIRST_PERSON) {
            mc.f_91066_.m_92157_(CameraType.FIRST_PERSON);
        }
    }

    public static void setLocked(boolean locked) {
        isLocked = locked;
    }
}
