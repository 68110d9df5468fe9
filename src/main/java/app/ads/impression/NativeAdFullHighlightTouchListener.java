/*
 * Highlights the whole native ad while it is touched. On ACTION_DOWN the adArea and description
 * get a theme-colored overlay, the adImage is marked pressed, and the cta text gets a pressed
 * border. On ACTION_UP or ACTION_CANCEL each of those four views is cleared or unpressed. All
 * resources are chosen by the builder's isDarkTheme flag at the moment of the touch.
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

public final class NativeAdFullHighlightTouchListener implements View.OnTouchListener {
    public final YJNativeAdView.Builder builder;
    public final YJNativeAdView adView;

    public NativeAdFullHighlightTouchListener(final YJNativeAdView.Builder yJNativeAdViewBuilder, final YJNativeAdView yJNativeAdView) {
        builder = yJNativeAdViewBuilder;
        adView = yJNativeAdView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final YJNativeAdView.Builder this$0 = builder;
        final YJNativeAdView adView = this.adView;
        final int action = motionEvent.getAction();
        // 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL. ACTION_MOVE and every other action
        // leave the views as they are.
        if (action != 0) {
            if (action == 1 || action == 3) {
                // The reset touches the same four views the down branch changed, so none of them
                // keeps a highlight after the gesture ends.
                final View findViewById = adView.findViewById(R.id.adArea);
                findViewById.setForeground(null);
                // The casts expect adImage to be an AppCompatImageView and description and cta to
                // be TextViews; any other view type throws ClassCastException.
                final View findViewById2 = adView.findViewById(R.id.adImage);
                ((AppCompatImageView) findViewById2).setPressed(false);
                final View findViewById3 = adView.findViewById(R.id.description);
                ((TextView) findViewById3).setForeground(null);
                final View findViewById4 = adView.findViewById(R.id.cta);
                ((TextView) findViewById4).setForeground(null);
            }
        } else {
            final View findViewById5 = adView.findViewById(R.id.adArea);
            // The adArea overlay is a ColorDrawable wrapped around the resolved color value.
            final ColorDrawable colorDrawable = new ColorDrawable(androidx.core.content.res.ResourcesCompat.getColor(adView.getResources(), this$0.isDarkTheme ? R.color.yjadsdk_nativead_highlight_alpha8_dark : R.color.yjadsdk_nativead_highlight_alpha8_light, null));
            findViewById5.setForeground(colorDrawable);
            final View findViewById6 = adView.findViewById(R.id.adImage);
            final AppCompatImageView appCompatImageView = (AppCompatImageView)findViewById6;
            appCompatImageView.setPressed(true);
            final Resources resources = adView.getResources();
            // The description uses the same highlight color ids as adArea, but it loads them
            // through getDrawable instead of wrapping a color in a ColorDrawable.
            int n;
            if (this$0.isDarkTheme) {
                n = R.color.yjadsdk_nativead_highlight_alpha8_dark;
            }
            else {
                n = R.color.yjadsdk_nativead_highlight_alpha8_light;
            }
            final Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(resources, n, null);
            final View findViewById7 = adView.findViewById(R.id.description);
            ((TextView)findViewById7).setForeground(drawable);
            final Resources resources2 = adView.getResources();
            int n2;
            // Unlike the other views, the cta gets a border drawable instead of a flat color.
            if (this$0.isDarkTheme) {
                n2 = R.drawable.yjadsdk_nativead_adview_cta_border_dark_pressed;
            }
            else {
                n2 = R.drawable.yjadsdk_nativead_adview_cta_border_light_pressed;
            }
            final Drawable drawable2 = androidx.core.content.res.ResourcesCompat.getDrawable(resources2, n2, null);
            final View findViewById8 = adView.findViewById(R.id.cta);
            ((TextView)findViewById8).setForeground(drawable2);
        }
        // Returning false does not consume the touch, so click listeners on the ad still fire.
        return false;
    }
}
