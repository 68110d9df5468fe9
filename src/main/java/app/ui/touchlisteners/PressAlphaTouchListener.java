/*
 * Dims the captured ImageView to half opacity while a touch is down, and restores full opacity
 * when the touch ends or is cancelled.
 */
package app.ui.touchlisteners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class PressAlphaTouchListener implements View.OnTouchListener {

    public final ImageView view;

    public PressAlphaTouchListener(ImageView paramImageView) {
        view = paramImageView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ImageView imageView = this.view;
        Intrinsics.checkNotNullParameter(imageView, "$this_apply");
        // Actions 0, 1 and 3 are ACTION_DOWN, ACTION_UP and ACTION_CANCEL. A move leaves the alpha
        // as it is.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action == 3) {
                    imageView.setAlpha(1.0F);
                }
            } else {
                imageView.setAlpha(1.0F);
            }
        } else {
            imageView.setAlpha(0.5F);
        }
        // Returning false leaves the touch unconsumed, so the view's normal click handling still
        // runs.
        return false;
    }
}
