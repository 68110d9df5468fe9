/*
 * Tells whether a page view carries content: HasContent subtypes hold an id type and a content id,
 * while NONE holds neither.
 */
package jp.co.weltalin.android.finance.domain.entity.logging.ual

sealed class UALPageViewContent() {
    sealed class HasContent(val idType: String, val contentId: String): UALPageViewContent() {
        /**
         * The key argument becomes idType and id becomes contentId.
         */
        class BrandMarket(key: String, id: String) : HasContent(key, id)
        class ShannonArticle(key: String, id: String) : HasContent(key, id)
    }
    object NONE : UALPageViewContent()

    companion object {

    }
}
