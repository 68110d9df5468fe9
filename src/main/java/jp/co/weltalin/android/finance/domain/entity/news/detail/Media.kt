/*
 * Media entry holding a name and an image URL string.
 */
package jp.co.weltalin.android.finance.domain.entity.news.detail

data class Media(
    val name: String,
    val imageUrl: String
)
