/*
 * Serializes drawer folders for Gson; JsonBuilder registers it for DrawerFolderInfo.
 */
package com.android.launcher3;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import projekt.launcher.providers.DrawerFolderInfo;

/** Writes a drawer folder as {"title": ..., "apps": [component names in folder order]}. */
public final class JsonTypeAdapter implements JsonSerializer<DrawerFolderInfo> {
    @Override
    public JsonElement serialize(DrawerFolderInfo folder, Type type, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        // A null title becomes JSON null rather than a missing key.
        json.addProperty("title", folder.title == null ? null : folder.title.toString());
        JsonArray apps = new JsonArray();
        for (Object item : folder.contents) {
            // Every content item must be a ShortcutInfo, or the cast throws ClassCastException;
            // order follows folder.contents, and an empty folder gives an empty apps array.
            apps.add(((ShortcutInfo) item).componentName);
        }
        json.add("apps", apps);
        return json;
    }
}
