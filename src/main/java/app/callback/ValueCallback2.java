/*
 * Declares a callback that receives one value and returns nothing.
 */
package app.callback;

@FunctionalInterface
public interface ValueCallback2<T> {
    void accept(T value);
}
