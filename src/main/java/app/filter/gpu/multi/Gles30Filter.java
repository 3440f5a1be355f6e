/*
 * Builds a GLES30 filter that, once the parent has built the program, records five uniform
 * locations. It also loads two textures from assets and resets three float parameters. Both
 * textures are deleted when the filter is destroyed.
 */
package app.filter.gpu.multi;

import android.content.Context;
import android.opengl.GLES30;

import app.filter.gpu.aspect.GpuFilter;
import app.photo.databinding.gl.util.GlHelper;
import app.text.StringDecoder;
import core.text.TextDecoder;

public class Gles30Filter extends GpuFilter {

    public int uniformLocationA;
    public int uniformLocationB;
    public int uniformLocationC;
    public int uniformLocationD;
    public int uniformLocationE;

    public int textureId1;
    public int textureId2;

    public float scaleFactor;
    public float smoothness;
    public float strength;

    public Gles30Filter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        // These lookups need program, so they follow super.onInit(). Each location is stored as
        // returned, including -1 when a name is not an active uniform.
        uniformLocationA = GLES30.glGetUniformLocation(program, TextDecoder.decode(new byte[]{}, 74));
        uniformLocationC = GLES30.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 2));
        uniformLocationB = GLES30.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 82));
        uniformLocationD = GLES30.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 157));
        uniformLocationE = GLES30.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 146));
        textureId1 = GlHelper.loadTexture(context, TextDecoder.decode(new byte[]{}, 125));
        textureId2 = GlHelper.loadTexture(context, TextDecoder.decode(new byte[]{}, 134));
        // Every onInit resets these three parameters to the same fixed values.
        scaleFactor = 1.040816f;
        smoothness = 0.01960784f;
        strength = 1.0f;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both texture names go into one array so a single call frees them; the count 2 must match
        // that array's length.
        GLES30.glDeleteTextures(2, new int[]{textureId1, textureId2}, 0);
    }
}
