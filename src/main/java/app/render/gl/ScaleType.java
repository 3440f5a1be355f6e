package app.render.gl;

/** How the camera frame fills the view: cropped to fill it, or fitted inside it. */
public enum ScaleType {
    CROP,
    FIT
}
