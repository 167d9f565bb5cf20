/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.common.http.event;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The kit reads the app's server beans (group, advertisement) by their JSON field names. */
public final class Beans {
    private static final Gson gson = new Gson();

    private Beans() {
    }

    public static JsonObject json(Object bean) {
        JsonElement tree = gson.toJsonTree(bean);
        return tree.isJsonObject() ? tree.getAsJsonObject() : new JsonObject();
    }

    public static String string(JsonObject json, String field) {
        JsonElement value = json.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public static int integer(JsonObject json, String field) {
        JsonElement value = json.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }
}
