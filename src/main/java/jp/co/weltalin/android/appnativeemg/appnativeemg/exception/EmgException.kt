/*
 * Carries fetch and parse failures as one exception type with a numeric code; the private
 * constructor makes the three factories below the only way to create one.
 */
package jp.co.weltalin.android.appnativeemg.appnativeemg.exception

// code: 1 = communication error, 2 = invalid JSON, 4 = unknown error
class EmgException private constructor(val code: Int, message: String, cause: Throwable?) :
    Exception(message, cause) {

    companion object {
        fun fromHttpStatus(httpStatus: Int, cause: Throwable?) =
            EmgException(1, "通信に失敗しました HTTP status: $httpStatus", cause)

        fun fromJsonError(json: String, e: Throwable) =
            EmgException(2, "JSONの形式が不正です: $json", e)

        fun fromUnknownError(e: Throwable) =
            EmgException(4, "原因不明のエラーが発生しました", e)
    }
}
