// Stand-in for EntityTrackingStatus.
package net.minecraft;

public record class_5584(boolean method_31883) {}
