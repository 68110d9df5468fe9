/*
 * Wraps the experiment key that MiffyObject passes to MFN.
 */
package jp.co.weltalin.android.finance.presentation.utils.miffy

data class ExperimentId(val id: String)
