/*
 * Shows each item with the delegate registered for its class. register fills two parallel lists,
 * getItemViewType returns the index of the first class the item is an instance of, and that index
 * picks the delegate that creates and binds the row. setItems and submitList replace the whole
 * list.
 */
package app.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.adapter.AdapterDelegate;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The list adapter of the home-style pages: each item is shown by the delegate registered for its class.
 * Written in Java so that Kotlin callers can use both getItems()/setItems() and the items property.
 */
public class HomeController extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept parallel to delegates: a class's index here is the view type of its delegate.
     */
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<AdapterDelegate<?, ?>> delegates = new ArrayList<>();
    /**
     * Starts as an empty list, so getItemCount is 0 until the first setItems.
     */
    private List<?> items = Collections.emptyList();

    /**
     * Registering a class again replaces its delegate at the same index, so view types stay fixed.
     * For example, registering A, then B, then A again keeps A at type 0 with the newest delegate.
     */
    public <T> void register(Class<T> clazz, AdapterDelegate<T, ?> delegate) {
        int index = classes.indexOf(clazz);
        if (index >= 0) {
            delegates.set(index, delegate);
        } else {
            classes.add(clazz);
            delegates.add(delegate);
        }
        delegate.setAdapter(this);
    }

    public <T> void register(KClass<T> clazz, AdapterDelegate<T, ?> delegate) {
        register(JvmClassMappingKt.getJavaClass(clazz), delegate);
    }

    public List<?> getItems() {
        return items;
    }

    public List<?> items() {
        return items;
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    /** setItems, under the name the list observers call it by. */
    public void submitList(List<?> items) {
        setItems(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // Classes are checked in registration order with isInstance, so an item matches the first
        // registered class it belongs to, even if that is a superclass.
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).isInstance(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No delegate registered for " + item.getClass().getName());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the list index from getItemViewType, so it always names a registered
        // delegate.
        return delegates.get(viewType).createViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AdapterDelegate) delegates.get(holder.getItemViewType())).bind(holder, items.get(position));
    }
}
