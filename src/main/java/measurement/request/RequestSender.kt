/*
 * Posts one client measurement to its URL as a JSON request when run, doing blocking network I/O
 * on the calling thread. It wraps the data with a JSON content type and returns early on a blank
 * or malformed URL or when no connection can be opened. It then writes the body, reads the status
 * code and message for debug logging, and disconnects. Failures after the connection exists are
 * only logged and do not stop the later steps; nothing is reported back to the caller.
 */
package measurement.request

import android.webkit.URLUtil
import java.io.IOException
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import jp.co.weltalin.android.ads.clientmeasurement.ClientMeasurementRequestData
import jp.co.weltalin.android.ads.clientmeasurement.HttpRequestData
import jp.co.weltalin.android.ads.core.AdLogger
import jp.co.weltalin.android.ads.sharedlib.util.YJAdSdkLog

class RequestSender(
    val data: ClientMeasurementRequestData
) : Runnable {
    override fun run() {
        AdLogger.debug("[ START CLIENT MEASUREMENT REQUEST ]")
        // The header map holds exactly one entry, the Content-Type.
        val msg = HttpRequestData(data.url, HashMap<String, String>().also {
            it["Content-Type"] = "application/json"
        }, data.body)
        if (msg.url.isBlank()) {
            return
        }

        val url = try {
            URL(msg.url)
        } catch (e: MalformedURLException) {
            AdLogger.warn("Invalid request URL : " + msg.url)
            AdLogger.warn(e.toString())
            return
        }

        val connection: HttpURLConnection = try {
            // For an https URL, openConnection returns an HttpsURLConnection, so the cast holds;
            // either branch yields an HttpURLConnection.
            if (URLUtil.isHttpsUrl(msg.url)) {
                url.openConnection() as HttpsURLConnection
            } else {
                url.openConnection() as HttpURLConnection
            }
        } catch (e: IOException) {
            AdLogger.warn("Failed to create connect instance")
            AdLogger.warn(e.toString())
            return
        }

        AdLogger.debug("[ START HTTP REQUEST ]")
        AdLogger.debug("Request URL : " + msg.url)
        AdLogger.debug("[ HTTP HEADER ]")
        val headers = msg.header
        if (headers != null) {
            for ((key, value) in headers) {
                connection.setRequestProperty(key, value)
                AdLogger.debug("$key : $value")
            }
        }
        connection.requestMethod = "POST"
        connection.doOutput = true
        // Connect and read timeouts are 20000 ms each, that is 20 seconds.
        connection.connectTimeout = 20000
        connection.readTimeout = 20000

        try {
            // Requesting the output stream opens the connection, and use closes the writer even
            // when writing throws.
            OutputStreamWriter(connection.outputStream).use { writer ->
                writer.write(msg.body)
                writer.flush()
            }
        } catch (e: IOException) {
            YJAdSdkLog.warn("Failed to set request body")
        }

        try {
            // Once the output stream has been obtained the connection is already open, and a
            // further connect call has no effect.
            connection.connect()
        } catch (e: IOException) {
            AdLogger.warn("Failed to connect")
            AdLogger.warn(e.toString())
        }

        AdLogger.debug("[ HTTP RESPONSE ]")
        // The code -1 is logged when the status cannot be read, so the log line always shows a
        // value.
        val responseCode = try {
            connection.responseCode
        } catch (e: IOException) {
            AdLogger.warn("Failed to get status code")
            AdLogger.warn(e.toString())
            -1
        }
        AdLogger.debug("HTTP Response Code : $responseCode")

        val responseMessage: String? = try {
            connection.responseMessage
        } catch (e: IOException) {
            AdLogger.warn("Failed to get message")
            AdLogger.warn(e.toString())
            null
        }
        AdLogger.debug("HTTP Response Message : $responseMessage")
        // Disconnect is reached on every path that opened a connection, including failed writes
        // and reads.
        connection.disconnect()
    }
}
