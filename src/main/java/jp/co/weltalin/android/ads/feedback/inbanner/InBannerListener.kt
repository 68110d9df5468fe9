/*
 * Empty internal listener type held by InBannerHolder; it declares no members.
 */
package jp.co.weltalin.android.ads.feedback.inbanner

internal interface InBannerListener
