/*
 * Dims a banner view to half opacity while a finger is down and restores full opacity on release
 * or cancel. It never consumes the event, so click handling on the same view still runs.
 */
package app.banner.listener;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import jp.co.weltalin.android.finance.presentation.utils.views.banner.BannerView;

public final class BannerTouchListener implements View.OnTouchListener {
    public final BannerView banner;

    public BannerTouchListener(BannerView bannerView) {
        this.banner = bannerView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FrameLayout banner = this.banner;
        // Dim the banner while it is pressed
        int action = motionEvent.getAction();
        // Only DOWN, UP and CANCEL change the alpha. MOVE and every other action leave it as it
        // is, so the banner stays dimmed while the finger slides.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_CANCEL) {
                    banner.setAlpha(1.0F);
                }
            } else {
                banner.setAlpha(1.0F);
            }
        } else {
            banner.setAlpha(0.5F);
        }
        return false;
    }
}
