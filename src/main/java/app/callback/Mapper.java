/*
 * Declares a single-method function that turns one input into a result.
 */
package app.callback;

@FunctionalInterface
public interface Mapper<T, R> {
    R apply(T input);
}
