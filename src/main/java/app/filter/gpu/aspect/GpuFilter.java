/*
 * Wraps one GLES20 shader program whose only shared state is the program handle, where 0 means
 * there is none. init() calls onInit(), which compiles both sources with GlHelper, links them,
 * frees the shader objects and then calls the onLinked() hook; only after that can onDraw() and
 * setFloat() bind the program. onDestroy() deletes it and resets the handle to 0, so later drawing
 * calls do nothing until init() runs again. A null source leaves the handle at 0 from the start.
 * The three size callbacks only record their values for subclasses.
 */
package app.filter.gpu.aspect;

import android.content.Context;
import android.opengl.GLES20;

import app.photo.databinding.gl.util.GlHelper;

/**
 * A GL filter: compiles its vertex and fragment shaders into a program on {@link #init()}, keeps the texture, view
 * and output sizes it is told, and sets its uniforms. Without shader sources it draws nothing of its own (a group).
 */
public class GpuFilter {
    /**
     * The pass-through pair the one-argument constructor uses: the vertex shader copies position
     * and texture coordinate unchanged, and the fragment shader samples inputImageTexture at that
     * coordinate.
     */
    public static final String PASS_VERTEX_SHADER =
            "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\n"
                    + "void main() {\n gl_Position = position;\n textureCoordinate = inputTextureCoordinate.xy;\n}\n";
    public static final String PASS_FRAGMENT_SHADER =
            "precision mediump float;\nvarying vec2 textureCoordinate;\nuniform sampler2D inputImageTexture;\n"
                    + "void main() {\n gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}\n";

    public Context context;
    public final String vertexShader;
    public final String fragmentShader;
    /**
     * GL program handle; 0 means none was created or it was deleted, and each GL call below checks
     * it before use.
     */
    public int program;
    /**
     * Set to the same handle after linking and cleared to 0 together with program in onDestroy().
     */
    public int programId;
    public int width, height;
    public int textureWidth, textureHeight;
    public int viewWidth, viewHeight;
    /**
     * Set by init() after onInit() returns, even when onInit() skipped compiling; cleared by
     * onDestroy().
     */
    public boolean initialized;

    public GpuFilter(Context context) {
        this(context, PASS_VERTEX_SHADER, PASS_FRAGMENT_SHADER);
    }

    public GpuFilter(Context context, String vertexShader, String fragmentShader) {
        this.context = context;
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    public void init() {
        onInit();
        initialized = true;
    }

    /**
     * Every GLES20 call here needs a current GL context on the calling thread.
     */
    public void onInit() {
        if (vertexShader == null || fragmentShader == null) {
            return;
        }
        int vertex = GlHelper.compileShader(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragment = GlHelper.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        // Deleting attached shaders only flags them; GL frees them once the program is deleted,
        // and the linked program keeps working.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        programId = program;
        onLinked();
    }

    public void onLinked() {
    }

    public void onDraw() {
        if (program != 0) {
            GLES20.glUseProgram(program);
        }
    }

    public void onDestroy() {
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
            programId = 0;
        }
        initialized = false;
    }

    public void onTextureSizeChanged(int width, int height) {
        textureWidth = width;
        textureHeight = height;
    }

    public void onSizeChanged(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public void onOutputSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void applyAspectRatio(int aspectX, int aspectY) {
    }

    /**
     * The program is bound first because glUniform1f acts on the program in use; location must
     * belong to this program.
     */
    public void setFloat(int location, float value) {
        if (program != 0) {
            GLES20.glUseProgram(program);
            GLES20.glUniform1f(location, value);
        }
    }
}
