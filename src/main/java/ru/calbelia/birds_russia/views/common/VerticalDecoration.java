/*
 * Item decoration for a vertical RecyclerView that draws one divider drawable under each attached
 * child. It reserves the divider's height below every item except the adapter's last. The divider
 * spans the list's padded width, inset on both sides by an optional margin. It comes either from a
 * given drawable resource or from the theme's android:listDivider.
 */
package ru.calbelia.birds_russia.views.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private final Drawable divider;
    private final Context context;
    private final int marginPx;

    /**
     * margin is a dimension resource id, with 0 meaning no side inset; the divider is loaded from
     * resId.
     */
    public VerticalDecoration(Context context, int margin, int resId) {
        this.context = context;
        this.marginPx = margin == 0 ? 0 : Math.round(context.getResources().getDimension(margin));

        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = ContextCompat.getDrawable(context, resId);
        styledAttributes.recycle();
    }

    /**
     * Takes the divider from the theme's listDivider attribute, the only entry in ATTRS, so index
     * 0 reads it.
     */
    public VerticalDecoration(Context context, int margin) {
        this.context = context;
        this.marginPx = margin == 0 ? 0 : Math.round(context.getResources().getDimension(margin));

        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Horizontal bounds stay inside the parent's padding, and marginPx is then taken off each
        // side.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

            // The divider starts below the child's bottom margin and is as tall as its intrinsic
            // height; it is drawn under every attached child, the last one included.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left + marginPx, top, right - marginPx, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() == null) {
            return;
        }
        final int position = parent.getChildAdapterPosition(view);
        final int count = parent.getAdapter().getItemCount();
        // The last adapter position gets no bottom offset; every other item gets room for one
        // divider.
        if (position == count - 1) {
            return;
        }
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    private int dpToPx(int dp) {
        Resources r = context.getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }
}
