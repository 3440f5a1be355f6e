// Stand-in for the MarqueeView widget of the maker's lib_common, which no registry serves: a ViewFlipper that shows one message line at a time.
package com.mc.cpyr.lib_common.widgets.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {
    /** Animations for a message coming in and going out; the callers load them and start the flipping. */
    public int enterAnimRes = android.R.anim.fade_in;
    public int exitAnimRes = android.R.anim.fade_out;
    public boolean hasSetAnimDuration;
    public int animDuration = 500;
    /** Index in {@link #messages} of the message shown. */
    public int position;
    public boolean isAnimStart;
    public List<? extends CharSequence> messages = new ArrayList<>();

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMessages(List<? extends CharSequence> messages) {
        this.messages = messages;
    }

    /** One line of text, centred vertically and cut with an ellipsis when too long. */
    public TextView createItemView(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setText(text);
        view.setTag(position);
        return view;
    }
}
