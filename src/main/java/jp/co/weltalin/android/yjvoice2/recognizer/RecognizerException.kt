/*
 * A sealed set of unchecked recognizer errors lets a when over its five subclasses be exhaustive.
 * Only ServerException can carry a cause.
 */
package jp.co.weltalin.android.yjvoice2.recognizer

sealed class RecognizerException(cause: Throwable? = null) :
    RuntimeException(cause) {

    class VoiceTooLongException : RecognizerException()

    class NetworkException : RecognizerException()

    class NetworkTimeoutException : RecognizerException()

    class ServerException(statusCode: Int? = null, cause: Throwable? = null) : RecognizerException(cause)

    class InternalException : RecognizerException()
}
