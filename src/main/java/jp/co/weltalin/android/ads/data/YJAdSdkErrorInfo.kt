/*
 * A mutable holder for an error code and message, which default to -1 and null when no arguments
 * are given.
 */
package jp.co.weltalin.android.ads.data

class YJAdSdkErrorInfo {
    var code: Int = -1
    var message: String? = null

    constructor(code: Int = -1, message: String? = null) {
        this.code = code
        this.message = message
    }

    /**
     * Example: code 104 with message "x" renders as YJAdSdkErrorInfo{Code=104, Message='x'}, and a
     * null message prints as 'null'.
     */
    public override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append("YJAdSdkErrorInfo").append("{")
        sb.append("Code=").append(this.code)
        sb.append(", Message='").append(this.message).append('\'')
        sb.append("}")
        return sb.toString()
    }
}
