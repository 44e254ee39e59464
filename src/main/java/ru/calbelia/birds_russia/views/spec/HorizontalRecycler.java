package ru.calbelia.birds_russia.views.spec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

// RecyclerView, который перехватывает движение пальца, только если может прокручиваться
// в преобладающем направлении этого движения (по горизонтали или по вертикали)
public class HorizontalRecycler extends RecyclerView {
    // координаты последнего нажатия на экран
    private float lastX;
    private float lastY;
    // флаг, идёт ли прокрутка
    private boolean scrolling;

    public HorizontalRecycler(@NonNull Context context) {
        super(context);
    }

    public HorizontalRecycler(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecycler(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each move is measured from the down position, not from the previous move. For example, dx 30
     * and dy 10 asks the horizontal axis, and a tie also asks horizontal.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        LayoutManager layoutManager = getLayoutManager();
        // Without a layout manager the axis cannot be checked, so default behaviour applies.
        if (layoutManager == null) return super.onInterceptTouchEvent(event);
        boolean canScroll = true;

        switch (event.getActionMasked()) {
            // 0 - ACTION_DOWN, 1 - ACTION_UP, 2 - ACTION_MOVE; 5 - ACTION_POINTER_DOWN, 6 - ACTION_POINTER_UP
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();

                // если идёт прокрутка, вместо ACTION_DOWN передать копию события с ACTION_UP
                if (scrolling) {
                    MotionEvent up = MotionEvent.obtain(event);
                    up.setAction(MotionEvent.ACTION_UP);
                    return super.onInterceptTouchEvent(up);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // проверить горизонтальность/вертикальность скроллинга
                float curX = event.getX();
                float curY = event.getY();
                float dx = Math.abs(curX - lastX);
                float dy = Math.abs(curY - lastY);
                canScroll = dy > dx ? layoutManager.canScrollVertically() : layoutManager.canScrollHorizontally();
                break;
        }
        // Returning false without calling super keeps this move away from RecyclerView's own
        // interception, so a child or parent can handle it.
        if (!canScroll) return false;

        return super.onInterceptTouchEvent(event);
    }
}
