package app.filter.gpu.multi;

import android.content.Context;

import app.filter.gpu.aspect.GpuFilter;

/** A filter that draws its input as it is. */
public class PassFilter extends GpuFilter {

    public PassFilter(Context context) {
        super(context);
    }
}
