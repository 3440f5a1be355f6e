/*
 * Declares a function that combines three inputs into one result.
 */
package app.callback;

@FunctionalInterface
public interface TriFunction<T, O, P, R> {
    R transform(T first, O second, P third);
}
