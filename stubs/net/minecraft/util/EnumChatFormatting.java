// Stand-in for the game's chat colours.
package net.minecraft.util;

public enum EnumChatFormatting {
    /**
     * Prints as its bare name here, where the game's constants print as a formatting code.
     */
    GREEN, RED, GRAY
}
