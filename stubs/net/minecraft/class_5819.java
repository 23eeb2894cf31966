// Stand-in for Random, over java.util.Random.
package net.minecraft;

public record class_5819(java.util.Random random) {
    public int method_43048(int bound) { return this.random.nextInt(bound); }

    public float method_43057() { return this.random.nextFloat(); }

    public int method_39332(int min, int max) { return min + this.random.nextInt(max - min + 1); }
}
