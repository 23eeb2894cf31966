// Stand-in for GoalSelector.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1355 {
    private final List<Map.Entry<Integer, class_1352>> goals = new ArrayList<>();
    private final Set<class_1352> running = new LinkedHashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        this.goals.add(Map.entry(priority, goal));
        this.goals.sort(Map.Entry.comparingByKey());
    }

    // stops what may not continue, starts what can start, ticks what runs
    void tick() {
        this.running.removeIf(goal -> {
            boolean stop = !goal.method_6266();
            if (stop) goal.method_6270();
            return stop;
        });
        // Every goal that can start is started, whatever its priority; Minecraft lets only one
        // goal hold each control.
        for (Map.Entry<Integer, class_1352> entry : this.goals) {
            class_1352 goal = entry.getValue();
            if (!this.running.contains(goal) && goal.method_6264()) {
                goal.method_6269();
                this.running.add(goal);
            }
        }
        this.running.forEach(class_1352::method_6268);
    }
}
