// Stand-in for Tameable.
package net.minecraft;

public interface class_6025 {
    class_1309 method_35057();

    default class_1309 method_67519() {
        class_1309 owner = this.method_35057();
        return owner instanceof class_6025 tameable && tameable.method_35057() != null ? tameable.method_67519() : owner;
    }
}
