/*
 * Shows or hides the aggregation icon according to the result of a Picasso image load. Each
 * callback first checks that the fragment's view and rootViewTop still exist, so a load that
 * finishes after the view is destroyed changes nothing.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.squareup.picasso.Callback

import jp.co.weltalin.android.finance.R

class AggregationRetentionCallback(private val fragment: YFinTopFragment) : Callback {
    /**
     * INVISIBLE, unlike GONE, keeps the icon's space, so nearby views do not move.
     */
    override fun onError(e: Exception) {
        fragment.view?.findViewById<ConstraintLayout>(R.id.rootViewTop) ?: return

        // 取得に失敗したので見えないようにする
        fragment.requireView().findViewById<ImageView>(R.id.imageViewAggregationIcon).visibility =
            View.INVISIBLE
    }

    override fun onSuccess() {
        fragment.view?.findViewById<ConstraintLayout>(R.id.rootViewTop) ?: return

        fragment.requireView().findViewById<ImageView>(R.id.imageViewAggregationIcon).visibility =
            View.VISIBLE
    }
}
