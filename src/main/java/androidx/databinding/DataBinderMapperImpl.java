package androidx.databinding;

/**
 * The app's binder mapper, which DataBindingUtil looks up by this name: merges the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.main.DataBinderMapperImpl());
        addMapper(new app.ui.databinding.LayoutDataBinderMapper());
        addMapper(new ads.render.binder.AdDataBinderMapper());
        addMapper(new app.cleanup.header.DataBinderMapperImpl());
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}
