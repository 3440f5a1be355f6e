/*
 * Turns a layout resource id or a layout tag into the generated binding for one of four ad
 * layouts. INTERNAL_LAYOUT_ID_LOOKUP maps resource ids from LayoutIds to small private codes.
 * getDataBinder switches on that code, checks the root view's tag against an expected string and
 * constructs the matching binding class. InnerLayoutIdLookup.sKeys goes the other way, from tag
 * string to resource id, for getLayoutId, and collectDependencies hands back the androidx base
 * adapters mapper.
 */
package app.ad.mapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.messages.codec.MessageDecoder;
import app.common.strings.codec.impl.TextDecoder;
import app.ui.ad.binding.ActivityAdBinding;
import app.ui.ad.binding.DefaultNativeBinding;
import app.ui.ad.binding.DefaultNativeModelBinding;
import app.ui.ad.binding.FullNativeBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import lib.util.text.codec.StringCodec;

public class AdDataBinderMapper extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean "not
   * one of these layouts".
   */
  private static final int LAYOUT_API_ACTIVITY_AD = 1;

  private static final int LAYOUT_API_DEFAULT_NATIVE = 2;

  private static final int LAYOUT_API_DEFAULT_NATIVE_MODEL = 3;

  private static final int LAYOUT_API_FULL_NATIVE = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.api_activity_ad, LAYOUT_API_ACTIVITY_AD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.api_default_native, LAYOUT_API_DEFAULT_NATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.api_default_native_model, LAYOUT_API_DEFAULT_NATIVE_MODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.api_full_native, LAYOUT_API_FULL_NATIVE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: a layoutId equal to LayoutIds.api_full_native gives 4 and reaches the FULL_NATIVE
    // case, while any other id gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what identifies the inflated layout variant, so a view without one cannot be
      // bound and the call throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 197));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_API_ACTIVITY_AD: {
          if(TextDecoder.decode(new byte[]{}, 167).equals(tag)) {
            return new ActivityAdBinding(component, view);
          }
          // A tag other than the expected string means the view is not this layout, so the call
          // fails with the tag in the message rather than binding the wrong views.
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 238, new StringBuilder(), tag));
        }
        case  LAYOUT_API_DEFAULT_NATIVE: {
          if(TextDecoder.decode(new byte[]{}, 22).equals(tag)) {
            return new DefaultNativeBinding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 76, new StringBuilder(), tag));
        }
        case  LAYOUT_API_DEFAULT_NATIVE_MODEL: {
          if(TextDecoder.decode(new byte[]{}, 213).equals(tag)) {
            return new DefaultNativeModelBinding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 106, new StringBuilder(), tag));
        }
        case  LAYOUT_API_FULL_NATIVE: {
          if(TextDecoder.decode(new byte[]{}, 101).equals(tag)) {
            return new FullNativeBinding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 52, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a missing tag on the first view is reported; every other path, known layouts included,
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringCodec.decode(new byte[]{}, 227));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and tags absent from sKeys both give 0; the Integer is unboxed only after its null
    // check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds one entry, so callers can consult the base adapters mapper for layouts this one does
    // not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its map and the decode calls that fill it are initialized only when sKeys
   * is first used.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(TextDecoder.decode(new byte[]{}, 171), LayoutIds.api_activity_ad);
      sKeys.put(TextDecoder.decode(new byte[]{}, 32), LayoutIds.api_default_native);
      sKeys.put(StringCodec.decode(new byte[]{}, 55), LayoutIds.api_default_native_model);
      sKeys.put(StringCodec.decode(new byte[]{}, 234), LayoutIds.api_full_native);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable ids are mapped here, so every id yields null.
    return null;
  }
}
