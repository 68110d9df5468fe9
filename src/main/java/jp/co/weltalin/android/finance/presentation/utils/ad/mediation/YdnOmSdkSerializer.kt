/*
 * Declares an empty singleton object with no members.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation

object YdnOmSdkSerializer
