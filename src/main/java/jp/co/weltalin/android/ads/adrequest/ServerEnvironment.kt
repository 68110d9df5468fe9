/*
 * Each instance exposes three fixed environment name strings; the companion object is empty.
 */
package jp.co.weltalin.android.ads.adrequest

/**
 * SSPサーバの環境に関する定数宣言クラスです。
 *
 */
class  ServerEnvironment {

    /**
     * SSPサーバの定数値です。
     *
     */
    val STAGE = "BETA"
    val EXTERNAL_STUB = "AAG_EXTERNAL_STUB"
    val UI_TEST = "UITEST"

    companion object
}
