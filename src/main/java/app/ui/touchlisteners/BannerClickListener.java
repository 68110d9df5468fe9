/*
 * Wraps a no-argument Kotlin function and runs it on each click. The action is supplied by whoever
 * builds the listener.
 */
package app.ui.touchlisteners;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements View.OnClickListener {

    public final Function0 onItemClick;

    public BannerClickListener(Function0 function0) {
        onItemClick = function0;
    }

    @Override
    public final void onClick(View view) {
        Function0 function0 = this.onItemClick;
        // A null function throws here. The value returned by invoke() is discarded.
        Intrinsics.checkNotNullParameter(function0, "$onItemClickBanner");
        function0.invoke();
    }
}
