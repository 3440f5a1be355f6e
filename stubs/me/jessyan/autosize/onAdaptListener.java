// Stand-in for AndroidAutoSize (me.jessyan:autosize), which Maven Central does not serve: told before and after a page's density is adapted.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
