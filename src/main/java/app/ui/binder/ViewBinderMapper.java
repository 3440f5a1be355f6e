package app.ui.binder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.binding.BinderContext;
import lib.binding.BinderFactory;
import lib.binding.PageFragment;
import lib.binding.extra.adapters.AdapterDataBinderMapper;
import lib.support.util.text.TextCodec;

import app.cache.core.base.CoreDataBinderMapper;
import app.binding3.BindingMapper;
import app.cache.core.strings.TabViewFactory;
import app.cache.store.entry.StoreDataBinderMapper;
import app.module.shared.detail.DetailDataBinderMapper;
import app.module.shared.list.ListDataBinderMapper;
import app.player.ui.dialog.DialogDataBinderMapper;
import app.player.ui.video.control.ControlDataBinderMapper;
import app.player.ui.video.screen.VideoDataBinderMapper;
import app.shared.binding.SharedDataBinderMapper;
import app.binding4.AppDataBinderMapper;
import app.ui.binder.impl.HardCodeAdBinding;
import app.ui.common.CommonDataBinderMapper;
import app.ui.main.MainDataBinderMapper;
import app.ui.page.PageDataBinderMapper;
import app.ui.widget.WidgetDataBinderMapper;
import app.util.format.message.MessageFormatter;
import app.util.text.codec.bytes.StringDecoder;

public class ViewBinderMapper extends BinderFactory {
    // Maps a layout id to its binding kind (1 = the single known layout)
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);
    static {
        LAYOUT_IDS.put(NetworkCheckHolder.data__hard_code_ad, 1);
    }
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> ID_BY_NAME = new HashMap<>(1);
        static {
            ID_BY_NAME.put(StringDecoder.decode(new byte[]{}, 103), NetworkCheckHolder.data__hard_code_ad);
        }

    }

    @Override
    public PageFragment validateTags(BinderContext context, View[] views, int tag) {
        if (views != null && views.length != 0) {
            int localizationId = LAYOUT_IDS.get(tag);
            if (localizationId > 0 && views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 229));
            }
        }
        return null;
    }

    @Override
    public int getTypeId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = LayoutIdLookup.ID_BY_NAME.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    @Override
    public List<BinderFactory> getFactories() {
        ArrayList<BinderFactory> result = new ArrayList<>(16);
        result.add(new AdapterDataBinderMapper());
        result.add(new SharedDataBinderMapper());
        result.add(new VideoDataBinderMapper());
        result.add(new ControlDataBinderMapper());
        result.add(new DialogDataBinderMapper());
        result.add(new ListDataBinderMapper());
        result.add(new DetailDataBinderMapper());
        result.add(new MainDataBinderMapper());
        result.add(new CommonDataBinderMapper());
        result.add(new WidgetDataBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new PageDataBinderMapper());
        result.add(new StoreDataBinderMapper());
        result.add(new CoreDataBinderMapper());
        result.add(new TabViewFactory());
        result.add(new BindingMapper());
        return result;
    }

    @Override
    public PageFragment createView(BinderContext bindingComponent, View view, int localizationId) {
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
                        if (TextCodec.decode(new byte[]{}, 233).equals(tag)) {
                            return new HardCodeAdBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 101, new StringBuilder(), tag));
                }
            }
        }

        return null;

    }
}
