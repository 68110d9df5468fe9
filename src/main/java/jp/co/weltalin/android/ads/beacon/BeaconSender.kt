/*
 * Wraps a request in a BeaconRequestTask and submits it to the shared TaskExecutor when
 * releaseIfStopped returns true. Otherwise the task runs on a new thread.
 */
package jp.co.weltalin.android.ads.beacon

import app.ads.beacon.BeaconRequestTask
import jp.co.weltalin.android.ads.core.TaskExecutor
import java.util.concurrent.RejectedExecutionException

/** ビーコン送信クラス.
 */
object BeaconSender {
    /** ビーコン送信.
     *
     * Executorが使えない場合は新しいスレッドで送信する.
     */
    @JvmStatic
    fun send(data: BeaconRequest) {
        val task = BeaconRequestTask(data)

        if (TaskExecutor.releaseIfStopped()) {
            try {
                TaskExecutor.submit(task)
            } catch (exp: RejectedExecutionException) {
                // A rejected submission still sends the beacon, on its own thread.
                Thread(task).start()
            }
        } else {
            Thread(task).start()
        }
    }
}
