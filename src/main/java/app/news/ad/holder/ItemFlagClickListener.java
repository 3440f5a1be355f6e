/*
 * Tap handler for one row of a NewsAdAdapter list. On a click it reads the row's current position,
 * marks the ShareItem at that position in the owner's inner adapter as enabled, and has that inner
 * adapter rebind only that row.
 */
package app.news.ad.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.share.model.ShareItem;

import core.text.codec.bytes.TextDecoder;

import runtime.checks.nulls.Intrinsics;

public final class ItemFlagClickListener implements View.OnClickListener {
    public final NewsAdAdapter adapter;
    public final NewsAdAdapter.NewsAdViewHolder holder;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        NewsAdAdapter owner = this.adapter;
        Intrinsics.checkNotNullParameter(holder, TextDecoder.decode(new byte[]{}, 55));
        Intrinsics.checkNotNullParameter(owner, TextDecoder.decode(new byte[]{}, 110));
        // The position is read at click time rather than at bind time, so it still matches the row
        // after items above it are inserted or removed.
        int layoutPosition = holder.getLayoutPosition();
        // Flags the clicked item and redraws its row
        ((ShareItem) owner.getAdapter().getItems().get(layoutPosition)).setEnabled(true);
        // Without this notify, the new flag would not appear until the row rebinds for some other
        // reason.
        owner.getAdapter().notifyItemChanged(layoutPosition);
    }

    public ItemFlagClickListener(NewsAdAdapter.NewsAdViewHolder newsAdViewHolder, NewsAdAdapter newsAdAdapter) {
        this.holder = newsAdViewHolder;
        this.adapter = newsAdAdapter;
    }
}
