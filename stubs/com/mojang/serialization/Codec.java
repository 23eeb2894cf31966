// Stand-in for DataFixerUpper's Codec, as a type only.
package com.mojang.serialization;

/**
 * No methods here, unlike DataFixerUpper.
 */
public interface Codec<A> {}
