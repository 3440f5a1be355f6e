/*
 * Runs two AspectRatioFilter children beside its own GpuFilter base. Most lifecycle calls run on
 * the base first and then on each child in order. A destroyed child is set to null, and every
 * forwarding method skips a null child, so calls after onDestroy reach only the base.
 */
package app.filter.gpu.multi;

import android.content.Context;

import app.filter.gpu.aspect.AspectRatioFilter;
import app.filter.gpu.aspect.GpuFilter;

public class FilterGroup extends GpuFilter {

    public AspectRatioFilter firstFilter;
    public AspectRatioFilter secondFilter;

    /**
     * The base gets null shader sources here, while both children load their shaders from assets
     * through their one-argument constructor.
     */
    public FilterGroup(Context context) {
        super(context, null, null);
        firstFilter = new AspectRatioFilter(context);
        secondFilter = new AspectRatioFilter(this.context);
    }

    public FilterGroup(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
        // In this form both children reuse the group's own shader sources.
        firstFilter = new AspectRatioFilter(context, vertexShader, fragmentShader);
        secondFilter = new AspectRatioFilter(this.context, vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        if (firstFilter != null) {
            firstFilter.onInit();
        }

        if (secondFilter != null) {
            secondFilter.onInit();
        }
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        // Only copies the size into the width and height fields of the group and of each child. It
        // calls neither the parent method nor the children's onOutputSizeChanged.
        this.width = width;
        this.height = height;
        if (firstFilter != null) {
            firstFilter.width = width;
            firstFilter.height = height;
        }

        if (secondFilter != null) {
            secondFilter.width = width;
            secondFilter.height = height;
        }
    }

    @Override
    public void onDraw() {
        super.onDraw();
        if (firstFilter != null) {
            firstFilter.onDraw();
        }

        if (secondFilter != null) {
            secondFilter.onDraw();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (firstFilter != null) {
            firstFilter.onDestroy();
            // Nulling the child after destroying it keeps a repeated onDestroy from destroying it
            // twice.
            firstFilter = null;
        }

        if (secondFilter != null) {
            secondFilter.onDestroy();
            secondFilter = null;
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        if (firstFilter != null) {
            firstFilter.onSizeChanged(width, height);
        }

        if (secondFilter != null) {
            secondFilter.onSizeChanged(width, height);
        }

    }

    @Override
    public void applyAspectRatio(int aspect1, int aspect2) {
        // The first child gets only a y ratio and the second only an x ratio, so each child has
        // one scale uniform set to 0. With baseScale 1, aspect1 4 and aspect2 3 give the first
        // child x 0 and y 1/3, and the second child x 1/4 and y 0.
        if (firstFilter != null) {
            firstFilter.setRatio(0.0f, aspect2);
        }

        if (secondFilter != null) {
            secondFilter.setRatio(aspect1, 0.0f);
        }

    }
}
