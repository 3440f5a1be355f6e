/*
 * Maps two tab layouts to their data-binding adapters: a layout id is looked up in tabTypes to
 * pick one of two adapter classes, and the view's tag must equal a decoded string before that
 * adapter is built. getLayoutId goes the other way, turning a tag name into a layout id through
 * TagIdMap. Both static tables are filled in static initializers, so they are ready before any
 * method runs. Other layouts fall through to null, and collectDependencies lists three further
 * mappers.
 */
package app.cache.core.strings;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.mapper.AdDataBinderMapper;
import app.cache.core.strings.binding.HomeTabAdapter;
import app.cache.core.strings.binding.ItemAdapter;
import app.binding3.BindingMapper;
import app.util.strings.codec.bytes.StringDecoder;
import app.util.text.message.MessageDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import lib.text.codec.util.TextDecoder;

public class TabViewFactory extends DataBinderMapper {
    /**
     * Maps each layout id to a case number, 1 or 2; SparseIntArray.get returns 0 for an absent id,
     * so a value above 0 marks a known layout.
     */
    public static final SparseIntArray tabTypes = new SparseIntArray(2);

    static {
        tabTypes.put(LayoutRes.kits__layout_tab_home, 1);
        tabTypes.put(LayoutRes.kits_item_tab, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent context, View[] containers, int layoutId) {
        // A view of a known layout must carry a tag
        if (containers != null && containers.length != 0 && tabTypes.get(layoutId) > 0 && containers[0].getTag() == null) {
            String message = StringDecoder.decode(new byte[]{}, 21);
            throw new RuntimeException(message);
        }
        // No binding is built from a view array, so every path that does not throw returns null.
        return null;
    }

    @Override
    public int getLayoutId(String type) {
        if (type == null) {
            return 0;
        }
        // An unknown name also yields 0, the same result as a null name, so callers cannot tell
        // the two apart.
        Integer typeId = TagIdMap.idByName.get(type);
        return typeId != null ? typeId : 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Three mappers are added in this order; the capacity of 7 is only a sizing hint for the
        // list.
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AdDataBinderMapper());
        result.add(new BindingMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent context, View view, int layoutId) {
        int type = tabTypes.get(layoutId);
        if (type > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                String msg = TextDecoder.decode(new byte[]{}, 99);
                throw new RuntimeException(msg);
            }
            switch (type) {
                case 1:
                    // kits__layout_tab_home
                    if (!TextDecoder.decode(new byte[]{}, 210).equals(tag)) {
                        // A tag that differs from the decoded name is rejected, and the tag itself
                        // is passed into the message.
                        StringBuilder msg1 = new StringBuilder();
                        String msg0 = MessageDecoder.decode(new byte[]{}, 24, msg1, tag);
                        throw new IllegalArgumentException(msg0);
                    }
                    return new HomeTabAdapter(context, view);
                case 2:
                    // kits_item_tab
                    if (!StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
                        StringBuilder msg1 = new StringBuilder();
                        String msg0 = MessageDecoder.decode(new byte[]{}, 129, msg1, tag);
                        throw new IllegalArgumentException(msg0);
                    }
                    return new ItemAdapter(context, view);
            }
        }
        // Layouts that are absent from tabTypes return null.
        return null;
    }

    public static class TagIdMap {
        public static final HashMap<String, Integer> idByName = new HashMap<>(2);

        static {
            idByName.put(StringDecoder.decode(new byte[]{}, 160), LayoutRes.kits__layout_tab_home);
            idByName.put(TextDecoder.decode(new byte[]{}, 216), LayoutRes.kits_item_tab);
        }
    }

  @Override
  public String convertBrIdToString(int localId) {
    // No id is converted, and every id yields null.
    return null;
  }
}
