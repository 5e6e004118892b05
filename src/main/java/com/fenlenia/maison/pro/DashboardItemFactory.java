/*
 * Inflates dashboard rows from the layout and view ids held by DashboardAdapter. The title,
 * subtitle and thumbnail views are cached in a RowHolder stored as the row's tag. When setItemSize
 * has set a nonzero size, the thumbnail and the selector are given that square size, centered.
 */
package com.fenlenia.maison.pro;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * @see DashboardAdapter
 */
public final class DashboardItemFactory extends DashboardAdapter {

    /**
     * Zero keeps the layout's own sizes. Only rows created after a change pick up a new size,
     * because newView is the only place it is applied.
     */
    private int itemSize = 0;

    public DashboardItemFactory(final Context context) {
        super(context);
    }


    @Override
    public View newView(final ViewGroup parent) {
        View row = this.inflater.inflate(this.rowLayoutId, parent, false);
        if (row != null) {
            final RowHolder rowHolder = new RowHolder();
            rowHolder.title = (TextView) row.findViewById(this.titleId);
            rowHolder.subtitle = (TextView) row.findViewById(this.subtitleId);
            rowHolder.thumbnail = (ImageView) row.findViewById(this.thumbnailId);
            // With a thumbnail, the selector is cast to ImageView and given FrameLayout params.
            // Without one, it is cast to LinearLayout, so the row layout must match the branch
            // taken.
            if (this.itemSize != 0) {
                if (rowHolder.thumbnail != null) {
                    rowHolder.thumbnail.setLayoutParams(
                            new FrameLayout.LayoutParams(
                                    itemSize, itemSize, android.view.Gravity.CENTER));

                    final ImageView selector = (ImageView) row.findViewById(R.id.dashboard_selector);
                    if (selector != null) {
                        selector.setLayoutParams(
                                new FrameLayout.LayoutParams(
                                        itemSize, itemSize, android.view.Gravity.CENTER));
                    }
                } else {

                    final LinearLayout selector = (LinearLayout) row.findViewById(R.id.dashboard_selector);
                    if (selector != null) {
                        // Gravity is set on the params object because this
                        // LinearLayout.LayoutParams constructor takes no gravity.
                        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemSize, itemSize);
                        params.gravity = android.view.Gravity.CENTER;
                        selector.setLayoutParams(params);
                    }
                }
            }


            row.setTag(rowHolder);
        }
        return row;
    }

    /**
     * Set the size of the item.
     *
     * @param size Square size for the item
     */
    public void setItemSize(final int size) {
        this.itemSize = size;
    }
}
