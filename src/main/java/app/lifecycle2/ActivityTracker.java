/*
 * Decides whether the app is in the foreground and tells registered listeners when that changes.
 * onActivityStarted and onActivityStopped keep a count of started activities. The first resume
 * while inBackground is set flips the state and fires onForeground. The count falling to zero on a
 * stop, or a TRIM_MEMORY_UI_HIDDEN trim, flips it back and fires onBackground. Created and
 * destroyed callbacks keep a set of weak references to live activities, and Holder supplies the
 * single instance.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.ByteStringDecoder;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    public AtomicBoolean foregroundFlag = new AtomicBoolean(false);
    /**
     * Weak references let tracked activities be garbage collected even while they are still in
     * this set.
     */
    public HashSet<WeakReference<Activity>> activities = new HashSet<>();
    public AtomicInteger activityCount = new AtomicInteger(0);
    /**
     * Starts true so that the first resumed activity counts as a move to the foreground.
     */
    public boolean inBackground = true;

    /**
     * Copy-on-write lets the notify loops iterate safely even if a listener is added or removed
     * during a callback.
     */
    public CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private ActivityTracker() {
        new CopyOnWriteArrayList<>();
    }

    /**
     * Holder idiom: INSTANCE is built when Holder is first touched, and the private constructor
     * allows no other instance.
     */
    public static class Holder {
        public static final ActivityTracker INSTANCE = new ActivityTracker();
    }


    public interface Listener {

        void onForeground();

        void onBackground();
    }

    public final void notifyBackground() {
        for (Listener bgListener : listeners) {
            bgListener.onBackground();
        }
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // WeakReference compares by identity, so the matching entry is found by its referent. The
        // break is needed because iterating the HashSet again after remove would throw
        // ConcurrentModificationException.
        for (WeakReference ref : activities) {
            if (ref != null && ref.get() == activity) {
                activities.remove(ref);
                break;
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        String className;
        if (activity != null) {
            className = activity.getClass().getName();
            if (!className.contains(ByteStringDecoder.decode(new byte[]{}, 118))) {
                new WeakReference<>(activity);
            }
        }
        WeakReference<Activity> holder = new WeakReference<>(activity);
        // Only the move out of background fires onForeground; resuming further activities while
        // already in the foreground notifies nobody.
        if (inBackground) {
            inBackground = false;
            for (Listener foregroundListener : listeners) {
                foregroundListener.onForeground();
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

        activityCount.incrementAndGet();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Example: A starts (count 1), then B starts (2), then A stops (1), and the app stays in
        // the foreground. When B stops (0), it goes to the background. The next activity normally
        // starts before the previous one stops, so the count stays above zero during in-app
        // navigation.
        activityCount.decrementAndGet();
        if (!inBackground) {
            if (activityCount.get() == 0) {
                inBackground = true;
                notifyBackground();
            }
        }
    }


    @Override
    public void onTrimMemory(int level) {
        // Gives a second path to the background when all UI is hidden; the inBackground check
        // keeps onBackground from firing twice.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            if (!inBackground) {
                inBackground = true;
                notifyBackground();
            }
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }
}
