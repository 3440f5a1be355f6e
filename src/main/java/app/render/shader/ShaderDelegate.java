package app.render.shader;

/** The page that the camera shader's registry reports to. */
public interface ShaderDelegate {
}
