// Stand-in for Vec3d.
package net.minecraft;

public class class_243 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public class_243 method_1031(double x, double y, double z) { return new class_243(this.field_1352 + x, this.field_1351 + y, this.field_1350 + z); }

    public class_243 method_1019(class_243 other) { return this.method_1031(other.field_1352, other.field_1351, other.field_1350); }

    public class_243 method_1020(class_243 other) { return this.method_1031(-other.field_1352, -other.field_1351, -other.field_1350); }

    public class_243 method_1021(double factor) { return new class_243(this.field_1352 * factor, this.field_1351 * factor, this.field_1350 * factor); }

    public double method_1033() {
        return Math.sqrt(this.field_1352 * this.field_1352 + this.field_1351 * this.field_1351 + this.field_1350 * this.field_1350);
    }

    public class_243 method_1029() {
        double length = this.method_1033();
        return length < 1.0E-4 ? field_1353 : this.method_1021(1.0 / length);
    }
}
