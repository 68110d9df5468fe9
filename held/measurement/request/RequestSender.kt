package measurement.request

import android.webkit.URLUtil
import java.io.IOException
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import jp.co.weltalin.android.ads.clientmeasurement.c
import jp.co.weltalin.android.ads.clientmeasurement.i_2
import jp.co.weltalin.android.ads.core.a
import jp.co.weltalin.android.ads.sharedlib.util.YJAdSdkLog

class RequestSender(
    val data: c
) : Runnable {
    override fun run() {
        a.a("[ START CLIENT MEASUREMENT REQUEST ]")
        val msg = i_2(data.a_4, HashMap<String, String>().also {
            it["Content-Type"] = "application/json"
        }, data.b)
        // A blank URL ends the run before any connection is opened, and nothing is logged for it.
        if (msg.a_4.isBlank()) {
            return
        }

        val url = try {
            URL(msg.a_4)
        } catch (e: MalformedURLException) {
            a.b("Invalid request URL : " + msg.a_4)
            a.b(e.toString())
            return
        }

        // HTTPS URLs are opened as HttpsURLConnection. If opening fails in either case, the run
        // ends here.
        val connection: HttpURLConnection = try {
            if (URLUtil.isHttpsUrl(msg.a_4)) {
                url.openConnection() as HttpsURLConnection
            } else {
                url.openConnection() as HttpURLConnection
            }
        } catch (e: IOException) {
            a.b("Failed to create connect instance")
            a.b(e.toString())
            return
        }

        a.a("[ START HTTP REQUEST ]")
        a.a("Request URL : " + msg.a_4)
        a.a("[ HTTP HEADER ]")
        val headers = msg.b
        if (headers != null) {
            for ((key, value) in headers) {
                connection.setRequestProperty(key, value)
                a.a("$key : $value")
            }
        }
        // These settings must come before outputStream is first read, because reading it connects.
        // Setting them after that throws IllegalStateException.
        connection.requestMethod = "POST"
        connection.doOutput = true
        // Both limits are in milliseconds, so 20 seconds each.
        connection.connectTimeout = 20000
        connection.readTimeout = 20000

        try {
            val writer = OutputStreamWriter(connection.outputStream)
            writer.write(msg.c)
            writer.flush()
            writer.close()
        } catch (e: IOException) {
            YJAdSdkLog.b("Failed to set request body")
        }

        try {
            connection.connect()
        } catch (e: IOException) {
            a.b("Failed to connect")
            a.b(e.toString())
        }

        a.a("[ HTTP RESPONSE ]")
        // -1 is logged when no status code can be read, for example when the connection failed.
        val responseCode = try {
            connection.responseCode
        } catch (e: IOException) {
            a.b("Failed to get status code")
            a.b(e.toString())
            -1
        }
        a.a("HTTP Response Code : $responseCode")

        val responseMessage: String? = try {
            connection.responseMessage
        } catch (e: IOException) {
            a.b("Failed to get message")
            a.b(e.toString())
            null
        }
        a.a("HTTP Response Message : $responseMessage")
    }
}
