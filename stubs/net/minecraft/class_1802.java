// Stand-in for Items.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8543 = new class_1792();
    public static final class_1792 field_8814 = new class_1792();
}
