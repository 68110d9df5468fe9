/*
 * Holds one chart point's preformatted text values for the retention marker.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list

data class RetentionMarkerObject(val date: String, val totalAsset: String, val cash: String, val stock: String, val margin: String, val fund: String)
