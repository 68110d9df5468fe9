/*
 * Holds the host app's name and version; toString prints e.g. ApplicationData(name=App,
 * version=1.2).
 */
package jp.co.weltalin.android.yjvoice2.recognizer

/**
 * Sdkを使用しているアプリのバージョンとアプリ名を表すクラス
 */
data class ApplicationData(val name: String, val version: String) {
    override fun toString() = "ApplicationData(name=$name, version=${version})"
}
