/*
 * Pairs a ResponseHeaderParser with an optional AvailabilityDebugger; by default the debugger is
 * null, so the interceptor reads the real headers.
 */
package jp.co.weltalin.android.yrequiredcondition.areachecker

import jp.co.weltalin.android.yrequiredcondition.infra.AvailabilityDebugger
import jp.co.weltalin.android.yrequiredcondition.infra.ResponseHeaderParser

class OkHttpResponseChecker(
    val parser: ResponseHeaderParser = ResponseHeaderParser(),
    val debugger: AvailabilityDebugger? = null
)
