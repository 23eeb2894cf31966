// Stand-in for ChunkPos.
package net.minecraft;

public record class_1923(int x, int z) {
    public long method_8324() { return (long) this.x & 0xFFFFFFFFL | ((long) this.z & 0xFFFFFFFFL) << 32; }
}
