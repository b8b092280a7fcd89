/*
 * Turns the SDK's objects into the JSON text that is handed to the game, through Gson.
 */
package com.talrovio.android.framework;

import com.google.gson.Gson;

public class JsonUtils {

    public static String toJSONString(Object object) {
        return new Gson().toJson(object);
    }
}
