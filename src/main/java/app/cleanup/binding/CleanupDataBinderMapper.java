/*
 * Resolves Android data-binding objects for seven layouts of the cleanup module. The data binding
 * library calls getLayoutId to turn a root view's tag into a layout resource. It then calls
 * getDataBinder, which maps that resource through layoutIds to a local index from 1 to 7, checks
 * the view's tag and builds the matching binding. The two static tables must cover the same
 * layouts, because one supplies the resource and the other supplies the index the switch tests.
 * Layouts outside this module yield null or 0, and collectDependencies lists the other mappers.
 */
package app.cleanup.binding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding3.BindingMapper;
import app.binding4.AppDataBinderMapper;
import app.cache.core.strings.TabViewFactory;
import app.cleanup.viewholder.CleanupViewFactory;
import app.feature.cleanup.binding.impl.CacheFileResolver;
import app.feature.cleanup.binding.impl.ChangeBgDialogTipsBinding;
import app.feature.cleanup.binding.impl.Checks;
import app.feature.cleanup.binding.impl.CleanupFragmentAppManagerMainBindingImpl;
import app.feature.cleanup.binding.impl.CleanupFragmentPointBindingImpl;
import app.feature.cleanup.binding.impl.CleanupFragmentPointToolBindingImpl;
import app.feature.cleanup.binding.impl.InitParams;
import app.feature.tools.ToolsDataBinderMapper;
import app.ui.binder.ViewBinderMapper;
import app.util.format.span.SpanStyler;
import app.util.text.codec.core.StringDecoder;

public class CleanupDataBinderMapper extends DataBinderMapper {

    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key. The value 0
     * therefore means "not a layout of this module", and no constant may be 0.
     */
    private static final int LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN = 1;

    private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 2;

    private static final int LAYOUT_CLEANUPFRAGMENTPOINTTOOL = 3;

    private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE = 4;

    private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME = 5;

    private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY = 6;

    private static final int LAYOUT_CLEANUPITEMPOINT = 7;

    // Maps each layout resource of this module to its local binding index.
    public static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(7);

