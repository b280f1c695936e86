// Stand-in for Minecraft 1.20.1, not the game; also MutableComponent and Style.
package net.minecraft.network.chat;

import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.resources.ResourceLocation;

public class Component {
    private final Supplier<String> text;
    private Style style = new Style(new ResourceLocation("minecraft", "default"));

    private Component(Supplier<String> text) { this.text = text; }

    public static Component m_237115_(String key) { return new Component(() -> I18n.m_118938_(key)); }

    public static Component m_237113_(String text) { return new Component(() -> text); }

    public Component m_130938_(UnaryOperator<Style> styler) {
        style = styler.apply(style);
        return this;
    }

    public String getString() { return text.get(); }

    /**
     * The game's Component has no such accessor; there the font is read from its style's getFont.
     */
    public ResourceLocation font() { return style.font; }

    public record Style(ResourceLocation font) {
        public Style m_131150_(ResourceLocation font) { return new Style(font); }
    }
}
