/*
 * Maps layout ids and layout names to data-binding classes; only one layout is registered, and it
 * is bound to HardCodeAdBinding. getLayoutId turns a name into a layout id through LayoutIdLookup,
 * and the single-view getDataBinder turns that id into a binding kind through LAYOUT_IDS. A
 * binding is built only when the view carries a tag equal to the expected string. The array
 * variant never builds a binding. collectDependencies hands the framework the other mappers it
 * should also consult.
 */
package app.ui.binder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import lib.support.util.text.TextCodec;

import app.binding3.BindingMapper;
import app.cache.core.strings.TabViewFactory;
import app.binding4.AppDataBinderMapper;
import app.ui.binder.impl.HardCodeAdBinding;
import app.util.format.message.MessageFormatter;
import app.util.text.codec.bytes.StringDecoder;

public class ViewBinderMapper extends DataBinderMapper {
    // Maps a layout id to its binding kind (1 = the single known layout)
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);
    static {
        // SparseIntArray.get returns 0 for absent keys, so every other layout id reads as kind 0,
        // which both getDataBinder methods treat as unknown.
        LAYOUT_IDS.put(NetworkCheckHolder.data__hard_code_ad, 1);
    }
    /**
     * The name table sits in a nested class, so it is filled only when getLayoutId first touches
     * it.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> ID_BY_NAME = new HashMap<>(1);
        static {
            ID_BY_NAME.put(StringDecoder.decode(new byte[]{}, 103), NetworkCheckHolder.data__hard_code_ad);
        }

    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent context, View[] views, int tag) {
        // A null or empty array skips every check; only the first view's tag is inspected.
        if (views != null && views.length != 0) {
            int localizationId = LAYOUT_IDS.get(tag);
            if (localizationId > 0 && views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 229));
            }
        }
        // This variant returns null even for the known layout when its tag is present.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = LayoutIdLookup.ID_BY_NAME.get(tag);
            // A name that is not in the table gives 0, the same result as a null tag.
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AppDataBinderMapper());
        result.add(new TabViewFactory());
        result.add(new BindingMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int localizationId) {
        // Example: passing NetworkCheckHolder.data__hard_code_ad gives 1; any other id gives 0 and
        // falls through to return null.
        int layoutId = LAYOUT_IDS.get(localizationId);
        if (layoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 205));
            } else {
                switch(layoutId) {
                    case 0:
                    default:
                        break;
                    case 1:
                        // The tag must equal the decoded string; any other tag raises
                        // IllegalArgumentException with the tag in the message.
                        if (TextCodec.decode(new byte[]{}, 233).equals(tag)) {
                            return new HardCodeAdBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 101, new StringBuilder(), tag));
                }
            }
        }

        return null;

    }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so every id maps to null.
    return null;
  }
}
