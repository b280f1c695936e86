/*
 * Holds the mod's two sound events in a deferred register under the vicer namespace, which ViCeR's
 * constructor hooks to the mod bus before the entries can be resolved.
 */
package com.galvadex.vicer.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "vicer");

    /**
     * SOUND_EVENTS must stay declared above these, since static fields initialise in order and
     * register() would otherwise call into null.
     */
    public static final RegistryObject<SoundEvent> DEATH_REWIND = register("death_rewind");
    public static final RegistryObject<SoundEvent> DEATH_EXIT = register("death_exit");

    private static RegistryObject<SoundEvent> register(String name) {
        // The supplier runs only at registration time and builds ids such as vicer:death_rewind.
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("vicer", name)));
    }
}
