/*
 * Callback contract for touch down, up and move events, each given integer coordinates, the target
 * view and the raw event, plus a page-selected notice by id.
 */
package app.di;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener {
    void onTouchDown(int x, int y, View target, MotionEvent event);
    void onTouchUp(int x, int y, View target, MotionEvent event);
    void onTouchMove(int x, int y, View target, MotionEvent event);
    void onPageSelected(int id);
}
