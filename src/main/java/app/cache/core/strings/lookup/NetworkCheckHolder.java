/*
 * Declares an empty class that holds no state and no behavior.
 */
package app.cache.core.strings.lookup;

public class NetworkCheckHolder {
}
