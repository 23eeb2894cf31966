// Stand-in for SectionedEntityCache.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public record class_5573<T extends class_5568>(Map<Long, List<class_5572<T>>> sections) {
    public Stream<class_5572<T>> method_31782(long chunkPos) { return this.sections.getOrDefault(chunkPos, List.of()).stream(); }
}
