/*
 * Handles editor actions from the keyboard. Only the search action triggers validateAndSubmit on
 * the activity and closes it on success, and only that action is reported as consumed.
 */
package app.news.hot;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import lib.text.codec.table.TextOutput;
import app.hotsearch.HotInputActivity;

public final class ImeSearchListener implements TextView.OnEditorActionListener {
    public final HotInputActivity activity;

    public ImeSearchListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        HotInputActivity hotInputActivity = this.activity;
        int defaultValue = HotInputActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(hotInputActivity, TextOutput.decode(new byte[]{}, 26));
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            if (hotInputActivity.validateAndSubmit()) {
                hotInputActivity.finish();
            }
        } else {
            // Any other action returns false so the TextView applies its default handling.
            return false;
        }
        // True is returned for the search action even when validation fails and the activity stays
        // open.
        return true;
    }
}
