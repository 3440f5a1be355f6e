// Registers the code's @Route pages with ARouter: ARouter finds the route classes that its annotation processor generates
// by scanning the APK's dex files, which a JVM does not have, so this table of the @Route paths and classes stands in.
package app.route;

import android.app.Activity;
import android.app.Service;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Call {@link #register()} once, before {@code ARouter.init(application)}: it hands ARouter its own services (the
 * interceptor and {@code @Autowired} services that {@code ARouter.init} looks up) and every route below, grouped by the
 * first segment of the path as ARouter groups them. A class that is not in the build (left out) is skipped.
 */
public final class ARouterRoutes {
    /** Path and class of every {@code @Route} in the code. */
    static final String[][] ROUTES = {
        {"/app/main", "app.main.MainActivity"},
        {"/app/page/fullscreen/container", "app.route.page.FullscreenContainerPage"},
        {"/change/background/bg", "app.background.ui2.ChangeBackgroundFragment2"},
        {"/change/background/edit", "background.edit.BackgroundEditActivity"},
        {"/change/background/gallery", "app.changebg.gallery.BackgroundGalleryFragment"},
        {"/change/background/model/main", "app.background.ui.ChangeBackgroundActivity"},
        {"/change/background/model/show", "app.background.ui2.ChangeBackgroundFragment"},
        {"/change/background/thumbnail", "app.background.ui2.BackgroundThumbnailFragment"},
        {"/cl/fragment/app_manager", "app.manager.AppManagerActivity"},
        {"/cl/fragment/point", "app.cleanup.point.ui.PointFragment"},
        {"/cleanupx/fragment/tab_home", "app.cleanup.tools.ui.TabHomeFragment"},
        {"/cleanupx/fragment/tools", "app.cleanup.tools.ui.CleanupToolsFragment"},
        {"/cornucopia/fmt/withdraw", "app.award.dialog2.WithdrawFragment"},
        {"/gallery/preview", "app.gallery.preview.GalleryPreviewActivity"},
        {"/gallery/recycled", "app.gallery.recycled.RecycledGalleryActivity"},
        {"/h5/play", "app.h5.play.PlayH5Router"},
        {"/libcommon/cornucopia/fm/red_packet_award/dialog", "app.award.dialog2.RedPacketAwardDialog"},
        {"/libcommon/cornucopia/fm/video/dialog", "app.award.dialog2.VideoMoneyDialog"},
        {"/lottery/dial", "app.lottery.callbacks.LotteryDialFragment"},
        {"/lottery/main", "lqd.lottery.LotteryMainActivity"},
        {"/magic/camera/home", "app.camera.tabs.CameraHomeFragment"},
        {"/magic/camera/result", "app.camera.tabs.MagicCameraResultFragment"},
        {"/magic/camera/result/main", "app.camera.result2.CameraResultActivity"},
        {"/mc/activity/cyleLor", "app.cylelor.CyleLorActivity"},
        {"/mc/fragment/TX_CLEAN", "app.clean.tencent.TencentCleanFragment"},
        {"/mine/fragment/home", "app.mine.home.MineHomeFragment"},
        {"/mine/fragment/home_detail", "mine.fragment.detail.HomeDetailFragment"},
        {"/mirorio/pages/home", "mirorio.ui.home.MirorioHomeFragment"},
        {"/mirorio/pages/main", "mirorio.ui.MirorioMainActivity"},
        {"/new_tools/audio", "app.audio.AudioFragment"},
        {"/new_tools/dust", "app.tools.dust.DustFragment"},
        {"/new_tools/magnifier", "app.magnifier.MagnifierFragment"},
        {"/new_tools/notify/content", "app.notify.cover.NotifyContentFragment"},
        {"/open/activity/container", "app.open.container.ContainerActivity"},
        {"/open/activity/container_full", "app.container2.ContainerFullActivity"},
        {"/open/activity/container_title", "app.ui.container.TitleContainerActivity"},
        {"/open/dialog/web", "app.ui.web.dialog.WebDialogFragment"},
        {"/open/fragment/about", "app.about.feed.AboutFragment"},
        {"/open/fragment/setting", "app.ui.settings.news.SettingsFragment"},
        {"/open/fragment/setting/more_card", "app.setting.more.MoreCardFragment"},
        {"/open/fragment/setting/more_lcs", "app.setting.more.MoreLcsFragment"},
        {"/open/tab/e_commerce", "app.tab.ecommerce.ECommerceTabFragment"},
        {"/open/tab/news", "app.tab.news.NewsTabFragment"},
        {"/open/tab/video", "app.tab.video.VideoTabFragment"},
        {"/photo/camera", "app.photo.CameraPreviewFragment"},
        {"/photo/gallery", "lqd.zjm.gallery.GalleryActivity"},
        {"/photo/picture", "app.photo.picture.PictureActivity"},
        {"/photo/preview", "app.photo.preview.PhotoPreviewActivity"},
        {"/photo/scan", "app.photo.scan.ScanActivity"},
        {"/phrase/main", "phrase.ui.PhraseMainActivity"},
        {"/pipe/sense/web", "app.web.browser.WebFragment"},
        {"/pipe/sense/web/embed", "app.web.browser.WebEmbedFragment"},
        {"/pipe/sense/webToolbar", "app.web.browser.WebToolbarFragment"},
        {"/quavilor/fragment/cutout", "quavilor.fragment.cutout.CutoutFragment"},
        {"/quavilor/fragment/news", "app.guide.dialog2.NewsScaleFragment"},
        {"/quavilor/fragment/video", "app.video.fragment.VideoFragment"},
        {"/quavilor/page/searching", "app.quavilor.search.SearchPageActivity"},
        {"/quavilor/search/result", "app.search.viewmodel.SearchResultFragment"},
        {"/redPack/fragment/envelope_test", "app.redpack.envelope.test.EnvelopeTestFragment"},
        {"/rp/androidData", "app.ui.data.AndroidDataActivity"},
        {"/scene/fragment/junk_detail", "app.junk.detail.ui.JunkDetailFragment"},
        {"/scenes/fragment/wifi_device_detail", "app.wifi.detail.fragment.WifiDeviceDetailFragment"},
        {"/v_cl/fragment/home", "app.home.HomePageFragment"},
        {"/wallpaper/detail", "app.ui.tabs.adapter.WallpaperDetailFragment"},
        {"/wallpaper/detail/main", "app.wallpaper.detail.WallpaperDetailActivity"},
        {"/wallpaper/main", "app.module.common.wallpaper.ui.main.WallpaperMainFragment"},
    };

