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

import plugin.binding.PluginDataBinderMapper;

import app.common.codec.text.bytes.ByteStringDecoder;
import app.common.format.text.message.SpanStyler;
import app.feature.base.BaseDataBinderMapper;
import app.feature.layout.LayoutBinderMapper;
import app.databinding.item.ProgressItemBinding;
import app.databinding.item.TabItemBinding;
import app.feature.tools.ToolsDataBinderMapper;
import wallpaper.databinding.WallpaperDataBinderMapper;
import app.web.page.core.PageDataBinderMapper;

public class AppDataBinderMapper extends DataBinderMapper {

  // Maps layout resources to the local ids used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.pkb, 1);
    layoutIds.put(R.layout.b4r, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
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
      if (tag == null) {
        throw new RuntimeException(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 32));
      }
      switch (localizedLayoutId) {
        case 1: {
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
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
    result.add(new app.widget.view.ViewDataBinderMapper());
    result.add(new app.media.player.ui.video.VideoDataBinderMapper());
    result.add(new app.media.player.ui.control.ControlDataBinderMapper());
    result.add(new app.media.player.dialog.DialogDataBinderMapper());
    result.add(new app.library.module.share.ShareDataBinderMapper());
    result.add(new app.library.module.extra.ExtraDataBinderMapper());
    result.add(new app.library.module.common.CommonDataBinderMapper());
    result.add(new app.ui.dialog2.LibcommonDataBinderMapper());
    result.add(new app.library.module.activity.ActivityDataBinderMapper());
    result.add(new app.library.module.binding.AppDataBinderMapper());
    result.add(new app.magic.layout.MagicViewFactory());
    result.add(new app.photo.databinding.PhotoDataBinderMapper());
    result.add(new app.library.module.other.OtherDataBinderMapper());
    result.add(new app.library.module.listener.ListenerDataBinderMapper());
    result.add(new app.view.binding.ViewBinderProvider());
    result.add(new WallpaperDataBinderMapper());
    result.add(new app.tabs.ChangeBgDataBinderMapper());
    result.add(new app.library.module.api.ApiDataBinderMapper());
    result.add(new app.library.module.imagesave.ImageSaveDataBinderMapper());
    result.add(new app.feature.render.AdDataBinderMapper());
    result.add(new app.feature.ad.AdDataBinderMapper());
    result.add(new app.news.databinding.NewsDataBinderMapper());
    result.add(new app.feature.header.HeaderDataBinderMapper());
    result.add(new app.feature.main.MainDataBinderMapper());
    result.add(new app.feature.list.ListDataBinderMapper());
    result.add(new app.ui.binder.ViewBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new app.cleanup.binding.CleanupDataBinderMapper());
    result.add(new app.ui.databinding.LayoutDataBinderMapper());
    result.add(new app.mine.databinding.MineDataBinderMapper());
    result.add(new app.cleanup.viewholder.CleanupViewFactory());
    result.add(new app.feature.image.view.ImageViewBinderMapper());
    result.add(new BaseDataBinderMapper());
    result.add(new app.feature.splash.SplashDataBinderMapper());
    result.add(new app.feature.init.InitDataBinderMapper());
    result.add(new app.feature.widget.LayoutBinderMapper());
    result.add(new ToolsDataBinderMapper());
    result.add(new app.feature.home.HomeDataBinderMapper());
    result.add(new app.web.h5.play.H5DataBinderMapper());
    result.add(new PageDataBinderMapper());
    result.add(new app.cache.core.strings.TabViewFactory());
    result.add(new app.binding3.BindingMapper());
    result.add(new PluginDataBinderMapper());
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
}
