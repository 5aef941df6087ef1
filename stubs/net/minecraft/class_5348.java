// Stand-in: the game's text base.
package net.minecraft;
public interface class_5348 {}
