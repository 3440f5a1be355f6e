/*
 * Serves as the app's top-level data binding mapper. collectDependencies lists the library and
 * module mappers consulted alongside it. Both getDataBinder overloads only check that a view whose
 * id has a positive entry in layoutIds carries a tag, throwing if it does not; otherwise they
 * return null. Layout names resolve through a shared static map, defaulting to 0.
 */
package app.feature.modules.mapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import support.text.codec.strings.StringDecoder;

import app.binding2.DataBinderMapper;
import app.binding4.AppDataBinderMapper;

public class BindingMapper extends androidx.databinding.DataBinderMapper {

    public static class LayoutIdLookup {

        /**
         * Backs getLayoutId; it has initial capacity 0 and no entries are added here.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(0);
    }

    /**
     * SparseIntArray.get returns 0 for a missing key, which the getDataBinder overloads treat as
     * unmapped.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The capacity of 15 only preallocates; five mappers are added.
        List<androidx.databinding.DataBinderMapper> result = new ArrayList<>(15);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.ui.dialog2.LibcommonDataBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new DataBinderMapper());
        result.add(new app.cache.core.strings.TabViewFactory());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent context, View view, int viewId) {
        final int binderId = layoutIds.get(viewId);
        // Only a positive mapping requires a tag; if the tag is present the method still falls
        // through and returns null.
        if (binderId > 0) {
            final Object tag = view.getTag();
            if (null == tag) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 170));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent context, View[] views, int viewId) {
        // An empty or null array returns null before views[0] is accessed.
        if (views == null || views.length == 0) {
            return null;
        }
        int tagId = layoutIds.get(viewId);
        // Only the first view's tag is checked, even when several views are passed.
        Object tag = views[0].getTag();
        if (tagId > 0 && tag == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 12));
        }
        return null;
    }

    @Override
    public int getLayoutId(String key) {
        // A null key returns 0 rather than reaching the HashMap lookup.
        if (key == null) {
            return 0;
        }
        Integer tryGet = LayoutIdLookup.layoutIdMap.get(key);
        return tryGet != null ? tryGet : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
