/*
 * Maps the main module's only layout, pkb, to its binding. getDataBinder turns a layout id into a
 * binding after checking the root view's tag, and getLayoutId turns that tag back into the layout
 * id.
 */
package com.app.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.main.databinding.ActivityMainBindingImpl;
import com.gyandroidek.bcctsccl.R;

/**
 * The main module's layouts and their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    /**
     * SparseIntArray.get gives 0 for keys it lacks, so the lookup below checks for a value above
     * 0; any other layout id returns null.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pkb, LAYOUT_ACTIVITYMAIN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A root with no tag, or with any tag other than the one getLayoutId maps to pkb,
            // throws instead of building a binding.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_ACTIVITYMAIN) {
                if ("layout/pkb_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pkb is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The result is null whatever views are passed.
        if (views == null || views.length == 0) {
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        return "layout/pkb_0".equals(tag) ? R.layout.pkb : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
