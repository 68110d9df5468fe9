/*
 * Wraps a bucket identifier string that BucketType.parse matches exactly.
 */
package jp.co.weltalin.android.finance.presentation.utils.miffy

data class BucketId(val id: String)
