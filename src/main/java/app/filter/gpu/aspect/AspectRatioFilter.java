/*
 * Wraps a GPU shader program that has one scale uniform per axis. Each uniform is set to baseScale
 * divided by the matching aspect ratio.
 */
package app.filter.gpu.aspect;

import android.content.Context;
import android.opengl.GLES20;

import app.photo.databinding.gl.util.GlHelper;
import app.text.StringDecoder;
import core.text.TextDecoder;

public class AspectRatioFilter extends GpuFilter {

    public int xScaleLocation;
    public int yScaleLocation;
    public float baseScale;
    public float aspectRatioX;
    public float aspectRatioY;

    /**
     * Reads both shader sources from app assets by decoded file names, then starts baseScale at 1.
     */
    public AspectRatioFilter(Context context) {
        super(
                context,
                GlHelper.readAssetText(context, TextDecoder.decode(new byte[]{}, 75)),
                GlHelper.readAssetText(context, StringDecoder.decode(new byte[]{}, 112))
        );
        baseScale = 1.0f;
    }

    public AspectRatioFilter(Context context, String vertexShaderSource, String fragmentShaderSource) {
        super(context, vertexShaderSource, fragmentShaderSource);
        baseScale = 1.0f;
    }

    @Override
    public void onInit() {
        // Runs the parent init first, because the uniform lookups below read program.
        super.onInit();
        xScaleLocation = GLES20.glGetUniformLocation(program, TextDecoder.decode(new byte[]{}, 168));
        yScaleLocation = GLES20.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 160));
    }

    public void setRatio(float xRatio, float yRatio) {
        aspectRatioX = xRatio;
        aspectRatioY = yRatio;

        // A zero ratio uploads 0 instead of dividing by it. Otherwise, with baseScale 1 and xRatio
        // 2, the x uniform gets 0.5.
        if (aspectRatioX != 0.0f) {
            setFloat(xScaleLocation, baseScale / aspectRatioX);
        } else {
            setFloat(xScaleLocation, 0.0f);
        }

        if (aspectRatioY != 0.0f) {
            setFloat(yScaleLocation, baseScale / aspectRatioY);
        } else {
            setFloat(yScaleLocation, 0.0f);
        }
    }
}
