// Stand-in for MoveControl.
package net.minecraft;

public class class_1335 {
    protected double field_6370;
    protected double field_6369;
    protected double field_6367;
    protected class_1336 field_6374 = class_1336.field_6377;

    public class_1335(class_1308 entity) {}

    /**
     * The speed argument is dropped here, unlike Minecraft, which keeps it for the move.
     */
    public void method_6239(double x, double y, double z, double speed) {
        this.field_6370 = x;
        this.field_6369 = y;
        this.field_6367 = z;
        this.field_6374 = class_1336.field_6378;
    }

    public boolean method_6241() { return this.field_6374 == class_1336.field_6378; }

    public double method_6236() { return this.field_6370; }

    public double method_6235() { return this.field_6369; }

    public double method_6237() { return this.field_6367; }

    public void method_6240() {} // a plain mob here does not walk

    public enum class_1336 {
        field_6377,
        field_6378
    }
}
