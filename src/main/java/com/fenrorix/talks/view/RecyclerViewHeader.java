/*
 * Keeps a header drawn over the top of a RecyclerView that shares its parent. After attachTo, an
 * item decoration leaves a header-high gap above the first row. Scroll and layout listeners then
 * move the header with the first item, or hide it once item 0 is no longer laid out. Touches start
 * on the header's children, but a vertical move past the touch slop replays the gesture into the
 * list, so the list scrolls as if the finger had started on it.
 */
package com.fenrorix.talks.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Header laid over the top of a RecyclerView: it sits in the same parent as the list, after it, and
 * attachTo makes room for it above the list's first row and moves it with the list's scrolling.
 * Vertical drags that start on the header scroll the list.
 */
public class RecyclerViewHeader extends FrameLayout {

    /**
     * Stays null until attachTo; until then the header handles touches like a plain FrameLayout.
     */
    private RecyclerView recyclerView;
    private final int touchSlop;
    /**
     * A copy of the gesture's ACTION_DOWN, kept so it can be replayed to the list once a drag is
     * detected.
     */
    private MotionEvent downEvent;
    /**
     * Set when the current gesture has been taken over for the list; reset on every new
     * ACTION_DOWN.
     */
    private boolean dragging;

    public RecyclerViewHeader(Context context) {
        this(context, null);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Joins this header to the list; the list's layout manager is set before.
     */
    public void attachTo(RecyclerView recycler) {
        // Must be set before the listeners below run, because isFirstRow and follow read it.
        recyclerView = recycler;
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (isFirstRow(parent.getChildAdapterPosition(view))) {
                    // Every item in the first row gets a top offset equal to the header's current
                    // height, which leaves room for the header above it.
                    outRect.top = getHeight();
                }
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                follow();
            }
        });
        // Re-places the header whenever the list's own layout changes, not only when it scrolls.
        recycler.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> follow());
        // A header that changes height (a banner loaded, say) moves the first row with it.
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            // Only a height change matters; invalidateItemDecorations makes the list call
            // getItemOffsets again with the new height.
            if (b - t != ob - ot) {
                recyclerView.invalidateItemDecorations();
            }
        });
    }

    private boolean isFirstRow(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            // Span group 0 is the first row: with 3 spans of size 1, positions 0 to 2 all get the
            // offset.
            return grid.getSpanSizeLookup().getSpanGroupIndex(position, grid.getSpanCount()) == 0;
        }
        return position == 0;
    }

    /**
     * Keeps the header just above the first row, and hides it once that row has scrolled away.
     */
    private void follow() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // With no layout manager or an empty list, the header simply stays at its laid-out place.
        if (manager == null || manager.getItemCount() == 0) {
            setTranslationY(0);
            setVisibility(VISIBLE);
            return;
        }
        // findViewByPosition returns null once item 0 has scrolled out of the laid-out views, and
        // in that case the header is hidden.
        View first = manager.findViewByPosition(0);
        if (first == null) {
            setVisibility(INVISIBLE);
            return;
        }
        setVisibility(VISIBLE);
        // The decorated top includes the header-high gap, so the header lines up with it. For
        // example, with the list top at 0, the decorated top at −40 after a 40 px scroll and the
        // header top at 0, the translation is −40.
        setTranslationY(recyclerView.getTop() + manager.getDecoratedTop(first) - getTop());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (recyclerView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts undragged and replaces the kept down event.
                dragging = false;
                if (downEvent != null) {
                    downEvent.recycle();
                }
                downEvent = MotionEvent.obtain(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only vertical travel beyond the slop counts. The kept DOWN and then this MOVE
                // are forwarded so the list starts its drag from the original touch point.
                // Returning true takes the rest of the gesture from the children, and it then
                // arrives in onTouchEvent.
                if (!dragging && downEvent != null && Math.abs(event.getY() - downEvent.getY()) > touchSlop) {
                    dragging = true;
                    forward(downEvent);
                    forward(event);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null) {
            return super.onTouchEvent(event);
        }
        // Every later event, including UP, goes to the list so it can finish the scroll or fling.
        // Returning true keeps the stream coming here.
        forward(event);
        return true;
    }

    /**
     * Hands the event to the list, in the list's coordinates.
     */
    private void forward(MotionEvent event) {
        MotionEvent copy = MotionEvent.obtain(event);
        // Both views share a parent, so the header's drawn position (layout plus translation)
        // minus the list's position turns header coordinates into list coordinates. For example, a
        // header at top 0 translated by −40 over a list at top 0 shifts y by −40.
        copy.offsetLocation(getLeft() + getTranslationX() - recyclerView.getLeft(),
                getTop() + getTranslationY() - recyclerView.getTop());
        recyclerView.onTouchEvent(copy);
        // The copy came from obtain, so it is recycled here once the list has handled it.
        copy.recycle();
    }
}
