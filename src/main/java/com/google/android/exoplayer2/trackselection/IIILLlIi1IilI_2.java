/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.google.android.exoplayer2.trackselection;

public abstract class IIILLlIi1IilI_2 {
}
