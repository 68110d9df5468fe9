package app.ads.beacon

import android.net.Uri
import android.webkit.URLUtil
import app.util.AppHelpers
import jp.co.weltalin.android.ads.beacon.f_2
import jp.co.weltalin.android.ads.beacon.h_2
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection

class BeaconRequestTask(
    val beaconData: jp.co.weltalin.android.ads.beacon.a
) : Runnable {
    override fun run() {
        jp.co.weltalin.android.ads.core.a.a("[ START BEACON REQUEST ]", null, 2)
        var requestUrl: String
        // With d set, a random "r" in [0, 1) is appended, e.g. "...?r=0.7312", so no two request
        // URLs match.
        if (beaconData.d) {
            // Random query parameter to defeat caching
            val random = SecureRandom()
            val cacheBusterValue = random.nextDouble().toString()
            val builder: Uri.Builder = Uri.parse(beaconData.a).buildUpon()
            builder.appendQueryParameter("r", cacheBusterValue)
            requestUrl = builder.build().toString()
        } else {
            requestUrl = beaconData.a
        }

        val httpResponseData = f_2(requestUrl, beaconData.b).run {
            when {
                // A blank URL yields a null result, which counts as a failed beacon below.
                a.isNullOrBlank() -> {
                    null
                }
                else -> {
                    val url = try {
                        URL(a)
                    } catch (e: MalformedURLException) {
                        jp.co.weltalin.android.ads.core.a.b("Invalid request URL : " + this + ".url", null, 2)
                        jp.co.weltalin.android.ads.core.a.b(e.toString(), null, 2)
                        return@run null
                    }

                    val connect = try {
                        if (URLUtil.isHttpsUrl(a)) {
                            url.openConnection() as HttpsURLConnection
                        } else {
                            url.openConnection() as HttpURLConnection
                        }
                    } catch (e: IOException) {
                        jp.co.weltalin.android.ads.core.a.b("Failed to create connect instance", null, 2)
                        jp.co.weltalin.android.ads.core.a.b(e.toString(), null, 2)
                        return@run null
                    }

                    jp.co.weltalin.android.ads.core.a.a("[ START HTTP REQUEST ]", null, 2)
                    jp.co.weltalin.android.ads.core.a.a("Request URL : " + this.a, null, 2)

                    jp.co.weltalin.android.ads.core.a.a("[ HTTP HEADER ]", null, 2)
                    b?.forEach {
                        connect.setRequestProperty(it.key, it.value)
                        jp.co.weltalin.android.ads.core.a.a(it.key + " : " + it.value, null, 2)
                    }

                    connect.requestMethod = "GET"
                    connect.connectTimeout = 20000
                    connect.readTimeout = 20000

                    // A failed connect is only logged. getResponseCode then connects again or
                    // falls back to -1.
                    try {
                        connect.connect()
                    } catch (e: IOException) {
                        AppHelpers.logTwoErrors("Failed to connect", null, 2, e, null, 2)
                    }

                    jp.co.weltalin.android.ads.core.a.a("[ HTTP RESPONSE ]", null, 2)

                    // -1 marks an unreadable status. It is never 200, so the request counts as
                    // failed.
                    val statusCode = try {
                        connect.getResponseCode()
                    } catch (e: IOException) {
                        AppHelpers.logTwoErrors("Failed to get status code", null, 2, e, null, 2)
                        -1
                    }
                    jp.co.weltalin.android.ads.core.a.a("HTTP Response Code : $statusCode", null, 2)

                    val message = try {
                        connect.responseMessage
                    } catch (e: IOException) {
                        AppHelpers.logTwoErrors("Failed to get message", null, 2, e, null, 2)
                        null
                    }
                    jp.co.weltalin.android.ads.core.a.a("HTTP Response Message : $message", null, 2)

                    val headerFields = HashMap<String, String>()
                    connect.headerFields.keys.forEach {
                        if (it == null) return@forEach
                        // For a repeated header, getHeaderField returns only the last value.
                        val header = connect.getHeaderField(it)
                        headerFields.put(it, header)
                    }

                    val builder = StringBuilder()
                    var reader: BufferedReader? = null
                    val body = try {
                        // For error statuses inputStream throws, so the body becomes null while
                        // status and headers are kept.
                        reader = BufferedReader(InputStreamReader(connect.inputStream))
                        var line: String?
                        do {
                            line = reader.readLine()
                            // In a do-while, continue jumps to the condition, so a null line ends
                            // the loop. Lines are joined without their line breaks.
                            if (line == null) continue
                            builder.append(line)
                        } while (line != null)

                        builder.toString()
                    } catch (e: IOException) {
                        jp.co.weltalin.android.ads.core.a.d("Invalid Response Body", null, 2)
                        jp.co.weltalin.android.ads.core.a.d(e.toString(), null, 2)
                        null
                    } finally {
                        if (reader != null) {
                            try {
                                reader.close()
                            } catch (e: IOException) {
                                AppHelpers.logTwoErrors("Failed to close reader", null, 2, e, null, 2)
                            }

                        }
                    }

                    h_2(statusCode, message, headerFields, body)
                }
            }
        }

        // Only exactly 200 counts as success. Any other code, including other 2xx, calls c.b().
        if (httpResponseData == null || httpResponseData.a != 200) {
            jp.co.weltalin.android.ads.core.a.d("beacon request failed", null, 2)
            beaconData.c?.b()

        } else {
            beaconData.c?.a()
            return
        }

    }
}
