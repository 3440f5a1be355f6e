/*
 * Maps Android data-binding layouts to their generated binding classes. LAYOUT_IDS turns a layout
 * resource id into a local constant from 1 to 8. The single-view getDataBinder switches on that
 * constant, checks the root view's tag against an expected string, and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to a resource id, through
 * LayoutIdLookup.KEY_TO_ID. collectDependencies returns the mappers of other modules alongside
 * this one.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.text.decode.bytes.core.ByteStringDecoder;
import app.text.message.format.MessageBuilder;
import app.ui.display.databinding.binding.DialogChooseTextScaleBinding;
import app.ui.display.databinding.binding.FragmentCutoutBinding;
import app.ui.display.databinding.binding.FragmentNewsScaleBinding;
import app.ui.display.databinding.binding.FragmentVideoScaleBinding;
import app.ui.display.databinding.binding.ItemGuideFirstBinding;
import app.ui.display.databinding.binding.ItemSearchKeysBinding;
import app.ui.display.databinding.binding.LayoutSearchResultBinding;
import app.ui.display.databinding.binding.LayoutSearchingBinding;

public class LayoutDataBinderMapper extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key. The "> 0"
   * checks in both getDataBinder methods rely on 0 meaning "layout not handled here", so no
   * constant may be 0.
   */
  final static int LAYOUT_ITEMSEARCHKEYS = 1;

  final static int LAYOUT_LAYOUTSEARCHRESULT = 2;

  final static int LAYOUT_LAYOUTSEARCHING = 3;

  final static int LAYOUT_DIALOGCHOOSETEXTSCALE = 4;

  final static int LAYOUT_FRAGMENTCUTOUT = 5;

  final static int LAYOUT_FRAGMENTNEWSSCALE = 6;

  final static int LAYOUT_FRAGMENTVIDEOSCALE = 7;

  final static int LAYOUT_ITEMGUIDEFIRST = 8;

  /**
   * Keyed by layout resource id, with a local constant as the value; the initial capacity of 8
   * matches the eight entries put below.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(8);

  static {
    LAYOUT_IDS.put(LayoutIds.quavilor__item_search_keys, LAYOUT_ITEMSEARCHKEYS);
    LAYOUT_IDS.put(LayoutIds.quavilor__layout_search_result, LAYOUT_LAYOUTSEARCHRESULT);
    LAYOUT_IDS.put(LayoutIds.quavilor__layout_searching, LAYOUT_LAYOUTSEARCHING);
    LAYOUT_IDS.put(LayoutIds.quavilor_dialog_choose_text_scale, LAYOUT_DIALOGCHOOSETEXTSCALE);
    LAYOUT_IDS.put(LayoutIds.quavilor_fragment_cutout, LAYOUT_FRAGMENTCUTOUT);
    LAYOUT_IDS.put(LayoutIds.quavilor_fragment_news_scale, LAYOUT_FRAGMENTNEWSSCALE);
    LAYOUT_IDS.put(LayoutIds.quavilor_fragment_video_scale, LAYOUT_FRAGMENTVIDEOSCALE);
    LAYOUT_IDS.put(LayoutIds.quavilor_item_guide_first, LAYOUT_ITEMGUIDEFIRST);
  }

  /**
   * Array form used for layouts built from several root views. For a known layout it throws only
   * when the first view has no tag; in every other case, including a null or empty array, it
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent binderContext, View[] views, int layoutId) {
    // Known layouts must carry a tag on their root view
    if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 108));
    }
    return null;
  }

  /**
   * Resolves a root-view tag to a layout resource id. A null tag, or a tag absent from KEY_TO_ID,
   * yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.KEY_TO_ID.get(tag);
    // The null check comes before unboxing: an unknown tag makes get return null, and unboxing
    // that directly would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the modules this one depends on
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new app.news.databinding.NewsDataBinderMapper());
    // Each call builds a fresh list holding two mappers: the library's base adapters mapper and
    // the news module's mapper.
    return result;
  }

  /**
   * Main lookup: resource id to local constant, then a tag check, then construction of the
   * binding. An unknown layout id returns null. A known id whose view has no tag throws
   * RuntimeException, and a tag that differs from the expected one throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent binderContext, View view, int layoutId) {
    // For example, LayoutIds.quavilor_fragment_cutout maps to 5 and selects the
    // FragmentCutoutBinding case. An id not in the table maps to 0, skips the block and reaches
    // the final return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view must be non-null, since getTag is called on it without a check once the layout is
      // known.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 226));
      }
      // The case labels cover exactly the eight constants put into LAYOUT_IDS. Each case calls
      // equals on the expected string, so the tag, already known to be non-null, must match
      // exactly. The exception message on a mismatch includes the tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSEARCHKEYS: {
          if (ByteStringDecoder.decode(new byte[]{}, 180).equals(tag)) {
            return new ItemSearchKeysBinding(binderContext, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinDecoded(new byte[]{}, 81, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTSEARCHRESULT: {
          if (ByteStringDecoder.decode(new byte[]{}, 211).equals(tag)) {
            return new LayoutSearchResultBinding(binderContext, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concatDecoded(new byte[]{}, 244, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTSEARCHING: {
          if (ByteStringDecoder.decode(new byte[]{}, 32).equals(tag)) {
            return new LayoutSearchingBinding(binderContext, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concatDecoded(new byte[]{}, 196, new StringBuilder(), tag));
        }
        case  LAYOUT_DIALOGCHOOSETEXTSCALE: {
          if (ByteStringDecoder.decode(new byte[]{}, 239).equals(tag)) {
            return new DialogChooseTextScaleBinding(binderContext, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concatDecoded(new byte[]{}, 116, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTCUTOUT: {
          if (oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 211).equals(tag)) {
            return new FragmentCutoutBinding(binderContext, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinDecoded(new byte[]{}, 168, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTNEWSSCALE: {
          if (oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 80).equals(tag)) {
            return new FragmentNewsScaleBinding(binderContext, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concatDecoded(new byte[]{}, 3, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTVIDEOSCALE: {
          if (oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 108).equals(tag)) {
            return new FragmentVideoScaleBinding(binderContext, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concatDecoded(new byte[]{}, 172, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMGUIDEFIRST: {
          if (ByteStringDecoder.decode(new byte[]{}, 131).equals(tag)) {
            return new ItemGuideFirstBinding(binderContext, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concatDecoded(new byte[]{}, 29, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id is not in LAYOUT_IDS, because every known case either
    // returns or throws.
    return null;
  }

  /**
   * Reverse table used by getLayoutId: from tag string to layout resource id, with one entry per
   * layout in LAYOUT_IDS.
   */
  public static class LayoutIdLookup {

    /**
     * If two decoded keys were equal, HashMap.put would keep only the last resource id for that
     * key.
     */
    public static final HashMap<String, Integer> KEY_TO_ID = new HashMap<String, Integer>(8);

    static {
      KEY_TO_ID.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 67), LayoutIds.quavilor__item_search_keys);
      KEY_TO_ID.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 120), LayoutIds.quavilor__layout_search_result);
      KEY_TO_ID.put(ByteStringDecoder.decode(new byte[]{}, 164), LayoutIds.quavilor__layout_searching);
      KEY_TO_ID.put(ByteStringDecoder.decode(new byte[]{}, 30), LayoutIds.quavilor_dialog_choose_text_scale);
      KEY_TO_ID.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 203), LayoutIds.quavilor_fragment_cutout);
      KEY_TO_ID.put(ByteStringDecoder.decode(new byte[]{}, 226), LayoutIds.quavilor_fragment_news_scale);
      KEY_TO_ID.put(ByteStringDecoder.decode(new byte[]{}, 207), LayoutIds.quavilor_fragment_video_scale);
      KEY_TO_ID.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 49), LayoutIds.quavilor_item_guide_first);
    }
  }
}
