// Stand-in: the game's enchantments component.
package net.minecraft;
import it.unimi.dsi.fastutil.objects.*;
import java.util.Set;
public record class_9304(Object2IntMap<class_6880<class_1887>> map) {
    public static final class_9304 field_49385 = new class_9304(new Object2IntLinkedOpenHashMap<>());
    public boolean method_57543() { return map.isEmpty(); }
    /**
     * This set stays writable, unlike the game's own read-only entry set.
     */
    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() { return map.object2IntEntrySet(); }
}
