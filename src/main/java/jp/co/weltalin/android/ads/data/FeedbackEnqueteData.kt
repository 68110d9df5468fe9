/*
 * An immutable, serializable pair of text and qn that is compared by value.
 */
package jp.co.weltalin.android.ads.data

import java.io.Serializable

class FeedbackEnqueteData(val text: String?, val qn: Int?) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackEnqueteData) return false
        if (text != other.text) return false
        if (qn != other.qn) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        // Example: text null and qn 3 give 31*0+3 = 3, and both null give 0, so all such instances
        // hash alike.
        result = 31 * result + (qn?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeedbackEnqueteData(text=" + text + ", qn=" + qn + ")"
    }
}
