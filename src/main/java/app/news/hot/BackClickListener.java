/*
 * Handles a click by asking the held HotInputActivity to validate and submit its input, and closes
 * the activity only when that call returns true.
 */
package app.news.hot;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.guard.text.codec.bytes.ByteDecoder;
import app.hotsearch.HotInputActivity;

public final class BackClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    public BackClickListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }

    @Override
    public final void onClick(View view) {
        HotInputActivity hotInputActivity = this.activity;
        int defaultValue = HotInputActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(hotInputActivity, ByteDecoder.decode(new byte[]{}, 161));
        // A false result leaves the activity open so the user can correct the input.
        if (hotInputActivity.validateAndSubmit()) {
            hotInputActivity.finish();
        }
    }
}
