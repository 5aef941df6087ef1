// Stand-in: the game's enchantment.
package net.minecraft;
public record class_1887(String name) {
    /**
     * Always name plus digit level, unlike the game's translated, numeral-level name.
     */
    public static class_2561 method_8179(class_6880<class_1887> entry, int level) { return new class_2561(entry.value().name + " " + level); }
}
