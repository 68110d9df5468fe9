/*
 * Gives the native ad area a pressed highlight. On ACTION_DOWN a color overlay, dark or light
 * according to the builder's isDarkTheme flag, becomes the adArea view's foreground. On ACTION_UP
 * or ACTION_CANCEL that foreground is cleared.
 */
package app.ads.impression;

import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import jp.co.weltalin.android.ads.R;
import jp.co.weltalin.android.ads.YJNativeAdView;

public final class NativeAdAreaHighlightTouchListener implements View.OnTouchListener {
    public final YJNativeAdView.Builder builder;
    public final YJNativeAdView adView;

    public NativeAdAreaHighlightTouchListener(final YJNativeAdView.Builder yJNativeAdViewBuilder, final YJNativeAdView yJNativeAdView) {
        builder = yJNativeAdViewBuilder;
        adView = yJNativeAdView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final YJNativeAdView.Builder this$0 = builder;
        final YJNativeAdView adView = this.adView;
        final int action = motionEvent.getAction();
        // Action codes: 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL. Moves and any other
        // action leave the highlight as it is.
        if (action != 0) {
            if (action == 1 || action == 3) {
                final View findViewById = adView.findViewById(R.id.adArea);
                findViewById.setForeground(null);
            }
        } else {
            final View findViewById2 = adView.findViewById(R.id.adArea);
            final ColorDrawable colorDrawable = new ColorDrawable(androidx.core.content.res.ResourcesCompat.getColor(adView.getResources(), this$0.isDarkTheme ? R.color.yjadsdk_nativead_highlight_alpha8_dark : R.color.yjadsdk_nativead_highlight_alpha8_light, null));
            findViewById2.setForeground(colorDrawable);
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still runs
        // after the highlight changes.
        return false;
    }
}
