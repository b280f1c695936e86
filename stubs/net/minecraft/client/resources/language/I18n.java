// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.client.resources.language;

import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static final Map<String, String> LINES = new HashMap<>();

    public static void load(String modid) {
        InputStream in = I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_us.json");
        if (in == null) return;
        JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                .entrySet().forEach(e -> LINES.put(e.getKey(), e.getValue().getAsString()));
    }

    /**
     * The arguments are ignored; the game formats them into the translated text.
     */
    public static String m_118938_(String key, Object... args) { return LINES.getOrDefault(key, key); }
}
