/*
 * Base fragment for portfolio detail pager items that can load a native ad and ties its cleanup to
 * the fragment lifecycle. The ad use case is injected, updateYjNativeAd sends a request only when
 * the overlay bucket is the bottom ad, and the use case is cancelled in onDestroy while the view
 * map is cleared in onDestroyView.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail

import android.view.View

import javax.inject.Inject

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdPortfolioDetailOverlay

import app.bbs.post.AutoRefreshFragment
import app.bbs.post.Reloadable

abstract class PortfolioDetailBasePagerItemFragment :
    AutoRefreshFragment(), Reloadable, Injectable {

    /**
     * Injected before use; touching it before injection throws because the property is lateinit.
     */
    @Inject
    lateinit var getYjNativeAdData: GetYjNativeAdData

    private val views = mutableMapOf<Int, View>()

    override fun onDestroy() {
        super.onDestroy()

        // Cancelled in onDestroy, not onDestroyView, so a load can outlast a view recreation while
        // the fragment lives.
        getYjNativeAdData.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearViews()
    }

    fun updateYjNativeAd(
        onNext: (YJNativeAdData) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Needs an attached context; for any other bucket nothing is requested and neither
        // callback runs.
        if (MiffyAdPortfolioDetailOverlay.loadBucketType(requireContext()) == MiffyAdPortfolioDetailOverlay.BucketType.BottomAd) {
            val id = YdnAdUnitId(getString(R.string.ad_unit_id_portfolio_detail))
            val request = GetYjNativeAdData.Request(id = id)
            // Unwraps the response so onNext gets only the ad data, while errors reach onError as
            // they are.
            val subscriber = IUseCase.DelegateSubscriber<GetYjNativeAdData.Response>(
                next = {
                    onNext(it.data)
                },
                error = onError
            )
            getYjNativeAdData.loadNativeAdData(request, subscriber)
        }
    }

    private fun clearViews() {
        views.clear()
    }
}
