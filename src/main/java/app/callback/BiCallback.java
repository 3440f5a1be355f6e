package app.callback;

@FunctionalInterface
public interface BiCallback<T, O> {
    void bind(T first, O second);
}
