/*
 * A shared singleton that returns fixed shader settings: a tile count of 3 and the DECAL tile
 * mode.
 */
package com.android.launcher3;

import android.graphics.Shader;

public final class ShaderConfig {
    public static final ShaderConfig INSTANCE = new ShaderConfig();

    public final int getTileCount() {
        return 3;
    }

    public final Shader.TileMode getTileMode() {
        return Shader.TileMode.DECAL;
    }
}
