/*
 * Builds the client-side /vcrc command tree. Each of its four subcommands writes one static flag
 * or string that is read by the HUD, the scanline overlay, the time config or the first-person
 * lock, and then echoes the new value into the local player's chat. The settings live only in
 * those static fields, so they last until the client exits. Each branch returns 1, which Brigadier
 * counts as one successful run.
 */
package com.galvadex.vicer.client.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.galvadex.vicer.client.hud.VCRScanlines;
import com.galvadex.vicer.client.hud.VCRhud;
import com.galvadex.vicer.config.VCRTimeConfig;
import com.galvadex.vicer.player.LockToFirst;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the Forge bus because client command registration is a game event, not a mod
 * lifecycle event.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientCommandHandler {

    @SubscribeEvent
    public static void register(RegisterClientCommandsEvent event) {
        event.getDispatcher().register(
                Commands.m_82127_("vcrc")

                        // /vcrc locked true/false
                        .then(Commands.m_82127_("locked")
                                .then(Commands.m_82129_("true/false", BoolArgumentType.bool())
                                        .executes(ctx -> {
                                            // The argument name doubles as its usage hint, so
                                            // players see "true/false" in suggestions. The value
                                            // must be read back with that exact name.
                                            boolean locked = BoolArgumentType.getBool(ctx, "true/false");
                                            LockToFirst.setLocked(locked);

                                            // Feedback is a chat line shown only on this client.
                                            Minecraft.m_91087_().f_91074_.m_213846_(
                                                    Component.m_237113_("First-person lock " + (locked ? "ENABLED" : "DISABLED"))
                                            );
                                            return 1;
                                        })
                                )
                        )

                        // /vcrc tapedate DDMMYY
                        .then(Commands.m_82127_("tapedate")
                                .then(Commands.m_82129_("DDMMYY", StringArgumentType.string())
                                        .executes(ctx -> {
                                            // string() accepts one bare word or a quoted phrase,
                                            // and nothing checks the DDMMYY shape. Whatever is
                                            // typed, such as 240199 or "hello", is stored as is
                                            // and printed verbatim by the HUD.
                                            String date = StringArgumentType.getString(ctx, "DDMMYY");
                                            VCRTimeConfig.tapeDate = date;

                                            Minecraft.m_91087_().f_91074_.m_213846_(
                                                    Component.m_237113_("Tape date set to " + date)
                                            );
                                            return 1;
                                        })
                                )
                        )

                        // /vcrc realtime true/false
                        .then(Commands.m_82127_("realtime")
                                .then(Commands.m_82129_("true/false", BoolArgumentType.bool())
                                        .executes(ctx -> {
                                            // true selects game time and false the preset time,
                                            // which the chat reply shows as GAME TIME or PRESET.
                                            boolean useGameTime = BoolArgumentType.getBool(ctx, "true/false");
                                            VCRTimeConfig.useGameTime = useGameTime;
                                            Minecraft.m_91087_().f_91074_.m_213846_(
                                                    Component.m_237113_("VCR time mode set to " + (useGameTime ? "GAME TIME" : "PRESET"))
                                            );
                                            return 1;
                                        })
                                )
                        )

                        // /vcrc vcr true/false
                        .then(Commands.m_82127_("vcr")
                                .then(Commands.m_82129_("true/false", BoolArgumentType.bool())
                                        .executes(ctx -> {
                                            boolean vcr = BoolArgumentType.getBool(ctx, "true/false");
                                            // One switch drives both overlays, so after this
                                            // command they are on or off together.
                                            VCRhud.enabled = vcr;
                                            VCRScanlines.enabled = vcr;

                                            Minecraft.m_91087_().f_91074_.m_213846_(
                                                    Component.m_237113_("VCR: " + (vcr ? "ENABLED" : "DISABLED"))
                                            );
                                            return 1;
                                        })
                                )
                        )
        );
    }
}
