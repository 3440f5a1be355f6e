package app.pages.factory

interface Badgeable {
    /**
     * 设置角标数字
     * @param badgeNumber 数字
     */
    fun setBadge(badgeNumber: Int)

    /**
     * 设置角标红点
     * @param badgeShow 是否显示
     */
    fun setBadge(badgeShow: Boolean)
}
