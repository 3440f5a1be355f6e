/*
 * Holds a view type and a SparseArray of views keyed by int.
 */
package app.ad.video;

import android.util.SparseArray;
import android.view.View;

public class ViewCache {
    public int viewType;
    public SparseArray<View> views;

    public ViewCache() {
        new SparseArray<>();
        new SparseArray<>();
        views = new SparseArray<>();
    }
}
