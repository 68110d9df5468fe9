/*
 * URL-encodes values as UTF-8 and assembles key=value pairs into a StringBuilder; a null or
 * unencodable value is dropped with a log entry.
 */
package jp.co.weltalin.android.ads.adrequest

import jp.co.weltalin.android.ads.core.AdLogger
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class UrlParamEncoder {

    fun encodeParam(value: String?): String? {
        return try {
            // URLEncoder output is rewritten to percent style: "a b*~" first encodes to "a+b*%7E"
            // and ends as "a%20b%2A~". A null value returns null before any encoding.
            URLEncoder.encode(value ?: return null, "UTF-8")
                    .replace("+", "%20")
                    .replace("*", "%2A")
                    .replace("%7E", "~")
        } catch (e: UnsupportedEncodingException) {
            AdLogger.error("Failed to encode params in UTF-8 : $value")
            null
        }
    }

    /**
     * Urlエンコードした値をkey=valueの形式で返します。
     *
     * @return key=エンコード後のvalue。エンコードに失敗した場合はnull
     */
    fun buildParam(key: String, value: String?): String? =
            encodeParam(value)?.let { encodedValue -> key + "=" + encodedValue }

    fun appendSeparator(buffer: StringBuilder): StringBuilder = buffer.append("&")

    /**
     * A null param leaves the buffer unchanged and only logs a warning, so a separator appended
     * before it stays in place.
     */
    fun appendParam(buffer: StringBuilder, param: String?): StringBuilder = buffer.also {
        param?.also { buffer.append(it) } ?: AdLogger.warn("Failed to add parameter")
    }

    companion object
}
