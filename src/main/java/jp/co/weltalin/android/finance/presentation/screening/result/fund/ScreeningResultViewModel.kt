/*
 * Holds two lazily created SingleLiveData streams of Long-keyed maps, one for screening queries
 * and one for display contents, scoped to the ViewModel's lifecycle.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund

import androidx.lifecycle.ViewModel
import jp.co.weltalin.android.finance.presentation.utils.commons.SingleLiveData

internal class ScreeningResultViewModel : ViewModel() {
    val screeningQueries by lazy { SingleLiveData<Map<Long, Any>>() }
    val screeningDisplayContents by lazy { SingleLiveData<Map<Long, Any>>() }
}
