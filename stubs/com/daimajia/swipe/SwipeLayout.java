// Stand-in for the swipe library's SwipeLayout (com.daimajia.swipe, not served): a FrameLayout that keeps its swipe
// settings and drag views; it does not track swipes itself. Shrunk name: c() = close.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

public class SwipeLayout extends FrameLayout {
    public enum ShowMode {
        LayDown, PullOut
    }

    public enum DragEdge {
        Left, Top, Right, Bottom
    }

    public enum Status {
        Middle, Open, Close
    }

    private final Map<DragEdge, View> dragViews = new EnumMap<>(DragEdge.class);
    private final Map<DragEdge, Boolean> edgeEnabled = new EnumMap<>(DragEdge.class);
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    private Status status = Status.Close;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
    }

    public void setLeftSwipeEnabled(boolean enabled) {
        edgeEnabled.put(DragEdge.Left, enabled);
    }

    public boolean isLeftSwipeEnabled() {
        return !Boolean.FALSE.equals(edgeEnabled.get(DragEdge.Left)) && dragViews.containsKey(DragEdge.Left);
    }

    /** Registers child as the view revealed from edge. */
    public void addDrag(DragEdge edge, View child) {
        dragViews.put(edge, child);
    }

    public View getDragView(DragEdge edge) {
        return dragViews.get(edge);
    }

    public Status getOpenStatus() {
        return status;
    }

    /** Puts the surface (the last child) back over the drag views. */
    public void close() {
        if (getChildCount() > 0) {
            getChildAt(getChildCount() - 1).setTranslationX(0f);
            getChildAt(getChildCount() - 1).setTranslationY(0f);
        }
        status = Status.Close;
    }

    public void c() {
        close();
    }
}
