// Stand-in for a Forge event.
package net.minecraftforge.event;

import net.minecraft.commands.Commands;

public record RegisterCommandsEvent(Commands.Node getDispatcher) {
}
