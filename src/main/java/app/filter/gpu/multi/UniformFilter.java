/*
 * A GpuFilter that, after the parent's init, looks up three uniform locations in its program and
 * resets intensity to 1.0. The handles and intensity are public fields for callers to use.
 */
package app.filter.gpu.multi;

import android.content.Context;
import android.opengl.GLES20;

import app.codec.StringDecoder;
import app.filter.gpu.aspect.GpuFilter;
import common.codec.TextDecoder;

public class UniformFilter extends GpuFilter {

    public int textureHandle;
    public int sizeHandle;
    public float intensity;
    public int alphaHandle;

    /**
     * 构造
     */
    public UniformFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();

        // These lookups run after super.onInit and use whatever program value the parent has left.
        // glGetUniformLocation returns -1 for any name that is not an active uniform.
        textureHandle = GLES20.glGetUniformLocation(program, TextDecoder.decode(new byte[]{}, 15));
        alphaHandle = GLES20.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 244));
        sizeHandle = GLES20.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 113));
        intensity = 1.0f;
    }
}
