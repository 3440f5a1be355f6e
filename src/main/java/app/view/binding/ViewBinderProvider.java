/*
 * Maps two data-binding layouts to their generated binding classes and chains further mappers for
 * other modules. layoutIds turns a layout resource into a local case number, 1 or 2. The
 * single-view getDataBinder uses that number to check the root view's tag and build
 * GameScratchFragmentBindingImpl or ScratchLayoutBindingImpl. getLayoutId maps a tag string back
 * to a layout through TagIdMap.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import lib.strings.codec.internal.StringDecoder;

import app.binding4.AppDataBinderMapper;
import app.modules.game.binding.impl.GameScratchFragmentBindingImpl;
import app.modules.game.binding.impl.ScratchLayoutBindingImpl;
import app.ui.dialog2.LibcommonDataBinderMapper;
import app.cache.core.strings.TabViewFactory;
import app.util.keys.builder.KeyBuilder;
import app.util.text.codec.strings.TextDecoder;

public class ViewBinderProvider extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an unknown key, so 0 means the layout is not handled here
     * and stored values must stay above 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);
    static {
        layoutIds.put(Layouts.game_scratch_fragment_mirorio, 1);
        layoutIds.put(Layouts.scratch_layout_mirorio, 2);
    }
    public static class TagIdMap {
        public static final HashMap<String, Integer> tagIds = new HashMap<>(2);
        static {
            tagIds.put(TextDecoder.decode(new byte[]{}, 31), Layouts.game_scratch_fragment_mirorio);
            tagIds.put(StringDecoder.decode(new byte[]{}, 200), Layouts.scratch_layout_mirorio);
        }
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent componentContext, View[] views, int layoutId) {
        // This mapper builds no multi-view binding. A known layout whose first view has no tag
        // throws; every other case returns null.
        if (views != null && views.length != 0) {
            if (layoutIds.get(layoutId) > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, 146));
                }
            }
            return null;
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent context, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout with an untagged root view throws instead of returning null.
            Object tag = view.getTag();
            if (tag == null) {
              throw new RuntimeException(TextDecoder.decode(new byte[]{}, 83));
            } else {
                switch(localizedLayoutId) {
                    case 1: {
                        // The tag must equal the expected string exactly. Any other tag throws an
                        // IllegalArgumentException whose message includes that tag.
                        if (TextDecoder.decode(new byte[]{}, 151).equals(tag)) {
                            return new GameScratchFragmentBindingImpl(context, view);
                        }
                        throw new IllegalArgumentException(KeyBuilder.appendDecodedWith(new byte[]{}, 117, new StringBuilder(), tag));
                    }
                    case 2: {
                        if (TextDecoder.decode(new byte[]{}, 123).equals(tag)) {
                            return new ScratchLayoutBindingImpl(context, view);
                        }
                        throw new IllegalArgumentException(KeyBuilder.appendDecodedWith(new byte[]{}, 104, new StringBuilder(), tag));
                    }
                }
                // Reached only if layoutIds holds a case number other than 1 or 2.
                return null;
            }
        } else {
            return null;
        }
    }
    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same "not found" value layoutIds uses.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = TagIdMap.tagIds.get(tag);
            return tmpVal != null ? tmpVal : 0;
        }
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Five mappers are returned; 16 is only the list's starting capacity.
        ArrayList<DataBinderMapper> result = new ArrayList<>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new LibcommonDataBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new app.binding2.DataBinderMapper());
        result.add(new TabViewFactory());
        return result;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so no id is turned into a name here.
    return null;
  }
}
