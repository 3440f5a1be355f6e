/*
 * Maps layout resource ids to data binding classes for twelve layouts and passes the remaining
 * work to other mappers. A layout id is first turned into a small case number through layoutIds,
 * then getDataBinder checks the root view's tag against an expected string before it builds the
 * matching binder. getLayoutId works in the other direction, from a tag string to a layout id,
 * through LayoutIdLookup.tagToId. Both tables are filled once in static initializers and are only
 * read afterwards, and collectDependencies lists further mappers for layouts this table does not
 * cover.
 */
package app.magic.layout;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

/**
 * Subclass of DataBinderMapper whose overrides return null or 0 for layout ids and tags outside
 * its own tables, and throw only for a known layout whose root view tag is missing or does not
 * match.
 */
public class MagicViewFactory extends DataBinderMapper {

    /**
     * Values are case numbers 1 to 12 read by the switch in getDataBinder. 0 is left unused
     * because SparseIntArray.get returns 0 for a missing key, and the methods below treat that as
     * a layout this mapper does not own.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(12);//layout文件布局数量

    static {
        // Adding a layout takes three matching changes: a put here with the next case number, a
        // case with that number in getDataBinder(View), and an entry in LayoutIdLookup.tagToId.
        layoutIds.put(LayoutIds.magic_camera_red_count_time, 1);
        layoutIds.put(LayoutIds.magic_dialog_feature_tips, 2);
        layoutIds.put(LayoutIds.magic_dialog_get_reward, 3);
        layoutIds.put(LayoutIds.magic_dialog_new_user_recommand, 4);
        layoutIds.put(LayoutIds.magic_fragment_main, 5);
        layoutIds.put(LayoutIds.magic_fragment_main_scroll_part, 6);
        layoutIds.put(LayoutIds.magic_fragment_result, 7);
        layoutIds.put(LayoutIds.magic_fragment_tab, 8);
        layoutIds.put(LayoutIds.magic_fragment_toast_dialog, 9);
        layoutIds.put(LayoutIds.magic_layout_result, 10);
        layoutIds.put(LayoutIds.magic_new_user_guide_dialog, 11);
        layoutIds.put(LayoutIds.magic_wallpaper_recommend_dialog, 12);
    }

    /**
     * Builds a new list on each call holding eight other mappers. The initial capacity of 18 is
     * only a sizing hint and does not limit the list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.databinding.DataBinderMapperImpl());
        result.add(new app.ui.dialog2.LibcommonDataBinderMapper());
        result.add(new app.ad.mapper.AdDataBinderMapper());
        result.add(new app.binding4.AppDataBinderMapper());
        result.add(new app.binding2.DataBinderMapper());
        result.add(new app.cache.core.strings.TabViewFactory());
        result.add(new app.binding3.BindingMapper());
        return result;
    }

    /**
     * Multi-root variant that returns null for a null or empty array and for an id not in
     * layoutIds. For a known id it only checks that the first view carries a tag, throwing
     * RuntimeException when it does not, and otherwise still returns null, so no binder is built
     * here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // layoutIds.get yields 0 for unknown ids, so this positive test is the membership check.
        if (layoutIds.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(core.util.text.TextDecoder.StringDecoder.decode(new byte[]{}, 26));
            }
        }
        return null;
    }

    /**
     * Single-root variant that builds the binder object for a known layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, LayoutIds.magic_fragment_main gives 5 and leads to case 5. An id absent
        // from the table gives 0, skips the whole block and reaches the final return null.
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            // view is dereferenced without a null check, so callers must pass a non-null root view
            // for any known layout id.
            Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to a binder, so this throws
            // RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException(core.util.text.TextDecoder.StringDecoder.decode(new byte[]{}, 57));
            }
            // Each case compares the tag with one expected string, calling equals on the string
            // side, so a tag that is not a String never matches. A match constructs the binder
            // from component and view; otherwise the case throws IllegalArgumentException.
            switch (id) {
                case 1: {
                    if (core.util.text.TextDecoder.StringDecoder.decode(new byte[]{}, 64).equals(tag)) {
                        return new app.feature.magic.layout.binder.MagicCameraBinder(component, view);
                    }
                    // The exception message comes from SpanStyler, given a fresh StringBuilder and
                    // the tag that was found on the view. Some cases use buildMessage and others
                    // appendMessage.
                    throw new IllegalArgumentException(app.common.text.SpanHelper.SpanStyler.buildMessage(new byte[]{}, 204, new StringBuilder(), tag));
                }
                case 2: {
                    if (app.common.StringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 141).equals(tag)) {
                        return new app.feature.magic.layout.binder.MagicFeatureTipsBinder(component, view);
                    }
                    throw new IllegalArgumentException(app.common.text.SpanHelper.SpanStyler.buildMessage(new byte[]{}, 72, new StringBuilder(), tag));
                }
                case 3: {
                    if (core.util.text.TextDecoder.StringDecoder.decode(new byte[]{}, 221).equals(tag)) {
                        return new app.feature.magic.layout.binder.MagicRewardBinder(component, view);
                    }
                    throw new IllegalArgumentException(app.common.text.SpanHelper.SpanStyler.appendMessage(new byte[]{}, 32, new StringBuilder(), tag));
                }
                case 4: {
                    if (core.util.text.TextDecoder.StringDecoder.decode(new byte[]{}, 84).equals(tag)) {
                        return new app.feature.magic.layout.binder.MagicDialogBinder(component, view);
                    }
                    throw new IllegalArgumentException(app.common.text.SpanHelper.SpanStyler.buildMessage(new byte[]{}, 82, new StringBuilder(), tag));
                }
                case 5: {
                    if (core.util.text.TextDecoder.StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
                        return new app.feature.magic.layout.binder.MagicMainBinder(component, view);
                    }
                    throw new IllegalArgumentException(app.common.text.SpanHelper.SpanStyler.appendMessage(new byte[]{}, 226, new StringBuilder(), tag));
                }
                case 6: {
                    if (core.util.text.TextDecoder.StringDecoder.decode(new byte[]{}, 63).equals(tag)) {
                        return new app.feature.magic.layout.binder.MagicTabBinder(component, view);
                    }
                    throw new IllegalArgumentException(app.common.text.SpanHelper.SpanStyler.buildMessage(new byte[]{}, 80, new StringBuilder(), tag));
                }
                case 7: {
                    if (app.common.StringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 149).equals(tag)) {
                        return new app.feature.magic.layout.binder.MagicToastBinder(component, view);
                    }
                    throw new IllegalArgumentException(app.common.text.SpanHelper.SpanStyler.appendMessage(new byte[]{}, 47, new StringBuilder(), tag));
                }
                case 8: {
                    if (core.util.text.TextDecoder.StringDecoder.decode(new byte[]{}, 143).equals(tag)) {
                        return new app.feature.magic.layout.binder.MagicBannerBinder(component, view);
                    }
                    throw new IllegalArgumentException(app.common.text.SpanHelper.SpanStyler.appendMessage(new byte[]{}, 223, new StringBuilder(), tag));
                }
                case 9: {
                    if (app.common.StringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 100).equals(tag)) {
                        return new app.feature.magic.layout.binder.MagicResultBinder(component, view);
                    }
                    throw new IllegalArgumentException(app.common.text.SpanHelper.SpanStyler.appendMessage(new byte[]{}, 146, new StringBuilder(), tag));
                }
                case 10: {
                    if (core.util.text.TextDecoder.StringDecoder.decode(new byte[]{}, 118).equals(tag)) {
                        return new app.feature.magic.layout.binder.MagicLayoutBinder(component, view);
                    }
                    throw new IllegalArgumentException(app.common.text.SpanHelper.SpanStyler.appendMessage(new byte[]{}, 15, new StringBuilder(), tag));
                }
                case 11: {
                    if (core.util.text.TextDecoder.StringDecoder.decode(new byte[]{}, 218).equals(tag)) {
                        return new app.feature.magic.layout.binder.MagicGuideBinder(component, view);
                    }
                    throw new IllegalArgumentException(app.common.text.SpanHelper.SpanStyler.buildMessage(new byte[]{}, 149, new StringBuilder(), tag));
                }
                case 12: {
                    if (app.common.StringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 231).equals(tag)) {
                        return new app.feature.magic.layout.binder.MagicWallpaperBinder(component, view);
                    }
                    throw new IllegalArgumentException(app.common.text.SpanHelper.SpanStyler.buildMessage(new byte[]{}, 163, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when the id is not in layoutIds, since each of cases 1 to 12 either returns
        // or throws.
        return null;
    }

    /**
     * Reverse lookup from a view tag string to a layout id, returning 0 when the tag is null or
     * not found in tagToId.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The Integer from the map is unboxed only after the null check, so a miss returns 0
        // instead of throwing NullPointerException.
        Integer tmpVal = LayoutIdLookup.tagToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Keeps the tag-to-layout table in its own class, so its map is built by the static block when
     * this nested class is first used, separately from layoutIds.
     */
    public static class LayoutIdLookup {
        /**
         * Filled by twelve puts, one per layout in layoutIds. Keys are the strings returned by the
         * decode calls, and a later put with an equal key would replace the earlier entry.
         */
        public static final HashMap<String, Integer> tagToId = new HashMap<String, Integer>(12);

