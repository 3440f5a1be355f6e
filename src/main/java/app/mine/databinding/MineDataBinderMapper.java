/*
 * Resolves data-binding objects for six layouts of the mine feature, and lists the other binder
 * mappers it relies on. A layout resource id is first turned into a kind number from 1 to 6
 * through layoutIds. getDataBinderForView then checks the root view's tag against the decoded
 * string expected for that kind and builds the matching binding class. The nested LayoutIdLookup
 * goes the other way, from a tag name to a resource id, and serves convertBrIdToInt. Both tables
 * are filled in static initializers, so they are ready before any method can read them.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding4.AppDataBinderMapper;
import app.feature.mine.databinding.views.FragmentMineBinding;
import app.feature.mine.databinding.views.FragmentMineDetailBinding;
import app.feature.mine.databinding.views.IncludeHeaderBinding;
import app.feature.mine.databinding.views.ItemMenuApkBinding;
import app.feature.mine.databinding.views.ItemMenuBinding;
import app.feature.mine.databinding.views.ItemMenuDetailBinding;
import app.h5.web.core.WebCoreBinderMapper;
import app.binding3.BindingMapper;
import app.cache.core.strings.TabViewFactory;
import app.text.codec.bytes.StringDecoder;
import app.text.span.SpanHelper;
import lib.binding.BinderContext;
import lib.binding.BinderFactory;
import lib.binding.PageFragment;
import lib.util.strings.TextDecoder;

public class MineDataBinderMapper extends BinderFactory {
    @Override
    public List<BinderFactory> collectDependencies() {
        // The capacity of 17 matches the number of mappers added below. The list is built fresh on
        // each call, so each caller gets new mapper instances.
        ArrayList<BinderFactory> arrayList = new ArrayList<>(17);
        arrayList.add(new lib.binding.core.adapters.CoreBinderMapper());
        arrayList.add(new app.checks.binding.ChecksBinderMapper());
        arrayList.add(new app.media.video.player.binding.VideoDataBinderMapper());
        arrayList.add(new app.media.video.player.control.ControlDataBinderMapper());
        arrayList.add(new app.media.video.dialog.DialogDataBinderMapper());
        arrayList.add(new app.image.module.viewer.ImageDataBinderMapper());
        arrayList.add(new app.image.module.save.SaveDataBinderMapper());
        arrayList.add(new app.feature.ads.AdDataBinderMapper());
        arrayList.add(new app.feature.adlayout.AdLayoutBinderMapper());
        arrayList.add(new app.feature.adview.AdViewMapper());
        arrayList.add(new app.ui.binder.ViewBinderMapper());
        arrayList.add(new AppDataBinderMapper());
        arrayList.add(new app.feature.misc.MiscBinderMapper());
        arrayList.add(new app.h5.play.binding.PlayBinderMapper());
        arrayList.add(new WebCoreBinderMapper());
        arrayList.add(new TabViewFactory());
        arrayList.add(new BindingMapper());
        return arrayList;
    }

    // Maps layout resource ids to the binding kinds handled below.
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        // Kinds are numbered from 1 because SparseIntArray.get returns 0 for a missing key, so
        // both lookup methods read 0 as "not one of these layouts".
        layoutIds.put(AppResources.mine_fragment_mine, 1);
        layoutIds.put(AppResources.mine_fragment_mine_detail, 2);
        layoutIds.put(AppResources.mine_include_header, 3);
        layoutIds.put(AppResources.mine_item_menu, 4);
        layoutIds.put(AppResources.mine_item_menu_apk, 5);
        layoutIds.put(AppResources.mine_item_menu_detail, 6);
    }

    @Override
    public PageFragment getDataBinder(BinderContext binderContext, View[] views, int n_resourceId) {
        // Throws only when the array is non-empty, the resource id maps to a known kind and the
        // first view has no tag. Every other case, including a null or empty array, falls through
        // to null, so no binding is built here.
        if (views != null && views.length != 0 && layoutIds.get(n_resourceId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{}, 93));
        }
        return null;
    }

    @Override
    public PageFragment getDataBinderForView(BinderContext binderContext, View view, int n_resourceId) {
        // For an unknown resource id this yields 0, the if is skipped and the method returns null
        // at the end.
        int n_layoutId = layoutIds.get(n_resourceId);
        if (n_layoutId > 0) {
            Object tag = view.getTag();
            // A null tag cannot be compared with an expected name, so the method fails with a
            // RuntimeException before the switch.
            if (tag == null) {
                throw new RuntimeException(lib.util.strings.TextDecoder.StringDecoder.decodeText(new byte[]{}, 11));
            }
            // Each case accepts only a tag equal to its decoded expected string. Any other tag
            // raises an IllegalArgumentException whose message is built with the tag passed in.
            // For example, kind 4 with a wrong tag never reaches the ItemMenuBinding constructor.
            switch (n_layoutId) {
                case 1:
                    if (TextDecoder.StringDecoder.decodeText(new byte[]{}, 57).equals(tag)) {
                        return new FragmentMineBinding(binderContext, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.SpanStyler.describeMismatch(new byte[]{}, 190, new StringBuilder(), tag));
                case 2:
                    if (TextDecoder.StringDecoder.decodeText(new byte[]{}, 71).equals(tag)) {
                        return new FragmentMineDetailBinding(binderContext, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.SpanStyler.describeMismatch(new byte[]{}, 191, new StringBuilder(), tag));
                case 3:
                    if (TextDecoder.StringDecoder.decodeText(new byte[]{}, 241).equals(tag)) {
                        return new IncludeHeaderBinding(binderContext, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.SpanStyler.describeMismatch(new byte[]{}, 134, new StringBuilder(), tag));
                case 4:
                    if (TextDecoder.StringDecoder.decodeText(new byte[]{}, 76).equals(tag)) {
                        return new ItemMenuBinding(binderContext, view);
                    }
                    // Kinds 4 and 5 build their message with describeMismatchLong rather than
                    // describeMismatch, and the tag is still passed in.
                    throw new IllegalArgumentException(SpanHelper.SpanStyler.describeMismatchLong(new byte[]{}, 5, new StringBuilder(), tag));
                case 5:
                    if (StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{}, 162).equals(tag)) {
                        return new ItemMenuApkBinding(binderContext, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.SpanStyler.describeMismatchLong(new byte[]{}, 84, new StringBuilder(), tag));
                case 6:
                    if (TextDecoder.StringDecoder.decodeText(new byte[]{}, 223).equals(tag)) {
                        return new ItemMenuDetailBinding(binderContext, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.SpanStyler.describeMismatch(new byte[]{}, 232, new StringBuilder(), tag));
            }
        }
        // Reached only when the resource id has no entry in layoutIds.
        return null;
    }

    @Override
    public int convertBrIdToInt(String str) {
        Integer num;
        // The assignment inside the condition runs only when str is non-null, so a null name skips
        // the map lookup.
        if (str != null && (num = LayoutIdLookup.idsByName.get(str)) != null) {
            return num.intValue();
        }
        // A null name and an unknown name both return 0, so callers cannot tell the two apart.
        return 0;
    }

    // Maps layout tag names to their resource ids.
    public static class LayoutIdLookup {
        /**
         * The values are the same resource ids used as keys in layoutIds, so an id found here also
         * resolves to a kind there.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(6);

        static {
            // The keys are decoded when the class loads. If two decoded names were equal, the
            // later put would replace the earlier id.
            idsByName.put(TextDecoder.StringDecoder.decodeText(new byte[]{}, 180), AppResources.mine_fragment_mine);
            idsByName.put(TextDecoder.StringDecoder.decodeText(new byte[]{}, 14), AppResources.mine_fragment_mine_detail);
            idsByName.put(TextDecoder.StringDecoder.decodeText(new byte[]{}, 52), AppResources.mine_include_header);
            idsByName.put(TextDecoder.StringDecoder.decodeText(new byte[]{}, 5), AppResources.mine_item_menu);
            idsByName.put(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{}, 72), AppResources.mine_item_menu_apk);
            idsByName.put(StringDecoder.ByteStringDecoder.decodeBytes(new byte[]{}, 79), AppResources.mine_item_menu_detail);
        }
    }
}
