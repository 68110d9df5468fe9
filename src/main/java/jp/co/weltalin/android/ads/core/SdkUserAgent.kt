/*
 * Keeps a shared base user agent that callers extend with an SDK name and version.
 */
package jp.co.weltalin.android.ads.core

/**
 * SDKのユーザーエージェント
 */
object SdkUserAgent {
    @Suppress("MemberVisibilityCanBePrivate")
    @JvmField
    var userAgent: String = ""

    /**
     * With userAgent "UA", name "Sdk" and version "1.0", this returns "UA Sdk/1.0".
     */
    fun buildUserAgent(sdkVersion: String, sdkName: String): String {
        return "$userAgent $sdkName/$sdkVersion"
    }
}
