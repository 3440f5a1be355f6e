/*
 * Resolves Android data binding requests for twelve ad template layouts to their generated binding
 * classes. A layout resource id is first turned into a small internal id from 1 to 12 through
 * INTERNAL_LAYOUT_ID_LOOKUP. A zero result marks an unknown layout, and both getDataBinder methods
 * then return null. For a known layout, the single-view getDataBinder checks the root view's tag
 * against a string expected for that layout before it constructs the binding. getLayoutId works in
 * the reverse direction, from a tag string to a resource id, through the nested LayoutIdLookup
 * map, and collectDependencies gives the framework the base-adapters mapper to consult as well.
 */
package ads.render.binder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import oOOO000o.strings.codec.internal.TextDecoder;
import ads.util.text.codec.impl.StringDecoder;
import ads.util.format.message.SpanHelper;

import ads.render.binder.databinding.BannerNativeBinding;
import ads.render.binder.databinding.CardBottomBtnImageBinding;
import ads.render.binder.databinding.CardBtnImageBinding2;
import ads.render.binder.databinding.FullNativeBinding;
import ads.render.binder.databinding.MiniTileBinding;
import ads.render.binder.databinding.News2NativeBinding;
import ads.render.binder.databinding.NewsNativeBinding;
import ads.render.binder.databinding.SimpleNativeBinding;
import ads.render.binder.databinding.SingleMediaNativeBinding;
import ads.render.binder.databinding.TipNativeBinding;
import ads.render.binder.databinding.TipWhiteNativeBinding;
import ads.render.binder.databinding.TwoBtnImageBinding2;

/**
 * Extends the data binding library's DataBinderMapper, so the framework calls these overrides; it
 * holds no instance state, only static lookup tables filled in static initializers.
 */
public class AdDataBinderMapper extends DataBinderMapper {

  /**
   * Internal ids run from 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean an unknown layout; each constant must stay positive and distinct and must match its case
   * label in the switch.
   */
  private static final int LAYOUT_AD__TMPL_CARD_BOTTOM_BTN_IMAGE = 1;

  private static final int LAYOUT_AD__TMPL_CARD_BTN_IMAGE = 2;

  private static final int LAYOUT_AD__TMPL_MINI_TILE = 3;

  private static final int LAYOUT_AD__TMPL_TWO_BTN_IMAGE = 4;

  private static final int LAYOUT_ADRENDERBANNERNATIVE = 5;

  private static final int LAYOUT_ADRENDERFULLNATIVE = 6;

  private static final int LAYOUT_ADRENDERNEWSNATIVE = 7;

  private static final int LAYOUT_ADRENDERNEWSNATIVE2 = 8;

  private static final int LAYOUT_ADRENDERSIMPLENATIVE = 9;

  private static final int LAYOUT_ADRENDERSINGLEMEDIANATIVE = 10;

  private static final int LAYOUT_ADRENDERTIPNATIVE = 11;

  private static final int LAYOUT_ADRENDERTIPWHITENATIVE = 12;

