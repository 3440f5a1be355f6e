package app.text.span.style;

import android.util.Log;

/** Builds log lines. */
public final class SpanStyler {
    private SpanStyler() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Logs [text] followed by [value] under [tag]. */
    public static void logAppend(String text, String value, String tag) {
        Log.d(tag, text + value);
    }
}
