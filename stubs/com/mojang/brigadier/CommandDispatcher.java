// Stand-in for Brigadier, not Brigadier; it nests the builders, context, reader and error.
package com.mojang.brigadier;

import java.util.*;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("", null);

    public void register(Node<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        Node<S> node = root;
        while (reader.cursor < input.length()) {
            Node<S> next = null;
            // Children are tried in the order added and the first that reads takes the input, with
            // no backtracking; Brigadier parses every branch and keeps the best.
            for (Node<S> child : node.children) {
                int start = reader.cursor;
                // An argument that fails to parse throws at once and ends the command, where
                // Brigadier would still try the sibling nodes.
                if (child.type != null) arguments.put(child.name, child.type.parse(reader));
                else if (!reader.readWord().equals(child.name)) {
                    reader.cursor = start;
                    continue;
                }
                next = child;
                break;
            }
            if (next == null) throw new CommandSyntaxException("Unknown command at position " + reader.cursor + ": " + input);
            node = next;
            if (input.startsWith(" ", reader.cursor)) reader.cursor++;
        }
        if (node.command == null) throw new CommandSyntaxException("Incomplete command: " + input);
        return node.command.run(new CommandContext<>(arguments));
    }

    /** A literal (no type) or an argument node; it stands for both of Brigadier's builders. */
    public static class Node<S> {
        private final String name;
        private final ArgumentType<?> type;
        private final List<Node<S>> children = new ArrayList<>();
        private Command<S> command;

        public Node(String name, ArgumentType<?> type) {
            this.name = name;
            this.type = type;
        }

        public Node<S> then(Node<S> child) {
            children.add(child);
            return this;
        }

        public Node<S> executes(Command<S> command) {
            this.command = command;
            return this;
        }
    }

    public interface Command<S> {
        int run(CommandContext<S> context) throws CommandSyntaxException;
    }

    public interface ArgumentType<T> {
        T parse(StringReader reader) throws CommandSyntaxException;
    }

    public static class CommandContext<S> {
        private final Map<String, Object> arguments;

        CommandContext(Map<String, Object> arguments) { this.arguments = arguments; }

        public <V> V getArgument(String name, Class<V> type) { return type.cast(arguments.get(name)); }
    }

    public static class StringReader {
        public final String text;
        public int cursor;

        StringReader(String text) { this.text = text; }

        /** Reads up to the next space or the end. */
        public String readWord() {
            int start = cursor;
            while (cursor < text.length() && text.charAt(cursor) != ' ') cursor++;
            return text.substring(start, cursor);
        }
    }

    public static class CommandSyntaxException extends Exception {
        public CommandSyntaxException(String message) { super(message); }
    }
}
