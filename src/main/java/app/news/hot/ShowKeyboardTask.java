/*
 * Runnable that focuses the activity's input field and opens the soft keyboard for it. It looks up
 * the input-method service on the application context held by AppContextHolder and makes the field
 * focusable and focused. It then both requests the keyboard with showSoftInput and forces it with
 * toggleSoftInput.
 */
package app.news.hot;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;

import app.ad.mapper.base.binding.BaseVmActivity;
import app.cache.util.AppContextHolder;
import app.cache.util.SoftInputReceiver;
import app.core.content.news.databinding.HotInputBinding;
import app.guard.text.codec.bytes.ByteDecoder;
import lib.text.codec.table.TextOutput;
import app.hotsearch.HotInputActivity;

public final class ShowKeyboardTask implements Runnable {
    public final HotInputActivity activity;

    public ShowKeyboardTask(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }

    @Override
    public final void run() {
        BaseVmActivity hotInputActivity = this.activity;
        int defaultValue = HotInputActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(hotInputActivity, ByteDecoder.decode(new byte[]{}, 204));
        View editText = ((HotInputBinding) hotInputActivity.getBinding()).input;
        Intrinsics.checkNotNullExpressionValue(editText, ByteDecoder.decode(new byte[]{}, 220));
        Intrinsics.checkNotNullParameter(editText, ByteDecoder.decode(new byte[]{}, 212));
        Intrinsics.checkNotNullParameter(editText, TextOutput.decode(new byte[]{}, 113));
        Object systemService = AppContextHolder.INSTANCE.getApplication().getSystemService(ByteDecoder.decode(new byte[]{}, 93));
        // A null service means the lookup failed, and the method throws instead of touching the
        // field.
        if (systemService != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            // Both focusable flags are set so requestFocus can succeed in touch mode, which
            // refuses a view that is focusable only by key navigation.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            // new Handler() binds to the calling thread's looper, so run must execute on a looper
            // thread, normally the main thread.
            Handler handler = new Handler();
            inputMethodManager.showSoftInput(editText, 0, new SoftInputReceiver(handler));
            // 2 = SHOW_FORCED, 1 = HIDE_IMPLICIT_ONLY
            inputMethodManager.toggleSoftInput(2, 1);
            return;
        }
        throw new NullPointerException(ByteDecoder.decode(new byte[]{}, 123));
    }
}
