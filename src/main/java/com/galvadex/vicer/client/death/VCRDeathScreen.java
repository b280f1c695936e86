/*
 * Replaces the death screen with a black end-of-tape page. On opening, it zeroes eight sound
 * categories, remembering their earlier levels, and plays a rewind sound. While drawn, it holds
 * those categories at zero and shows three translated lines in the VCR font. On closing, it puts
 * the saved levels back and may play an exit sound. originalVolumes carries the levels from
 * opening to closing.
 */
package com.galvadex.vicer.client.death;

import com.galvadex.vicer.client.hud.VCRhud;
import com.galvadex.vicer.init.ModSounds;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;

public class VCRDeathScreen extends DeathScreen {

    private final Minecraft mc = Minecraft.m_91087_();
    private Map<SoundSource, Double> originalVolumes = new HashMap<>();
    /**
     * MASTER and VOICE are not listed. The rewind and exit sounds are UI sounds, which play under
     * MASTER, so they stay audible while the rest is silent.
     */
    private final SoundSource[] categoriesToMute = new SoundSource[]{
            SoundSource.MUSIC,
            SoundSource.RECORDS,
            SoundSource.WEATHER,
            SoundSource.BLOCKS,
            SoundSource.HOSTILE,
            SoundSource.NEUTRAL,
            SoundSource.PLAYERS,
            SoundSource.AMBIENT
    };

    public VCRDeathScreen() {
        // Passes the cause-of-death text from the player's combat tracker to the parent, and false
        // as the hardcore flag.
        super(Minecraft.m_91087_().f_91074_.m_21231_().m_19293_(), false);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        // Each volume is saved once, before it is first zeroed, so the values restored later are
        // the ones set before the screen opened, even when a resize runs this again.
        for (SoundSource source : categoriesToMute) {
            OptionInstance<Double> option = mc.f_91066_.m_246669_(source);
            originalVolumes.putIfAbsent(source, option.m_231551_());
            option.m_231514_(0.0);
        }
        mc.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(ModSounds.DEATH_REWIND.get(), 1.0f, 1.0f));
    }

    @Override
    public void m_7861_() {
        super.m_7861_();
        // Restoring in the close hook covers every way the screen is replaced, not just one
        // button.
        restoreVolumes();
        // The exit sound plays only when no player exists or the player still counts as dead or
        // dying by m_21224_.
        if (mc.f_91074_ == null || mc.f_91074_.m_21224_()) {
            mc.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(ModSounds.DEATH_EXIT.get(), 1.0f, 1.0f));
            restoreVolumes();
        }
    }

    private void restoreVolumes() {
        for (SoundSource source : categoriesToMute) {
            // Each listed category needs an entry saved at opening, and that saved value, not
            // zero, becomes its level again.
            mc.f_91066_.m_246669_(source).m_231514_(originalVolumes.get(source));
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The parent's own drawing is not called, so this opaque black fill and the three lines
        // are all this method draws.
        guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xFF000000);

        int cx = this.f_96543_ / 2;
        int cy = this.f_96544_ / 2;
        Font font = mc.f_91062_;

        // Mute sounds
        for (SoundSource source : categoriesToMute) {
            // Re-zeroed every frame, so a level changed elsewhere while the screen is up drops
            // back to silence on the next frame. The saved levels stay as they were.
            OptionInstance<Double> option = mc.f_91066_.m_246669_(source);
            option.m_231514_(0.0);
        }

        // Draw UI
        String translated = I18n.m_118938_("gui.vicer.end_of_tape");
        // Starting at cx - length puts each line's right end at the centre. On a 320-wide screen
        // cx is 160, so a 100-pixel line spans 60 to 160.
        int length = font.m_92895_(translated);
        guiGraphics.m_280614_(font,
                Component.m_237115_("gui.vicer.end_of_tape")
                        .m_130938_(s -> s.m_131150_(VCRhud.VCROSD_FONT)),
                cx - length, cy - 60, 0xFFFFFF, false);

        translated = I18n.m_118938_("gui.vicer.replay");
        length = font.m_92895_(translated);
        guiGraphics.m_280614_(font,
                Component.m_237115_("gui.vicer.replay")
                        .m_130938_(s -> s.m_131150_(VCRhud.VCROSD_FONT)),
                cx - length, cy + 10, 0xFFFFFF, false);

        translated = I18n.m_118938_("gui.vicer.eject_tape");
        length = font.m_92895_(translated);
        guiGraphics.m_280614_(font,
                Component.m_237115_("gui.vicer.eject_tape")
                        .m_130938_(s -> s.m_131150_(VCRhud.VCROSD_FONT)),
                cx - length, cy + 30, 0xFFFFFF, false);
    }
}
