/*
 * Resolves data-binding objects for seven photo-feature layouts. getDataBinder turns a layout
 * resource id into a small internal index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the string expected for that layout, and constructs the matching binding
 * class. getLayoutId works the other way, from a tag string to a layout resource id through
 * TagLookup.tagCodes. collectDependencies returns the other mapper instances this one depends on.
 * Both lookup tables are filled in static initializers, so they are ready before any instance
 * method runs.
 */
package app.photo.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.binding.BinderContext;
import lib.binding.PageFragment;

import app.photo.feature.databinding.layouts.CleanupResourceIds;
import app.camera.binding.CameraPageBinding;
import app.binding2.DataBinderMapper;
import app.binding4.AppDataBinderMapper;

public class ItemAdapter extends lib.binding.BinderFactory {

    /**
     * Internal indexes run from 1 to 7, and none is 0. SparseIntArray.get returns 0 for a missing
     * key, so 0 has to stay free to mean "layout not handled here".
     */
    private static final int LAYOUT_CAMERABINDINGIMPL = 3;

    private static final int LAYOUT_PHOTOACTIVITYCAMERAPREVIEW = 1;

    private static final int LAYOUT_PHOTOACTIVITYGALLERY = 2;

    private static final int LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW = 4;

    private static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 5;

    private static final int LAYOUT_PHOTOFRAGMENTPHOTO = 6;

    private static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 7;

