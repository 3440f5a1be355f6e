/*
 * Receives the result from the web page that ButtonClickListener launches, logs that result, and
 * then calls show on the holder's share lifecycle with the holder's context and item.
 */
package app.news.baidu;

import app.callback.ValueCallback2;
import app.main.base.log.Logger;
import app.log.upload.DefaultLogger;
import app.share.model.ShareLifecycle;
import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer implements ValueCallback2 {
    public final News360Impl.NewsItemHolder owner;

    @Override // app.callback.ValueCallback2
    public final void accept(Object obj) {
        News360Impl.NewsItemHolder holder = this.owner;
        // The cast assumes a Boolean or null; a value of any other type would throw
        // ClassCastException. A null value is logged as the text "null" by stringPlus.
        Boolean bool = (Boolean) obj;
        Logger.LogHelper.info(DefaultLogger.INSTANCE, oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(new byte[]{}, 214), Intrinsics.stringPlus(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(new byte[]{}, 45), bool), null, 4, null);
        ShareLifecycle lifecycle = (ShareLifecycle) holder.cacheLazy.getValue();
        // The show call depends only on the lazy lifecycle being non-null, not on whether the
        // result is true or false.
        if (lifecycle != null) {
            lifecycle.show(holder.context, holder.item);
        }
    }

    public ResultConsumer(News360Impl.NewsItemHolder newsItemHolder) {
        this.owner = newsItemHolder;
    }
}
