/*
 * Turns an area header on each OkHttp response into an AreaType, posts it to the shared
 * CurrentAreaEvent and returns the response unchanged; a set debugger value replaces the real
 * headers.
 */
package jp.co.weltalin.android.yrequiredcondition.infra

import jp.co.weltalin.android.yrequiredcondition.YRequiredCondition
import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaType
import jp.co.weltalin.android.yrequiredcondition.areachecker.CurrentAreaEvent
import jp.co.weltalin.android.yrequiredcondition.areachecker.OkHttpResponseChecker

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

/**
 * エリアコード検知サポート用のInterceptor
 *
 * このInterceptorによって、レスポンスに含まれる "X-Z-Chihaya" の値を確認することができる。
 */
class AvailableAreaInterceptor : Interceptor {

    private val areaChecker: OkHttpResponseChecker = OkHttpResponseChecker()
    private val currentAreaEvent: CurrentAreaEvent = YRequiredCondition.currentAreaEvent

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        var header = response.headers
        val debugger = areaChecker.debugger
        if (debugger?.value != null) {
            // デバッグ値がある場合、ヘッダーをその値だけのものに置き換える
            header = Headers.Builder().add(areaChecker.parser.headerKey, debugger.value!!).build()
        }
        val parser = areaChecker.parser
        val value = header[parser.headerKey]
        // With defaults, a missing header gives AVAILABLE (0) and "r=1" gives 1, GDPR. "r=x" fails
        // the whole-string match, and digits beyond Int range fail toIntOrNull; both give UNKNOWN.
        // "r=7" parses, but fromCode maps it to UNKNOWN.
        val code = when {
            value == null -> AreaType.AVAILABLE.code
            !Regex("${parser.resultKey}[\\d]+\$").matches(value) -> AreaType.UNKNOWN.code
            else -> value.replace(parser.resultKey, "").toIntOrNull() ?: AreaType.UNKNOWN.code
        }
        // Every response posts, so a later header-less response resets the area to AVAILABLE;
        // postValue works off the main thread, and rapid posts may reach observers only as the
        // last one.
        currentAreaEvent.mutableArea.postValue(AreaType.fromCode(code))
        return response
    }

}
