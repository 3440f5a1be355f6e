// Stand-in for the Baidu Mobads SDK (content-union news ads), which no registry serves: one news/ad item (never produced here).
package com.baidu.mobads.sdk.api;

import java.util.List;

public interface IBasicCPUData {
    String getTitle();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    String getHotId();

    String getHotWord();

    String getImage();

    double getScore();

    String getType();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getThumbUrl();

    /** Counts the item's views and clicks on the container and its click and creative views, and reports its state to the listener. */
    void registerViewForInteraction(android.view.View container, List<android.view.View> clickViews, List<android.view.View> creativeViews, CpuNativeStatusCB listener);

    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();

        void onAdStatusChanged(String type, int message);

        void onNotifyPerformance(String type);

        void onPermissionClose();

        void onPermissionShow();

        void onPrivacyClick();

        void onPrivacyLpClose();
    }
}
