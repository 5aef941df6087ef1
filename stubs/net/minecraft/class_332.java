// Stand-in: the game's renderer, recording each draw as a line.
package net.minecraft;
import java.util.*;
public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    /**
     * Corners are recorded as passed, whereas the game's fill first orders them.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) { drawn.add(String.format("fill %d %d %d %d %08x", x1, y1, x2, y2, color)); }
    public int method_27535(class_327 font, class_2561 text, int x, int y, int color) {
        drawn.add(String.format("text %d %d %08x %s", x, y, color, text.s()));
        return x + font.method_27525(text);
    }
}
