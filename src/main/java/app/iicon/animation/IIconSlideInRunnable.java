package app.iicon.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import jp.co.weltalin.android.ads.iicon.IIconViewBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class IIconSlideInRunnable implements Runnable {
    public IIconSlideInRunnable(IIconViewBuilder builder) {
        this.builder = builder;
    }
    public final IIconViewBuilder builder;

    @Override
    public final void run() {
        final IIconViewBuilder builder = this.builder;
        Intrinsics.checkNotNullParameter(builder, "this$0");

        TextView textView = builder.getTitle();

        // X goes from absolute 0 to one full own width (RELATIVE_TO_SELF ±1): leftward when
        // the position is LEFT, rightward otherwise. Y stays fixed.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0.0F, 1, (float) ((IIconViewBuilder.Alignment.LEFT == builder.getIIconData().getPosition()) ? -1 : 1), 0, 0.0F, 0, 0.0F);
        // The move lasts 300 ms and decelerates. The end callbacks go to IIconViewBuilder.CollapseListener.
        translateAnimation.setDuration(300);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setAnimationListener(new IIconViewBuilder.CollapseListener(builder));
        textView.startAnimation(translateAnimation);
    }
}
