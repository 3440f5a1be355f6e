/*
 * Click handler that finishes the activity hosting the held HotNewsFragment.
 */
package app.news.hot;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import lib.text.codec.table.TextOutput;

public final class FragmentCloseListener implements View.OnClickListener {
    public final HotNewsFragment fragment;

    public FragmentCloseListener(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment hotNewsFragment = this.fragment;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        // checkNotNullParameter throws a NullPointerException if the held fragment reference is
        // null.
        Intrinsics.checkNotNullParameter(hotNewsFragment, TextOutput.decode(new byte[]{}, 176));
        // getActivity() returns null when the fragment is not attached, and then the click does
        // nothing instead of throwing.
        Activity activity = hotNewsFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
