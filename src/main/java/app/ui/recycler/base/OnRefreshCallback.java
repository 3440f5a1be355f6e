package app.ui.recycler.base;

/**
 * 刷新回调接口
 */
public interface OnRefreshCallback {

    /**
     * 触发下拉刷新
     */
    void onRefresh();


}
