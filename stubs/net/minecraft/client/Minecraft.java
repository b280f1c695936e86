// Stand-in for Minecraft 1.20.1, not the game; Options, Level and SoundManager are nested.
package net.minecraft.client;

import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    /** The GUI's size, in scaled pixels. */
    public static final int WIDTH = 427, HEIGHT = 240;
    private static final Minecraft INSTANCE = new Minecraft();

    public Player f_91074_;
    public Level f_91073_;
    public Screen f_91080_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    private final SoundManager soundManager = new SoundManager();

    public static Minecraft m_91087_() { return INSTANCE; }

    public SoundManager m_91106_() { return soundManager; }

    /**
     * A null screen stays null here; the game opens the title screen when there is no level, and a
     * death screen while the player is dead.
     */
    public void m_91152_(Screen screen) {
        if (screen != null) {
            ScreenEvent.Opening opening = new ScreenEvent.Opening(screen);
            MinecraftForge.EVENT_BUS.post(opening);
            screen = opening.getNewScreen();
        }
        if (f_91080_ != null) f_91080_.m_7861_();
        f_91080_ = screen;
        // init always gets the fixed WIDTH and HEIGHT, where the game passes the window's current
        // scaled size.
        if (screen != null) screen.m_6575_(this, WIDTH, HEIGHT);
    }

    public static class Options {
        private final Map<SoundSource, OptionInstance<Double>> volumes = new EnumMap<>(SoundSource.class);
        private CameraType cameraType = CameraType.FIRST_PERSON;

        Options() {
            for (SoundSource source : SoundSource.values()) volumes.put(source, new OptionInstance<>(1.0));
        }

        public OptionInstance<Double> m_246669_(SoundSource source) { return volumes.get(source); }

        public CameraType m_92176_() { return cameraType; }

        public void m_92157_(CameraType type) { cameraType = type; }
    }

    public static class Level {
        public long dayTime;

        public long m_46468_() { return dayTime; }
    }

    public static class SoundManager {
        /** Plays a sound whose event the namespace's sounds.json names; warns as the game does otherwise. */
        public void m_120367_(SimpleSoundInstance sound) {
            ResourceLocation id = sound.event().m_11660_();
            InputStream json = Minecraft.class.getResourceAsStream("/assets/" + id.namespace() + "/sounds.json");
            boolean known = json != null && JsonParser.parseReader(new InputStreamReader(json, StandardCharsets.UTF_8))
                    .getAsJsonObject().has(id.path());
            System.out.println(known ? "[SOUND] " + id : "Unable to play unknown soundEvent: " + id);
        }
    }
}
