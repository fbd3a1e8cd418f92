/*
 * Collects Gson settings and builds the codec used for drawer folders.
 */
package com.android.launcher3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import projekt.launcher.providers.DrawerFolderInfo;

/** Builds the JSON codec for saved drawer folders. */
public final class JsonBuilder {
    private final GsonBuilder builder = new GsonBuilder();

    public void registerAdapter(JsonTypeAdapter adapter) {
        // The adapter is bound to DrawerFolderInfo only; register it before create, which builds
        // from the settings held at that moment.
        builder.registerTypeAdapter(DrawerFolderInfo.class, adapter);
    }

    public Gson create() {
        return builder.create();
    }
}
