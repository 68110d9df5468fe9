/*
 * Declares an empty singleton object; it holds no fields or functions.
 */
package jp.co.weltalin.android.ads.clientmeasurement

object ClientMeasurementConfig
