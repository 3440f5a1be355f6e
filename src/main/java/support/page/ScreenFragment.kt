package support.page

/** A routed scene page: the ad pages' base ([app.core.ads.common.ui.base.BaseAdFragment]), which the unlock page is. */
typealias ScreenFragment = app.core.ads.common.ui.base.BaseAdFragment
