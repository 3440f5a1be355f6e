package androidx.databinding;

/**
 * The app's binder mapper, which DataBindingUtil looks up by this name: merges the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.main.DataBinderMapperImpl());
        addMapper(new app.ui.databinding.LayoutDataBinderMapper());
        addMapper(new ads.render.binder.AdDataBinderMapper());
        // before the header mapper: its vest_clean_header binding holds none of the views the scan status card binds
        addMapper(new app.tools.binding.ToolsBinderMapper());
        addMapper(new app.cleanup.header.DataBinderMapperImpl());
        addMapper(new app.databinding.DataBinderMapperImpl());
        addMapper(new entry.binding.LayoutBinderFactory());
        addMapper(new app.cache.core.strings.TabViewFactory());
        addMapper(new app.binding3.BindingMapper());
        addMapper(new app.ad.mapper.AdDataBinderMapper());
        addMapper(new app.binding4.AppDataBinderMapper());
        addMapper(new app.ui.binder.ViewBinderMapper());
        addMapper(new app.binding2.DataBinderMapper());
        addMapper(new wallpaper.databinding.WallpaperDataBinderMapper());
        addMapper(new app.cleanup.ui.LayoutBinderMapper());
        addMapper(new app.magic.layout.MagicViewFactory());
        addMapper(new app.view.binding.ViewBinderProvider());
        addMapper(new app.ui.dialog2.LibcommonDataBinderMapper());
        addMapper(new app.news.databinding.NewsDataBinderMapper());
        addMapper(new app.scenes.databinding.ScenesBinderMapper());
        addMapper(new app.binding.AppDataBinderMapper());
        addMapper(new app.databinding2.AppDataBinderMapper());
        addMapper(new app.feature.modules.mapper.BindingMapper());
        addMapper(new app.cleanup.viewholder.CleanupViewFactory());
        addMapper(new app.feature.tools.ToolsDataBinderMapper());
        addMapper(new app.cleanup.binding.CleanupDataBinderMapper());
        addMapper(new app.mine.databinding.MineBindingMapper());
        addMapper(new app.tabs.ChangeBgDataBinderMapper());
        addMapper(new app.cleaner.home.databinding.HomeBinderMapper());
        addMapper(new app.photo.feature.gallery.databinding.GalleryBinderMapper());
        // after the gallery mapper: the gallery layout keeps that mapper's root tag
        addMapper(new app.photo.feature.databinding.ItemAdapter());
    }
}
