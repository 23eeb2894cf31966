// Stand-in for TrackTargetGoal.
package net.minecraft;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 field_6660;

    /**
     * checkVisibility is dropped here, unlike Minecraft, which keeps it for target checks.
     */
    public class_1405(class_1308 mob, boolean checkVisibility) { this.field_6660 = mob; }
}
