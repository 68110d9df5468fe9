/*
 * Converts raw input into a result, reporting failure as EmgException.
 */
package jp.co.weltalin.android.appnativeemg.appnativeemg.infra

import jp.co.weltalin.android.appnativeemg.appnativeemg.exception.EmgException

interface Parser<I, O> {
    @Throws(EmgException::class)
    fun parse(data: I): O
}
