package app.render.core.gl.util;

import android.content.Context;

import app.photo.databinding.gl.util.GlHelper;

/** Reads a shader's source from the assets ({@link GlHelper#readAssetText}). */
public final class ShaderLoader {
    private ShaderLoader() {
    }

    public static String load(Context context, String name) {
        return GlHelper.readAssetText(context, name);
    }
}
