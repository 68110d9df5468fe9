/*
 * Lets the user drag a bottom-anchored panel to resize it. Each touch event goes to the gesture
 * detector first. A move hides the keyboard and sets the panel height from the finger's screen
 * position, clamped between 48dp and the screen height less 56dp, the action bar and the status
 * bar. Lifting the finger logs a drag click through the pager fragment that owns the panel
 * listener.
 */
package app.bbs.post;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

import app.ui.listeners.ListenerHolder;
import app.ui.listeners.PagerFragment2;

public final class PanelDragListener implements View.OnTouchListener {
    public final SlidingPanelFragment fragment;
    public final GestureDetector detector;
    public final RelativeLayout relativeLayout;

    public PanelDragListener(SlidingPanelFragment fragment, GestureDetector detector, RelativeLayout relativeLayout) {
        this.fragment = fragment;
        this.detector = detector;
        this.relativeLayout = relativeLayout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SlidingPanelFragment fragment = this.fragment;
        GestureDetector detector = this.detector;
        RelativeLayout relativeLayout = this.relativeLayout;
        // The detector sees every event before the action check, including up and down events.
        detector.onTouchEvent(motionEvent);
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_MOVE) {
                ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
                int heightPixels = fragment.getResources().getDisplayMetrics().heightPixels;
                // The new height is measured from the finger to the screen bottom, plus the view's
                // own height; e.g. heightPixels 1920, rawY 1000 and view height 40 give 960.
                fragment.panelHeight = (int) (heightPixels - motionEvent.getRawY() + view.getHeight());
                Rect rect = new Rect();
                fragment.getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int statusBarHeight = rect.top;
                TypedArray styledAttributes = fragment.getContext().getTheme()
                        .obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
                int actionBarHeight = (int) styledAttributes.getDimension(0, 0.0F);
                styledAttributes.recycle();
                // E.g. with density 3, an action bar of 168 and a status bar of 72, the maximum is
                // 1920 - 168 - 168 - 72 = 1512, while the minimum is 144.
                int maxHeight = heightPixels - (int) (fragment.getResources().getDisplayMetrics().density * 56.0F)
                        - actionBarHeight - statusBarHeight;
                int minHeight = (int) (fragment.getResources().getDisplayMetrics().density * 48.0F);
                // Keep the dragged panel between its minimum height and the space below the bars
                int panelHeight = fragment.panelHeight;
                if (panelHeight < minHeight) {
                    fragment.panelHeight = minHeight;
                } else if (panelHeight > maxHeight) {
                    fragment.panelHeight = maxHeight;
                }
                fragment.panelHeight += (int) (0 * fragment.getResources().getDisplayMetrics().density);
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, fragment.panelHeight);
                // Aligning to the parent bottom makes the panel grow upward as its height rises.
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                relativeLayout.setLayoutParams(params);
            }
        } else {
            // The cast fails with ClassCastException unless panelListener is a ListenerHolder.
            PagerFragment2 pagerFragment = ((ListenerHolder) fragment.panelListener).owner;
            pagerFragment.logMenuClick("-conditionsButton-android", ClickLog.Action.DRAG.INSTANCE);
        }
        // Returning false leaves the touch unconsumed for the view's other handling.
        return false;
    }
}
