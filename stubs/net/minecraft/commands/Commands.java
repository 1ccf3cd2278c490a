// Stand-in for Minecraft's commands and Brigadier's command tree.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class Commands {
    public static Node m_82127_(String name) { return m_82129_(name, null); }

    public static Node m_82129_(String name, IntegerArgumentType type) { return new Node(name, type, new ArrayList<>(), source -> true, null); }

    public record CommandSourceStack(Player m_81375_, int level) {
        /**
         * The broadcast flag is ignored; Minecraft also relays broadcast success messages to other
         * operators and the server log.
         */
        public void m_288197_(Supplier<Component> message, boolean broadcast) { m_81375_.m_213846_(message.get()); }
        public boolean m_6761_(int level) { return this.level >= level; }
    }

    public record Context(CommandSourceStack getSource, Map<String, Integer> values) {
    }

    public record Node(String name, IntegerArgumentType type, List<Node> children,
            Predicate<CommandSourceStack> requirement, ToIntFunction<Context> command) {
        public Node requires(Predicate<CommandSourceStack> requirement) { return new Node(name, type, children, requirement, command); }
        public Node executes(ToIntFunction<Context> command) { return new Node(name, type, children, requirement, command); }
        public Node register(Node child) { return then(child); }

        public Node then(Node child) { children.add(child); return this; }

        public int execute(String line, CommandSourceStack source) {
            Node node = this;
            Map<String, Integer> values = new HashMap<>();
            for (String word : line.split(" ")) {
                // Brigadier reports unknown or incomplete commands with CommandSyntaxException,
                // not IllegalArgumentException.
                node = node.children.stream()
                        .filter(child -> child.requirement.test(source) && (child.type != null || child.name.equals(word)))
                        .findFirst().orElseThrow(() -> new IllegalArgumentException("Unknown command at: " + word));
                if (node.type != null) values.put(node.name, node.type.parse(word));
            }
            if (node.command == null) throw new IllegalArgumentException("Incomplete command: " + line);
            return node.command.applyAsInt(new Context(source, values));
        }
    }
}
