/*
 * Tests the mod end to end by typing lines into the client that Main runs and checking what it
 * prints and paints. Main.load runs once for the class, and freshWorld resets the shared state
 * before each test. type() captures standard output, and frame() renders a PNG into the temp
 * directory and reads it back. Assertions match printed [TEXT], [CHAT], [SOUND] and [VOLUME] lines
 * or sample pixel colours.
 */
package com.galvadex.vicer;

import static org.junit.jupiter.api.Assertions.*;

import com.galvadex.vicer.client.death.VCRDeathScreen;
import com.galvadex.vicer.config.VCRTimeConfig;
import com.galvadex.vicer.init.ModSounds;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.Path;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Loads the mod as the stand-in client's start does, then types lines into it. */
class ViCeRTest {
    /**
     * Static, so JUnit makes one directory shared by all tests, and each frame() call overwrites
     * the same frame.png in it.
     */
    @TempDir
    static Path dir;

    @BeforeAll
    static void load() throws Exception {
        // Main.load returns at once after its first call, so mods are constructed and subscribers
        // registered only once per run, not once per test.
        Main.load();
    }

    @BeforeEach
    void freshWorld() throws Exception {
        // The game state is one shared instance, so quit drops any screen, player and level left
        // by the last test before join makes new ones; music at 0.4 differs from the default 1.0,
        // so the death tests can see it restored.
        type("quit", "join", "/vcrc vcr true", "/vcrc locked true", "/vcrc realtime true", "volume music 0.4");
    }

