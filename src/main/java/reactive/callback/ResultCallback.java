package reactive.callback;

/** A callback that takes one value (a stream's result or error); its value may be null. */
public interface ResultCallback<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
