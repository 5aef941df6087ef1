// Stand-in: the game's font.
package net.minecraft;
public class class_327 {
    public int method_27525(class_5348 text) { return 6 * ((class_2561) text).s().length(); }
}
