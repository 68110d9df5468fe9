/*
 * Carries everything parsed for one native ad: creative text and images, tracking URLs, feedback
 * settings, policy text and OMSDK verification data. Nearly all values are fixed at construction.
 * Only the OMSDK session and the set of friendly obstructions stay mutable, so they can be
 * attached after the ad is built. The icon bitmaps are not passed in but come from an
 * IIconImageData created in the initializer. toString produces a one-line dump for logs that hides
 * most of the ad unit id.
 */
package jp.co.weltalin.android.ads.data

import android.graphics.Bitmap
import jp.co.weltalin.android.ads.core.AdLogger
import jp.co.weltalin.android.ads.iicon.IIconImageData
import jp.co.weltalin.android.ads.nativead.ItemData
import jp.co.weltalin.android.ads.nativead.LinkData
import jp.co.weltalin.android.ads.nativead.QuestionData
import jp.co.weltalin.android.ads.sharedlib.omsdk.Session
import jp.co.weltalin.android.ads.sharedlib.omsdk.VerificationScript
import jp.co.weltalin.android.ads.sharedlib.omsdk.YJFriendlyObstruction

/**
 * Constructor arguments are copied into same-named read-only properties in init. The exceptions
 * are verificationScript, which becomes verificationScripts, and the two icon images, which no
 * argument supplies.
 */
class YJNativeAdData(omsdkJs: String?, verificationScript: List<VerificationScript>?, adUnitId: String?, adType: String?, requestId: String?, aCookie: String?, title: String?, description: String?, displayUrl: String?, lpUrl: String?, adId: String?, logoImageUrl: String?, imageStandardUrl: String?, imageStandardWidth: Int, imageStandardHeight: Int, vastXml: String?, feedbackType: String?, feedbackData: FeedbackData?, imarkText: String?, imarkOptoutUrl: String?, principal: String?, buttonText: String?, price: String?, badgeText: String?, badgeType: String?, ratingStars: String?, ratingText: String?, impsUrl: String?, designCode: String?, questions: List<QuestionData>?, policyTitle: String?, policyDescriptionText: String?, policyDescriptionLinks: List<LinkData>?, transitionCode: Int, exImpsUrl: List<String>?, isLogTarget: Boolean, itemShownRatio: Double?, items: List<ItemData>?, templateCode: String?) {
    val omsdkJs: String?
    val verificationScripts: List<VerificationScript>?
    val adUnitId: String?
    val adType: String?
    val requestId: String?
    val aCookie: String?
    val title: String?
    val description: String?
    val displayUrl: String?
    val lpUrl: String?
    val adId: String?
    val logoImageUrl: String?
    val imageStandardUrl: String?
    val imageStandardWidth: Int
    val imageStandardHeight: Int
    val vastXml: String?
    val feedbackData: FeedbackData?
    val imarkText: String?
    val imarkOptoutUrl: String?
    val principal: String?
    val buttonText: String?
    val price: String?
    val badgeText: String?
    val badgeType: String?
    val ratingStars: String?
    val ratingText: String?
    val impsUrl: String?
    val designCode: String?
    val questions: List<QuestionData>?
    val policyTitle: String?
    val policyDescriptionText: String?
    val policyDescriptionLinks: List<LinkData>?
    val transitionCode: Int
    val exImpsUrl: List<String>?
    val isLogTarget: Boolean
    val items: List<ItemData>?
    val templateCode: String?
    val iiconLightImage: Bitmap?
    val iiconDarkImage: Bitmap?
    var session: Session? = null
    /**
     * Because this is a HashSet, membership and duplicates follow YJFriendlyObstruction's equals
     * and hashCode. addFriendlyObstructions either replaces the set or refills it in place.
     */
    var friendlyObstructions: MutableSet<YJFriendlyObstruction> = HashSet()
    val itemShownRatio: Double?

    init {
        // Every val is declared without an initializer, so each must be assigned exactly once in
        // this block.
        this.omsdkJs = omsdkJs
        this.verificationScripts = verificationScript
        this.adUnitId = adUnitId
        this.adType = adType
        this.requestId = requestId
        this.aCookie = aCookie
        this.title = title
        this.description = description
        this.displayUrl = displayUrl
        this.lpUrl = lpUrl
        this.adId = adId
        this.logoImageUrl = logoImageUrl
        this.imageStandardUrl = imageStandardUrl
        this.imageStandardWidth = imageStandardWidth
        this.imageStandardHeight = imageStandardHeight
        this.vastXml = vastXml
        this.feedbackData = feedbackData
        this.imarkText = imarkText
        this.imarkOptoutUrl = imarkOptoutUrl
        this.principal = principal
        this.buttonText = buttonText
        this.price = price
        this.badgeText = badgeText
        this.badgeType = badgeType
        this.ratingStars = ratingStars
        this.ratingText = ratingText
        this.impsUrl = impsUrl
        this.designCode = designCode
        this.questions = questions
        this.policyTitle = policyTitle
        this.policyDescriptionText = policyDescriptionText
        this.policyDescriptionLinks = policyDescriptionLinks
        this.transitionCode = transitionCode
        this.exImpsUrl = exImpsUrl
        this.isLogTarget = isLogTarget
        this.itemShownRatio = itemShownRatio
        this.items = items
        this.templateCode = templateCode
        // A new IIconImageData is built for every ad. Its largeIcon becomes the light image and
        // its smallIcon the dark one, and either may be null since both properties are Bitmap?.
        val iiconImageData: IIconImageData = IIconImageData()
        this.iiconLightImage = iiconImageData.largeIcon
        this.iiconDarkImage = iiconImageData.smallIcon
    }

