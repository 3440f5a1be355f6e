// Stand-in for the Baidu Mobads SDK (content-union news ads), which no registry serves: landing-page font sizes.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR, LARGE, EXTRA_LARGE
}
