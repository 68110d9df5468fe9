/*
 * Holds the promotion flow's result as an event-wrapped LiveData of a String result.
 */
package jp.co.weltalin.cybevio.sso.fido

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.weltalin.cybevio.YCEvent
import jp.co.weltalin.cybevio.YCResult

internal class FidoPromotionViewModel(app: Application) : AndroidViewModel(app) {

    companion object {
        val logTag: String = FidoPromotionViewModel::class.java.simpleName
    }

    /**
     * Extension functions such as fetchServiceUrl post here. Observers read the same object
     * through result.
     */
    val mutableResult = MutableLiveData<YCEvent<YCResult<String>>>()
    val result: LiveData<YCEvent<YCResult<String>>> = mutableResult
}