    // Maps layout resource ids to the internal binding index used in getDataBinder.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        // Keys are layout resource ids and values are the internal indexes above. The order of
        // these puts does not matter.
        INTERNAL_LAYOUT_ID_LOOKUP.put(EventLogger.photo_activity_camera_preview, LAYOUT_PHOTOACTIVITYCAMERAPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(EventLogger.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
        // The result-picture layout maps to index 3, which getDataBinder turns into a
        // CameraBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(EventLogger.photo_activity_result_picture, LAYOUT_CAMERABINDINGIMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(EventLogger.photo_fragment_camera_preview, LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(EventLogger.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(EventLogger.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(EventLogger.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
    }

    @Override
    public PageFragment getDataBinder(BinderContext component, View view, int layoutId) {
        // An id that is not in the table reads back as 0. For example, a layout from another
        // module gives 0, skips the whole block and reaches the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root tag identifies which layout the view was inflated from. Without it no case
            // can be chosen, so a null tag is rejected with a RuntimeException instead of
            // returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(app.text.decode.bytes.source.StringDecoder.ByteStringDecoder(new byte[]{}, 91));
            }
            // Each case compares one expected string with the tag, calling equals on that string
            // so that any tag Object can be passed in. A tag that is not a String never matches. A
            // match constructs the binding over the component and view. A mismatch throws
            // IllegalArgumentException, with a message built from the tag.
            switch(localizedLayoutId) {
                case  LAYOUT_PHOTOACTIVITYCAMERAPREVIEW: {
                    if (app.text.decode.bytes.source.StringDecoder.ByteStringDecoder(new byte[]{}, 71).equals(tag)) {
                        return new app.photo.feature.databinding.layouts.CameraPreviewActivityBinding(component, view);
                    }
                    // The tag is passed into the message builder so the exception shows the value
                    // that was actually found.
                    throw new IllegalArgumentException(app.text.spanhelper.style.SpanStyler.buildMessage(new byte[]{}, 193, new StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOACTIVITYGALLERY: {
                    if (app.text.decode.bytes.source.StringDecoder.ByteStringDecoder(new byte[]{}, 40).equals(tag)) {
                        return new app.photo.feature.databinding.layouts.EventLogger(component, view);
                    }
                    throw new IllegalArgumentException(app.text.spanhelper.style.SpanStyler.buildMessage(new byte[]{}, 159, new StringBuilder(), tag));
                }
                case  LAYOUT_CAMERABINDINGIMPL: {
                    if (lib.util.codec.TextDecoder.StringDecoder.TextDecoder(new byte[]{}, 72).equals(tag)) {
                        return new app.camera.binding.CameraBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(app.text.spanhelper.style.SpanStyler.buildMessage(new byte[]{}, 139, new StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW: {
                    if (app.text.decode.bytes.source.StringDecoder.ByteStringDecoder(new byte[]{}, 192).equals(tag)) {
                        return new CameraPageBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.text.spanhelper.style.SpanStyler.formatMessage(new byte[]{}, 141, new StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOFRAGMENTMODELPICTURE: {
                    if (app.text.decode.bytes.source.StringDecoder.ByteStringDecoder(new byte[]{}, 238).equals(tag)) {
                        return new CleanupResourceIds(component, view);
                    }
                    throw new IllegalArgumentException(app.text.spanhelper.style.SpanStyler.formatMessage(new byte[]{}, 137, new StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOFRAGMENTPHOTO: {
                    if (app.text.decode.bytes.source.StringDecoder.ByteStringDecoder(new byte[]{}, 73).equals(tag)) {
                        return new app.photo.feature.databinding.layouts.HeaderStyleResourceIds(component, view);
                    }
                    throw new IllegalArgumentException(app.text.spanhelper.style.SpanStyler.formatMessage(new byte[]{}, 197, new StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT: {
                    if (lib.util.codec.TextDecoder.StringDecoder.TextDecoder(new byte[]{}, 206).equals(tag)) {
                        return new app.photo.feature.databinding.layouts.BaseSceneTask(component, view);
                    }
                    throw new IllegalArgumentException(app.text.spanhelper.style.SpanStyler.buildMessage(new byte[]{}, 218, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for layout ids that are missing from INTERNAL_LAYOUT_ID_LOOKUP. Every known
        // index either returns a binding or throws.
        return null;
    }

    @Override
    public PageFragment getDataBinder(BinderContext component, View[] views, int layoutId) {
        // This guard runs before views[0] is read. An empty array would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined.
            final Object tag = views[0].getTag();
            if (tag == null) {
                // A known layout whose first view has no tag throws. With a non-null tag, the
                // method falls through to the final return null, because no case here builds a
                // binding from a view array.
                throw new RuntimeException(lib.util.codec.TextDecoder.StringDecoder.TextDecoder(new byte[]{}, 52));
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, which signals no match.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an absent key. Unboxing that null directly would throw
        // NullPointerException, so the ternary turns it into 0.
        Integer tmpVal = TagLookup.tagCodes.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The capacity of 17 is only a sizing hint. Nine mappers are added below, in the order
        // they appear.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(17);
        // The androidx base-adapters mapper is placed first in the list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // the base, video (player, control, dialog), photo common/remote/image and h5 play modules have no mapper here
        result.add(new app.databinding.DataBinderMapperImpl());
        result.add(new app.ui.dialog2.LibcommonDataBinderMapper());
        result.add(new ads.render.binder.AdDataBinderMapper());
        result.add(new app.ad.mapper.AdDataBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new DataBinderMapper());
        result.add(new app.cache.core.strings.TabViewFactory());
        result.add(new app.binding3.BindingMapper());
        return result;
    }

    // Maps view tags to layout resource ids.
    public static class TagLookup {
        /**
         * Keys are the same tag strings that getDataBinder compares against, and values are the
         * matching layout resource ids. The table holds one entry per layout in
         * INTERNAL_LAYOUT_ID_LOOKUP.
         */
        public static final HashMap<String, Integer> tagCodes = new HashMap<String, Integer>(7);

        static {
            // Each put pairs the tag string returned by a decoder call with one layout resource
            // id. Because of this pairing, getLayoutId and INTERNAL_LAYOUT_ID_LOOKUP cover the
            // same seven layouts.
            tagCodes.put(app.text.decode.bytes.source.StringDecoder.ByteStringDecoder(new byte[]{}, 72), Integer.valueOf(EventLogger.photo_activity_camera_preview));
            tagCodes.put(lib.util.codec.TextDecoder.StringDecoder.TextDecoder(new byte[]{}, 103), Integer.valueOf(EventLogger.photo_activity_gallery));
            tagCodes.put(app.text.decode.bytes.source.StringDecoder.ByteStringDecoder(new byte[]{}, 31), Integer.valueOf(EventLogger.photo_activity_result_picture));
            tagCodes.put(app.text.decode.bytes.source.StringDecoder.ByteStringDecoder(new byte[]{}, 130), Integer.valueOf(EventLogger.photo_fragment_camera_preview));
            tagCodes.put(app.text.decode.bytes.source.StringDecoder.ByteStringDecoder(new byte[]{}, 71), Integer.valueOf(EventLogger.photo_fragment_model_picture));
            tagCodes.put(app.text.decode.bytes.source.StringDecoder.ByteStringDecoder(new byte[]{}, 117), Integer.valueOf(EventLogger.photo_fragment_photo));
            tagCodes.put(lib.util.codec.TextDecoder.StringDecoder.TextDecoder(new byte[]{}, 79), Integer.valueOf(EventLogger.photo_magic_dialog_loading_result));
        }
    }
}
