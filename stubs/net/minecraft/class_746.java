// Stand-in: the game's player.
package net.minecraft;
public class class_746 {
    public class_1799 mainHand = class_1799.field_8037;
    public class_1799 method_6047() { return mainHand; }
}
