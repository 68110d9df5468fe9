/*
 * Declares VolumeCalculator as a singleton object with no members.
 */
package jp.co.weltalin.android.yjvoice2.internal.recorder

internal object VolumeCalculator
