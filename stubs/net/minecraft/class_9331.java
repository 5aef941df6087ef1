// Stand-in: the game's component type.
package net.minecraft;
public class class_9331<T> {}
