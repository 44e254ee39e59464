/*
 * Item decoration for horizontal RecyclerView lists that draws a vertical divider to the right of
 * each child. getItemOffsets reserves a gap as wide as the divider after every item except the
 * last one, and onDraw paints the divider spanning the parent's padded height, inset by marginPx
 * at top and bottom. The divider comes either from the theme's listDivider attribute or from a
 * given drawable resource.
 */
package ru.calbelia.birds_russia.views.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    private Drawable divider;
    private Context context;
    private int marginPx;

    // Uses the system default divider
    public HorizontalDecoration(Context context, int margin) {
        this.context = context;
        // margin is a dimension resource id, and 0 means no inset; getDimension returns pixels,
        // rounded here, so 4.5 px becomes 5.
        this.marginPx = margin == 0 ? 0 : Math.round(context.getResources().getDimension(margin));
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    // Custom divider
    public HorizontalDecoration(@NonNull Context context, int margin, int drawable) {
        this.context = context;
        this.marginPx = margin == 0 ? 0 : Math.round(context.getResources().getDimension(margin));
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        // The given drawable resource is used as the divider instead of the theme divider.
        divider = ContextCompat.getDrawable(context, drawable);
        a.recycle();
    }

    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources()
                .getDisplayMetrics()));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just after the child's right margin and is as wide as the
            // drawable's intrinsic width.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            // For example, with parent height 200, no padding and marginPx 8, the divider spans y
            // 8 to 192.
            divider.setBounds(left, top + marginPx, right, bottom - marginPx);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() == null) return;
        // The last adapter position gets no offset, so no gap follows the final item; without an
        // adapter the offsets stay unchanged.
        if (parent.getChildAdapterPosition(view) == (parent.getAdapter().getItemCount() - 1)) return;
        outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
    }

}
