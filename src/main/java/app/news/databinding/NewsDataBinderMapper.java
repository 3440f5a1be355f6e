/*
 * Turns a layout resource id plus an inflated root view into the generated binding object for one
 * of eighteen news layouts, and turns a layout tag key back into its resource id. The static block
 * fills layoutIds when the class loads. getDataBinder uses it to translate the resource id into a
 * small index, checks the view's tag against the string expected for that layout, and only then
 * constructs the binding. getLayoutId reads the separate LayoutIdLookup table, whose own static
 * block runs when that nested class is first used. collectDependencies names the two further
 * mappers, and a zero or null result from the lookup methods means the layout is not handled here.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.strings.codec.bytes.StringDecoder;
import app.common.text.span.SpanStyler;
import app.ad.mapper.AdDataBinderMapper;
import app.news.feed.databinding.impl.ActivityHotInputBinding;
import app.news.feed.databinding.impl.ActivityNdBinding;
import app.news.feed.databinding.impl.AdTmplImageTextBinding;
import app.news.feed.databinding.impl.AdTmplMediaPicBinding;
import app.news.feed.databinding.impl.FragmentContainerBinding;
import app.news.feed.databinding.impl.FragmentHotNewsBinding;
import app.news.feed.databinding.impl.AdTmplMediaVideoBinding;
import app.news.feed.databinding.impl.ItemNewsAdBinding;
import app.news.feed.databinding.impl.ItemNewsImageBinding;
import app.news.feed.databinding.impl.AdTmplMediaSimpleBinding;
import app.news.feed.databinding.impl.FragmentNewsSingleBinding;
import app.news.feed.databinding.impl.FragmentTtBinding;
import app.news.feed.databinding.impl.LayoutErrorBinding;
import app.news.feed.databinding.impl.ItemNewsBinding;
import app.news.feed.databinding.impl.FragmentNewsMultiBinding;
import app.news.feed.databinding.impl.ItemNewsImage3Binding;
import app.news.feed.databinding.impl.ItemNewsVideoBinding;
import app.news.feed.databinding.impl.AdTmplModelBinding;
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Maps the news module's layouts and layout tags to their generated binding classes.
 */
public class NewsDataBinderMapper extends DataBinderMapper {
    /**
     * Internal indexes run from 1 to 18 with no gaps, and none is 0 because SparseIntArray.get
     * returns 0 for a missing key, which getDataBinder reads as a layout this mapper does not own.
     * Adding a layout takes a new index here, a put in the static block below, a case in the
     * switch and a key in LayoutIdLookup.
     */
    private static final int LAYOUT_NEWSACTIVITYHOTINPUT = 1;
    private static final int LAYOUT_NEWSACTIVITYND = 2;
    private static final int LAYOUT_NEWSADTMPLIMAGETEXT = 3;
    private static final int LAYOUT_NEWSADTMPLMEDIAPIC = 4;
    private static final int LAYOUT_NEWSADTMPLMEDIASIMPLE = 5;
    private static final int LAYOUT_NEWSADTMPLMEDIAVIDEO = 6;
    private static final int LAYOUT_NEWSADTMPLMODEL = 7;
    private static final int LAYOUT_NEWSFRAGMENTCONTAINER = 8;
    private static final int LAYOUT_NEWSFRAGMENTHOTNEWS = 9;
    private static final int LAYOUT_NEWSFRAGMENTNEWSMULTI = 10;
    private static final int LAYOUT_NEWSFRAGMENTNEWSSINGLE = 11;
    private static final int LAYOUT_NEWSFRAGMENTTT = 12;
    private static final int LAYOUT_NEWSITEMNEWS = 13;
    private static final int LAYOUT_NEWSITEMNEWSAD = 14;
    private static final int LAYOUT_NEWSITEMNEWSIMAGE = 15;
    private static final int LAYOUT_NEWSITEMNEWSIMAGE3 = 16;
    private static final int LAYOUT_NEWSITEMNEWSVIDEO = 17;
    private static final int LAYOUT_NEWSLAYOUTERROR = 18;

