/*
 * Handles a click on a news item: it opens a web page built from the item's description and extra,
 * then passes the same item to the share lifecycle's share call.
 */
package app.news.baidu;

import android.content.Context;
import android.view.View;

import app.share.model.ShareItem;
import app.share.model.ShareLifecycle;
import app.web.WebViewActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final News360Impl.NewsItemHolder owner;

    @Override
    public final void onClick(View view) {
        News360Impl.NewsItemHolder holder = this.owner;
        WebViewActivity.Launcher companion = WebViewActivity.Launcher;
        Context context = holder.context;
        ShareItem shareItem = holder.item;
        String str = shareItem.getDescription();
        // A null description or extra becomes an empty string, so the launcher always receives
        // non-null text.
        if (str == null) {
            str = "";
        }
        String str2 = shareItem.getExtra();
        if (str2 == null) {
            str2 = "";
        }
        // When the launched page reports back, ResultConsumer calls show on the same holder's
        // share lifecycle; the 1 is passed through unchanged.
        companion.startActivity(context, str, str2, 1, new ResultConsumer(holder));
        // The lifecycle comes from the holder's lazy value and may be null, in which case nothing
        // is shared.
        ShareLifecycle shareLifecycle = (ShareLifecycle) holder.cacheLazy.getValue();
        if (shareLifecycle != null) {
            shareLifecycle.share(holder.context, holder.item);
        }
    }

    public ButtonClickListener(News360Impl.NewsItemHolder newsItemHolder) {
        this.owner = newsItemHolder;
    }
}
