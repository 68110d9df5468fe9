/*
 * Serves alert data through a LiveData that runs a fetch on its executor each time it gains its
 * first active observer.
 */
package jp.co.weltalin.android.appnativeemg.appnativeemg.data

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import jp.co.weltalin.android.appnativeemg.appnativeemg.infra.EmgFetcher
import jp.co.weltalin.android.appnativeemg.appnativeemg.logger.Logger
import jp.co.weltalin.android.appnativeemg.appnativeemg.logger.LoggerProvider
import jp.co.weltalin.android.appnativeemg.appnativeemg.vo.Emgs

/**
 * 内部的に使う Emg のデータ提供用のリポジトリ
 */
class InternalRepository(
    val fetcher: EmgFetcher<String, Emgs>,
    val executor: Executor = Executors.newSingleThreadExecutor(),
    val logger: Logger = LoggerProvider.logger,
) {

    /**
     * onActive runs when active observers go from zero to one, so each return to the foreground
     * starts a new fetch; postValue hands the result to the main thread, and only the last of
     * several quick posts is delivered.
     */
    val emgLiveData = object : MutableLiveData<Emgs>() {
        override fun onActive() {
            // executor 上で取得し、結果を値として設定する
            executor.execute {
                // A failed fetch is only logged. postValue is not called, so no new value is set.
                try {
                    postValue(fetcher.fetch())
                } catch (e: Exception) {
                    logger.error("exception in ${javaClass.simpleName}", e)
                }
            }
        }
    }
}
