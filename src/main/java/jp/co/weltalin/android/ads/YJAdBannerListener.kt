/*
 * Declares a banner listener type with no members, so implementers have nothing to override.
 */
package jp.co.weltalin.android.ads

interface YJAdBannerListener
