// Stand-in for EntityRenderer; nothing is drawn.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected float field_4673;
}
