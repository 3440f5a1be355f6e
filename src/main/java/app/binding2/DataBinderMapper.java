/*
 * Resolves Android data-binding requests for four layouts. layoutIds turns a layout resource id
 * into a local index from 1 to 4. The View overload of getDataBinder then requires a tag on the
 * root view, compares it with the expected string for that index, and builds the matching binding
 * class. getLayoutId maps a tag string back to a layout id through LayoutIdMap.keyToId.
 * collectDependencies supplies two further mappers.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cache.core.binding.databinding.ViewBinding;
import app.util.codec.text.bytes.ByteStringDecoder;
import app.util.format.styler.SpanStyler;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for an id that was never put, so any value of 0 or below means
   * the layout is not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(ChangeBgLayoutNetworkErrorBinding.nqdt_layout_console, 1);
    layoutIds.put(ChangeBgLayoutNetworkErrorBinding.ppp_item_console, 2);
    layoutIds.put(ChangeBgLayoutNetworkErrorBinding.ppp_layout_console, 3);
    layoutIds.put(ChangeBgLayoutNetworkErrorBinding.ppp_layout_console_list, 4);
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent view, View[] dm, int count) {
    // Null or empty arrays and unhandled layout ids give null before any view is touched.
    if ((dm == null) || (dm.length == 0) || (layoutIds.get(count) <= 0)) {
      return null;
    }

    // Only the first view's tag is checked. This overload never builds a binding: it either throws
    // here or returns null.
    if (dm[0].getTag() == null) {
      throw new RuntimeException(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 156));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }

    // The null check turns an unknown tag into 0; unboxing a null Integer would throw
    // NullPointerException instead.
    Integer tmp = LayoutIdMap.keyToId.get(tag);
    return tmp == null ? 0 : tmp;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 6 only sizes the backing array; the list holds two mappers.
    ArrayList<androidx.databinding.DataBinderMapper> mapper = new ArrayList<androidx.databinding.DataBinderMapper>(6);
    mapper.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mapper.add(new app.binding3.BindingMapper());
    return mapper;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // For example, the id of ppp_item_console yields 2 and selects case 2, while an unknown id
    // yields 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every handled layout needs a non-null root tag, and the check runs before the tag is
      // matched against the expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 41));
      }
      switch(localizedLayoutId) {
        case  1:
          // The expected string is the receiver of equals, so a tag that is not an equal String,
          // including one of another type, throws.
          if(!oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 10).equals(tag)) {
            throw new IllegalArgumentException(SpanStyler.formatMessage(new byte[]{}, 139, new StringBuilder(), tag));
          }
          return new ViewBinding(component, view);
        case  2:
          if(!ByteStringDecoder.decode(new byte[]{}, 175).equals(tag)) {
            throw new IllegalArgumentException(SpanStyler.formatError(new byte[]{}, 26, new StringBuilder(), tag));
          }
          return new app.cache.core.binding.databinding.PppItemConsoleBindingImpl(component, view);
        case  3:
          if(!oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 141).equals(tag)) {
            throw new IllegalArgumentException(SpanStyler.formatError(new byte[]{}, 14, new StringBuilder(), tag));
          }
          return new app.cache.core.binding.databinding.PppLayoutConsoleBindingImpl(component, view);
        case  4:
          if(!oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 152).equals(tag)) {
            throw new IllegalArgumentException(SpanStyler.formatError(new byte[]{}, 193, new StringBuilder(), tag));
          }
          return new app.cache.core.binding.databinding.PppLayoutConsoleListBindingImpl(component, view);
      }
    }
    return null;
  }

  public static class LayoutIdMap {

    /**
     * Read by getLayoutId. The keys are computed by the static block when LayoutIdMap is first
     * loaded.
     */
    public static final HashMap<String, Integer> keyToId = new HashMap<String, Integer>(4);

    static {
      keyToId.put(ByteStringDecoder.decode(new byte[]{}, 1), ChangeBgLayoutNetworkErrorBinding.nqdt_layout_console);
      keyToId.put(ByteStringDecoder.decode(new byte[]{}, 152), ChangeBgLayoutNetworkErrorBinding.ppp_item_console);
      keyToId.put(ByteStringDecoder.decode(new byte[]{}, 127), ChangeBgLayoutNetworkErrorBinding.ppp_layout_console);
      keyToId.put(ByteStringDecoder.decode(new byte[]{}, 190), ChangeBgLayoutNetworkErrorBinding.ppp_layout_console_list);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId.
    return null;
  }
}
