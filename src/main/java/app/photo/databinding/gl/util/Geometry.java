package app.photo.databinding.gl.util;

/** The full-screen quad: its corners in clip space and the texture coordinates drawn at them (a triangle strip). */
public final class Geometry {
    public static final float[] VERTICES = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    public static final float[] TEX_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    private Geometry() {
    }
}
