/*
 * Holds one shared registry instance carrying a shader delegate, an on/off flag and a shader
 * program, all publicly writable.
 */
package app.render.shader;

import app.render.core.gl.shader.filter.program.ShaderProgram;

public class ShaderRegistry {

    public static final ShaderRegistry INSTANCE = new ShaderRegistry();
    public ShaderDelegate delegate = null;
    public boolean enabled = false;
    public ShaderProgram program = new ShaderProgram();

}
