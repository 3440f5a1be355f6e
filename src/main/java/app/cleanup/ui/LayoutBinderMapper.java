/*
 * Resolves data-binding layouts for the cleanup screens to their binding classes. A static table
 * turns each layout id into a code from 1 to 13. The single-view getDataBinder switches on that
 * code and checks the root view's tag against an expected string before it constructs a binding.
 * LayoutTagLookup maps the other way, from tag to layout id, for getLayoutId. Both tables are
 * filled once in static initialisers and are only read afterwards by the code shown here.
 */
package app.cleanup.ui;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.format.span.base.SpanStyler;
import app.util.text.codec.base.StringDecoder;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are switch codes 1 to 13. SparseIntArray.get returns
     * 0 for an unknown key, so 0 means "not a layout of this module" and no real code may be 0.
     */
    public static final SparseIntArray layoutCodes;

    static {
        // The capacity of 13 matches the thirteen put calls below, so the array does not grow
        // while it is filled.
        layoutCodes = new SparseIntArray(13);

        // Each code here must match a case label in getDataBinder(DataBindingComponent, View,
        // int). A layout added here without a matching case falls through to default and yields
        // null.
        layoutCodes.put(LayoutIds.cleanupx_activity_gallery, 1);
        layoutCodes.put(LayoutIds.cleanupx_activity_preview, 2);
        layoutCodes.put(LayoutIds.cleanupx_activity_recycled, 3);
        layoutCodes.put(LayoutIds.cleanupx_dialog_album, 4);
        layoutCodes.put(LayoutIds.cleanupx_dialog_album_guide, 5);
        layoutCodes.put(LayoutIds.cleanupx_dialog_recycled_confirm, 6);
        layoutCodes.put(LayoutIds.cleanupx_dialog_video, 7);
        layoutCodes.put(LayoutIds.cleanupx_fragment_recycled, 8);
        layoutCodes.put(LayoutIds.cleanupx_gallery_native_render, 9);
        layoutCodes.put(LayoutIds.cleanupx_item_bucket, 10);
        layoutCodes.put(LayoutIds.cleanupx_item_gallery, 11);
        layoutCodes.put(LayoutIds.cleanupx_item_gallery_preview, 12);
        layoutCodes.put(LayoutIds.cleanupx_item_recycled, 13);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent context, View[] views, int layoutId) {
        // Rejects a null or empty array first, so views[0] below cannot go out of bounds. The "<=
        // 0" test catches layout ids missing from layoutCodes, which read as 0.
        if (views == null || views.length == 0 || layoutCodes.get(layoutId) <= 0) {
            return null;
        }
        // Only the first view's tag is examined. A null tag on a known layout is an error rather
        // than a null result.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 15));
        }
        // For any known layout whose first view has a tag, this method still returns null.
        // Multi-view inflation therefore produces no binding from this mapper.
        return null;
    }


    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 before the map lookup. 0 is the same value returned for a
        // tag that has no entry.
        if (tag == null) {
            return 0;
        }
        // The result is held as an Integer and compared with null before unboxing. A missing key
        // yields 0 instead of a NullPointerException.
        Integer tmpVal = LayoutTagLookup.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Five mappers from other packages are returned, and each entry is a new instance. The
        // initial capacity of 17 only affects allocation, not the list's size.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.binding4.AppDataBinderMapper());
        result.add(new app.binding2.DataBinderMapper());
        result.add(new app.cache.core.strings.TabViewFactory());
        result.add(new app.binding3.BindingMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent context, View view, int layoutId) {
        // The layout id is translated to its switch code, for example cleanupx_item_bucket gives
        // 10. A layout not in the table gives 0 and skips straight to the final null return.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root view carries no tag fails here with a RuntimeException,
            // before any case is tried.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 220));
            }
            // Every case follows the same pattern. The view's tag must equal the decoded expected
            // string, or an IllegalArgumentException is thrown whose message is built with the
            // actual tag. Only then is the binding constructed on the given context and view. For
            // code 10 that means the tag check, then new CleanupxItemBucketBinding(context, view).
            switch (localizedLayoutId) {
                case  (1): {
                    if (!StringDecoder.decode(new byte[]{}, 218).equals(tag)) {
                        throw new IllegalArgumentException(
                                SpanStyler.buildMessage(new byte[]{}, 57, new StringBuilder(), tag));
                    }
                    return new app.cleanup.ui.databinding.CleanupxActivityGalleryBinding(context, view);
                }
                case  (2): {
                    if (!StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
                        throw new IllegalArgumentException(
                                SpanStyler.composeMessage(new byte[]{}, 206, new StringBuilder(), tag));
                    }
                    return new app.cleanup.ui.databinding.CleanupxActivityPreviewBinding(context, view);
                }
                case  (3): {
                    if (!StringDecoder.decode(new byte[]{}, 175).equals(tag)) {
                        throw new IllegalArgumentException(
                                SpanStyler.buildMessage(new byte[]{}, 91, new StringBuilder(), tag));
                    }
                    return new app.cleanup.ui.databinding.CleanupxActivityRecycledBinding(context, view);
                }
                case  (4): {
                    if (!StringDecoder.decode(new byte[]{}, 64).equals(tag)) {
                        throw new IllegalArgumentException(
                                SpanStyler.buildMessage(new byte[]{}, 151, new StringBuilder(), tag));
                    }
                    return new app.cleanup.ui.databinding.CleanupxDialogAlbumBinding(context, view);
                }
                case  (5): {
                    // This case takes its expected string from a different decoding call than its
                    // neighbours. The comparison and the exception path are the same as in the
                    // other cases.
                    if (!oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 154).equals(tag)) {
                        throw new IllegalArgumentException(
                                SpanStyler.composeMessage(new byte[]{}, 78, new StringBuilder(), tag));
                    }
                    return new app.cleanup.ui.databinding.CleanupxDialogAlbumGuideBinding(context, view);
                }
                case  (6): {
                    if (!StringDecoder.decode(new byte[]{}, 152).equals(tag)) {
                        throw new IllegalArgumentException(
                                SpanStyler.composeMessage(new byte[]{}, 163, new StringBuilder(), tag));
                    }
                    return new app.cleanup.ui.databinding.CleanupxDialogRecycledConfirmBinding(context, view);
                }
                case  (7): {
                    if (!StringDecoder.decode(new byte[]{}, 180).equals(tag)) {
                        throw new IllegalArgumentException(
                                SpanStyler.buildMessage(new byte[]{}, 125, new StringBuilder(), tag));
                    }
                    return new app.cleanup.ui.databinding.CleanupxDialogVideoBinding(context, view);
                }
                case  (8): {
                    if (!oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 226).equals(tag)) {
                        throw new IllegalArgumentException(
                                SpanStyler.buildMessage(new byte[]{}, 7, new StringBuilder(), tag));
                    }
                    return new app.cleanup.ui.databinding.CleanupxFragmentRecycledBinding(context, view);
                }
                case  (9): {
                    if (!oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 63).equals(tag)) {
                        throw new IllegalArgumentException(
                                SpanStyler.composeMessage(new byte[]{}, 46, new StringBuilder(), tag));
                    }
                    return new app.cleanup.ui.databinding.CleanupxGalleryNativeRenderBinding(context, view);
                }
                case  (10): {
                    if (!StringDecoder.decode(new byte[]{}, 96).equals(tag)) {
                        throw new IllegalArgumentException(
                                SpanStyler.composeMessage(new byte[]{}, 92, new StringBuilder(), tag));
                    }
                    return new app.cleanup.ui.databinding.CleanupxItemBucketBinding(context, view);
                }
                case  (11): {
                    if (!StringDecoder.decode(new byte[]{}, 39).equals(tag)) {
                        throw new IllegalArgumentException(
                                SpanStyler.buildMessage(new byte[]{}, 128, new StringBuilder(), tag));
                    }
                    return new app.cleanup.ui.databinding.CleanupxItemGalleryBinding(context, view);
                }
                case  (12): {
                    if (!oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 1).equals(tag)) {
                        throw new IllegalArgumentException(
                                SpanStyler.buildMessage(new byte[]{}, 43, new StringBuilder(), tag));
                    }
                    return new app.cleanup.ui.databinding.CleanupxItemGalleryPreviewBinding(context, view);
                }
                case  (13): {
                    if (!StringDecoder.decode(new byte[]{}, 6).equals(tag)) {
                        throw new IllegalArgumentException(
                                SpanStyler.buildMessage(new byte[]{}, 182, new StringBuilder(), tag));
                    }
                    return new app.cleanup.ui.databinding.CleanupxItemRecycledBinding(context, view);
                }
                // Reached only by a positive code that has no case label. Every value currently in
                // layoutCodes has one, so this serves only as a guard for future table entries.
                default:
                    break;
            }
        }
        // Returned for unknown layout ids and for the default branch. Callers must treat null as
        // "not handled by this mapper".
        return null;
    }

    // Maps layout tags to their layout ids.
    public static class LayoutTagLookup {

        /**
         * Read by getLayoutId. Its values should be the same layout ids that appear as keys in
         * layoutCodes, so that a tag resolved here can then be bound by getDataBinder. If two
         * decoded keys were ever equal, HashMap.put would keep only the later mapping.
         */
        public static final HashMap<String, Integer> layoutIdByTag;

        static {
            layoutIdByTag = new HashMap<String, Integer>(13);

            // Each tag key is produced by a decoding call at class initialisation. A failure
            // inside any of them would surface as an error when LayoutTagLookup is first loaded.
            layoutIdByTag.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.
                            oooOOo0o(new byte[]{}, 173),
                    LayoutIds.cleanupx_activity_gallery);
            layoutIdByTag.put(StringDecoder.
                            decode(new byte[]{}, 166),
                    LayoutIds.cleanupx_activity_preview);
            layoutIdByTag.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.
                            oooOOo0o(new byte[]{}, 154),
                    LayoutIds.cleanupx_activity_recycled);
            layoutIdByTag.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.
                            oooOOo0o(new byte[]{}, 239),
                    LayoutIds.cleanupx_dialog_album);
            layoutIdByTag.put(StringDecoder.
                            decode(new byte[]{}, 249),
                    LayoutIds.cleanupx_dialog_album_guide);
            layoutIdByTag.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.
                            oooOOo0o(new byte[]{}, 82),
                    LayoutIds.cleanupx_dialog_recycled_confirm);
            layoutIdByTag.put(StringDecoder.
                            decode(new byte[]{}, 78),
                    LayoutIds.cleanupx_dialog_video);
            layoutIdByTag.put(StringDecoder.
                            decode(new byte[]{}, 60),
                    LayoutIds.cleanupx_fragment_recycled);
            layoutIdByTag.put(StringDecoder.
                            decode(new byte[]{}, 84),
                    LayoutIds.cleanupx_gallery_native_render);
            layoutIdByTag.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.
                            oooOOo0o(new byte[]{}, 184),
                    LayoutIds.cleanupx_item_bucket);
            layoutIdByTag.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.
                            oooOOo0o(new byte[]{}, 120),
                    LayoutIds.cleanupx_item_gallery);
            layoutIdByTag.put(StringDecoder.
                            decode(new byte[]{}, 198),
                    LayoutIds.cleanupx_item_gallery_preview);
            layoutIdByTag.put(StringDecoder.
                            decode(new byte[]{}, 209),
                    LayoutIds.cleanupx_item_recycled);
        }
    }

  /**
   * Every binding resource id maps to null here, so no id is ever turned into a name by this
   * mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
