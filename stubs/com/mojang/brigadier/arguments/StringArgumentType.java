// Stand-in for Brigadier, not Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.*;

public class StringArgumentType implements ArgumentType<String> {
    public static StringArgumentType string() { return new StringArgumentType(); }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        if (!reader.text.startsWith("\"", reader.cursor)) return reader.readWord();
        // Backslash escapes are not handled, unlike in Brigadier's quoted strings.
        int end = reader.text.indexOf('"', reader.cursor + 1);
        if (end < 0) throw new CommandSyntaxException("Unclosed quote at position " + reader.cursor);
        String phrase = reader.text.substring(reader.cursor + 1, end);
        reader.cursor = end + 1;
        return phrase;
    }
}
