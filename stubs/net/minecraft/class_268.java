// Stand-in for Team.
package net.minecraft;

public class class_268 {
    public class_268(class_1297... members) {
        for (class_1297 member : members) {
            member.team = this;
        }
    }
}