    static {
        // Keys are layout resource ids and values are the local indexes above. A layout added to
        // the switch needs an entry here, or getDataBinder returns null for it.
        layoutIds.put(CleanupLayout.cleanup_fragment_app_manager_main, LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN);
        layoutIds.put(CleanupLayout.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
        layoutIds.put(CleanupLayout.cleanup_fragment_point_tool, LAYOUT_CLEANUPFRAGMENTPOINTTOOL);
        layoutIds.put(CleanupLayout.cleanup_item_app_manager_page_app_size, LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE);
        layoutIds.put(CleanupLayout.cleanup_item_app_manager_page_install_time, LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME);
        layoutIds.put(CleanupLayout.cleanup_item_app_manager_page_use_frequency, LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY);
        layoutIds.put(CleanupLayout.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
    }

    /**
     * Multi-root variant: it validates a tag but never builds a binding, so it returns null even
     * for this module's layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Check array dataBindings infer tag is existing.
        if (views != null && views.length != 0) {
            // Layouts from other modules map to 0 and skip the tag check entirely.
            if (layoutIds.get(layoutId) > 0) {
                // Only the first root view's tag is inspected; the remaining views are not
                // checked.
                Object tag = views[0].getTag();
                if (tag == null) throw new RuntimeException(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 253));
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root view's tag string to its layout resource id.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag answers 0 directly, the same value returned for a tag that is not registered.
        if (tag == null) {
            return 0;
        }
        // For example, the tag registered next to cleanup_fragment_point returns that resource id,
        // which getDataBinder can then map to index 2.
        Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, holding seven mappers whose layouts this module's
        // layouts may use.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ViewBinderMapper());
        result.add(new CleanupViewFactory());
        result.add(new AppDataBinderMapper());
        result.add(new ToolsDataBinderMapper());
        result.add(new TabViewFactory());
        result.add(new BindingMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Trace: layoutId cleanup_fragment_point gives 2, which selects the
        // LAYOUT_CLEANUPFRAGMENTPOINT case, checks the tag and returns a
        // CleanupFragmentPointBindingImpl. Any other module's layout gives 0 and falls through to
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A tagged root is required for every layout of this module; a missing tag fails here
            // before any case is chosen.
            if (tag == null) throw new RuntimeException(StringDecoder.decodeBytes(new byte[]{}, 28));
            switch (localizedLayoutId) {
                case LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN: {
                    // The comparison calls equals on the expected string, so a tag that is not a
                    // String or differs in any character is rejected. The exception message is
                    // built from a fresh StringBuilder and the actual tag.
                    if (!StringDecoder.decodeBytes(new byte[]{}, 87).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(SpanStyler.decodeWithBuilder(new byte[]{}, 135, builder, tag));
                    }
                    return new CleanupFragmentAppManagerMainBindingImpl(component, view);
                }
                // The remaining cases repeat the same pattern: an exact tag match, then a binding
                // constructed from the same component and root view.
                case LAYOUT_CLEANUPFRAGMENTPOINT: {
                    if (!oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 82).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(SpanStyler.decodeWithBuilderAlt(new byte[]{}, 93, builder, tag));
                    }
                    return new CleanupFragmentPointBindingImpl(component, view);
                }
                case LAYOUT_CLEANUPFRAGMENTPOINTTOOL: {
                    if (!oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 61).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(SpanStyler.decodeWithBuilderAlt(new byte[]{}, 225, builder, tag));
                    }
                    return new CleanupFragmentPointToolBindingImpl(component, view);
                }
                // The three app-manager page item layouts each get a separate binding class,
                // chosen only by local index.
                case LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE: {
                    if (!oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 63).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(SpanStyler.decodeWithBuilder(new byte[]{}, 123, builder, tag));
                    }
                    return new InitParams(component, view);
                }
                case LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME: {
                    if (!oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 219).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(SpanStyler.decodeWithBuilderAlt(new byte[]{}, 92, builder, tag));
                    }
                    return new Checks(component, view);
                }
                case LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY: {
                    if (!oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 205).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(SpanStyler.decodeWithBuilder(new byte[]{}, 174, builder, tag));
                    }
                    return new CacheFileResolver(component, view);
                }
                // The last index, 7, is the highest value the switch handles.
                case LAYOUT_CLEANUPITEMPOINT: {
                    if (!StringDecoder.decodeBytes(new byte[]{}, 253).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(SpanStyler.decodeWithBuilderAlt(new byte[]{}, 219, builder, tag));
                    }
                    return new ChangeBgDialogTipsBinding(component, view);
                }
            }
        }
        // Reached only for layouts not in layoutIds; a known index always returns a binding or
        // throws.
        return null;
    }

    // Maps each layout tag to its layout resource.
    public static class LayoutIdLookup {

        /**
         * Filled once during class initialization with seven entries whose values are the same
         * resources keyed in layoutIds.
         */
        public static final java.util.HashMap<String, Integer> layoutIdsByTag = new java.util.HashMap<String, Integer>(7);

        static {
            // Each key is the string a layout's root view carries as its tag; it must equal the
            // string the matching getDataBinder case compares against.
            layoutIdsByTag.put(StringDecoder.decodeBytes(new byte[]{}, 105), CleanupLayout.cleanup_fragment_app_manager_main);
            layoutIdsByTag.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 126), CleanupLayout.cleanup_fragment_point);
            layoutIdsByTag.put(StringDecoder.decodeBytes(new byte[]{}, 42), CleanupLayout.cleanup_fragment_point_tool);
            layoutIdsByTag.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 64), CleanupLayout.cleanup_item_app_manager_page_app_size);
            layoutIdsByTag.put(StringDecoder.decodeBytes(new byte[]{}, 250), CleanupLayout.cleanup_item_app_manager_page_install_time);
            layoutIdsByTag.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 180), CleanupLayout.cleanup_item_app_manager_page_use_frequency);
            layoutIdsByTag.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 232), CleanupLayout.cleanup_item_point);
        }
    }

    /**
     * No binding-variable names are provided, so every id answers null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
