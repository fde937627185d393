/*
 * Holds the mod identifier used by the loader annotation, and its private constructor keeps the
 * class from being instantiated.
 */
package com.misaro.simplehomes;

public final class SimpleHomes {
    public static final String MOD_ID = "simplehomes";

    private SimpleHomes() {
    }
}
