/*
 * Base adapter for a RecyclerView with a single row type, backed by the list passed to the
 * constructor. onCreateViewHolder asks the subclass for a view binding and wraps it in a
 * BindingHolder. onBindViewHolder hands that binding to bindView, together with the item at the
 * position and the position itself. The list is held by reference, so the count and the bound rows
 * follow whatever the caller puts into it, and the caller must still notify the adapter of
 * changes.
 */
package com.cyredex.module_box.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyredex.module_box.listener.OnListClickListener;

import java.util.List;

/**
 * A list of one item type: subclasses give the item's view binding and fill it; taps go to
 * onListClickListener.
 */
public abstract class BaseSingleRVAdapter<T, VB extends ViewBinding>
        extends RecyclerView.Adapter<BaseSingleRVAdapter.BindingHolder<VB>> {
    protected final Context mContext;
    protected final List<T> data;
    /**
     * Kept for subclasses to use from bindView; the base class itself never calls it.
     */
    protected OnListClickListener<T> onListClickListener;

    public BaseSingleRVAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.data = data;
    }

    public OnListClickListener<T> getOnListClickListener() {
        return onListClickListener;
    }

    public void setOnListClickListener(OnListClickListener<T> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    protected abstract VB getViewBinding(int viewType, LayoutInflater from, ViewGroup parent);

    protected abstract void bindView(VB binding, T entity, int position);

    @NonNull
    @Override
    public BindingHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is taken from the parent's context, so rows pick up the theme of the list
        // they sit in.
        return new BindingHolder<>(getViewBinding(viewType, LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<VB> holder, int position) {
        bindView(holder.binding, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class BindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public BindingHolder(VB binding) {
            // The binding's root becomes the row view, which keeps the binding paired with the
            // recycled view for the holder's whole life.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
