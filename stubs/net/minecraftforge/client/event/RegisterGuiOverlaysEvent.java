// Stand-in for Forge 47, not Forge.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

/**
 * Ids are ignored; only overlay order is kept.
 */
public class RegisterGuiOverlaysEvent {
    public final List<IGuiOverlay> overlays = new ArrayList<>();

    public void registerBelowAll(String id, IGuiOverlay overlay) { overlays.add(0, overlay); }

    public void registerAboveAll(String id, IGuiOverlay overlay) { overlays.add(overlay); }
}
