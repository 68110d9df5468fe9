/*
 * Empty marker interface that every in-banner holder class here implements.
 */
package jp.co.weltalin.android.ads.feedback.inbanner

internal interface InBannerComponent
