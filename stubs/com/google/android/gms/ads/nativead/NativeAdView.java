// Stand-in for Google Mobile Ads' NativeAdView (play-services-ads, not served): a FrameLayout that keeps the ad
// and the views registered for its assets.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private h.d.b.d.a.v.a nativeAd;
    private View imageView;
    private View headlineView;
    private View iconView;
    private View callToActionView;
    private View bodyView;
    private View advertiserView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public h.d.b.d.a.v.a getNativeAd() {
        return nativeAd;
    }

    /**
     * Only keeps the reference, whereas Google Mobile Ads' setNativeAd registers the ad with the
     * SDK.
     */
    public void setNativeAd(h.d.b.d.a.v.a nativeAd) {
        this.nativeAd = nativeAd;
    }

    public View getImageView() {
        return imageView;
    }

    /**
     * Like the other view setters here, only stores the view, which the SDK's NativeAdView
     * registers as an ad asset.
     */
    public void setImageView(View view) {
        imageView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }
}
