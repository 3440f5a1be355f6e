/*
 * Declares no members; ItemAdapter holds one typed by its element type.
 */
package app.ui.recycler.base;

public interface Loader<T> {
}
