// Stand-in for EntityTrackingSection.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public record class_5572<T extends class_5568>(List<T> entities) {
    public Stream<T> method_31766() { return this.entities.stream(); }
}
