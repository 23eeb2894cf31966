// Stand-in for ServerEntityManager, a mixin target here.
package net.minecraft;

public class class_5579 {}
