/*
 * Declares an empty singleton object with no members or state.
 */
package jp.co.weltalin.android.ads.beacon

object ObjectHolder
