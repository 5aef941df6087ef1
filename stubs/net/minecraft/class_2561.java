// Stand-in: the game's text.
package net.minecraft;
public record class_2561(String s) implements class_5348 {}