    // Layout resource id -> internal index used by the binder switch.
    public static final SparseIntArray layoutIds = new SparseIntArray(18);

    static {
        // Each resource id maps to one index; if two NewsAdLayoutIds fields held the same value,
        // the later put would overwrite the earlier one in the SparseIntArray.
        layoutIds.put(NewsAdLayoutIds.news_activity_hot_input, LAYOUT_NEWSACTIVITYHOTINPUT);
        layoutIds.put(NewsAdLayoutIds.news_activity_nd, LAYOUT_NEWSACTIVITYND);
        layoutIds.put(NewsAdLayoutIds.news_ad_tmpl_image_text, LAYOUT_NEWSADTMPLIMAGETEXT);
        layoutIds.put(NewsAdLayoutIds.news_ad_tmpl_media_pic, LAYOUT_NEWSADTMPLMEDIAPIC);
        layoutIds.put(NewsAdLayoutIds.news_ad_tmpl_media_simple, LAYOUT_NEWSADTMPLMEDIASIMPLE);
        layoutIds.put(NewsAdLayoutIds.news_ad_tmpl_media_video, LAYOUT_NEWSADTMPLMEDIAVIDEO);
        layoutIds.put(NewsAdLayoutIds.news_ad_tmpl_model, LAYOUT_NEWSADTMPLMODEL);
        layoutIds.put(NewsAdLayoutIds.news_fragment_container, LAYOUT_NEWSFRAGMENTCONTAINER);
        layoutIds.put(NewsAdLayoutIds.news_fragment_hot_news, LAYOUT_NEWSFRAGMENTHOTNEWS);
        layoutIds.put(NewsAdLayoutIds.news_fragment_news_multi, LAYOUT_NEWSFRAGMENTNEWSMULTI);
        layoutIds.put(NewsAdLayoutIds.news_fragment_news_single, LAYOUT_NEWSFRAGMENTNEWSSINGLE);
        layoutIds.put(NewsAdLayoutIds.news_fragment_tt, LAYOUT_NEWSFRAGMENTTT);
        layoutIds.put(NewsAdLayoutIds.news_item_news, LAYOUT_NEWSITEMNEWS);
        layoutIds.put(NewsAdLayoutIds.news_item_news_ad, LAYOUT_NEWSITEMNEWSAD);
        layoutIds.put(NewsAdLayoutIds.news_item_news_image, LAYOUT_NEWSITEMNEWSIMAGE);
        layoutIds.put(NewsAdLayoutIds.news_item_news_image3, LAYOUT_NEWSITEMNEWSIMAGE3);
        layoutIds.put(NewsAdLayoutIds.news_item_news_video, LAYOUT_NEWSITEMNEWSVIDEO);
        layoutIds.put(NewsAdLayoutIds.news_layout_error, LAYOUT_NEWSLAYOUTERROR);
    }

