/*
 * Marker exception with no message or cause; only its type carries meaning.
 */
package jp.co.weltalin.android.finance.domain.entity.assetmanagement

class MaintenanceModeException : Exception()
