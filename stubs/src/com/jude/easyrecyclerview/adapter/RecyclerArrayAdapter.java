/*
 * Stand-in for EasyRecyclerView's list adapter (com.jude.easyrecyclerview.adapter), written from the
 * app's calls: a list of items, each bound to a holder from OnCreateViewHolder; a tap on a row calls
 * the item listener; with a load-more listener, a "more" row follows the items and calls that listener
 * each time it is bound, that is when the end of the list comes into view. Adding an empty page ends
 * the "more" row until the list is cleared.
 */
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_MORE = Integer.MAX_VALUE;

    private final List<T> mObjects = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    private OnLoadMoreListener mLoadMoreListener;
    private int mMoreLayout;
    private int mErrorLayout;
    private boolean mNoMore;

    public RecyclerArrayAdapter(Context context) {
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public int getViewType(int position) {
        return 0;
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public int getCount() {
        return mObjects.size();
    }

    public void addAll(Collection<? extends T> collection) {
        mObjects.addAll(collection);
        mNoMore = collection.isEmpty();
        notifyDataSetChanged();
    }

    public void clear() {
        mObjects.clear();
        mNoMore = false;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setMore(int layoutRes, OnLoadMoreListener listener) {
        mMoreLayout = layoutRes;
        mLoadMoreListener = listener;
    }

    public void setError(int layoutRes) {
        mErrorLayout = layoutRes;
    }

    public int getError() {
        return mErrorLayout;
    }

    @Override
    public int getItemCount() {
        boolean more = mLoadMoreListener != null && !mNoMore && !mObjects.isEmpty();
        return mObjects.size() + (more ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < mObjects.size() ? getViewType(position) : TYPE_MORE;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE) {
            return new BaseViewHolder(parent, mMoreLayout);
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(view -> {
            int position = holder.getAdapterPosition();
            if (mItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(position);
            }
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < mObjects.size()) {
            holder.setData(mObjects.get(position));
        } else {
            mLoadMoreListener.onLoadMore();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
