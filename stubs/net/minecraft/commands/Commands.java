// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.ArgumentType;
import com.mojang.brigadier.CommandDispatcher.Node;

public class Commands {
    /**
     * Empty here, unlike the game's top-level class with real state.
     */
    public static class CommandSourceStack {}

    public static Node<CommandSourceStack> m_82127_(String name) { return new Node<>(name, null); }

    public static <T> Node<CommandSourceStack> m_82129_(String name, ArgumentType<T> type) { return new Node<>(name, type); }
}
