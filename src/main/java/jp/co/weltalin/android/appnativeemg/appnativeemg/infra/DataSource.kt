/*
 * Source of raw data for EmgFetcher; failures surface as EmgException.
 */
package jp.co.weltalin.android.appnativeemg.appnativeemg.infra

import jp.co.weltalin.android.appnativeemg.appnativeemg.exception.EmgException

interface DataSource<T> {
    @Throws(EmgException::class)
    fun get(): T
}
