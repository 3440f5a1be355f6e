/*
 * Declares a callback that takes three values and returns nothing.
 */
package app.callback;

@FunctionalInterface
public interface TriCallback<T, O, P> {
    void consume(T first, O second, P third);
}
