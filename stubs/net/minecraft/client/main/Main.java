// Stand-in for the Minecraft 1.20.1 client's start, not the game, doing Forge 47's part of loading;
// then it plays the lines typed on standard input (README.md lists them).
package net.minecraft.client.main;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Stream;
import javax.imageio.ImageIO;
import com.mojang.brigadier.CommandDispatcher.CommandSyntaxException;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.commands.Commands.CommandSourceStack;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Unlike the game's Main, which launches the client, this one loads mods itself and then carries
 * out typed lines such as join, die and render.
 */
public class Main {
    private static final Minecraft mc = Minecraft.m_91087_();
    private static final RegisterGuiOverlaysEvent overlays = new RegisterGuiOverlaysEvent();
    private static final RegisterClientCommandsEvent commands = new RegisterClientCommandsEvent();
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        load();
        play(new BufferedReader(new InputStreamReader(System.in)));
    }

    /** Forge's part of loading, once a run. */
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        ClassLoader loader = Main.class.getClassLoader();
        Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString();
                // Class.forName with false loads each class without initialising it, so the scan
                // runs no static blocks.
                if (name.endsWith(".class"))
                    classes.add(Class.forName(name.replace(".class", "").replace(File.separatorChar, '.'), false, loader));
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod == null) continue;
            I18n.load(mod.value());
            c.getConstructor().newInstance();
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        // Both registration events fire once, here; in the game, client commands are registered
        // again each time a world is joined.
        modBus.post(overlays);
        MinecraftForge.EVENT_BUS.post(commands);
    }

    /** Runs each typed line until the input ends; a line that fails prints [ERROR] and the next goes on. */
    public static void play(BufferedReader in) throws Exception {
        for (String line; (line = in.readLine()) != null; ) {
            try {
                type(line.trim());
            } catch (Exception e) {
                System.out.println("[ERROR] " + e);
            }
        }
    }

    private static void type(String line) throws Exception {
        String[] words = line.split(" +");
        switch (words[0]) {
            case "" -> {}
            case "join" -> {
                mc.f_91074_ = new Player();
                mc.f_91073_ = new Minecraft.Level();
            }
            case "tick" -> {
                for (TickEvent.Phase phase : TickEvent.Phase.values())
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
            }
            case "render" -> {
                GuiGraphics frame = new GuiGraphics(Minecraft.WIDTH, Minecraft.HEIGHT);
                // Only the registered overlays draw, with no vanilla HUD beneath them, and the
                // open screen draws last with mouse and partial tick at 0.
                for (IGuiOverlay overlay : overlays.overlays)
                    overlay.render(new IGuiOverlay.ForgeGui(), frame, 0, Minecraft.WIDTH, Minecraft.HEIGHT);
                if (mc.f_91080_ != null) mc.f_91080_.m_88315_(frame, 0, 0, 0);
                if (words.length > 1) ImageIO.write(frame.image, "png", new File(words[1]));
            }
            case "resize" -> {
                if (mc.f_91080_ != null) mc.f_91080_.m_6575_(mc, Minecraft.WIDTH, Minecraft.HEIGHT);
            }
            case "time" -> mc.f_91073_.dayTime = Long.parseLong(words[1]);
            case "camera" -> {
                if (words.length == 1) System.out.println(mc.f_91066_.m_92176_());
                else mc.f_91066_.m_92157_(CameraType.values()[List.of("first", "back", "front").indexOf(words[1])]);
            }
            case "gamemode" -> {
                if (!List.of("survival", "creative", "spectator").contains(words[1]))
                    throw new IllegalArgumentException("game mode " + words[1]);
                mc.f_91074_.gameMode = words[1];
            }
            case "volume" -> {
                if (words.length > 2)
                    mc.f_91066_.m_246669_(SoundSource.valueOf(words[1].toUpperCase())).m_231514_(Double.parseDouble(words[2]));
                else for (SoundSource source : SoundSource.values())
                    System.out.println("[VOLUME] " + source.name().toLowerCase() + " " + mc.f_91066_.m_246669_(source).m_231551_());
            }
            case "die" -> {
                mc.f_91074_.dead = true;
                mc.m_91152_(new DeathScreen(mc.f_91074_.m_21231_().m_19293_(), false));
            }
            case "respawn" -> {
                mc.f_91074_ = new Player();
                mc.m_91152_(null);
            }
            case "quit" -> {
                mc.m_91152_(null);
                mc.f_91074_ = null;
                mc.f_91073_ = null;
            }
            default -> {
                if (!line.startsWith("/")) throw new IllegalArgumentException("unknown line " + line);
                try {
                    commands.getDispatcher().execute(line.substring(1), new CommandSourceStack());
                } catch (CommandSyntaxException e) {
                    System.out.println("[CHAT] " + e.getMessage());
                }
            }
        }
    }
}
