/*
 * Holds no state; its constructor takes a string and ignores it.
 */
package app.ui.holder;

public class Placeholder {
    public Placeholder(String s) {
    }
}
