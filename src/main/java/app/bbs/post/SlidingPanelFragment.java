/*
 * Base fragment whose panel height is animated by gestures. PanelGestureListener turns flings and
 * taps into a share of the screen height: 0, 0.5 or 1. snapPanel turns that share into pixels,
 * clamps it between 48 dp and the screen less the status bar, action bar and a 56 dp margin, and
 * adds offsetDp. It stores the result in panelHeight and runs a 500 ms HeightAnimation. The
 * animation changes the layout height of the view it was built with, overlayView, from that view's
 * height at creation.
 */
package app.bbs.post;

import android.content.res.TypedArray;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import app.di.subcomponents.MainContentFragment;

public abstract class SlidingPanelFragment extends MainContentFragment {
    public SlidingPanelFragment.PanelListener panelListener;
    /**
     * Last target height in pixels set by snapPanel, offset included; 0 until the first snap.
     */
    public int panelHeight = 0;

    /**
     * startHeight is read once in the constructor, so interpolation starts from the layout height
     * at creation time, not at the first frame.
     */
    public class HeightAnimation extends Animation {
        public View view;
        public int targetHeight;
        public int startHeight;

        public HeightAnimation(View v, int targetHeight) {
            this.view = v;
            this.targetHeight = targetHeight;
            this.startHeight = v.getLayoutParams().height;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation transformation) {
            ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
            int startHeight = this.startHeight;
            // Linear interpolation: from 200 to 800 px at interpolatedTime 0.5 gives 200 + 600 *
            // 0.5 = 500.
            layoutParams.height = (int)((float)startHeight + (float)(this.targetHeight - startHeight) * interpolatedTime);
            // requestLayout is needed for the new height to be measured and drawn.
            this.view.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            View view = this.view;
            // The parent's real width replaces the parentWidth passed in; the cast needs the
            // view's parent to be a View.
            int viewParentWidth = ((View)view.getParent()).getWidth();
            super.initialize(width, height, viewParentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            // True tells the framework that this animation changes the view's bounds.
            return true;
        }
    }

    public class PanelGestureListener extends GestureDetector.SimpleOnGestureListener {
        public RelativeLayout overlayView;
        public RelativeLayout panelView;
        /**
         * Extra height in dp, added after clamping and converted with the display density.
         */
        public int offsetDp;

        public PanelGestureListener(RelativeLayout overlayView, RelativeLayout panelView, int offsetDp) {
            this.overlayView = overlayView;
            this.panelView = panelView;
            this.offsetDp = offsetDp;
        }

        // animates the panel to the given share of the screen height, clamped to the visible area
        public final void snapPanel(double proportion) {
            int heightPixels = SlidingPanelFragment.this.getResources().getDisplayMetrics().heightPixels;
            // A 1920 px screen with proportion 0.5 gives 960 px before clamping.
            SlidingPanelFragment.this.panelHeight = (int)((double)heightPixels * proportion);
            Rect rectgle = new Rect();
            Window window = SlidingPanelFragment.this.getActivity().getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rectgle);
            // The top of the window's visible display frame is used as the status bar height.
            int statusBarHeight = rectgle.top;
            TypedArray styledAttributes = SlidingPanelFragment.this.getContext().getTheme().obtainStyledAttributes(new int[] {android.R.attr.actionBarSize});
            int actionBarHeight = (int)styledAttributes.getDimension(0, 0.0F);
            styledAttributes.recycle();
            // Upper bound. At density 3, with a 168 px action bar and a 72 px status bar, 1920 -
            // 168 - 168 - 72 = 1512.
            int bottomMargin = heightPixels - (int)(56.0F * SlidingPanelFragment.this.getResources().getDisplayMetrics().density) - actionBarHeight - statusBarHeight;
            // Lower bound of 48 dp, 144 px at density 3.
            int limit = (int)(48.0F * SlidingPanelFragment.this.getResources().getDisplayMetrics().density);
            // Proportion 0 always ends at 48 dp, since 0 is below the lower bound. Proportion 1
            // gives the full screen height, which is above the upper bound whenever those
            // subtracted heights are positive.
            if (SlidingPanelFragment.this.panelHeight < limit) {
                SlidingPanelFragment.this.panelHeight = limit;
            } else if (SlidingPanelFragment.this.panelHeight > bottomMargin) {
                SlidingPanelFragment.this.panelHeight = bottomMargin;
            }

            limit = (int)((float)this.offsetDp * SlidingPanelFragment.this.getResources().getDisplayMetrics().density);
            // The offset is added after clamping, so the final height can exceed the upper bound
            // by offsetDp dp.
            SlidingPanelFragment.this.panelHeight += limit;
            Animation animation = (Animation)(SlidingPanelFragment.this.new HeightAnimation((View)this.overlayView, SlidingPanelFragment.this.panelHeight));
            animation.setDuration(500L);
            // 0 is View.VISIBLE; the overlay is made visible before the animation starts.
            this.overlayView.setVisibility(0);
            this.panelView.startAnimation(animation);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return super.onDown(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                float subY = e2.getRawY() - e1.getRawY();
                // Flings with less than 100 px of vertical travel or 100 px/s of vertical speed
                // are ignored.
                if (Math.abs(subY) > 100.0F && Math.abs(velocityY) > 100.0F) {
                    int displayHeight = SlidingPanelFragment.this.getResources().getDisplayMetrics().heightPixels;
                    // A downward fling snaps to 0 if it ends below mid-screen and to 0.5
                    // otherwise. An upward fling snaps to 1 if it ends above mid-screen and to 0.5
                    // otherwise. On a 1920 px screen, a downward fling ending at y 1200 snaps to
                    // 0.
                    if (subY > 0.0F) {
                        if (e2.getRawY() > (float)(displayHeight / 2)) {
                            this.snapPanel(0.0D);
                        } else {
                            this.snapPanel(0.5D);
                        }
                    } else if (e2.getRawY() < (float)(displayHeight / 2)) {
                        this.snapPanel(1.0D);
                    } else {
                        this.snapPanel(0.5D);
                    }
                }
            } catch (Exception e) {
                // Any exception thrown while measuring or snapping is printed and swallowed, and
                // the fling is still reported as not handled.
                e.printStackTrace();
            }

            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            int displayHeight = SlidingPanelFragment.this.getResources().getDisplayMetrics().heightPixels;
            // A tap on the lower half expands to 1 and a tap on the upper half collapses to 0; y
            // 1500 on a 1920 px screen snaps to 1. The tap is reported as not consumed.
            if (e.getRawY() > (float)(displayHeight / 2)) {
                this.snapPanel(1.0D);
            } else {
                this.snapPanel(0.0D);
            }

            return false;
        }
    }

    public interface PanelListener {
    }
}
