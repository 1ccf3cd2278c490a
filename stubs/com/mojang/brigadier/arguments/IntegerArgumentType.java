// Stand-in for Brigadier's integer argument.
package com.mojang.brigadier.arguments;

import net.minecraft.commands.Commands;

public record IntegerArgumentType(int min, int max) {
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(Commands.Context context, String name) { return context.values().get(name); }

    public int parse(String word) {
        int value = Integer.parseInt(word);
        // Brigadier throws CommandSyntaxException here, not IllegalArgumentException.
        if (value < min || value > max) throw new IllegalArgumentException(value + " is not from " + min + " to " + max);
        return value;
    }
}
