/*
 * No-op callback: accept only casts its argument to Binding and discards it, so a value of any
 * other type throws ClassCastException.
 */
package app.news.web;

import app.callback.ValueCallback2;
import app.router.core.tooltip.Binding;

public final class EmptyConsumer implements ValueCallback2 {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void accept(Object obj) {
        Binding it = (Binding) obj;
        int index = NewsWebHolder.DEFAULT_INDEX;
    }
}
