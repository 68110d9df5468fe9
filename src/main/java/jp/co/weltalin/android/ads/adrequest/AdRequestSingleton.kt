/*
 * Declares an empty singleton object that holds no members or state.
 */
package jp.co.weltalin.android.ads.adrequest

object AdRequestSingleton
