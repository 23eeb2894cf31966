// Stand-in for Box.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238 method_997(class_243 offset) {
        return new class_238(this.minX + offset.field_1352, this.minY + offset.field_1351, this.minZ + offset.field_1350,
                this.maxX + offset.field_1352, this.maxY + offset.field_1351, this.maxZ + offset.field_1350);
    }

    public class_238 method_1009(double x, double y, double z) {
        return new class_238(this.minX - x, this.minY - y, this.minZ - z, this.maxX + x, this.maxY + y, this.maxZ + z);
    }

    boolean intersects(class_238 other) {
        return this.minX < other.maxX && this.maxX > other.minX && this.minY < other.maxY && this.maxY > other.minY
                && this.minZ < other.maxZ && this.maxZ > other.minZ;
    }
}
