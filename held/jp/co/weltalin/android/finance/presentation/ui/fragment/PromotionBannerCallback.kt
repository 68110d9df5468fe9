/*
 * Updates the top screen's aggregation area when the e_2 callback reports back: a shows the
 * fragment's aggregation promotion, while b makes the aggregation banner image visible and
 * clickable and hides the promotion module. Both first look up rootViewTop in the fragment's view
 * and return if either one is missing.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import h.g.b.e_2

import jp.co.weltalin.android.finance.R

import app.finance.android.core.presentation.ui.fragment.listener.AggregationBannerClickListener

class PromotionBannerCallback(private val fragment: YFinTopFragment) : e_2 {
    override fun a(e: Exception) {
        fragment.view?.findViewById<ConstraintLayout>(R.id.rootViewTop) ?: return

        fragment.showAggregationPromotion()
    }

    override fun b() {
        // This guard keeps the requireView calls below from throwing IllegalStateException once
        // the fragment's view is gone.
        fragment.view?.findViewById<ConstraintLayout>(R.id.rootViewTop) ?: return

        val imageView = fragment.requireView().findViewById<ImageView>(R.id.imageViewAggregationBanner)
        imageView.setOnClickListener(AggregationBannerClickListener(fragment))
        imageView.visibility = View.VISIBLE

        fragment.requireView().findViewById<ConstraintLayout>(
            R.id.constraintLayoutAggregationPromotionModule
        ).visibility = View.GONE
    }
}