        static {
            tagToId.put(app.common.StringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 243), LayoutIds.magic_camera_red_count_time);
            tagToId.put(app.common.StringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 6), LayoutIds.magic_dialog_feature_tips);
            tagToId.put(core.util.text.TextDecoder.StringDecoder.decode(new byte[]{}, 42), LayoutIds.magic_dialog_get_reward);
            tagToId.put(core.util.text.TextDecoder.StringDecoder.decode(new byte[]{}, 225), LayoutIds.magic_dialog_new_user_recommand);
            tagToId.put(app.common.StringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 43), LayoutIds.magic_fragment_main);
            tagToId.put(app.common.StringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 244), LayoutIds.magic_fragment_main_scroll_part);
            tagToId.put(app.common.StringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 255), LayoutIds.magic_fragment_result);
            tagToId.put(core.util.text.TextDecoder.StringDecoder.decode(new byte[]{}, 84), LayoutIds.magic_fragment_tab);
            tagToId.put(core.util.text.TextDecoder.StringDecoder.decode(new byte[]{}, 221), LayoutIds.magic_fragment_toast_dialog);
            tagToId.put(app.common.StringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 150), LayoutIds.magic_layout_result);
            tagToId.put(core.util.text.TextDecoder.StringDecoder.decode(new byte[]{}, 47), LayoutIds.magic_new_user_guide_dialog);
            tagToId.put(app.common.StringDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 107), LayoutIds.magic_wallpaper_recommend_dialog);
        }
    }

  /**
   * Returns null for every id, so this mapper supplies no names for binding ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
