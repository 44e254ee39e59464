/*
 * Draws a row of page-indicator dots over a horizontal RecyclerView. On each frame onDrawOver
 * centres the row across the parent's width and paints one translucent white dot per adapter item.
 * It then paints an opaque white dot on the slot of the first visible item. Sizes are fixed dp
 * values multiplied by the system display density, and the single Paint has its colour switched
 * between the two passes.
 */
package ru.calbelia.birds_russia.views.spec.adapter;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TabDecoration extends RecyclerView.ItemDecoration {

    /**
     * Class-wide density factor; with density 2, 8 * DP gives 16 pixels.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    private final int colorActive = 0xFFFFFFFF;
    private final int colorInactive = 0x80FFFFFF;

    private final float mIndicatorStrokeWidth;
    private final float mIndicatorItemLength;
    private final float mIndicatorItemPadding;
    private final Paint mPaint;
    private final Interpolator mInterpolator;
    /**
     * Height in pixels of the band the dots are centred in, so at density 2 the band is 64 and the
     * dots sit at y 32.
     */
    private final int mIndicatorHeight = (int) (32 * DP);

    public TabDecoration() {
        mIndicatorStrokeWidth = 8 * DP;
        mIndicatorItemLength = 8 * DP;
        mIndicatorItemPadding = 8 * DP;
        mInterpolator = new AccelerateDecelerateInterpolator();
        // Initialize the Paint;
        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Requires an adapter to be set; with zero items no dots are drawn and the row width is 0.
        int itemCount = parent.getAdapter().getItemCount();
        // center horizontally, calculate width and subtract half from center
        float totalLength = mIndicatorItemLength * itemCount;
        float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // Worked example at density 2: three items give 48 of dots plus 32 of gaps, 80 in total,
        // so a 1080-wide list starts the row at 500 and the dot centres fall at 508, 540 and 572.
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;
        // center vertically in the allotted space
        float indicatorPosY = mIndicatorHeight / 2F;
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);
        // find active page (which should be highlighted)
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }
        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();
        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = mInterpolator.getInterpolation(left * -1 / (float) width);
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        mPaint.setColor(colorInactive);
        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;
        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            // draw the dot for every item
            c.drawCircle(start + mIndicatorItemLength / 2F, indicatorPosY, mIndicatorItemLength / 2F, mPaint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY, int highlightPosition, float progress, int itemCount) {
        mPaint.setColor(colorActive);
        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;
        // Uses the same spacing as the inactive row, so the opaque dot covers that slot's
        // translucent one.
        float highlightStart = indicatorStartX + itemWidth * highlightPosition;
        c.drawCircle(highlightStart + mIndicatorItemLength / 2F, indicatorPosY, mIndicatorItemLength / 2, mPaint);
    }
}
