package app.feature.modules.mapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.binding.PageFragment;
import support.binding.BinderContext;
import support.binding.BinderFactory;
import support.text.codec.strings.StringDecoder;

import app.binding2.DataBinderMapper;
import app.binding4.AppDataBinderMapper;

public class BindingMapper extends BinderFactory {

    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(0);
    }

    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<BinderFactory> getDataBinderMappers() {
        List<BinderFactory> result = new ArrayList<>(15);
        result.add(new support.binding.library.adapters.BaseAdaptersMapper());
        result.add(new app.lib.mapper.LibDataBinderMapper());
        result.add(new app.ui.kit.player.video.VideoDataBinderMapper());
        result.add(new app.ui.kit.player.control.ControlDataBinderMapper());
        result.add(new app.ui.kit.dialog.DialogDataBinderMapper());
        result.add(new app.ui.dialog2.LibcommonDataBinderMapper());
        result.add(new app.feature.modules.media.MediaDataBinderMapper());
        result.add(new app.feature.modules.save.SaveDataBinderMapper());
        result.add(new app.ads.render.AdRenderDataBinderMapper());
        result.add(new app.ads.mapper.AdDataBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new app.base.h5.play.PlayDataBinderMapper());
        result.add(new DataBinderMapper());
        result.add(new app.cache.core.strings.TabViewFactory());
        result.add(new app.base.common.extra.CommonBindingMapper());
        return result;
    }

    @Override
    public PageFragment getDataBinder(BinderContext context, View view, int viewId) {
        final int binderId = layoutIds.get(viewId);
        if (binderId > 0) {
            final Object tag = view.getTag();
            if (null == tag) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 170));
            }
        }
        return null;
    }

    @Override
    public PageFragment getDataBinder(BinderContext context, View[] views, int viewId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int tagId = layoutIds.get(viewId);
        Object tag = views[0].getTag();
        if (tagId > 0 && tag == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 12));
        }
        return null;
    }

    @Override
    public int getLayoutId(String key) {
        if (key == null) {
            return 0;
        }
        Integer tryGet = LayoutIdLookup.layoutIdMap.get(key);
        return tryGet != null ? tryGet : 0;
    }
}
