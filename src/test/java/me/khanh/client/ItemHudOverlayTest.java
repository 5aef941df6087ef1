/*
 * Runs the mod through the stub client: each test writes a JSON config, holds an enchanted item
 * and compares the draw lines of one HUD frame. The listener registered in start serves every
 * test, and all tests share one config file.
 */
package me.khanh.client;

import static net.minecraft.class_310.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import net.minecraft.class_1799;
import org.junit.jupiter.api.*;

class ItemHudOverlayTest {

    static final Path FILE = Path.of("config/itemhudoverlay.json");

    @BeforeAll
    static void start() throws Exception {
        load();
        // Needed before hold writes the file, since writeString fails when the config folder is
        // absent.
        Files.createDirectories(FILE.getParent());
    }

    // An empty hand first makes the stack a change, so the config is read again
    static List<String> hold(String config, String... enchantments) throws Exception {
        Files.writeString(FILE, config);
        frame(class_1799.field_8037);
        return frame(stack(enchantments));
    }

    @Test
    void showsEnchantments() throws Exception {
        String b = " ff0000ff";
        // Each character is 6 px wide. Sharpness 5 is 66 wide at x 180, and Unbreaking 3 is 72
        // wide at x 177. The box spans 172 to 254, which is 72 plus 10. Colour 255 draws as
        // ff0000ff, its alpha set to full.
        assertEquals(List.of("fill 173 160 253 190 50000000", "fill 172 161 254 189 50000000",
                "fill 173 160 253 161" + b, "fill 173 189 253 190" + b, "fill 172 161 173 189" + b,
                "fill 253 161 254 189" + b, "text 180 166 ffffffff Sharpness 5", "text 177 176 ffffffff Unbreaking 3"),
                hold("{\"borderColor\": 255}", "Sharpness=5", "Unbreaking=3"));
        // Neither an empty hand nor an unenchanted sword draws anything.
        assertEquals(List.of(), frame(class_1799.field_8037));
        assertEquals(List.of(), frame(stack()));
    }

    @Test
    void fadesThenHides() throws Exception {
        // Fading starts 100 ms in, so the border is dimmer at 1 s and gone by 2.1 s.
        String first = hold("{\"displayMs\": 2000, \"fadeMs\": 1900}", "Mending=1").get(2);
        Thread.sleep(1000);
        // Same border line but for its alpha digits
        assertTrue(frame(stack("Mending=1")).get(2).compareTo(first) < 0);
        Thread.sleep(1100);
        assertEquals(List.of(), frame(stack("Mending=1")));
        // A new stack shows again: two fills, four border lines and one text.
        assertEquals(7, frame(stack("Looting=3")).size());
    }

    @Test
    void settings() throws Exception {
        Files.deleteIfExists(FILE);
        assertEquals(3000, ModConfig.load().displayMs);
        Files.writeString(FILE, "{");
        assertEquals(500, ModConfig.load().fadeMs);
        // 287454020 is 0x11223344, whose alpha byte is drawn as ff.
        assertTrue(hold("{\"borderColor\": 287454020}", "Looting=3").get(2).endsWith(" ff223344"));
        assertTrue(hold("{\"useRGB\": true, \"rgbSpeed\": 0}", "Looting=3").get(2).endsWith(" ff80ee12"));
    }
}
