/*
 * Takes the text currently in the input field, stores it as the balance widget's status, refreshes
 * the widget through the WidgetUpdater singleton and then closes the activity. Unlike the back and
 * search handlers, it runs no validation first.
 */
package app.news.hot;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.core.content.news.databinding.HotInputBinding;
import app.widget.hot.WidgetUpdater;
import lib.text.codec.table.TextOutput;
import app.hotsearch.HotInputActivity;
import app.widget.BalanceWidgetProvider;

public final class ConfirmClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    public ConfirmClickListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }

    @Override
    public final void onClick(View view) {
        HotInputActivity hotInputActivity = this.activity;
        int defaultValue = HotInputActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(hotInputActivity, TextOutput.decode(new byte[]{}, 203));
        // Whatever the field holds, an empty string included, is passed on unchanged.
        String inputText = ((HotInputBinding) hotInputActivity.getBinding()).input.getText().toString();
        BalanceWidgetProvider.Companion.setStatus(inputText);
        WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;
        widgetUpdater.update();
        // The activity finishes only after both the status store and the widget update have run.
        hotInputActivity.finish();
    }
}
