// Stand-in for Brigadier, not Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.*;

public class BoolArgumentType implements ArgumentType<Boolean> {
    public static BoolArgumentType bool() { return new BoolArgumentType(); }

    public static boolean getBool(CommandContext<?> context, String name) {
        return context.getArgument(name, Boolean.class);
    }

    @Override
    public Boolean parse(StringReader reader) throws CommandSyntaxException {
        String word = reader.readWord();
        if (word.equals("true") || word.equals("false")) return word.equals("true");
        throw new CommandSyntaxException("Expected true or false but found '" + word + "'");
    }
}
