package common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.adapter.HomeController;

/**
 * Makes and fills the rows of one item type in a {@link HomeController}, which hands each item to the delegate
 * registered for its class.
 */
public abstract class AdapterDelegate<T, VH extends RecyclerView.ViewHolder> {
    private HomeController adapter;

    /** Makes a row's holder: a delegate writes this or {@link #createViewHolder}, under either name. */
    public VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    public VH createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        throw new UnsupportedOperationException(getClass().getName() + " makes no holder");
    }

    public abstract void bind(VH holder, T item);

    /** The list adapter this delegate is registered with. */
    public HomeController getAdapter() {
        return adapter;
    }

    public void setAdapter(HomeController adapter) {
        this.adapter = adapter;
    }
}
