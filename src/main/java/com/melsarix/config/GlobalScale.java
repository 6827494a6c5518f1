/*
 * Holds one process-wide float scale, starting at 1, that any caller may read or replace.
 */
package com.melsarix.config;

public class GlobalScale {

    private static float scale = 1;

    public static void setScale(float scale) {
        GlobalScale.scale = scale;
    }

    public static float getScale() {
        return scale;
    }

}
