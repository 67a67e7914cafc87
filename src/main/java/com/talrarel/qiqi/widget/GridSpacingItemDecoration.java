/*
 * Adds spacing around the cells of a RecyclerView grid, but only for items whose view type is the
 * image type of TestAdapter. Items of other types get no offsets. The constructor stores the
 * column count, the gap size and whether the outer edges get spacing. getItemOffsets uses these to
 * split each gap between neighbouring columns. When $change is set, both methods hand their work
 * to it.
 */
package com.talrarel.qiqi.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.talrarel.cili.ui.adapter.TestAdapter;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public static volatile IncrementalChange $change;

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        IncrementalChange change = $change;
        if (change != null)
        {
            // the dispatcher may rewrite the arguments in place
            Object[] args = new Object[4];
            args[0] = args;
            args[1] = Integer.valueOf(spanCount);
            args[2] = Integer.valueOf(spacing);
            args[3] = Boolean.valueOf(includeEdge);
            change._access$dispatch("init$args.([Ljava/lang/Object;IIZ)Ljava/lang/Object;", args);
            spanCount = ((Number)args[1]).intValue();
            spacing = ((Number)args[2]).intValue();
            includeEdge = ((Boolean)args[3]).booleanValue();
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/talrarel/qiqi/widget/GridSpacingItemDecoration;IIZ)V", new Object[] { this, Integer.valueOf(spanCount), Integer.valueOf(spacing), Boolean.valueOf(includeEdge) });
        } else {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        IncrementalChange change = $change;
        if (change != null)
        {
            change._access$dispatch("getItemOffsets.(Landroid/graphics/Rect;Landroid/view/View;Landroid/support/v7/widget/RecyclerView;Landroid/support/v7/widget/RecyclerView$State;)V", new Object[] { this, outRect, view, parent, state });
        }
        else
        {
            int position = parent.getChildAdapterPosition(view); // item position

            int itemtype = parent.getAdapter().getItemViewType(position);
            if (itemtype == TestAdapter.ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal()) {
                // The adapter position counts items of every view type, so this column is derived
                // from the whole list.
                int column = position % spanCount; // item column

                if (includeEdge) {
                    // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right offsets
                    // of 30/10, 20/20 and 10/30. Each inner gap and each outer edge is 30. Integer
                    // division truncates when spacing is not a multiple of spanCount.
                    outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                    outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                    // Only the first row gets top spacing, while every item gets bottom spacing,
                    // so rows are one spacing apart.
                    if (position < spanCount) { // top edge
                        outRect.top = spacing;
                    }
                    outRect.bottom = spacing; // item bottom
                } else {
                    // With spanCount 3 and spacing 30, the left/right offsets are 0/20, 10/10 and
                    // 20/0, so the outer edges get nothing.
                    outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                    outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                    // Every row except the first gets spacing on top.
                    if (position >= spanCount) {
                        outRect.top = spacing; // item top
                    }
                }
            }
        }

    }
}
