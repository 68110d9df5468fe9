/*
 * Declares an empty class with no members or constructor parameters.
 */
package jp.co.weltalin.android.ads.banner

class BannerPlaceholder