    /** Returns what the typed lines printed. */
    private static String type(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Main.play(new BufferedReader(new StringReader(String.join("\n", lines))));
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    private static BufferedImage frame() throws Exception {
        type("render " + dir.resolve("frame.png"));
        return ImageIO.read(dir.resolve("frame.png").toFile());
    }

    private static void assertPrinted(String printed, String... lines) {
        // Appending the line separator means the expected text must end a printed line, so
        // "[VOLUME] music 0.4" does not match a line reading "music 0.45".
        for (String line : lines) assertTrue(printed.contains(line + System.lineSeparator()), printed);
    }

    @Test
    void loadingRegistersTheModSounds() {
        assertEquals("vicer:death_rewind", ModSounds.DEATH_REWIND.get().m_11660_().toString());
    }

    @Test
    void hudDrawsLabelsDiscAndTriangleUnderTheScanlines() throws Exception {
        String printed = type("render"); // the labels jitter by up to a pixel, together
        // The \1 back-reference forces REC's x to equal PLAY's, so both labels must shift by the
        // same amount, while each y may move within its own one-pixel band.
        assertTrue(printed.matches("(?s).*\\[TEXT] (39|40|41),(9|10|11) #ffffff vicer:hacked PLAY\\R"
                + "\\[TEXT] \\1,(49|50|51) #ffffff vicer:hacked REC\\R.*"), printed);
        BufferedImage frame = frame();
        // Masking drops the alpha byte that getRGB reports for an RGB image, leaving 0xRRGGBB to
        // compare.
        assertEquals(0xFF0000, frame.getRGB(25, 19) & 0xFFFFFF, "disc, odd row");
        assertEquals(0xFF2020, frame.getRGB(25, 20) & 0xFFFFFF, "disc under a stripe, even row");
        assertEquals(0xFFFFFF, frame.getRGB(20, 61) & 0xFFFFFF, "triangle");
    }

    @Test
    void vcrFalseTurnsHudAndScanlinesOff() throws Exception {
        assertPrinted(type("/vcrc vcr false"), "[CHAT] VCR: DISABLED");
        assertFalse(type("render").contains("[TEXT]"));
        assertEquals(0, frame().getRGB(200, 0) & 0xFFFFFF);
    }

    @Test
    void tapedateTakesAQuotedPhrase() throws Exception {
        assertPrinted(type("/vcrc tapedate \"31 12 99\"", "render"),
                "[CHAT] Tape date set to 31 12 99", "[TEXT] 327,170 #ffffff vicer:hacked 31 12 99");
    }

    @Test
    void clockShowsGameTimeOrThePresetHeldAtItsEnd() throws Exception {
        assertPrinted(type("time 18500", "render"), "[TEXT] 327,199 #ffffff vicer:hacked 00:30");
        assertPrinted(type("/vcrc realtime false", "render"), "[CHAT] VCR time mode set to PRESET", "vicer:hacked 12:00");
        // startMinute is static and outlives this test, so the finally block puts it back to 0 for
        // the others.
        VCRTimeConfig.startMinute = 11;
        try {
            assertPrinted(type("render"), "vicer:hacked 12:10");
        } finally {
            VCRTimeConfig.startMinute = 0;
        }
    }

    @Test
    void lockPutsTheCameraBackToFirstPersonUntilUnlocked() throws Exception {
        assertPrinted(type("camera back", "tick", "camera"), "FIRST_PERSON");
        assertPrinted(type("/vcrc locked false", "camera front", "tick", "camera"),
                "[CHAT] First-person lock DISABLED", "THIRD_PERSON_FRONT");
    }

    @Test
    void nothingIsLockedOrDrawnForCreativeSpectatorOrNoPlayer() throws Exception {
        // The same player goes creative, then spectator, and then quit removes it, so the render
        // checks after the loop cover only the no-player case.
        for (String mode : new String[] {"gamemode creative", "gamemode spectator", "quit"})
            assertPrinted(type(mode, "camera back", "tick", "camera"), "THIRD_PERSON_BACK");
        assertFalse(type("render").contains("[TEXT]"));
        assertEquals(0, frame().getRGB(200, 0) & 0xFFFFFF);
    }

    @Test
    void badArgumentsAnswerInChatAndChangeNothing() throws Exception {
        // Neither failing command changes realtime, so the clock still follows the fresh level's
        // day time of 0, which shows as 06:00.
        assertPrinted(type("/vcrc realtime maybe", "/vcrc vcr", "render"),
                "[CHAT] Expected true or false but found 'maybe'", "[CHAT] Incomplete command: vcrc vcr",
                "[TEXT] 327,199 #ffffff vicer:hacked 06:00");
    }

    @Test
    void deathOpensTheEndOfTapeScreenUntilQuit() throws Exception {
        // resize runs the screen's init a second time before the volumes are read.
        String printed = type("die", "resize", "volume", "render");
        assertTrue(Minecraft.m_91087_().f_91080_ instanceof VCRDeathScreen);
        assertPrinted(printed, "[SOUND] vicer:death_rewind", "[VOLUME] master 1.0", "[VOLUME] voice 1.0",
                "[TEXT] 147,60 #ffffff vicer:vcrosd END OF TAPE", "[TEXT] 177,130 #ffffff vicer:vcrosd REPLAY",
                "[TEXT] 153,150 #ffffff vicer:vcrosd EJECT TAPE");
        for (String muted : new String[] {"music", "records", "weather", "blocks", "hostile", "neutral", "players", "ambient"})
            assertPrinted(printed, "[VOLUME] " + muted + " 0.0");
        BufferedImage frame = frame();
        for (int y = 0; y < frame.getHeight(); y++)
            for (int x = 0; x < frame.getWidth(); x++) assertEquals(0, frame.getRGB(x, y) & 0xFFFFFF);
        assertPrinted(type("quit", "volume"), "[SOUND] vicer:death_exit", "[VOLUME] music 0.4", "[VOLUME] ambient 1.0");
    }

    @Test
    void respawnPutsTheVolumesBackWithoutTheExitSound() throws Exception {
        // respawn installs a new player before closing the screen, whereas quit closes it first
        // and only then clears the player.
        String printed = type("die", "respawn", "volume");
        assertPrinted(printed, "[VOLUME] music 0.4", "[VOLUME] ambient 1.0");
        assertFalse(printed.contains("death_exit"));
    }
}
