/*
 * Combines five child GPU filters under one GpuFilter and keeps them in step. The constructor
 * builds every child, and each lifecycle call is then passed on to them in a fixed order: the
 * second, shader, pass, render and then uniform filter. Some children get sizes multiplied by
 * scale: the shader and render filters in both size calls, and the pass filter only for view size.
 * Output size is always passed on unscaled. onDestroy sets each child to null, and every
 * forwarding method skips null children, so calls made after destroy only reach the parent.
 */
package app.filter.gpu.multi;

import android.content.Context;

import app.codec.StringDecoder;
import app.filter.gpu.aspect.GpuFilter;
import app.photo.databinding.gl.util.GlHelper;
import common.codec.TextDecoder;

public class GroupFilter extends GpuFilter {

    /**
     * All children are public and mutable, so any of them may also be replaced or cleared from
     * outside; each method below checks for null before using one.
     */
    public PassFilter passFilter;
    public FilterGroup renderFilter;

    public ShaderFilter shaderFilter;
    public Gles30Filter secondFilter;
    public UniformFilter uniformFilter;
    // 中间几个子滤镜的尺寸缩放比例
    public float scale = 0.5f;

    /**
     * 构造
     */
    public GroupFilter(Context context) {
        // The parent gets no shader sources of its own; the shader text used comes from the
        // children built below.
        super(context, null, null);

        // The first argument is a decoded string, and the second is the text of an asset file
        // whose name is decoded at the same point.
        secondFilter = new Gles30Filter(context
                , StringDecoder.decode(new byte[]{}, 87)
                , GlHelper.readAssetText(context
                , TextDecoder.decode(new byte[]{}, 223)));
        // From here on the children receive the inherited context field rather than the
        // constructor parameter.
        shaderFilter = new ShaderFilter(this.context);

        passFilter = new PassFilter(this.context);
        renderFilter = new FilterGroup(this.context);
        uniformFilter = new UniformFilter(this.context
                , StringDecoder.decode(new byte[]{}, 104)
                , GlHelper.readAssetText(this.context
                , TextDecoder.decode(new byte[]{}, 93)));
    }

    @Override
    public void init() {
        // The parent is initialised first, then each non-null child in the order they are declared
        // below.
        super.init();

        if (secondFilter != null) {
            secondFilter.init();
        }
        if (shaderFilter != null) {
            shaderFilter.init();
        }

        if (passFilter != null) {
            passFilter.init();
        }
        if (renderFilter != null) {
            renderFilter.init();
        }
        if (uniformFilter != null) {
            uniformFilter.init();
        }
    }

    @Override
    public void onDestroy() {
        // Setting each child to null after destroying it means a second onDestroy call will not
        // destroy the same child again.
        super.onDestroy();

        if (secondFilter != null) {
            secondFilter.onDestroy();
            secondFilter = null;
        }
        if (shaderFilter != null) {
            shaderFilter.onDestroy();
            shaderFilter = null;
        }
        if (passFilter != null) {
            passFilter.onDestroy();
            passFilter = null;
        }
        if (renderFilter != null) {
            renderFilter.onDestroy();
            renderFilter = null;
        }
        if (uniformFilter != null) {
            uniformFilter.onDestroy();
            uniformFilter = null;
        }
    }

    @Override
    public void onTextureSizeChanged(int textureWidth, int textureHeight) {
        // The parent is not called here, so only the children hear about texture size changes.
        if (secondFilter != null) {
            secondFilter.onTextureSizeChanged(textureWidth, textureHeight);
        }
        if (shaderFilter != null) {
            // With scale 0.5 a 1080x1920 texture becomes 540x960; the int cast truncates, so a
            // width of 1081 also gives 540.
            shaderFilter.onTextureSizeChanged((int) (textureWidth * scale), (int) (textureHeight * scale));
        }

        if (passFilter != null) {
            passFilter.onTextureSizeChanged(textureWidth, textureHeight);
        }
        if (renderFilter != null) {
            renderFilter.onTextureSizeChanged((int) (textureWidth * scale), (int) (textureHeight * scale));
        }
        if (uniformFilter != null) {
            uniformFilter.onTextureSizeChanged(textureWidth, textureHeight);
        }
    }

    @Override
    public void onSizeChanged(int viewWidth, int viewHeight) {
        // Unlike texture size, view size scales the pass filter too; the second and uniform
        // filters keep the full size.
        super.onSizeChanged(viewWidth, viewHeight);

        if (secondFilter != null) {
            secondFilter.onSizeChanged(viewWidth, viewHeight);
        }
        if (shaderFilter != null) {
            shaderFilter.onSizeChanged((int) (viewWidth * scale), (int) (viewHeight * scale));
        }

        if (passFilter != null) {
            passFilter.onSizeChanged((int) (viewWidth * scale), (int) (viewHeight * scale));
        }
        if (renderFilter != null) {
            renderFilter.onSizeChanged((int) (viewWidth * scale), (int) (viewHeight * scale));
        }
        if (uniformFilter != null) {
            uniformFilter.onSizeChanged(viewWidth, viewHeight);
        }
    }

    @Override
    public void onOutputSizeChanged(int outputWidth, int outputHeight) {
        // The parent's width and height fields are set directly instead of calling super, and
        // every child receives the unscaled output size.
        this.width = outputWidth;
        this.height = outputHeight;

        if (secondFilter != null) {
            secondFilter.onOutputSizeChanged(outputWidth, outputHeight);
        }
        if (shaderFilter != null) {
            shaderFilter.onOutputSizeChanged(outputWidth, outputHeight);
        }

        if (passFilter != null) {
            passFilter.onOutputSizeChanged(outputWidth, outputHeight);
        }
        if (renderFilter != null) {
            renderFilter.onOutputSizeChanged(outputWidth, outputHeight);
        }
        if (uniformFilter != null) {
            uniformFilter.onOutputSizeChanged(outputWidth, outputHeight);
        }
    }
}
