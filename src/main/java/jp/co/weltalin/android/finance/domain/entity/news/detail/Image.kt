/*
 * Image with a required thumbnail URL and a caption that may be null.
 */
package jp.co.weltalin.android.finance.domain.entity.news.detail

data class Image(
    val caption: String?,
    val thumbnailUrl: String
)
