package jp.co.weltalin.cybevio.sso

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import jp.co.weltalin.cybevio.YCEvent
import jp.co.weltalin.cybevio.YCResult

internal class IssueCookieViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * イベント.
     */
    val mutableEvent = MutableLiveData<YCEvent<YCResult<Unit>>>()
    /**
     * Read-only view for observers. Results are published through mutableEvent.
     */
    val event: LiveData<YCEvent<YCResult<Unit>>> = mutableEvent

    /**
     * One thread runs the submitted jobs one at a time, in submission order, and lives as long as
     * the view model.
     */
    internal val executor: Executor = Executors.newSingleThreadExecutor()

    companion object
}
