/*
 * Holds the quad geometry, the video and surface sizes and a set of GPU filters keyed by slot, and
 * rewrites coordinates so the video fills or fits the surface. init builds the four float buffers
 * and installs filters in slots 0, 1 and 8. After a size change, updateTexCoords refills
 * vertexBuffer and texCoordBuffer, and drawRenderers passes the sizes to each filter;
 * releaseBuffers and releaseRenderers undo init.
 */
package app.render.gl;

import android.content.Context;
import android.util.SparseArray;

import app.render.shader.ShaderRegistry;
import app.filter.gpu.aspect.GpuFilter;
import app.filter.gpu.aspect.UniformBinding;
import app.filter.gpu.multi.GroupFilter;
import app.photo.databinding.gl.util.Geometry;
import app.photo.databinding.gl.util.GlHelper;

import java.nio.FloatBuffer;

public class RenderPipeline {
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    public FloatBuffer displayVertexBuffer;
    public FloatBuffer displayTexCoordBuffer;
    public int videoWidth, videoHeight;           // Width and height (video)
    public int surfaceWidth, surfaceHeight;         //  Width and height (window)
    public ShaderRegistry eglHelper = ShaderRegistry.INSTANCE;

    public ScaleType scaleType = ScaleType.CROP;
    public SparseArray<GpuFilter> renderers = new SparseArray<>();

    public void init(Context context) {
        createBuffers();
        releaseRenderers();
        renderers.put(0, new UniformBinding(context));
        renderers.put(1, new GroupFilter(context));
        renderers.put(8, new GpuFilter(context));
    }

    public final void releaseRenderers() {
        // Only keys 0 through 9 are visited for onDestroy, which covers the slots init fills;
        // clear() then empties the array.
        for (int i = 0; i < 10; i++) {
            if (renderers.get(i) != null) {
                renderers.get(i).onDestroy();
            }
        }
        renderers.clear();
    }

    public final void createBuffers() {
        releaseBuffers();
        vertexBuffer = GlHelper.toFloatBuffer(Geometry.VERTICES);
        texCoordBuffer = GlHelper.toFloatBuffer(Geometry.TEX_COORDS);
        displayVertexBuffer = GlHelper.toFloatBuffer(Geometry.VERTICES);
        displayTexCoordBuffer = GlHelper.toFloatBuffer(Geometry.TEX_COORDS);
    }

    public final void releaseBuffers() {
        if (displayVertexBuffer != null) {
            displayVertexBuffer.clear();
            displayVertexBuffer = null;
        }
        if (displayTexCoordBuffer != null) {
            displayTexCoordBuffer.clear();
            displayTexCoordBuffer = null;
        }
        if (vertexBuffer != null) {
            vertexBuffer.clear();
            vertexBuffer = null;
        }
        if (texCoordBuffer != null) {
            texCoordBuffer.clear();
            texCoordBuffer = null;
        }
    }

    public final void updateTexCoords() {
        float[] texturecoords = Geometry.TEX_COORDS;
        float[] vertexcoords = Geometry.VERTICES;

        // The larger ratio scales the video to cover the surface. For a 1080x1920 surface and a
        // 1920x1080 video, the ratios are 0.5625 and 1.7778, so the factor is 1.7778 and the
        // scaled size is 3413.33x1920; scaleWidth is then 3413/1080 = 3.160 and scaleHeight is
        // 1920/1920 = 1.
        float multiplyFactor = Math.max((float) surfaceWidth / videoWidth, (float) surfaceHeight / videoHeight);

        float newWidthView = multiplyFactor * videoWidth;        // New width
        float newHeightView = multiplyFactor * videoHeight;      // New high

        float scaleWidth = (float)Math.round(newWidthView )/ surfaceWidth;
        float scaleHeight = (float)Math.round(newHeightView )/ surfaceHeight;

        if (scaleType == ScaleType.FIT) {
            // Even-index vertex components are divided by scaleHeight and odd-index ones by
            // scaleWidth, while the texture coordinates keep their defaults.
            vertexcoords = new float[] {
                    vertexcoords[0] / scaleHeight, vertexcoords[1] / scaleWidth, vertexcoords[2] / scaleHeight, vertexcoords[3] / scaleWidth,
                    vertexcoords[4] / scaleHeight, vertexcoords[5] / scaleWidth, vertexcoords[6] / scaleHeight, vertexcoords[7] / scaleWidth
            };
            texturecoords = null;
        } else if (scaleType == ScaleType.CROP) {
            // The offset is the share of the texture trimmed from each side: with scaleWidth
            // 3.160, 1/3.160 = 0.3164 stays visible, so xOffset = 0.3418; with scaleHeight 1,
            // yOffset is 0.
            float minus = 1.0f / scaleWidth;
            float xOffset = (1.0f - minus) / 2.0f;
            minus = 1.0f / scaleHeight;
            float yOffset = (1.0f - minus) / 2.0f;

            // A nonzero default component becomes 1 - offset and a zero one becomes offset, so in
            // the example x runs from 0.3418 to 0.6582. The vertices keep their defaults.
            texturecoords = new float[] {
                    mirrorCoord(texturecoords[0], xOffset), mirrorCoord(texturecoords[1], yOffset), mirrorCoord(texturecoords[2], xOffset), mirrorCoord(texturecoords[3], yOffset),
                    mirrorCoord(texturecoords[4], xOffset), mirrorCoord(texturecoords[5], yOffset), mirrorCoord(texturecoords[6], xOffset), mirrorCoord(texturecoords[7], yOffset)
            };
            vertexcoords = null;
        }

        if (null == vertexcoords) {
            vertexcoords = Geometry.VERTICES;
        }

        if (null == texturecoords){
            texturecoords = Geometry.TEX_COORDS;
        }

        if (vertexBuffer == null || texCoordBuffer == null){
            createBuffers();
        }

        // clear resets position and limit so put writes from index 0, and position(0) rewinds the
        // buffer for reading. Only the main pair is rewritten; the display buffers keep their
        // defaults.
        vertexBuffer.clear();
        vertexBuffer.put(vertexcoords).position(0);

        texCoordBuffer.clear();
        texCoordBuffer.put(texturecoords).position(0);
    }

    public final float mirrorCoord(float flag, float coord){
        return flag != 0.0f ? 1.0f - coord : coord;
    }


    public final void drawRenderers() {
        // Every filter in slots 0 to 9 gets the video size as its texture size and the surface
        // size as its output size; only slots below 8 also get onSizeChanged.
        for (int i = 0; i < 10; i++) {
            if (renderers.get(i) != null) {
                renderers.get(i).onTextureSizeChanged(videoWidth, videoHeight);
                if (i < 8) {
                    renderers.get(i).onSizeChanged(videoWidth, videoHeight);
                }
                renderers.get(i).onOutputSizeChanged(surfaceWidth, surfaceHeight);
            }
        }
    }
}
