/*
 * Declares an empty singleton object with no members.
 */
package jp.co.weltalin.android.ads.carousel

object CarouselConstants
