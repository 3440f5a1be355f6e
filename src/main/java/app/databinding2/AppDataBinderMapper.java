/*
 * Resolves two layouts to their binding classes for the data binding library. layoutIds turns a
 * layout resource into local id 1 or 2. getDataBinder for a single view then checks the view's tag
 * against the expected tag string and builds a TabItemBinding or a ProgressItemBinding, throwing
 * when the tag differs. LayoutIds maps tag strings back to resources for getLayoutId, and
 * collectDependencies lists the other mappers handed to the library.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import app.common.codec.text.bytes.ByteStringDecoder;
import app.common.format.text.message.SpanStyler;
import app.databinding.item.ProgressItemBinding;
import app.databinding.item.TabItemBinding;
import wallpaper.databinding.WallpaperDataBinderMapper;

public class AppDataBinderMapper extends DataBinderMapper {

  // Maps layout resources to the local ids used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // Local ids must be above zero, because a missing key reads as 0 and both getDataBinder
    // methods treat 0 as unknown.
    layoutIds.put(R.layout.pkb, 1);
    layoutIds.put(R.layout.b4r, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returns null for no views, an unknown layout or a first view that already has a tag; every
    // other call throws, so this method never returns a binding.
    if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 223));
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag is an error, not a null result.
      if (tag == null) {
        throw new RuntimeException(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 32));
      }
      switch (localizedLayoutId) {
        case 1: {
          // Example: R.layout.pkb reads as local id 1, so a matching tag yields a TabItemBinding;
          // R.layout.b4r gives 2 and a ProgressItemBinding.
          if (ByteStringDecoder.decode(new byte[]{}, 138).equals(tag)) {
            return new TabItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanStyler.buildMessage(new byte[]{}, 80, new StringBuilder(), tag));
        }
        case 2: {
          if (ByteStringDecoder.decode(new byte[]{}, 233).equals(tag)) {
            return new ProgressItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanStyler.buildMessage(new byte[]{}, 91, new StringBuilder(), tag));
        }
      }
    }
    // Layouts absent from layoutIds read as 0 and give null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(44);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.ui.dialog2.LibcommonDataBinderMapper());
    result.add(new app.magic.layout.MagicViewFactory());
    result.add(new app.view.binding.ViewBinderProvider());
    result.add(new WallpaperDataBinderMapper());
    result.add(new app.news.databinding.NewsDataBinderMapper());
    result.add(new app.ui.binder.ViewBinderMapper());
    result.add(new app.ui.databinding.LayoutDataBinderMapper());
    result.add(new app.cache.core.strings.TabViewFactory());
    result.add(new app.binding3.BindingMapper());
    return result;
  }

  // Lookup from a layout tag to its layout resource.
  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds;

    static {
      layoutIds = new HashMap<>(2);

      layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 90), R.layout.pkb);

      layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 188), R.layout.b4r);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable ids are named, so every id gives null.
    return null;
  }
}
