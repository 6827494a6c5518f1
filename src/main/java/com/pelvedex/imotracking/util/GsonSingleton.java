/*
 * Holds one Gson instance, made when the class loads, that every getInstance caller shares.
 */
package com.pelvedex.imotracking.util;

import com.google.gson.Gson;

public class GsonSingleton {
    private static final Gson sGson = new Gson();

    public static Gson getInstance() {
        return sGson;
    }
}
