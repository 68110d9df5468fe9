// Stand-in for the voice recognition server's caller: the server cannot be had, so each session's requests are answered here, in process, and never reach the network. It issues term and utterance ids and answers audio with empty, unfinished results; "terminate" gives an empty finished result.
package jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2

import java.util.UUID
import jp.co.weltalin.android.yjvoice2.internal.apicaller.HttpClient
import jp.co.weltalin.android.yjvoice2.internal.utils.UserDevice
import org.json.JSONObject

class DefaultYjvoice2ApiCallerFactory @JvmOverloads constructor(
    private val url: String = "https://recognizer.invalid/v1/recognize",
    private val userDevice: UserDevice,
) : Yjvoice2ApiCallerFactory {
    override fun create(): Yjvoice2ApiCaller = Yjvoice2ApiCaller(StandInServer(), url)

    private class StandInServer : HttpClient {
        override fun post(contentType: String, url: String, body: String): String {
            val request = JSONObject(body)
            return when (request.optString("command")) {
                "config" -> JSONObject()
                    .put("termId", request.getJSONObject("device").optString("termId").takeUnless { it == "*" } ?: UUID.randomUUID().toString())
                    .put("uttId", UUID.randomUUID().toString()).toString()
                "terminate" -> """{"results":[{"isFinished":true}]}"""
                else -> """{"results":[]}"""
            }
        }

        override fun postBytes(contentType: String, url: String, body: ByteArray): String =
            """{"results":[{"isFinished":false}]}"""

        override fun closeIdleConnections() {}
    }
}
