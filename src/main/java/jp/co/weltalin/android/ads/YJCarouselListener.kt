/*
 * Declares a carousel listener type with no members to implement.
 */
package jp.co.weltalin.android.ads

interface YJCarouselListener
