/*
 * Turns a layout id plus an inflated view into the generated binding class for one of eleven
 * layouts. A layout id is first mapped through layoutIdsByViewId to a case number from 1 to 11.
 * The view's tag is then compared with an expected string, and only an exact match builds a
 * binding. A wrong or missing tag raises an exception, while an unknown layout id yields null.
 * getLayoutId goes the other way, from a tag string to a layout id through LayoutKeys, and both
 * static maps are filled once when their class loads.
 */
package app.tabs;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.core.tabs.databinding.ChangeBgActivityEditBinding;
import app.feature.core.tabs.databinding.ChangeBgActivityMainBinding;
import app.feature.core.tabs.databinding.ChangeBgDialogShareBinding;
import app.feature.core.tabs.databinding.ChangeBgFragmentGalleryBinding;
import app.feature.core.tabs.databinding.ChangeBgFragmentModelShowBinding;
import app.feature.core.tabs.databinding.ChangeBgFragmentTabBinding;
import app.feature.core.tabs.databinding.ChangeBgGalleryRenderBannerNativeBinding;
import app.feature.core.tabs.databinding.ChangeBgLayoutEditImagePart1Binding;
import app.feature.core.tabs.databinding.ChangeBgLayoutEditImagePart2Binding;
import app.feature.core.tabs.databinding.ChangeBgLayoutEditImagePart3Binding;
import app.feature.core.tabs.databinding.ChangeBgThumbnailFragmentBinding;
import app.util.format.codec.MessageBuilder;
import app.util.text.codec.StringDecoder;

/**
 * Each public method overrides a DataBinderMapper hook, and a null or 0 result tells the caller
 * that this mapper does not handle the given layout or tag.
 */
public class ChangeBgDataBinderMapper extends DataBinderMapper {

    /**
     * These constants are the case numbers used by the switch in getDataBinder. They start at 1
     * because SparseIntArray.get returns 0 for a missing key, so 0 can only mean a layout that is
     * not handled here.
     */
    private static final int LAYOUT_CHANGEBGACTIVITYEDIT = 1;

    private static final int LAYOUT_CHANGEBGACTIVITYMAIN = 2;

    private static final int LAYOUT_CHANGEBGDIALOGSHARE = 3;

    private static final int LAYOUT_CHANGEBGFRAGMENTGALLERY = 4;

    private static final int LAYOUT_CHANGEBGFRAGMENTMODELSHOW = 5;

    private static final int LAYOUT_CHANGEBGFRAGMENTTAB = 6;

    private static final int LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE = 7;

    private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1 = 8;

    private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2 = 9;

    private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3 = 10;

    private static final int LAYOUT_CHANGEBGTHUMBNAILFRAGMENT = 11;

    // Maps layout resource ids to the case numbers used by getDataBinder
    public static final SparseIntArray layoutIdsByViewId = new SparseIntArray(11);

