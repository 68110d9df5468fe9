/*
 * Holds an image's area, reference time, URL and dimensions, all stored as strings.
 */
package jp.co.weltalin.android.appnativeemg.appnativeemg.vo

class Image(
    val area: String,
    val refTime: String,
    val url: String,
    val width: String,
    val height: String
)
