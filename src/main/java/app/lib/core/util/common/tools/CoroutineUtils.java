package app.lib.core.util.common.tools;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

/** Log, map and file helpers of the video ad listeners. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    /** The value under [key], or "" when there is none. */
    public static String getValue(Map<String, String> map, String key) {
        String value = map == null ? null : map.get(key);
        return value == null ? "" : value;
    }

    /** Appends [content] to the file at [path], making its folder first. */
    public static void writeToFile(String path, String content) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(content);
        } catch (IOException e) {
            Log.e("CoroutineUtils", "cannot write " + path, e);
        }
    }
}
