// Stand-in: the game's client; starts the mod and draws frames.
package net.minecraft;
import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import java.util.List;
import me.khanh.client.ItemHudOverlay;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
public class class_310 {
    static final class_310 client = new class_310();
    /**
     * Never null here, unlike the game's player field outside a world.
     */
    public class_746 field_1724 = new class_746();
    public final class_327 field_1772 = new class_327();
    public static class_310 method_1551() { return client; }
    public class_1041 method_22683() { return new class_1041(); }
    // As the loader does with the class that fabric.mod.json names under entrypoints.client
    public static void load() { new ItemHudOverlay().onInitializeClient(); }
    /**
     * Sets the held stack, runs every HUD listener once on a fresh recorder and returns only that
     * frame's draws.
     */
    public static List<String> frame(class_1799 stack) {
        client.field_1724.mainHand = stack;
        class_332 context = new class_332();
        for (HudRenderCallback l : HudRenderCallback.EVENT.listeners) l.onHudRender(context, new class_9779());
        return context.drawn;
    }
    // Enchantments as name=level
    public static class_1799 stack(String... enchantments) {
        Object2IntLinkedOpenHashMap<class_6880<class_1887>> map = new Object2IntLinkedOpenHashMap<>();
        for (String e : enchantments) {
            String[] part = e.split("=");
            map.put(new class_6880<>(new class_1887(part[0])), Integer.parseInt(part[1]));
        }
        return new class_1799("sword", new class_9304(map));
    }
    public static void main(String[] args) throws Exception {
        load();
        class_1799 stack = stack(args);
        for (int i = 0; i <= 16; i++, Thread.sleep(250)) System.out.println("frame " + i + ": " + frame(stack));
    }
}
