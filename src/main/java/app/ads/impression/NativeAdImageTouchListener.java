/*
 * Makes the ad image act as its own button. A down marks adImage pressed and a cancel unpresses
 * it. An up unpresses it and, if the ad data's lp URL is not null, passes that URL to the
 * builder's onLinkClicked callback. These three actions return true and are consumed; any other
 * action returns false.
 */
package app.ads.impression;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import jp.co.weltalin.android.ads.R;
import jp.co.weltalin.android.ads.YJNativeAdView;

public final class NativeAdImageTouchListener implements View.OnTouchListener {
    public final YJNativeAdView adView;
    public final YJNativeAdView.Builder builder;

    public NativeAdImageTouchListener(final YJNativeAdView yJNativeAdView, final YJNativeAdView.Builder yJNativeAdViewBuilder) {
        adView = yJNativeAdView;
        builder = yJNativeAdViewBuilder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final YJNativeAdView adView = this.adView;
        final YJNativeAdView.Builder this$0 = this.builder;
        final int action = motionEvent.getAction();
        // b starts false, so any action other than 0, 1 or 3 is reported as unconsumed.
        boolean b = false;
        // Down, up and cancel are consumed; an up also opens the ad's click URL.
        switch (action) {
            default: {
                return b;
            }
            // 3 is ACTION_CANCEL: the press ends without opening the link.
            case 3: {
                final View findViewById = adView.findViewById(R.id.adImage);
                ((AppCompatImageView) findViewById).setPressed(false);
                b = true;
                return b;
            }
            // 1 is ACTION_UP. The link opens on the up only, and no check is made of where the
            // finger was lifted.
            case 1: {
                final View findViewById2 = adView.findViewById(R.id.adImage);
                ((AppCompatImageView) findViewById2).setPressed(false);
                final String s = this$0.nativeAdData.getLpUrl();
                if (s != null) {
                    this$0.onLinkClicked.invoke(s);
                }
                b = true;
                return b;
            }
            // 0 is ACTION_DOWN. Consuming it is what makes the later up and cancel events reach
            // this listener.
            case 0: {
                final View findViewById3 = adView.findViewById(R.id.adImage);
                ((AppCompatImageView) findViewById3).setPressed(true);
                b = true;
                return b;
            }
        }
    }
}
