/*
 * Declares an empty singleton object with no members or state.
 */
package jp.co.weltalin.android.ads.iicon

object SharedInstance
