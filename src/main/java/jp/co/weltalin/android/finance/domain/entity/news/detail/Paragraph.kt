/*
 * Article paragraph whose headline and body may each be null, plus a list of images.
 */
package jp.co.weltalin.android.finance.domain.entity.news.detail

data class Paragraph(
    val headline: String?,
    val body: String?,
    val images: List<Image>
)
