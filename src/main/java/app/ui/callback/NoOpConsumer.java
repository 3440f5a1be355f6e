/*
 * A shared Payload callback that discards every value it receives.
 */
package app.ui.callback;

import app.ui.common.callback.ValueCallback;
import lib.data.model.Payload;

public final class NoOpConsumer implements ValueCallback<Payload> {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    /**
     * The payload is ignored.
     */
    @Override
    public void accept(Payload payload) {
    }
}
