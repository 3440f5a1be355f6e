// Stand-in for AndroidAutoSize (me.jessyan:autosize), which Maven Central does not serve: the pages that are left as they are.
package me.jessyan.autosize;

import java.util.ArrayList;
import java.util.List;

public class ExternalAdaptManager {
    private final List<String> cancelledActivities = new ArrayList<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> activityClass) {
        if (activityClass != null && !cancelledActivities.contains(activityClass.getName())) {
            cancelledActivities.add(activityClass.getName());
        }
        return this;
    }

    public synchronized boolean isCancelAdapt(Class<?> activityClass) {
        return cancelledActivities.contains(activityClass.getName());
    }
}
