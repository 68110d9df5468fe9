/*
 * Sends one beacon GET request and tells the request's listener whether it got a 200 answer. run
 * builds the final URL, adding a random "r" query parameter when that is switched on. Inside a run
 * scope it then opens the connection, applies headers and timeouts, and reads the status, message,
 * headers and body, always closing the streams and disconnecting afterwards. A step that cannot
 * build a URL or a connection yields a null response, which ends in onError just as any status
 * other than 200 does.
 */
package app.ads.beacon

import android.net.Uri
import android.webkit.URLUtil
import app.util.AppHelpers
import jp.co.weltalin.android.ads.beacon.BeaconRequest
import jp.co.weltalin.android.ads.beacon.HttpRequestData
import jp.co.weltalin.android.ads.beacon.HttpResponseData2
import jp.co.weltalin.android.ads.core.AdLogger
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection

class BeaconRequestTask(
    val beaconData: BeaconRequest
) : Runnable {
    override fun run() {
        AdLogger.debug("[ START BEACON REQUEST ]")
        var requestUrl: String
        if (beaconData.cacheBusterEnabled) {
            // Random query parameter to defeat caching
            val random = SecureRandom()
            // nextDouble gives a value in [0, 1) as text, and Uri.Builder adds it as r after any
            // query parameters the URL already has.
            val cacheBusterValue = random.nextDouble().toString()
            val builder: Uri.Builder = Uri.parse(beaconData.url).buildUpon()
            builder.appendQueryParameter("r", cacheBusterValue)
            requestUrl = builder.build().toString()
        } else {
            requestUrl = beaconData.url
        }

        // return@run below leaves this scope lambda, not the task's run method, so each early
        // failure makes httpResponseData null and still reaches the listener call at the end.
        val httpResponseData = HttpRequestData(requestUrl, beaconData.header).run {
            when {
                url.isNullOrBlank() -> {
                    null
                }
                else -> {
                    val url = try {
                        URL(url)
                    } catch (e: MalformedURLException) {
                        AdLogger.warn("Invalid request URL : " + this + ".url")
                        AdLogger.warn(e.toString())
                        return@run null
                    }

                    val connect = try {
                        // Both branches produce a HttpURLConnection, the type the rest of the code
                        // uses; the HTTPS check only chooses the cast.
                        if (URLUtil.isHttpsUrl(this.url)) {
                            url.openConnection() as HttpsURLConnection
                        } else {
                            url.openConnection() as HttpURLConnection
                        }
                    } catch (e: IOException) {
                        AdLogger.warn("Failed to create connect instance")
                        AdLogger.warn(e.toString())
                        return@run null
                    }

                    AdLogger.debug("[ START HTTP REQUEST ]")
                    AdLogger.debug("Request URL : " + this.url)

                    AdLogger.debug("[ HTTP HEADER ]")
                    // Headers must be set before connect, because request properties cannot be
                    // changed once the connection is open.
                    header?.forEach {
                        connect.setRequestProperty(it.key, it.value)
                        AdLogger.debug(it.key + " : " + it.value)
                    }

                    connect.requestMethod = "GET"
                    // Both limits are 20000 ms, so a stalled server is waited on for up to 20
                    // seconds to connect and again for up to 20 seconds per read.
                    connect.connectTimeout = 20000
                    connect.readTimeout = 20000

                    try {
                        // A failed connect is only logged. The calls below still run and each
                        // catches its own IOException, so if they throw too, the status falls back
                        // to -1 and the body to null.
                        connect.connect()
                    } catch (e: IOException) {
                        AppHelpers.logTwoErrors("Failed to connect", null, 2, e, null, 2)
                    }

                    AdLogger.debug("[ HTTP RESPONSE ]")

                    val statusCode = try {
                        connect.getResponseCode()
                    } catch (e: IOException) {
                        AppHelpers.logTwoErrors("Failed to get status code", null, 2, e, null, 2)
                        -1
                    }
                    AdLogger.debug("HTTP Response Code : $statusCode")

                    val message = try {
                        connect.responseMessage
                    } catch (e: IOException) {
                        AppHelpers.logTwoErrors("Failed to get message", null, 2, e, null, 2)
                        null
                    }
                    AdLogger.debug("HTTP Response Message : $message")

                    val headerFields = HashMap<String, String>()
                    // The status line sits under a null key in headerFields and is skipped.
                    // getHeaderField returns only the last value of a repeated header, so each
                    // name maps to one string.
                    connect.headerFields.keys.forEach {
                        if (it == null) return@forEach
                        val header = connect.getHeaderField(it)
                        headerFields.put(it, header)
                    }

                    val builder = StringBuilder()
                    var reader: BufferedReader? = null
                    val body = try {
                        reader = BufferedReader(InputStreamReader(connect.inputStream))
                        var line: String?
                        do {
                            line = reader.readLine()
                            if (line == null) continue
                            builder.append(line)
                        } while (line != null)

                        builder.toString()
                    } catch (e: IOException) {
                        AdLogger.error("Invalid Response Body")
                        AdLogger.error(e.toString())
                        null
                    } finally {
                        // Cleanup runs on success and failure alike: the reader, then the error
                        // stream if there is one, then disconnect. A failure to close is logged
                        // and does not stop the later steps.
                        if (reader != null) {
                            try {
                                reader.close()
                            } catch (e: IOException) {
                                AppHelpers.logTwoErrors("Failed to close reader", null, 2, e, null, 2)
                            }

                        }
                        try {
                            connect.errorStream?.close()
                        } catch (e: IOException) {
                            AppHelpers.logTwoErrors("Failed to close error stream", null, 2, e, null, 2)
                        }
                        connect.disconnect()
                    }

                    HttpResponseData2(statusCode, message, headerFields, body)
                }
            }
        }

        // Only exactly 200 succeeds. A 204, a -1 from an unreadable status or a null response all
        // lead to onError, and a null listener means no one is told.
        if (httpResponseData == null || httpResponseData.statusCode != 200) {
            AdLogger.error("beacon request failed")
            beaconData.listener?.onError()

        } else {
            beaconData.listener?.onSuccess()
            return
        }

    }
}
