/*
 * Holds the four optional texts for the dialog that blocks login during deletion. It is
 * Serializable so it can be passed as an intent extra, and its equality and hashing compare all
 * four fields by value.
 */
package jp.co.weltalin.cybevio.sso

import java.io.Serializable

class DeleteIdBlockLoginDialogInfo : Serializable {

    var title: String? = null
    var message: String? = null
    var positiveButtonTitle: String? = null
    var negativeButtonTitle: String? = null

    override fun equals(other: Any?): Boolean {
        // A. 参照比較
        if (other === this)
            return true

        // B. インスタンス判定
        if (other !is DeleteIdBlockLoginDialogInfo)
            return false

        // C. 同値性の判定
        return other.title == title
                && other.message == message
                && other.positiveButtonTitle == positiveButtonTitle
                && other.negativeButtonTitle == negativeButtonTitle
    }

    /**
     * Combines the four fields in order with multiplier 31, counting null as 0, so equal objects
     * always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (positiveButtonTitle?.hashCode() ?: 0)
        result = 31 * result + (negativeButtonTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "DeleteIdBlockLoginDialogInfo(title=${title}, message=${message}, positiveButtonTitle=${positiveButtonTitle}, negativeButtonTitle=${negativeButtonTitle})"

    companion object
}