    /**
     * Single-root lookup that goes from resource id to index, from index to expected tag, and from
     * a tag match to a new binding over the view; a resource id not in layoutIds falls through to
     * null without touching the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingContext, View view, int layoutId) {
        // For example, passing NewsAdLayoutIds.news_item_news yields 13, which selects the
        // LAYOUT_NEWSITEMNEWS case, while an id that was never put into layoutIds yields 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // A positive index is the only sign that this mapper owns the layout; the switch has a
        // case for every index from 1 to 18, so no owned layout reaches the final return.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views for layouts
            // outside this table are never inspected.
            final Object tag = view.getTag();
            // A null tag leaves no way to confirm which layout the view came from, so a
            // RuntimeException is thrown instead of returning null.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 179));
            }
            // The view's tag must name the layout the binding was generated for.
            switch(localizedLayoutId) {
                // All eighteen cases share one shape. Each has one expected tag string and
                // constructs one binding class from the same bindingContext and view, or throws
                // IllegalArgumentException when the tag differs.
                case  LAYOUT_NEWSACTIVITYHOTINPUT: {
                    // equals is called on the expected string with the tag as argument, so a tag
                    // of any object type is accepted and only an equal string matches; a mismatch
                    // leads to the exception below rather than to null.
                    if (oOOOOoOO.oooOOo0o(new byte[]{}, 180).equals(tag)) {
                        return new ActivityHotInputBinding(bindingContext, view);
                    }
                    // The message is built with the view's actual tag appended through a fresh
                    // StringBuilder, so the error reports what the view carried.
                    throw new IllegalArgumentException(SpanStyler.formatMessage(new byte[]{}, 128, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSACTIVITYND: {
                    if (StringDecoder.decode(new byte[]{}, 67).equals(tag)) {
                        return new ActivityNdBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(SpanStyler.formatMessage(new byte[]{}, 150, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSADTMPLIMAGETEXT: {
                    if (oOOOOoOO.oooOOo0o(new byte[]{}, 123).equals(tag)) {
                        return new AdTmplImageTextBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(SpanStyler.formatMessage(new byte[]{}, 4, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSADTMPLMEDIAPIC: {
                    if (StringDecoder.decode(new byte[]{}, 144).equals(tag)) {
                        return new AdTmplMediaPicBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(SpanStyler.formatMessage(new byte[]{}, 44, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSADTMPLMEDIASIMPLE: {
                    if (oOOOOoOO.oooOOo0o(new byte[]{}, 36).equals(tag)) {
                        return new AdTmplMediaSimpleBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(SpanStyler.buildMessage(new byte[]{}, 218, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSADTMPLMEDIAVIDEO: {
                    if (oOOOOoOO.oooOOo0o(new byte[]{}, 247).equals(tag)) {
                        return new AdTmplMediaVideoBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(SpanStyler.buildMessage(new byte[]{}, 203, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSADTMPLMODEL: {
                    if (oOOOOoOO.oooOOo0o(new byte[]{}, 172).equals(tag)) {
                        return new AdTmplModelBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(SpanStyler.formatMessage(new byte[]{}, 197, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSFRAGMENTCONTAINER: {
                    if (StringDecoder.decode(new byte[]{}, 225).equals(tag)) {
                        return new FragmentContainerBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(SpanStyler.formatMessage(new byte[]{}, 87, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSFRAGMENTHOTNEWS: {
                    if (oOOOOoOO.oooOOo0o(new byte[]{}, 63).equals(tag)) {
                        return new FragmentHotNewsBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(SpanStyler.buildMessage(new byte[]{}, 143, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSFRAGMENTNEWSMULTI: {
                    if (StringDecoder.decode(new byte[]{}, 110).equals(tag)) {
                        return new FragmentNewsMultiBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(SpanStyler.formatMessage(new byte[]{}, 41, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSFRAGMENTNEWSSINGLE: {
                    if (oOOOOoOO.oooOOo0o(new byte[]{}, 175).equals(tag)) {
                        return new FragmentNewsSingleBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(SpanStyler.formatMessage(new byte[]{}, 225, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSFRAGMENTTT: {
                    if (oOOOOoOO.oooOOo0o(new byte[]{}, 229).equals(tag)) {
                        return new FragmentTtBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(SpanStyler.formatMessage(new byte[]{}, 57, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSITEMNEWS: {
                    if (oOOOOoOO.oooOOo0o(new byte[]{}, 149).equals(tag)) {
                        return new ItemNewsBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(SpanStyler.formatMessage(new byte[]{}, 185, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSITEMNEWSAD: {
                    if (StringDecoder.decode(new byte[]{}, 156).equals(tag)) {
                        return new ItemNewsAdBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(SpanStyler.buildMessage(new byte[]{}, 236, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSITEMNEWSIMAGE: {
                    if (oOOOOoOO.oooOOo0o(new byte[]{}, 55).equals(tag)) {
                        return new ItemNewsImageBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(SpanStyler.formatMessage(new byte[]{}, 26, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSITEMNEWSIMAGE3: {
                    if (oOOOOoOO.oooOOo0o(new byte[]{}, 199).equals(tag)) {
                        return new ItemNewsImage3Binding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(SpanStyler.buildMessage(new byte[]{}, 201, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSITEMNEWSVIDEO: {
                    if (oOOOOoOO.oooOOo0o(new byte[]{}, 185).equals(tag)) {
                        return new ItemNewsVideoBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(SpanStyler.formatMessage(new byte[]{}, 103, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSLAYOUTERROR: {
                    if (StringDecoder.decode(new byte[]{}, 212).equals(tag)) {
                        return new LayoutErrorBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(SpanStyler.buildMessage(new byte[]{}, 142, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for resource ids absent from layoutIds, since every index from 1 to 18
        // either returns a binding or throws inside its case.
        return null;
    }

    /**
     * Reverse lookup from a layout tag key to a resource id; a null key and an unknown key both
     * give 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a missing key, so the null check below keeps the unboxing
        // to int from throwing a NullPointerException.
        Integer tmpVal = LayoutIdLookup.keyToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds a new list on each call, sized for its two entries.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The androidx base adapters mapper is added first and the ad module's mapper second, and
        // that order is kept in the returned list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AdDataBinderMapper());
        return result;
    }

    /**
     * Variant for layouts whose binding spans several root views; a null or empty array returns
     * null before any table lookup, so view[0] is never read from an empty array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingContext, View[] view, int layoutId) {
        if(view == null || view.length == 0) {
            return null;
        }
        // Same ownership test as the single-view method, where an index of 0 means the layout is
        // not in layoutIds.
        if(layoutIds.get(layoutId) > 0) {
            // Only the first view's tag is checked, and a null tag there throws a
            // RuntimeException.
            if(view[0].getTag() == null) {
                throw new RuntimeException(oOOOOoOO.oooOOo0o(new byte[]{}, 57));
            }
            return null;
        }
        return null;
    }

    // Layout tag key -> layout resource id.
    public static class LayoutIdLookup {
        /**
         * Sized for the eighteen layouts. Keys are strings computed at class load, and values are
         * NewsAdLayoutIds resource ids, the same ids used as keys in layoutIds.
         */
        public static final HashMap<String, Integer> keyToLayoutId = new HashMap<String, Integer>(18);

