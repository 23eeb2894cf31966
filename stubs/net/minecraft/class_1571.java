// Stand-in for GhastEntity.
package net.minecraft;

public class class_1571 extends class_1308 {
    public class_1571(class_1299<? extends class_1571> type, class_1937 world) { super(type, world); }

    public void method_7048(boolean shooting) {} // no face is drawn here

    public static class_5132.class_5133 method_26913() { return new class_5132.class_5133(); }
}