  // Maps layout resource ids to the internal ids used by the binding switch below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are the generated resource ids from AdResourceIds; a layout left out of this table gets
    // 0 from get and so receives null from both getDataBinder methods, even if a binding class
    // exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdResourceIds.ad__tmpl_card_bottom_btn_image, LAYOUT_AD__TMPL_CARD_BOTTOM_BTN_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdResourceIds.ad__tmpl_card_btn_image, LAYOUT_AD__TMPL_CARD_BTN_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdResourceIds.ad__tmpl_mini_tile, LAYOUT_AD__TMPL_MINI_TILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdResourceIds.ad__tmpl_two_btn_image, LAYOUT_AD__TMPL_TWO_BTN_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdResourceIds.ad_render_banner_native, LAYOUT_ADRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdResourceIds.ad_render_full_native, LAYOUT_ADRENDERFULLNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdResourceIds.ad_render_news_native, LAYOUT_ADRENDERNEWSNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdResourceIds.ad_render_news_native2, LAYOUT_ADRENDERNEWSNATIVE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdResourceIds.ad_render_simple_native, LAYOUT_ADRENDERSIMPLENATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdResourceIds.ad_render_single_media_native, LAYOUT_ADRENDERSINGLEMEDIANATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdResourceIds.ad_render_tip_native, LAYOUT_ADRENDERTIPNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdResourceIds.ad_render_tip_white_native, LAYOUT_ADRENDERTIPWHITENATIVE);
  }

  // Binding for several root views: only checks that the first view is tagged.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent context, View[] views, int layoutId)     {
    // For example, a layoutId that is not in the table gives 0, the check below is skipped, and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null or empty views array skips the tag check, and only views[0] is examined, so
      // untagged later views pass.
      if(views != null && views.length != 0 && views[0].getTag() == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 171));
      }
    }
    // No multi-view binding is created here: every path that does not throw returns null, known
    // layouts included.
    return null;
  }

  // Resolves a layout tag to its layout resource id, 0 if unknown.
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 early matches the not-found result below, so callers treat a null tag like an
    // unknown one.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.INTERNAL_ID_LOOKUP.get(tag);
    // The null test before unboxing keeps a tag that is absent from the map from raising a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a nested class, its map is built the first time INTERNAL_ID_LOOKUP is read, normally on the
   * first getLayoutId call, not when the outer mapper class loads.
   */
  public static class LayoutIdLookup {

    // Maps layout tags to layout resource ids.
    public static final HashMap<String, Integer> INTERNAL_ID_LOOKUP = new HashMap<String, Integer>(12);

    static {
      // Each key is decoded once during class initialization; the stored values are the same
      // resource ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP, which ties the two lookups
      // together.
      INTERNAL_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 40), AdResourceIds.ad__tmpl_card_bottom_btn_image);
      INTERNAL_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 62), AdResourceIds.ad__tmpl_card_btn_image);
      INTERNAL_ID_LOOKUP.put(TextDecoder.decode(new byte[]{}, 130), AdResourceIds.ad__tmpl_mini_tile);
      INTERNAL_ID_LOOKUP.put(TextDecoder.decode(new byte[]{}, 110), AdResourceIds.ad__tmpl_two_btn_image);
      INTERNAL_ID_LOOKUP.put(TextDecoder.decode(new byte[]{}, 114), AdResourceIds.ad_render_banner_native);
      INTERNAL_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 150), AdResourceIds.ad_render_full_native);
      INTERNAL_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 0), AdResourceIds.ad_render_news_native);
      INTERNAL_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 195), AdResourceIds.ad_render_news_native2);
      INTERNAL_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 65), AdResourceIds.ad_render_simple_native);
      INTERNAL_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 162), AdResourceIds.ad_render_single_media_native);
      INTERNAL_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 208), AdResourceIds.ad_render_tip_native);
      INTERNAL_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 155), AdResourceIds.ad_render_tip_white_native);
    }
  }
  // Returns the mappers of the modules this one depends on.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call and holds a single entry, the base-adapters mapper from the
    // data binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  // Creates the binding for a single root view after checking its layout tag.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent context, View view, int layoutId) {
    // Worked case: a layoutId equal to AdResourceIds.ad__tmpl_mini_tile maps to 3, the switch
    // takes the LAYOUT_AD__TMPL_MINI_TILE branch, and a matching tag yields a MiniTileBinding; an
    // unmapped id maps to 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts are never
      // inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag is rejected here, before the per-layout
        // comparison.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 49));
      }
      // Every internal id the lookup can yield, 1 to 12, has a case, and each case either returns
      // a binding or throws, so control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_AD__TMPL_CARD_BOTTOM_BTN_IMAGE: {
          // The expected string is the receiver of equals, so a tag of any non-String type never
          // matches and goes on to the throw.
          if(StringDecoder.decode(new byte[]{}, 196).equals(tag)) {
            return new CardBottomBtnImageBinding(context, view);
          }
          // The offending tag is passed to SpanHelper together with a fresh StringBuilder to form
          // the exception message.
          throw new IllegalArgumentException(SpanHelper.appendDecoded(new byte[]{}, 170, new StringBuilder(), tag));
        }
        case  LAYOUT_AD__TMPL_CARD_BTN_IMAGE: {
          if(TextDecoder.decode(new byte[]{}, 77).equals(tag)) {
            // Bindings are constructed directly from the component and the root view, and the
            // mapper keeps no reference to them.
            return new CardBtnImageBinding2(context, view);
          }
          throw new IllegalArgumentException(SpanHelper.appendDecoded(new byte[]{}, 26, new StringBuilder(), tag));
        }
        case  LAYOUT_AD__TMPL_MINI_TILE: {
          if(StringDecoder.decode(new byte[]{}, 34).equals(tag)) {
            return new MiniTileBinding(context, view);
          }
          throw new IllegalArgumentException(SpanHelper.concatDecoded(new byte[]{}, 0, new StringBuilder(), tag));
        }
        case  LAYOUT_AD__TMPL_TWO_BTN_IMAGE: {
          if(TextDecoder.decode(new byte[]{}, 163).equals(tag)) {
            return new TwoBtnImageBinding2(context, view);
          }
          throw new IllegalArgumentException(SpanHelper.concatDecoded(new byte[]{}, 229, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERBANNERNATIVE: {
          if(TextDecoder.decode(new byte[]{}, 161).equals(tag)) {
            return new BannerNativeBinding(context, view);
          }
          throw new IllegalArgumentException(SpanHelper.concatDecoded(new byte[]{}, 238, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERFULLNATIVE: {
          if(StringDecoder.decode(new byte[]{}, 125).equals(tag)) {
            return new FullNativeBinding(context, view);
          }
          throw new IllegalArgumentException(SpanHelper.concatDecoded(new byte[]{}, 154, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERNEWSNATIVE: {
          if(StringDecoder.decode(new byte[]{}, 115).equals(tag)) {
            return new NewsNativeBinding(context, view);
          }
          throw new IllegalArgumentException(SpanHelper.concatDecoded(new byte[]{}, 230, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERNEWSNATIVE2: {
          if(TextDecoder.decode(new byte[]{}, 49).equals(tag)) {
            return new News2NativeBinding(context, view);
          }
          throw new IllegalArgumentException(SpanHelper.appendDecoded(new byte[]{}, 63, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERSIMPLENATIVE: {
          if(TextDecoder.decode(new byte[]{}, 193).equals(tag)) {
            return new SimpleNativeBinding(context, view);
          }
          throw new IllegalArgumentException(SpanHelper.appendDecoded(new byte[]{}, 28, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERSINGLEMEDIANATIVE: {
          if(TextDecoder.decode(new byte[]{}, 166).equals(tag)) {
            return new SingleMediaNativeBinding(context, view);
          }
          throw new IllegalArgumentException(SpanHelper.concatDecoded(new byte[]{}, 172, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERTIPNATIVE: {
          if(StringDecoder.decode(new byte[]{}, 150).equals(tag)) {
            return new TipNativeBinding(context, view);
          }
          throw new IllegalArgumentException(SpanHelper.appendDecoded(new byte[]{}, 28, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERTIPWHITENATIVE: {
          if(StringDecoder.decode(new byte[]{}, 235).equals(tag)) {
            return new TipWhiteNativeBinding(context, view);
          }
          throw new IllegalArgumentException(SpanHelper.concatDecoded(new byte[]{}, 252, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Reports no name for any binding-resource id: null is returned whatever localId is passed.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
