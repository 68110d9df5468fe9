/*
 * Keeps one process-wide integer list that threads can iterate over while other threads add to it.
 */
package jp.co.weltalin.android.ads.clientmeasurement

import java.util.concurrent.CopyOnWriteArrayList

/**
 * コードのリストを保持しておくクラス
 */
object CodeListHolder {
    val codes: CopyOnWriteArrayList<Int> = CopyOnWriteArrayList()
}
