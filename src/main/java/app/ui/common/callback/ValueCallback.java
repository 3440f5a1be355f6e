package app.ui.common.callback;

/** The app's value callback ({@link app.callback.ValueCallback2}) under this package's name. */
public interface ValueCallback<T> extends app.callback.ValueCallback2<T> {
}
