/*
 * Wraps a nullable URL string for a summary's title image.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.summary

data class TitleImageUrl(val value: String?)
