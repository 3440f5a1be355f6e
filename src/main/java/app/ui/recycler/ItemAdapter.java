/*
 * Generic RecyclerView adapter that holds a list of items of type T, together with a DataSource
 * and a Loader for that same type. When the adapter is attached to a RecyclerView whose layout
 * manager is a GridLayoutManager, it installs its own span size lookup on that manager and then
 * sets the span count again from the manager's current value.
 */
package app.ui.recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import app.ui.recycler.base.DataSource;
import app.ui.recycler.base.Loader;

public class ItemAdapter<T> extends RecyclerView.Adapter {

    /**
     * 数据源
     */
    public List<T> items;

    /**
     * Typed by the same T as items, so the source, the loader and the list share one element type.
     */
    public DataSource<T> dataSource;

    public Loader<T> loader;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager gets a span size lookup; any other layout manager, or none, is
        // left unchanged.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    Objects.requireNonNull(ItemAdapter.this);
                    throw null;
                }
            });
            gridManager.setSpanCount(gridManager.getSpanCount()); // 复位默认排列
        }
    }

    @Override
    public int getItemViewType(int position) {
        throw null;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw null;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        throw null;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int pos = holder.getLayoutPosition();
        throw null;
    }

    @Override
    public int getItemCount() {
        items.size();
        throw null;
    }

}
