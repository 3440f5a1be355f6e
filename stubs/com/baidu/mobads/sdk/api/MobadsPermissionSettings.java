// Stand-in for the Baidu Mobads SDK, which no registry serves: the privacy switches the app hands to the SDK.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    private static volatile boolean readDeviceId;
    private static volatile boolean appList;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }
}
