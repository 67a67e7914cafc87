/*
 * Stand-in for EasyRecyclerView's list view (com.jude.easyrecyclerview), written from the app's calls:
 * a RecyclerView, a progress view and an error view, one of them shown at a time. The error view is
 * the layout that the adapter was given with RecyclerArrayAdapter.setError.
 */
package com.jude.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.support.v7.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EasyRecyclerView extends FrameLayout {
    private final RecyclerView mRecycler;
    private final ProgressBar mProgress;
    private final FrameLayout mError;

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecycler = new RecyclerView(context);
        mProgress = new ProgressBar(context);
        mError = new FrameLayout(context);
        addView(mRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(mError, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showRecycler();
    }

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecycler.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecycler.setAdapter(adapter);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecycler.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecycler.addItemDecoration(decoration);
    }

    public void showRecycler() {
        show(mRecycler);
    }

    public void showProgress() {
        show(mProgress);
    }

    public void showError() {
        mError.removeAllViews();
        if (getAdapter() instanceof RecyclerArrayAdapter && ((RecyclerArrayAdapter) getAdapter()).getError() != 0) {
            LayoutInflater.from(getContext()).inflate(((RecyclerArrayAdapter) getAdapter()).getError(), mError);
        }
        show(mError);
    }

    private void show(View shown) {
        mRecycler.setVisibility(shown == mRecycler ? VISIBLE : GONE);
        mProgress.setVisibility(shown == mProgress ? VISIBLE : GONE);
        mError.setVisibility(shown == mError ? VISIBLE : GONE);
    }
}
