/*
 * Download hook for a WebView. Instead of fetching the file itself, it wraps the URL in an Intent
 * and starts an activity through the app-wide context from AppContextHolder. Any failure is
 * printed and dropped. One stateless INSTANCE is shared.
 */
package app.news.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.cache.util.AppContextHolder;
import app.text.codec.strings.bytes.StringDecoder;

import core.text.codec.bytes.TextDecoder;

public final class DownloadStartListener implements DownloadListener {
    public static final DownloadStartListener INSTANCE = new DownloadStartListener();

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        int index = NewsWebHolder.DEFAULT_INDEX;
        // Hands the download URL over to an external app in a new task
        try {
            Intent intent = new Intent(TextDecoder.decode(new byte[]{}, 239), Uri.parse(url));
            // NEW_TASK is required when starting an activity from a context that is not an
            // Activity; without it startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(StringDecoder.decode(new byte[]{}, 45));
            AppContextHolder.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
