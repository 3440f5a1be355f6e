/*
 * Maps Android data-binding layout resource ids and root view tags to the generated binding
 * classes for twelve layouts. A static SparseIntArray turns each layout id into an index from 1 to
 * 12. The single-view getDataBinder switches on that index and checks the view's tag against a
 * decoded expected string before building the matching binding. getLayoutId goes the other way,
 * looking a tag up in LayoutIds.tagToLayoutId. collectDependencies hands the framework one more
 * mapper, from the base adapters library, to consult as well.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import lib.core.text.codec.StringDecoder;

import app.open.main.databinding.OpenActivityAdBinding;
import app.open.main.databinding.OpenActivityContainerTitleBinding;
import app.open.main.databinding.OpenDialogAdBinding;
import app.open.main.databinding.OpenDialogWebBinding;
import app.open.main.databinding.OpenFragmentAboutBinding;
import app.open.main.databinding.OpenFragmentTabContainerBinding;
import app.open.main.databinding.OpenIncludeHeaderBinding;
import app.open.main.databinding.OpenItemAboutOpt2Binding;
import app.open.main.databinding.OpenItemPermissionsBinding;
import app.open.main.databinding.OpenLayoutSplashAdBinding;
import app.open.main.databinding.OpenLayoutWelcome1Binding;
import app.open.main.databinding.OpenLayoutWelcome1ConfirmBinding;
import app.util.codec.bytes.strings.ByteStringDecoder;
import app.util.text.format.MessageBuilder;

/**
 * Both static tables are filled in static initializers when the class loads, so they are complete
 * before any lookup method runs on this class.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, which is why indexes start at 1: a zero
     * result means the layout id is not one of this mapper's.
     */
    public static final SparseIntArray layoutIndexes;

    static {
        // Capacity 12 matches the twelve puts below. Adding a layout needs a put here, a matching
        // case in the switch of the single-view getDataBinder, and a tag entry in LayoutIds.
        layoutIndexes = new SparseIntArray(12);
        layoutIndexes.put(LayoutRes.open__item_permissions, 1);
        layoutIndexes.put(LayoutRes.open__layout_splash_ad, 2);
        layoutIndexes.put(LayoutRes.open__layout_welcome1, 3);
        layoutIndexes.put(LayoutRes.open__layout_welcome1_confirm, 4);
        layoutIndexes.put(LayoutRes.open_activity_ad, 5);
        layoutIndexes.put(LayoutRes.open_activity_container_title, 6);
        layoutIndexes.put(LayoutRes.open_dialog_ad, 7);
        layoutIndexes.put(LayoutRes.open_dialog_web, 8);
        layoutIndexes.put(LayoutRes.open_fragment_about, 9);
        layoutIndexes.put(LayoutRes.open_fragment_tab_container, 10);
        layoutIndexes.put(LayoutRes.open_include_header, 11);
        layoutIndexes.put(LayoutRes.open_item_about_opt2, 12);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent binderContext, View[] views, int layoutId) {
        // Null and empty arrays skip every check, and only the first view is inspected. Every path
        // that does not throw returns null, and a known layout whose first view has no tag throws
        // a RuntimeException.
        if (views != null && views.length != 0) {
            if (layoutIndexes.get(layoutId) > 0) {
                if (views[0].getTag() == null) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, 102));
                }
            }

        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag the map does not hold.
        if (tag == null) {
            return 0;
        } else {
            // HashMap.get returns null for an unknown key, so the null test below avoids an
            // unboxing NullPointerException. For example, a tag absent from the map yields null
            // and then 0.
            Integer tmpVal = LayoutIds.tagToLayoutId.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds a single mapper after the add below.
        ArrayList<DataBinderMapper> list = new ArrayList<>(9);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent binderContext, View view, int layoutId) {
        // Example: the layout id for open_dialog_web maps to 8 and reaches case 8. An id not put
        // in the static block maps to 0, skips the whole block and returns null.
        int index = layoutIndexes.get(layoutId);
        if (index > 0) {
            Object tag = view.getTag();
            // A missing tag fails before the switch with a RuntimeException, unlike a wrong tag,
            // which fails inside a case with an IllegalArgumentException.
            if (tag == null) {
                String message = StringDecoder.decode(new byte[]{}, 177);
                throw new RuntimeException(message);
            }
            // The view's tag must match the layout the binding was generated for
            switch (index) {
                // Each case calls equals on the decoded expected string rather than on the tag. A
                // tag that is not a String therefore just fails to match instead of causing a cast
                // error. The actual tag is passed to MessageBuilder with a fresh StringBuilder to
                // form the exception message.
                case 1:
                    if (!StringDecoder.decode(new byte[]{}, 85).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageBuilder.buildTagMessage(new byte[]{}, 32, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    // Built only after the tag check passes, so the binding constructor always
                    // receives a view whose tag matched case 1.
                    return new OpenItemPermissionsBinding(binderContext, view);
                case 2:
                    if (!StringDecoder.decode(new byte[]{}, 226).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageBuilder.buildTagError(new byte[]{}, 122, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new OpenLayoutSplashAdBinding(binderContext, view);
                case 3:
                    if (!ByteStringDecoder.decode(new byte[]{}, 185).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageBuilder.buildTagError(new byte[]{}, 3, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new OpenLayoutWelcome1Binding(binderContext, view);
                case 4:
                    if (!ByteStringDecoder.decode(new byte[]{}, 122).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageBuilder.buildTagError(new byte[]{}, 84, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new OpenLayoutWelcome1ConfirmBinding(binderContext, view);
                case 5:
                    if (!StringDecoder.decode(new byte[]{}, 70).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageBuilder.buildTagMessage(new byte[]{}, 139, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new OpenActivityAdBinding(binderContext, view);
                case 6:
                    if (!ByteStringDecoder.decode(new byte[]{}, 145).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageBuilder.buildTagError(new byte[]{}, 204, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new OpenActivityContainerTitleBinding(binderContext, view);
                case 7:
                    if (!ByteStringDecoder.decode(new byte[]{}, 150).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageBuilder.buildTagMessage(new byte[]{}, 2, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new OpenDialogAdBinding(binderContext, view);
                case 8:
                    if (!ByteStringDecoder.decode(new byte[]{}, 114).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageBuilder.buildTagMessage(new byte[]{}, 46, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new OpenDialogWebBinding(binderContext, view);
                case 9:
                    if (!ByteStringDecoder.decode(new byte[]{}, 200).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageBuilder.buildTagMessage(new byte[]{}, 83, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new OpenFragmentAboutBinding(binderContext, view);
                case 10:
                    if (!ByteStringDecoder.decode(new byte[]{}, 122).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageBuilder.buildTagMessage(new byte[]{}, 108, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new OpenFragmentTabContainerBinding(binderContext, view);
                case 11:
                    if (!ByteStringDecoder.decode(new byte[]{}, 120).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageBuilder.buildTagError(new byte[]{}, 115, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new OpenIncludeHeaderBinding(binderContext, view);
                case 12:
                    if (!ByteStringDecoder.decode(new byte[]{}, 213).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        String message = MessageBuilder.buildTagMessage(new byte[]{}, 48, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                    return new OpenItemAboutOpt2Binding(binderContext, view);
                // layoutIndexes as filled above holds only 1 to 12, so this branch is reached only
                // if that table gains an index with no case, and then the method returns null.
                default:
                    break;
            }
        }
        // Null tells the caller this mapper has no binding for the layout id.
        return null;
    }

    /**
     * Keys here are decoded separately from the strings compared in getDataBinder. For a layout to
     * work in both directions, the two decodings for that layout must yield the same tag text.
     */
    public static class LayoutIds {
        /**
         * An initial capacity of 12 rounds up to 16 buckets, with a resize threshold of 12 at the
         * default load factor of 0.75. The twelve entries below therefore fit without a resize.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(12);

        static {
            // If two of these decoded keys were equal, the later put would replace the earlier
            // layout id, and getLayoutId would return only the last one for that tag.
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 13), LayoutRes.open__item_permissions);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 208), LayoutRes.open__layout_splash_ad);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 155), LayoutRes.open__layout_welcome1);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 160), LayoutRes.open__layout_welcome1_confirm);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 87), LayoutRes.open_activity_ad);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 171), LayoutRes.open_activity_container_title);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 227), LayoutRes.open_dialog_ad);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 51), LayoutRes.open_dialog_web);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 208), LayoutRes.open_fragment_about);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 44), LayoutRes.open_fragment_tab_container);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 245), LayoutRes.open_include_header);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 143), LayoutRes.open_item_about_opt2);
        }
    }

  /**
   * Every BR id yields null here, so this mapper supplies no names for binding variable ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
