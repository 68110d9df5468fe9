package jp.co.weltalin.android.finance.domain.utils.commons

import k.b.a.b.n_2

/**
 * execute passes the background one to s and the main one to l.
 */
interface ExecutionThreads {
    fun getMainThread(): n_2
    fun getBackgroundThread(): n_2
}