    /**
     * Only static members are used, so no instance is ever made.
     */
    private ARouterRoutes() {
    }

    /**
     * Adds the arouter group first, then collects one RouteMeta for each ROUTES class that loads,
     * and finally hands every collected group to ARouter.
     */
    public static void register() {
        // ARouter's own group, which its generated root (ARouter$$Root$$arouterapi) would list
        addGroup("arouter", new com.alibaba.android.arouter.routes.ARouter$$Group$$arouter());
        // Looks the route classes up with the loader that loaded this class.
        ClassLoader loader = ARouterRoutes.class.getClassLoader();
        // LinkedHashMap keeps groups, and the routes within each group, in ROUTES order, so groups
        // are registered in the order their first path appears.
        Map<String, Map<String, RouteMeta>> groups = new LinkedHashMap<>();
        // Each entry is a two-element array, path first and class name second.
        for (String[] route : ROUTES) {
            String path = route[0];
            Class<?> destination;
            try {
                // initialize is false, so the class is only loaded; no static initializer of a
                // page runs during registration.
                destination = Class.forName(route[1], false, loader);
            } catch (ClassNotFoundException | LinkageError notInBuild) {
                // LinkageError is caught as well, so a class that is present but fails to link is
                // skipped like a missing one, and the loop goes on with the rest.
                continue;
            }
            // The group is the text between the first and second slash: "/magic/camera/home" gives
            // "magic". A path with no second slash would make indexOf return -1, and substring(1,
            // -1) would throw.
            String group = path.substring(1, path.indexOf('/', 1));
            // Null parameter types, priority -1 and extras Integer.MIN_VALUE match an @Route that
            // sets no priority or extras.
            RouteMeta meta = RouteMeta.build(typeOf(destination), destination, path, group, null, -1, Integer.MIN_VALUE);
            // The group's map is made on its first path; a repeated path would replace the earlier
            // RouteMeta.
            groups.computeIfAbsent(group, name -> new LinkedHashMap<>()).put(path, meta);
        }
        // Only groups with at least one loaded class reach here; a group whose classes all failed
        // to load is never registered.
        for (Map.Entry<String, Map<String, RouteMeta>> group : groups.entrySet()) {
            Map<String, RouteMeta> routes = group.getValue();
            // ARouter's loadInto callback copies this group's routes into the atlas map that
            // ARouter passes in.
            addGroup(group.getKey(), atlas -> atlas.putAll(routes));
        }
    }

    /** The kind of page, as ARouter's annotation processor decides it from the class. */
    static RouteType typeOf(Class<?> destination) {
        // The checks run in this order and the first match wins: Activity, then either Fragment
        // kind, then IProvider, then Service. For example, a Service that also implements
        // IProvider is reported as PROVIDER.
        if (Activity.class.isAssignableFrom(destination)) return RouteType.ACTIVITY;
        // Both the androidx and the framework Fragment count as FRAGMENT.
        if (androidx.fragment.app.Fragment.class.isAssignableFrom(destination)
                || android.app.Fragment.class.isAssignableFrom(destination)) return RouteType.FRAGMENT;
        if (IProvider.class.isAssignableFrom(destination)) return RouteType.PROVIDER;
        if (Service.class.isAssignableFrom(destination)) return RouteType.SERVICE;
        // A class that matches none of the four checks is UNKNOWN.
        return RouteType.UNKNOWN;
    }

    /**
     * Wraps ARouter's dynamic group registration and turns its checked reflection failure into an
     * unchecked one, so register needs no throws clause.
     */
    private static void addGroup(String name, IRouteGroup group) {
        try {
            LogisticsCenter.addRouteGroupDynamic(name, group);
        } catch (ReflectiveOperationException e) {
            // Throwing here stops register at this group; groups added before it stay registered,
            // and a failure on the arouter group stops every route.
            throw new IllegalStateException("cannot register the ARouter group " + name, e);
        }
    }
}