        static {
            // Each key is computed once when LayoutIdLookup is initialised, and a put whose key
            // equals an earlier key replaces that entry's resource id.
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 126), NewsAdLayoutIds.news_activity_hot_input);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 173), NewsAdLayoutIds.news_activity_nd);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 75), NewsAdLayoutIds.news_ad_tmpl_image_text);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 100), NewsAdLayoutIds.news_ad_tmpl_media_pic);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 47), NewsAdLayoutIds.news_ad_tmpl_media_simple);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 22), NewsAdLayoutIds.news_ad_tmpl_media_video);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 140), NewsAdLayoutIds.news_ad_tmpl_model);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 32), NewsAdLayoutIds.news_fragment_container);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 151), NewsAdLayoutIds.news_fragment_hot_news);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 171), NewsAdLayoutIds.news_fragment_news_multi);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 94), NewsAdLayoutIds.news_fragment_news_single);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 164), NewsAdLayoutIds.news_fragment_tt);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 48), NewsAdLayoutIds.news_item_news);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 171), NewsAdLayoutIds.news_item_news_ad);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 161), NewsAdLayoutIds.news_item_news_image);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 52), NewsAdLayoutIds.news_item_news_image3);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 71), NewsAdLayoutIds.news_item_news_video);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 62), NewsAdLayoutIds.news_layout_error);
        }
    }

  /**
   * Gives null for every local id, so this mapper reports no name for any binding variable id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
