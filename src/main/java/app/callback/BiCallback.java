package app.callback;

@FunctionalInterface
public interface BiCallback<T, O> {
    void bind(T first, O second);

    /** Hands the two values on, as {@link #bind} does. */
    default void feedValue(T first, O second) {
        bind(first, second);
    }
}
