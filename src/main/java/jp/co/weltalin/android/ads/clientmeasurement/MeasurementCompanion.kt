/*
 * Declares an empty internal class with no members.
 */
package jp.co.weltalin.android.ads.clientmeasurement

internal class MeasurementCompanion
