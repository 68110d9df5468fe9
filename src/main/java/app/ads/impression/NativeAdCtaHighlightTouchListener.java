/*
 * Draws a pressed state across the native ad's area, image and call-to-action while a touch is
 * down. On ACTION_DOWN the adArea gets a theme-colored overlay, the adImage is marked pressed, and
 * the cta text gets a pressed border drawable. On ACTION_UP or ACTION_CANCEL all three are reset.
 * The builder's isDarkTheme flag picks dark or light resources for each down.
 */
package app.ads.impression;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import jp.co.weltalin.android.ads.R;
import jp.co.weltalin.android.ads.YJNativeAdView;

public final class NativeAdCtaHighlightTouchListener implements View.OnTouchListener {
    public final YJNativeAdView.Builder builder;
    public final YJNativeAdView adView;

    public NativeAdCtaHighlightTouchListener(final YJNativeAdView.Builder yJNativeAdViewBuilder, final YJNativeAdView yJNativeAdView) {
        builder = yJNativeAdViewBuilder;
        adView = yJNativeAdView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final YJNativeAdView.Builder this$0 = builder;
        final YJNativeAdView adView = this.adView;
        final int action = motionEvent.getAction();
        // 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL. Other actions, such as moves, change
        // nothing, so the highlight stays until the gesture ends.
        if (action != 0) {
            if (action == 1 || action == 3) {
                final View findViewById = adView.findViewById(R.id.adArea);
                findViewById.setForeground(null);
                // The casts expect adImage to be an AppCompatImageView and cta to be a TextView in
                // the ad layout; a view of another type throws ClassCastException.
                final View findViewById2 = adView.findViewById(R.id.adImage);
                ((AppCompatImageView) findViewById2).setPressed(false);
                final View findViewById3 = adView.findViewById(R.id.cta);
                ((TextView) findViewById3).setForeground(null);
            }
        } else {
            final View findViewById4 = adView.findViewById(R.id.adArea);
            // The highlight color follows the builder's isDarkTheme flag, read again on every down
            // event.
            findViewById4.setForeground(new ColorDrawable(androidx.core.content.res.ResourcesCompat.getColor(adView.getResources(), this$0.isDarkTheme ? R.color.yjadsdk_nativead_highlight_alpha8_dark : R.color.yjadsdk_nativead_highlight_alpha8_light, null)));
            // Marking the image pressed lets it show its own pressed-state appearance alongside
            // the area overlay.
            final View findViewById5 = adView.findViewById(R.id.adImage);
            ((AppCompatImageView) findViewById5).setPressed(true);
            final Resources resources = adView.getResources();
            // Dark theme selects the dark pressed border drawable and light theme the light one,
            // whatever the local variable is called.
            int yjadsdk_nativead_adview_cta_border_dark_pressed;
            if (this$0.isDarkTheme) {
                yjadsdk_nativead_adview_cta_border_dark_pressed = R.drawable.yjadsdk_nativead_adview_cta_border_dark_pressed;
            } else {
                yjadsdk_nativead_adview_cta_border_dark_pressed = R.drawable.yjadsdk_nativead_adview_cta_border_light_pressed;
            }
            // A null theme is passed, so the drawable is loaded without applying a
            // Resources.Theme.
            final Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(resources, yjadsdk_nativead_adview_cta_border_dark_pressed, null);
            final View findViewById6 = adView.findViewById(R.id.cta);
            ((TextView) findViewById6).setForeground(drawable);
        }
        // Returning false does not consume the touch, so the view's click listener still runs
        // after the highlight changes.
        return false;
    }
}