    /**
     * Replaces the current obstructions with the given array. A null array resets to a new empty
     * set, and an empty array leaves the existing set untouched. Any other array clears the set,
     * then adds each non-null element and skips nulls.
     */
    fun addFriendlyObstructions(friendlyObstructions: Array<YJFriendlyObstruction>?) {
        var obj: YJFriendlyObstruction?
        if (friendlyObstructions == null) {
            // A new set is assigned rather than calling clear(), so any earlier reference to the
            // old set keeps its previous contents.
            this.friendlyObstructions = HashSet()
        } else if (friendlyObstructions.size != 0) {
            // Clearing in place keeps the same set object, so a caller holding a reference to it
            // sees the new contents.
            this.friendlyObstructions.clear()
            for (friendlyObstruction: Any? in friendlyObstructions) {
                obj = friendlyObstruction as YJFriendlyObstruction?
                if (obj != null && !this.friendlyObstructions.add(obj)) {
                    AdLogger.warn("You should not add the same view as friendlyObstruction twice")
                }
            }
        }
    }

    /**
     * Builds a single line for logging, in which null values appear as the text null. aCookie,
     * logoImageUrl, feedbackData, itemShownRatio, session and friendlyObstructions are not
     * included.
     */
    public override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append("YJNativeAdData{")
        sb.append("omsdkJs=\"").append(this.omsdkJs).append("\", ")
        sb.append("verificationScripts=\"").append(this.verificationScripts).append("\", ")
        // Only the first 10 characters of the ad unit id are shown; the rest are masked
        sb.append("adUnitId=\"").append(if (this.adUnitId == null) null else this.adUnitId.withIndex().map { if (it.index < 10) it.value else "*" }.joinToString("")).append("\", ")
        sb.append("adType=\"").append(this.adType).append("\", ")
        sb.append("requestId=\"").append(this.requestId).append("\", ")
        sb.append("title=\"").append(this.title).append("\", ")
        sb.append("description=\"").append(this.description).append("\", ")
        sb.append("displayUrl=\"").append(this.displayUrl).append("\", ")
        sb.append("lpUrl=\"").append(this.lpUrl).append("\", ")
        sb.append("adId=\"").append(this.adId).append("\", ")
        sb.append("imageStandardUrl=\"").append(this.imageStandardUrl)
            .append("\", ")
        sb.append("imageStandardWidth=").append(this.imageStandardWidth).append(", ")
        sb.append("imageStandardHeight=").append(this.imageStandardHeight).append(", ")
        sb.append("vast=\"").append(this.vastXml)
            .append("\", ")
        sb.append("imarkText=\"").append(this.imarkText)
            .append("\", ")
        sb.append("imarkOptoutUrl=\"").append(this.imarkOptoutUrl)
            .append("\", ")
        sb.append("principal=\"").append(this.principal).append("\", ")
        sb.append("buttonText=\"").append(this.buttonText)
            .append("\", ")
        sb.append("price=\"").append(this.price).append("\", ")
        sb.append("badgeText=\"").append(this.badgeText)
            .append("\", ")
        sb.append("badgeType=\"").append(this.badgeType)
            .append("\", ")
        sb.append("ratingStars=\"").append(this.ratingStars)
            .append("\", ")
        sb.append("ratingText=\"").append(this.ratingText)
            .append("\", ")
        sb.append("impsUrl=\"").append(this.impsUrl).append("\", ")
        sb.append("designCode=\"").append(this.designCode).append("\", ")
        sb.append("questions=\"").append(this.questions).append("\", ")
        sb.append("policyTitle=\"").append(this.policyTitle)
            .append("\", ")
        sb.append("policyDescriptionText=\"").append(this.policyDescriptionText).append("\", ")
        sb.append("policyDescriptionLinks=\"").append(this.policyDescriptionLinks).append("\", ")
        sb.append("transitionCode=").append(this.transitionCode).append(", ")
        sb.append("exImpsUrl=\"").append(this.exImpsUrl).append("\", ")
        sb.append("isLogTarget=").append(this.isLogTarget)
            .append("items=\"").append(this.items).append("\", ")
        sb.append("templateCode=\"").append(this.templateCode)
            .append("\", ")
        sb.append("iiconLightImage=\"").append(this.iiconLightImage).append("\", ")
        sb.append("iiconDarkImage=\"").append(this.iiconDarkImage).append("\", ")
        sb.append("}")
        return sb.toString()
    }
}
