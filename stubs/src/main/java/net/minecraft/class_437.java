// Stand-in for Minecraft's screen.
package net.minecraft;

public record class_437(class_2561 title, class_437 parent) {}