    static {
        // Each put pairs one LayoutIds entry with its case number. Adding a layout takes a new
        // constant, a put here, a matching switch case and a LayoutKeys entry; if any one is left
        // out, that layout resolves to null or 0.
        layoutIdsByViewId.put(LayoutIds.change_bg_activity_edit, LAYOUT_CHANGEBGACTIVITYEDIT);
        layoutIdsByViewId.put(LayoutIds.change_bg_activity_main, LAYOUT_CHANGEBGACTIVITYMAIN);
        layoutIdsByViewId.put(LayoutIds.change_bg_dialog_share, LAYOUT_CHANGEBGDIALOGSHARE);
        layoutIdsByViewId.put(LayoutIds.change_bg_fragment_gallery, LAYOUT_CHANGEBGFRAGMENTGALLERY);
        layoutIdsByViewId.put(LayoutIds.change_bg_fragment_model_show, LAYOUT_CHANGEBGFRAGMENTMODELSHOW);
        layoutIdsByViewId.put(LayoutIds.change_bg_fragment_tab, LAYOUT_CHANGEBGFRAGMENTTAB);
        layoutIdsByViewId.put(LayoutIds.change_bg_gallery_render_banner_native, LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE);
        layoutIdsByViewId.put(LayoutIds.change_bg_layout_edit_image_part1, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1);
        layoutIdsByViewId.put(LayoutIds.change_bg_layout_edit_image_part2, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2);
        layoutIdsByViewId.put(LayoutIds.change_bg_layout_edit_image_part3, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3);
        layoutIdsByViewId.put(LayoutIds.change_bg_thumbnail_fragment, LAYOUT_CHANGEBGTHUMBNAILFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(
        DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The array variant never builds a binding and returns null for every input that does not
        // throw. The checks run left to right, so a null or empty array stops before views[0] is
        // read. It throws only when the layout is known and the first view carries no tag.
        if (views != null && views.length != 0 && layoutIdsByViewId.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 89));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns the same 0 that an unmapped tag gets, so callers only need to test
        // for 0.
        if (tag == null) {
            return 0;
        }
        // A missing key gives a null Integer, and the ternary turns that into 0 so that unboxing
        // never meets null. For example, a tag that is absent from layoutIdsByKey returns 0.
        Integer tmpVal = LayoutKeys.layoutIdsByKey.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // BR ids are not resolved by this mapper
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 17 equals the seventeen add calls below, so the list never has to grow.
        // The base adapters mapper goes in first, ahead of the app.databinding instances.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.databinding.DataBinderMapperImpl());
        result.add(new app.databinding.DataBinderMapperImpl());
        result.add(new app.databinding.DataBinderMapperImpl());
        result.add(new app.databinding.DataBinderMapperImpl());
        result.add(new app.databinding.DataBinderMapperImpl());
        result.add(new app.databinding.DataBinderMapperImpl());
        result.add(new app.databinding.DataBinderMapperImpl());
        result.add(new app.databinding.DataBinderMapperImpl());
        result.add(new app.databinding.DataBinderMapperImpl());
        result.add(new app.databinding.DataBinderMapperImpl());
        result.add(new app.databinding.DataBinderMapperImpl());
        result.add(new app.databinding.DataBinderMapperImpl());
        result.add(new app.databinding.DataBinderMapperImpl());
        result.add(new app.databinding.DataBinderMapperImpl());
        result.add(new app.databinding.DataBinderMapperImpl());
        result.add(new app.databinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(
        DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unmapped layout id reads as 0 and skips the whole block. For example,
        // LayoutIds.change_bg_fragment_tab reads as 6 and selects the LAYOUT_CHANGEBGFRAGMENTTAB
        // case.
        int localizedLayoutId = layoutIdsByViewId.get(layoutId);
        if(localizedLayoutId > 0) {
            // The view is not null-checked, so a null view with a known layout fails here with a
            // NullPointerException.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is treated as an error rather than being
            // reported as unhandled with null.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 139));
            }
            // The switch has no default. layoutIdsByViewId only holds the values 1 to 11 and each
            // has a case, so every value that reaches this point returns a binding or throws.
            switch(localizedLayoutId) {
                case  LAYOUT_CHANGEBGACTIVITYEDIT: {
                    // equals is called on the expected string with the tag as its argument, so a
                    // tag of any Object type compares without a cast, and a tag that is not a
                    // String never matches.
                    if(StringDecoder.decode(new byte[]{}, 227).equals(tag)) {
                        return new ChangeBgActivityEditBinding(bindingComponent, view);
                    }
                    // A mismatched tag throws instead of returning null, because a known layout id
                    // commits the view to exactly one expected tag.
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(MessageBuilder.joinDecoded(new byte[]{}, 132, builder, tag));
                }
                case  LAYOUT_CHANGEBGACTIVITYMAIN: {
                    // This case takes its expected tag from the oooOOo0o call instead of
                    // StringDecoder.decode, but the rule is the same: only a tag equal to the
                    // returned string builds the binding.
                    if(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 240).equals(tag)) {
                        return new ChangeBgActivityMainBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    // This case builds its exception message with appendDecoded, where the
                    // LAYOUT_CHANGEBGACTIVITYEDIT case used joinDecoded. Either way the
                    // StringBuilder and the tag are passed in, and an IllegalArgumentException is
                    // thrown.
                    throw new IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 112, builder, tag));
                }
                case  LAYOUT_CHANGEBGDIALOGSHARE: {
                    if(StringDecoder.decode(new byte[]{}, 61).equals(tag)) {
                        return new ChangeBgDialogShareBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(MessageBuilder.joinDecoded(new byte[]{}, 85, builder, tag));
                }
                case  LAYOUT_CHANGEBGFRAGMENTGALLERY: {
                    if(StringDecoder.decode(new byte[]{}, 231).equals(tag)) {
                        return new ChangeBgFragmentGalleryBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 70, builder, tag));
                }
                case  LAYOUT_CHANGEBGFRAGMENTMODELSHOW: {
                    // The expected tag here comes from the oooOOo0o call, the same source used for
                    // the LAYOUT_CHANGEBGACTIVITYMAIN case.
                    if(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 93).equals(tag)) {
                        return new ChangeBgFragmentModelShowBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 10, builder, tag));
                }
                case  LAYOUT_CHANGEBGFRAGMENTTAB: {
                    if(StringDecoder.decode(new byte[]{}, 77).equals(tag)) {
                        return new ChangeBgFragmentTabBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 253, builder, tag));
                }
                case  LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE: {
                    if(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 233).equals(tag)) {
                        return new ChangeBgGalleryRenderBannerNativeBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 28, builder, tag));
                }
                case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1: {
                    // The three edit-image part layouts each have their own case and their own
                    // expected tag, so a view tagged for one part cannot be bound as another part.
                    if(StringDecoder.decode(new byte[]{}, 185).equals(tag)) {
                        return new ChangeBgLayoutEditImagePart1Binding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 37, builder, tag));
                }
                case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2: {
                    if(StringDecoder.decode(new byte[]{}, 45).equals(tag)) {
                        return new ChangeBgLayoutEditImagePart2Binding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 181, builder, tag));
                }
                case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3: {
                    if(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 160).equals(tag)) {
                        return new ChangeBgLayoutEditImagePart3Binding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 185, builder, tag));
                }
                // This is the last case. It follows the same match-or-throw pattern and is reached
                // for case number 11.
                case  LAYOUT_CHANGEBGTHUMBNAILFRAGMENT: {
                    if(StringDecoder.decode(new byte[]{}, 39).equals(tag)) {
                        return new ChangeBgThumbnailFragmentBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 183, builder, tag));
                }
            }
        }
        // This point is reached only for layout ids that are not in layoutIdsByViewId.
        return null;
    }

    // Maps layout tag keys to layout resource ids
    public static class LayoutKeys {

        /**
         * The capacity of 11 equals the eleven puts below. If two key expressions gave equal
         * strings, the later put would replace the earlier entry, and getLayoutId would lose one
         * layout.
         */
        public static final HashMap<String, Integer> layoutIdsByKey = new HashMap<String, Integer>(11);

        static {
            // These keys come from separate decode calls, not the ones in the getDataBinder
            // switch. getLayoutId and getDataBinder therefore stay consistent only if each
            // layout's key here equals the tag its case expects.
            layoutIdsByKey.put(StringDecoder.decode(new byte[]{}, 160), LayoutIds.change_bg_activity_edit);
            layoutIdsByKey.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 210), LayoutIds.change_bg_activity_main);
            layoutIdsByKey.put(StringDecoder.decode(new byte[]{}, 66), LayoutIds.change_bg_dialog_share);
            layoutIdsByKey.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 149), LayoutIds.change_bg_fragment_gallery);
            layoutIdsByKey.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 118), LayoutIds.change_bg_fragment_model_show);
            // Calls to StringDecoder.decode and to oooOOo0o are mixed in this block. Each key
            // still maps to exactly one LayoutIds entry.
            layoutIdsByKey.put(StringDecoder.decode(new byte[]{}, 4), LayoutIds.change_bg_fragment_tab);
            layoutIdsByKey.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 243), LayoutIds.change_bg_gallery_render_banner_native);
            layoutIdsByKey.put(StringDecoder.decode(new byte[]{}, 226), LayoutIds.change_bg_layout_edit_image_part1);
            layoutIdsByKey.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 173), LayoutIds.change_bg_layout_edit_image_part2);
            layoutIdsByKey.put(StringDecoder.decode(new byte[]{}, 18), LayoutIds.change_bg_layout_edit_image_part3);
            // This last entry completes the eleven layouts that appear in layoutIdsByViewId, so
            // every layout id reachable through getLayoutId is also handled by getDataBinder.
            layoutIdsByKey.put(StringDecoder.decode(new byte[]{}, 106), LayoutIds.change_bg_thumbnail_fragment);
        }
    }
}
