package app.crash.handler;

import app.crash.trace.TraceFilter;

public class LooperStackFilter extends TraceFilter.Filter {
    /**
     * Never reset once true, so a reused instance rejects every later line.
     */
    public boolean loopFound = false;

    public LooperStackFilter(CrashConfig config) {
    }

    // Accepts lines until the first android.os.Looper.loop frame; that line and all later ones are rejected.
    @Override
    public boolean accept(String line) {
        if (!this.loopFound && line.contains("android.os.Looper.loop")) this.loopFound = true;
        return !this.loopFound;
    }
}
