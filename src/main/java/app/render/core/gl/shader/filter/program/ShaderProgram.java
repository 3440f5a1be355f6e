package app.render.core.gl.shader.filter.program;

/** The camera shader's settings that the preview page sets: the zoom level and scale (1 = none). */
public class ShaderProgram {
    public float zoomLevel = 1.0f;
    public float zoomScale = 1.0f;
}
