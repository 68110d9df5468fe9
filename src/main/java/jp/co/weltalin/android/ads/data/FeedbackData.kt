/*
 * Holds one ad's feedback settings as mutable fields, together with its list of enquete entries,
 * and compares instances by value. equals, hashCode and toString all visit the same eight
 * properties in the same order. Because the class is Serializable, an instance can be stored or
 * passed whole, provided the enquete list and its elements serialize too.
 */
package jp.co.weltalin.android.ads.data

import java.io.Serializable

/**
 * enquete defaults to a new empty ArrayList for each instance, so it is never null and callers can
 * add to it directly.
 */
class FeedbackData(var type: String? = null, var optoutUrl: String? = null, var statusApiUrl: String? = null, var blockApiUrl: String? = null, var enqueteApiUrl: String? = null, var paramsM: String? = null, var paramsO: String? = null, var enquete: MutableList<FeedbackEnqueteData> = ArrayList()) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackData) return false
        if (type != other.type) return false
        if (optoutUrl != other.optoutUrl) return false
        if (statusApiUrl != other.statusApiUrl) return false
        if (blockApiUrl != other.blockApiUrl) return false
        if (enqueteApiUrl != other.enqueteApiUrl) return false
        if (paramsM != other.paramsM) return false
        if (paramsO != other.paramsO) return false
        // List equality compares elements pairwise in order, using FeedbackEnqueteData.equals.
        if (enquete != other.enquete) return false
        return true
    }

    /**
     * Every field is a var, so changing one after the object is used as a HashSet element or map
     * key changes this value, and the entry can no longer be found.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (optoutUrl?.hashCode() ?: 0)
        result = 31 * result + (statusApiUrl?.hashCode() ?: 0)
        result = 31 * result + (blockApiUrl?.hashCode() ?: 0)
        result = 31 * result + (enqueteApiUrl?.hashCode() ?: 0)
        result = 31 * result + (paramsM?.hashCode() ?: 0)
        result = 31 * result + (paramsO?.hashCode() ?: 0)
        result = 31 * result + enquete.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeedbackData(type=" + type + ", optoutUrl=" + optoutUrl + ", statusApiUrl=" + statusApiUrl + ", blockApiUrl=" + blockApiUrl + ", enqueteApiUrl=" + enqueteApiUrl + ", paramsM=" + paramsM + ", paramsO=" + paramsO + ", enquete=" + enquete + ")"
    }
}
