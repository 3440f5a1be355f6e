/*
 * Keeps shared flags and an update timestamp in one lazily created instance whose fields are
 * public for direct access.
 */
package app.cache.core.strings.lookup;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppState {
    public static AppState INSTANCE;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean inProgress = new AtomicBoolean(false);
    public volatile boolean ready = false;
    public long lastUpdate = 0L;

    public AppState() {
        // Allocated but never stored
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * The first call creates the instance, and later calls return the same stored one.
     */
    public static AppState getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppState();
        }
        return INSTANCE;
    }
}
