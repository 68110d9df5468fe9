/*
 * Attached to an animator, it makes RankingStockFragment's full market layout visible when the
 * animation ends. No other animator callback is overridden.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewVisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final RankingStockFragment owner;

    public ViewVisibilityAnimatorListener(RankingStockFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.owner.fullMarketLayout.setVisibility(View.VISIBLE);
    }
}
