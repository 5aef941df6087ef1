// Stand-in: the game's item stack.
package net.minecraft;
public record class_1799(String item, class_9304 enchantments) {
    public static final class_1799 field_8037 = new class_1799("", class_9304.field_49385);
    public static boolean method_7973(class_1799 a, class_1799 b) { return a.equals(b); }
    public class_1799 method_7972() { return new class_1799(item, enchantments); }
    public boolean method_7960() { return item.isEmpty(); }
    public <T> T method_58695(class_9331<? extends T> type, T fallback) {
        // Any type but enchantments gives the fallback here, whatever the stack holds.
        return type == class_9334.field_49633 ? (T) enchantments : fallback;
    }
}
