/*
 * Forwards a click on a banner view to a two-argument callback, passing the stored Banner's
 * position and linked URL as read at click time.
 */
package app.banner.listener;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.banner.Banner;

import kotlin.jvm.functions.Function2;

public final class BannerClickListener implements View.OnClickListener {
    public final Banner banner;
    public final Function2 onClickBanner;

    public BannerClickListener(Function2 function2, Banner banner) {
        this.onClickBanner = function2;
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        Function2 onClickBanner = this.onClickBanner;
        Banner banner = this.banner;
        // The position comes first and the URL second. The raw Function2 passes both as plain
        // objects to the callback.
        onClickBanner.invoke(banner.getBannerPosition(), banner.getLinkedUrl());
    }
}
