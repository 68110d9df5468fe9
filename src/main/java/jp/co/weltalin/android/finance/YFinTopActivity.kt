/*
 * Gathers shared helpers behind one Activity class whose nested objects do the work. Utils holds
 * most implementations, and many members of the companion, Util, AlertStore, ModelMapper,
 * WelnoVanConverter and Navigator forward to it under other names, so a change in Utils reaches
 * every alias. The login helpers wrap the SDK manager that the application's onCreate sets up
 * through Utils.initLoginManager(context); each one-tap start clears the manager's notification
 * listener, and a fragment-started login then sets its own. Network helpers build a new client for
 * every call and block the calling thread. Formatting and mapping helpers turn the Success and
 * Failure wrappers of price boards into display strings and view items, using blank text the
 * caller supplies, while alert settings are read and written per upper-cased code in the
 * alert_settings table.
 */
package jp.co.weltalin.android.finance

import analytics.logging.AutoLoggingSettings
import analytics.logging.LoggingIdentity
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.DataSetObservable
import android.database.DataSetObserver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import app.analytics.internal.LinkList
import app.analytics.pagelog.FragmentCallbacks
import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import app.approach.fetch.ResponseData
import app.di.AlertSettingsDbHelper
import app.model.Comment2
import app.model.FilterSettings
import app.model.Note
import app.model.PriceRecord
import app.model.StockEntry
import app.network.interceptor.AuthHeaderInterceptor
import app.push.util.ErrorCallback
import app.ui.listeners.StockDetailFragment
import com.sdk.mobile.android.analytics.core.LogSnapshot
import com.squareup.picasso.Picasso
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.data.NewsListNewsArticleViewData
import jp.co.weltalin.android.finance.data.YFinScreeningConditionData
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.data.util.OkHttpClientBuilderProvider
import jp.co.weltalin.android.finance.domain.entity.bbs.FeelRatios
import jp.co.weltalin.android.finance.domain.entity.chart.SigmaPreset
import jp.co.weltalin.android.finance.domain.entity.chart.SigmaPresetEither
import jp.co.weltalin.android.finance.domain.entity.currency.priceboard.CurrencyPriceBoard
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException
import jp.co.weltalin.android.finance.domain.entity.fund.priceboard.FundPriceBoard
import jp.co.weltalin.android.finance.domain.entity.fx.priceboard.FxPriceBoard
import jp.co.weltalin.android.finance.domain.entity.index.priceboard.IndexPriceBoard
import jp.co.weltalin.android.finance.domain.entity.industry.IndustryCode
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.CrossStatusEither
import jp.co.weltalin.android.finance.domain.entity.items.DateTime
import jp.co.weltalin.android.finance.domain.entity.items.ItemName
import jp.co.weltalin.android.finance.domain.entity.items.MarketName
import jp.co.weltalin.android.finance.domain.entity.items.Price
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate
import jp.co.weltalin.android.finance.domain.entity.items.ShortName
import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticle
import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticles
import jp.co.weltalin.android.finance.domain.entity.price.SettingColorState
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.SettleTypeEither
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.QueryIncentiveCategory
import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningIndustryType
import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningPriceLimitType
import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningStockOrderType
import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningStockSetting
import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningStockSortType
import jp.co.weltalin.android.finance.domain.entity.stock.board.BoardStatusEither
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveCategoryEnum
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.StockPriceBoard
import jp.co.weltalin.android.finance.domain.entity.us.priceboard.UsStockPriceBoard
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan
import jp.co.weltalin.android.finance.domain.repository.login.LoginRequestCode
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard
import jp.co.weltalin.android.finance.exception.NeedLoginException
import jp.co.weltalin.android.finance.model.TypeDetail
import jp.co.weltalin.android.finance.model.WelnoVanLimit
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailProfileContract
import jp.co.weltalin.android.finance.presentation.ranking.stockincentive.RankingStockIncentiveContract
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinBbsProfileFragment
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.DesignCodeType
import jp.co.weltalin.cybevio.YJLoginManager
import jp.co.weltalin.cybevio.core.oauth2.RefreshTokenException
import jp.co.weltalin.cybevio.sso.OneTapLoginViewActivity
import jp.co.weltalin.pushpf.util.PushException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.http2.Header
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pushsdk.core.PushManager
import pushsdk.core.RegisterTask
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Holder of the app's shared helpers (login, logging, network, formatting, mapping). The app
 * never starts this activity; callers use only its companion and nested objects.
 */
class YFinTopActivity : Activity() {

    /**
     * Static entry points: loginStatus is created once per process with its observer already
     * attached, and the set of opened announcements lives in the default shared preferences under
     * KEY_READ_ANNOUNCEMENTS.
     */
    companion object {

        /**
         * Lower-case alias of [Utils] for the callers that name it so.
         */
        @JvmField
        val utils = Utils

        /**
         * The observer is attached when the companion is first used, so every notifyChanged() on
         * the object returned by loginStatusNotifier() clears the login manager's listener.
         */
        private val loginStatus = DataSetObservable().apply {
            // A finished one-tap login consumes the fragment callbacks it was started with.
            registerObserver(object : DataSetObserver() {
                override fun onChanged() {
                    YJLoginManager.getInstance().clearNotificationListener()
                }
            })
        }

        /** Told after the login screens have run the callbacks of a fragment-started login. */
        fun loginStatusNotifier(): DataSetObservable = loginStatus

        /**
         * Unlike Utils.initLoginManager(context), this does not call initialize; it returns the
         * manager in whatever state the application's start left it.
         */
        fun initLoginManager(): YJLoginManager = Utils.initLoginManager()

        /**
         * A null activity makes the call do nothing, so no login opens and no result comes back.
         */
        fun startOneTapLogin(activity: Activity?, requestCode: Int) = Utils.startOneTapLogin(activity, requestCode)

        fun startOneTapLoginFromFragment(fragment: Fragment?, requestCode: Int) =
            Utils.startOneTapLoginFromFragment(fragment, requestCode)

        /**
         * Despite the name, this returns the access token, or "" when there is no context or no
         * token.
         */
        fun getLoginUserInfo(context: Context?): String = Utils.getLoginUserInfo(context)

        fun refreshToken(context: Context?) = Utils.refreshToken(context)

        /**
         * createTagPageId, resolveString, getLogSpaceId and getPageParams all return spaceId(cls)
         * with index and ext at -1. They give equal text for the same class name and do not use
         * the context.
         */
        fun createTagPageId(context: Context?, cls: String?): String = Utils.resolveString(context, cls)

        fun resolveString(context: Context?, cls: String?): String = Utils.resolveString(context, cls)

        fun getLogSpaceId(context: Context?, cls: String?): String = Utils.resolveString(context, cls)

        fun getPageParams(context: Context?, cls: String?): String = Utils.resolveString(context, cls)

        /**
         * Gives "" unless the screen has page-view parameters for index; otherwise gives the space
         * id built from class, index and ext.
         */
        fun getPageTitle(context: Context?, cls: String?, index: Int, ext: Int): String =
            Utils.getPageTitle(context, cls, index, ext)

        /**
         * sendViewLog and logViewEvent make the same call, and a null param is sent as "".
         */
        fun sendViewLog(
            logSender: CustomLogSender?, param: String?, moduleList: LinkList<*>?, pageParams: HashMap<String, String>?
        ) = Utils.logViewEvent(logSender, param, moduleList, pageParams)

        fun logViewEvent(
            logSender: CustomLogSender?, param: String?, moduleList: LinkList<*>?, pageParams: HashMap<String, String>?
        ) = Utils.logViewEvent(logSender, param, moduleList, pageParams)

        fun buildTitle(context: Context?, name: String?, code: String?, type: String?, tab: StockDetailFragment.TabType): String =
            Utils.buildTitle(context, name, code, type, tab)

        fun getFragmentUris(fragment: Fragment?, type: String?, code: String?): Array<Uri> =
            Utils.getFragmentUris(fragment, type, code)

        fun logViewAction(title: String?, uris: Array<Uri>?, context: Context?) = Utils.logViewAction(title, uris, context)

        /**
         * Despite its name, logViewAction2 records the end of a view, exactly as logViewActionEnd
         * does.
         */
        fun logViewAction2(title: String?, uris: Array<Uri>?, context: Context?) = Utils.logViewAction2(title, uris, context)

        fun logViewActionEnd(title: String?, uris: Array<Uri>?, context: Context?) =
            Utils.logViewActionEnd(title, uris, context)

        fun logViewEndAction(title: String?, uris: Array<Uri>?, context: Context?) =
            Utils.logViewActionEnd(title, uris, context)

        fun getConfigInteger(context: Context?): Int = Utils.getConfigInteger(context)

        /**
         * Always 3, because getConfigInteger ignores the context.
         */
        fun getRetryCount(context: Context?): Int = Utils.getConfigInteger(context)

        fun isNetworkConnected(context: Context?): Boolean = Utils.isNetworkConnected(context)

        /**
         * Keys and values are percent-encoded, and an empty or null map gives "".
         */
        fun buildQueryString(params: Map<String, String>?): String = Utils.buildQueryString(params)

        /** GETs [url] with the given User-Agent and no cookies or login header. */
        @Throws(IOException::class)
        fun httpGet(url: String, userAgent: String?): ResponseData {
            // The call blocks the calling thread, and on the main thread Android throws
            // NetworkOnMainThreadException. A null or empty User-Agent leaves the client's own
            // default header in place.
            val builder = Request.Builder().url(url)
            if (!userAgent.isNullOrEmpty()) builder.header("User-Agent", userAgent)
            // use closes the response only after the status, body bytes and headers have been
            // copied, so the returned ResponseData stays readable after the connection is
            // released. toMultimap keeps a repeated header name as a list of all its values.
            OkHttpClient().newCall(builder.build()).execute().use { response ->
                return ResponseData().apply {
                    statusCode = response.code
                    body = response.body?.bytes()
                    headers = response.headers.toMultimap()
                }
            }
        }

        /** Reads a JSON object from an asset file. */
        @Throws(IOException::class, JSONException::class)
        fun readJsonAsset(assets: AssetManager, fileName: String): JSONObject = readJsonObjectAsset(assets, fileName)

        /**
         * Text that is not one JSON object throws JSONException; a missing asset throws the
         * IOException from open.
         */
        @Throws(IOException::class, JSONException::class)
        fun readJsonObjectAsset(assets: AssetManager, fileName: String): JSONObject = JSONObject(readAsset(assets, fileName))

        /**
         * Same as readJsonObjectAsset, except that the text must be a JSON array.
         */
        @Throws(IOException::class, JSONException::class)
        fun readJsonArrayAsset(assets: AssetManager, fileName: String): JSONArray = JSONArray(readAsset(assets, fileName))

        /**
         * Reads the whole asset into memory as UTF-8 text, and use closes the stream even when
         * reading fails.
         */
        private fun readAsset(assets: AssetManager, fileName: String): String =
            assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }

        fun hideSoftInput(view: View?, activity: Activity?) = Utils.hideSoftInput(view, activity)

        /**
         * Nothing happens for a null context or an empty URL, or when no app can open it.
         */
        fun openUrl(context: Context?, url: String?) = Utils.openUrl(context, url)

        /**
         * A null uri becomes a null string, which openUrl ignores.
         */
        fun openUri(context: Context?, uri: Uri?) = Utils.openUrl(context, uri?.toString())

        fun showUserProfile(fragment: Fragment?, comment: Comment2?) = Utils.showBbsCommentProfile(fragment, comment)

        /** True while the announcement with [id] has not been opened yet. */
        fun isAlertEnabled(context: Context?, id: String?): Boolean {
            // Without a context or an id there is nothing to look up, so the answer is false, the
            // same as for an opened announcement.
            if (context == null || id == null) return false
            return id !in readAnnouncementIds(context)
        }

        /** Remembers the announcement with [id] as opened. */
        fun markAlreadyRead(context: Context?, id: String?) {
            if (context == null || id == null) return
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            // readAnnouncementIds(context) + id builds a new set, so the set returned by
            // getStringSet, which SharedPreferences callers must not change, is left alone.
            // apply() writes in the background, and an id that is already stored leaves the set as
            // it was.
            prefs.edit().putStringSet(KEY_READ_ANNOUNCEMENTS, readAnnouncementIds(context) + id).apply()
        }

        /**
         * A missing key gives the empty set, so every announcement starts out unopened.
         */
        private fun readAnnouncementIds(context: Context): Set<String> =
            PreferenceManager.getDefaultSharedPreferences(context).getStringSet(KEY_READ_ANNOUNCEMENTS, null) ?: emptySet()

        private const val KEY_READ_ANNOUNCEMENTS = "announce_read_ids"

        fun updateNewsPushTopics(
            pushManager: PushManager, context: Context, onSuccess: () -> Unit, onFailure: (PushException) -> Unit
        ) = Utils.updateNewsPushTopics(pushManager, context, onSuccess, onFailure)

        /**
         * toHtml parses HTML into a Spanned, exactly like parseHtml; it does not produce HTML.
         */
        fun parseHtml(source: String?): Spanned = Utils.parseHtml(source)

        fun toHtml(source: String?): Spanned = Utils.parseHtml(source)

        fun isUsStock(type: String?): Boolean = Utils.isUsStock(type)

        fun isFundType(type: String?): Boolean = Utils.isFundType(type)

        /**
         * code.toString() turns a null code into the text "null". That text only reaches the
         * result for TypeDetail.FX, the one kind that keeps the code.
         */
        fun toStocksType(typeDetail: TypeDetail, code: Any?): StocksType = Utils.toStocksType(typeDetail, code.toString())

        fun toDesignCodeType(ad: YJNativeAdData): DesignCodeType = Utils.toDesignCodeType(ad)

        /**
         * Ranks 1 to 5 get a drawable; any other rank, including 0 and negatives, gets 0.
         */
        fun getIconResource(rank: Int): Int = Utils.getIconResource(rank)

        /** Colour for a signed number given as text; throws NumberFormatException for other text. */
        fun getChangeColor(value: String, positiveColor: Int, negativeColor: Int, stayColor: Int): Int =
            Utils.getFluctuationColor(value, positiveColor, negativeColor, stayColor)

        fun colorForPriceEither(colorState: SettingColorState, value: BigDecimalEither): Int =
            Utils.colorForPriceEither(colorState, value)

        fun formatNumber(value: Number, withSign: Boolean, digits: Int, otherDigits: Int): String =
            Utils.formatNumber(value, withSign, digits, otherDigits)

        fun formatDecimal(value: BigDecimalEither, format: DecimalFormat, blankString: String): String =
            Utils.formatDecimal(value, format, blankString)

        fun formatBigDecimalOrBlank(value: BigDecimalEmptyEither, format: DecimalFormat, blankString: String): String =
            Utils.formatBigDecimalOrBlank(value, format, blankString)

        /**
         * A Failure returns blankString without touching the format.
         */
        fun formatIntOrBlank(value: IntEither, format: DecimalFormat, blankString: String): String = when (value) {
            is IntEither.Success -> format.format(value.value)
            is IntEither.Failure -> blankString
        }

        fun formatDateOrBlank(value: DateEither, format: DateFormat, blankString: String): String =
            Utils.formatDateOrBlank(value, format, blankString)

        fun formatDateEither(value: DateEither, format: DateFormat, blankString: String): String =
            Utils.formatDateOrBlank(value, format, blankString)

        fun formatPriceChangeByType(priceChange: PriceChange, stocksType: StocksType, blankString: String?): String =
            Utils.formatPriceChangeByType(priceChange, stocksType, blankString)

        /**
         * stringOrBlank, valueOrBlank, valueOrDefault, orBlank and orDefault are five names for
         * the same call: a Success gives its value and a Failure gives the second argument.
         */
        fun stringOrBlank(value: StringEither, blankString: String): String = Utils.stringOrBlank(value, blankString)

        fun valueOrBlank(value: StringEither, blankString: String): String = Utils.stringOrBlank(value, blankString)

        fun valueOrDefault(value: StringEither, defaultString: String): String = Utils.stringOrBlank(value, defaultString)

        fun orBlank(value: StringEither, blankString: String): String = Utils.stringOrBlank(value, blankString)

        fun orDefault(value: StringEither, defaultString: String): String = Utils.stringOrBlank(value, defaultString)

        /**
         * HasValue returns its text unformatted, and Empty returns the caller's blank text.
         */
        fun stringEmptyOrBlank(value: StringEmptyEither, blankString: String): String = when (value) {
            is StringEmptyEither.HasValue -> value.value
            is StringEmptyEither.Empty -> blankString
        }

        /**
         * True for null as well as for an empty collection.
         */
        fun isNullOrEmptyList(list: Collection<*>?): Boolean = Utils.isListEmpty(list)

        /**
         * Copies eight fields in order: media name, headline, create time, paid flag, thumbnail
         * URL, content id, category id and read flag. This order must match the
         * NewsListNewsArticleViewData constructor.
         */
        fun toNewsListViewDataList(articles: List<NewsArticle>): List<NewsListNewsArticleViewData> = articles.map {
            NewsListNewsArticleViewData(
                it.mediaName, it.headline, it.createTime, it.isPaidArticle, it.thumbnailUrl,
                it.contentId, it.categoryId, it.isAlreadyRead
            )
        }

        /** The instant of [date] as a Japan-time offset date-time. */
        fun toOffsetDateTime(date: Date): OffsetDateTime = date.toInstant().atZone(ZoneId.of("Asia/Tokyo")).toOffsetDateTime()

        /**
         * A status whose name matches no constant becomes UNKNOWN instead of throwing.
         */
        fun toBoardStatus(status: Any): BoardStatusEither.BoardStatus =
            enumByName(BoardStatusEither.BoardStatus.values(), status) ?: BoardStatusEither.BoardStatus.UNKNOWN

        /**
         * An unmatched status becomes a Failure whose message carries the raw value, so callers
         * get a value rather than an exception.
         */
        fun toCrossStatusEither(status: Any): CrossStatusEither =
            enumByName(CrossStatusEither.CrossCategory.values(), status)?.let { CrossStatusEither.Success(it) }
                ?: CrossStatusEither.Failure(IllegalArgumentException("unknown cross status: $status"))

        /**
         * The display name is taken from INCENTIVE_CATEGORY_NAMES by ordinal, so that array needs
         * a name for every constant, in enum order. The number is the ordinal plus one, so the
         * first constant gives 1. The last field is the constant's name in lower case, so a
         * constant named AB_C gives "ab_c".
         */
        fun toCategoryViewData(category: IncentiveCategoryEnum, context: Context): RankingStockIncentiveContract.CategoryViewData =
            RankingStockIncentiveContract.CategoryViewData(
                QueryIncentiveCategory.IncentiveCategory(category),
                INCENTIVE_CATEGORY_NAMES[category.ordinal],
                category.ordinal + 1,
                category.name.lowercase(Locale.ROOT)
            )

        /** Display names in the order of [IncentiveCategoryEnum]. */
        private val INCENTIVE_CATEGORY_NAMES = arrayOf(
            "食品", "飲食", "買物", "ファッション", "交通", "宿泊", "スポーツ", "レジャー", "日用品", "オリジナル", "その他"
        )

        /** Matches an enum constant by name, ignoring case and separators ("goldenCross" finds GOLDEN_CROSS). */
        internal fun <E : Enum<E>> enumByName(values: Array<E>, raw: Any?): E? {
            // Both sides drop every character that is not a letter or digit and are upper-cased in
            // the root locale, so the match does not depend on the device language.
            // "Golden_Cross", "golden cross" and "GOLDENCROSS" all give the key GOLDENCROSS. Null
            // input returns null before any search, and the first constant with an equal key wins.
            val key = raw?.toString()?.filter { it.isLetterOrDigit() }?.uppercase(Locale.ROOT) ?: return null
            return values.firstOrNull { it.name.filter { c -> c.isLetterOrDigit() }.uppercase(Locale.ROOT) == key }
        }
    }

    object Utils {

        private const val TAG = "YFinTopActivity"
        /**
         * Passed twice to the login manager's initialize and used as the authority of the
         * app-indexing URI.
         */
        private const val APPLICATION_ID = "jp.co.weltalin.android.finance"

        // ---- login ----

        /** The login SDK's manager. */
        @JvmStatic
        fun initLoginManager(): YJLoginManager = YJLoginManager.getInstance()

        /**
         * The login SDK's manager, set up on first use (the app registers with the sign-in service
         * under its application id): the login screens report to its notification.
         */
        @JvmStatic
        fun initLoginManager(context: Context): YJLoginManager =
            YJLoginManager.getInstance().apply { initialize(context, APPLICATION_ID, APPLICATION_ID) }

        /** The logged-in user's id, or "" while logged out. */
        @JvmStatic
        fun getLoginToken(context: Context?): String {
            // A missing context or a logged-out user gives "" rather than null, so callers can
            // compare the text without a null check.
            if (context == null || !YJLoginManager.isLoggedIn(context)) return ""
            return initLoginManager().getYid(context) ?: ""
        }

        @JvmStatic
        fun getYid(context: Context?): String = getLoginToken(context)

        /** The access token sent as the bearer credential, or "" while logged out. */
        @JvmStatic
        fun getLoginUserInfo(context: Context?): String {
            if (context == null) return ""
            // No login check is made here: a null context gives "", and a null answer from
            // getAccessToken also becomes "".
            return initLoginManager().getAccessToken(context) ?: ""
        }

        /**
         * Renews the access token of the logged-in user. Throws NeedLoginException when nobody is
         * logged in or the token can no longer be renewed, and the IOException of a failed request.
         */
        @JvmStatic
        @Throws(NeedLoginException::class)
        fun refreshToken(context: Context?) {
            // A missing context counts as logged out, so it also ends in NeedLoginException.
            if (context == null || !YJLoginManager.isLoggedIn(context)) throw NeedLoginException()
            // Any failure here ends up in one of two places. Either the IOException reaches the
            // caller, or token is null and the check below turns it into NeedLoginException.
            val token = try {
                initLoginManager().refreshAccessToken(context, initLoginManager().getYid(context), true)
            } catch (e: IOException) {
                // A failed request (e.g. the network) is passed on; only a refused grant needs a login.
                if ((e as? RefreshTokenException)?.isReauthenticationRequired == true) null else throw e
            } catch (e: Exception) {
                // Any other exception, including unchecked ones from the SDK, becomes null and
                // therefore a NeedLoginException below.
                null
            }
            // A null or empty token means the renewal gave nothing usable, and this is reported
            // the same way as a refused grant.
            if (token.isNullOrEmpty()) throw NeedLoginException()
        }

        /** A new login drops the callbacks of an earlier one that was cancelled. */
        private fun oneTapLoginIntent(context: Context): Intent {
            // initLoginManager(context) also runs initialize each time. The application context in
            // the Intent only names the target class, so no activity leaks.
            initLoginManager(context).clearNotificationListener()
            return Intent(context.applicationContext, OneTapLoginViewActivity::class.java)
        }

        /** Opens the one-tap login; the result comes back to [activity] under [requestCode]. */
        @JvmStatic
        fun startOneTapLogin(activity: Activity?, requestCode: Int) {
            // A null activity is ignored, so no login screen opens and no result arrives.
            activity ?: return
            activity.startActivityForResult(oneTapLoginIntent(activity), requestCode)
        }

        /** Login again after the server refused the token. */
        @JvmStatic
        fun startOneTapLoginForActivity(activity: Activity?) =
            startOneTapLogin(activity, LoginRequestCode.ALERT_RE_LOGIN.code)

        @JvmStatic
        fun handleNeedLogin(activity: Activity?) = startOneTapLoginForActivity(activity)

        @JvmStatic
        fun requestLogin(activity: Activity?) = startOneTapLoginForActivity(activity)

        /** Opens the one-tap login; the result comes back to [fragment] under [requestCode]. */
        @JvmStatic
        fun startOneTapLoginFromFragment(fragment: Fragment?, requestCode: Int) {
            // A fragment that is not attached has no context and is skipped without error.
            val context = fragment?.context ?: return
            fragment.startActivityForResult(oneTapLoginIntent(context), requestCode)
        }

        @JvmStatic
        fun startForResult(fragment: Fragment?, requestCode: Int) = startOneTapLoginFromFragment(fragment, requestCode)

        /**
         * Like [startOneTapLoginFromFragment]; the login screens also run [onSuccess] or
         * [onFailure] when they finish.
         */
        @JvmStatic
        fun startOneTapLoginForFragment(fragment: Fragment?, requestCode: Int, onSuccess: Runnable, onFailure: Runnable) {
            // The listener is set after the start because oneTapLoginIntent clears it.
            // startActivityForResult only queues the launch, so the listener is in place before
            // the login screen runs. FragmentCallbacks takes onFailure before onSuccess.
            val context = fragment?.context ?: return
            startOneTapLoginFromFragment(fragment, requestCode)
            initLoginManager(context).notification.listener = FragmentCallbacks(fragment, onFailure, onSuccess)
        }

        // ---- custom log and page view ----

        /**
         * Space id of a screen (class name plus page index and market flag): a stable number, the
         * same for every call with the same screen.
         */
        private fun spaceId(cls: String?, index: Int = -1, ext: Int = -1): String {
            // A null or empty class name gives "" rather than an id.
            if (cls.isNullOrEmpty()) return ""
            // The three parts are joined with '#', hashed with String.hashCode and masked to 31
            // bits, so the text is an unsigned decimal from 0 to 2147483647; a hash of -5, for
            // example, becomes 2147483643. String.hashCode is fixed by its definition, so the same
            // input gives the same id in every run.
            return ("$cls#$index#$ext".hashCode().toLong() and 0x7fffffffL).toString()
        }

        @JvmStatic
        fun resolveString(context: Context?, cls: String?): String = spaceId(cls)

        /**
         * Only index is passed; ext stays at -1, so the id differs from getPageTitle's for the
         * same class and index unless ext is also -1.
         */
        @JvmStatic
        fun resolveStringAt(context: Context?, cls: String?, index: Int): String = spaceId(cls, index)

        /**
         * true maps to index 1 and false to index 0.
         */
        @JvmStatic
        fun resolveStringAt(context: Context?, cls: String?, second: Boolean): String = spaceId(cls, if (second) 1 else 0)

        @JvmStatic
        fun getLogParams(context: Context?, cls: String?): String = spaceId(cls)

        @JvmStatic
        fun getSpaceId(context: Context?, cls: String?): String = spaceId(cls)

        @JvmStatic
        fun getCustomLogId(context: Context?, cls: String?): String = spaceId(cls)

        /** Space id for a page view, or "" when the screen has no page-view parameters. */
        @JvmStatic
        fun getPageTitle(context: Context?, cls: String?, index: Int, ext: Int): String {
            if (context == null || cls.isNullOrEmpty()) return ""
            // The page-view parameters are built only to check whether any exist; the id itself
            // comes from spaceId with both index and ext.
            if (PageLogHelper.buildIndexedPageParams(cls, context, index, "").isEmpty()) return ""
            return spaceId(cls, index, ext)
        }

        @JvmStatic
        fun logViewEvent(
            logSender: CustomLogSender?, param: String?, moduleList: LinkList<*>?, pageParams: HashMap<String, String>?
        ) = PageLogHelper.sendLogView(logSender, pageParams, param ?: "", moduleList)

        /** Share title of a stock detail tab: "name【code】：tab - app". */
        @JvmStatic
        fun buildTitle(context: Context?, name: String?, code: String?, type: String?, tab: StockDetailFragment.TabType): String {
            context ?: return ""
            // A tab missing from TAB_TITLES gives an empty tab name instead of failing. The labels
            // are string resource ids read at call time, so they follow the device language.
            val tabName = TAB_TITLES[tab]?.let { context.getString(it) } ?: ""
            // parseHtml removes markup and decodes entities in the name before the Spanned is
            // placed in the template as plain text. A null code shows as empty brackets.
            return "${parseHtml(name)}【${code ?: ""}】：$tabName - ${context.getString(R.string.app_name)}"
        }

        /** Tab labels, as the stock detail screen names its tabs. */
        private val TAB_TITLES = mapOf(
            StockDetailFragment.TabType.QUOTE to 2131757408,
            StockDetailFragment.TabType.CHART to 2131757397,
            StockDetailFragment.TabType.ORDER_BOOK to 2131757404,
            StockDetailFragment.TabType.NEWS to 2131757403,
            StockDetailFragment.TabType.BBS to 2131757396,
            StockDetailFragment.TabType.AFFINITY to 2131757312,
            StockDetailFragment.TabType.PROFILE to 2131757405,
            StockDetailFragment.TabType.CORPORATE_PERFORMANCE to 2131757398,
            StockDetailFragment.TabType.MARGIN to 2131757402,
            StockDetailFragment.TabType.STOCK_HOLDER to 2131757407,
            StockDetailFragment.TabType.PRICE_HISTORY to 2131757401,
            StockDetailFragment.TabType.OPERATION_POLICY to 2131757400,
            StockDetailFragment.TabType.SALES_COMPANY to 2131757406,
            StockDetailFragment.TabType.INCORPORATED_STOCK to 2131757399
        )

        /**
         * Web page and app-indexing URIs of a stock detail tab, the page named after the tab's
         * fragment (YFinStockDetailChartFragment gives .../stock/chart?code=...).
         */
        @JvmStatic
        fun getFragmentUris(fragment: Fragment?, type: String?, code: String?): Array<Uri> {
            // The simple class name is lower-cased, then "yfin", "stockdetail" and "fragment" are
            // removed in that order. YFinStockDetailChartFragment becomes
            // yfinstockdetailchartfragment, then stockdetailchartfragment, chartfragment and
            // finally chart. A null fragment gives an empty page name.
            val page = (fragment?.javaClass?.simpleName ?: "").lowercase(Locale.ROOT)
                .replace("yfin", "").replace("stockdetail", "").replace("fragment", "")
            // Uri.encode percent-encodes the code: "7203.T" stays as it is, while '=' or '&' in a
            // code cannot break the query. Both returned URIs share this one path.
            val path = "m.finance.weltalin.co.jp/stock/$page?code=${Uri.encode(code ?: "")}"
            return arrayOf(
                Uri.parse("https://$path"),
                Uri.parse("android-app://$APPLICATION_ID/yjfinance-appindexing/$path")
            )
        }

        /**
         * Start of viewing a page. No indexing service ships with the app, so the view action is
         * only written to the log.
         */
        @JvmStatic
        fun logViewAction(title: String?, uris: Array<Uri>?, context: Context?) {
            Log.d(TAG, "view start: $title ${uris?.firstOrNull()}")
        }

        /** End of viewing a page. */
        @JvmStatic
        fun logViewActionEnd(title: String?, uris: Array<Uri>?, context: Context?) {
            Log.d(TAG, "view end: $title ${uris?.firstOrNull()}")
        }

        /**
         * logViewAction2 records the end of a view, the same as logViewActionEnd.
         */
        @JvmStatic
        fun logViewAction2(title: String?, uris: Array<Uri>?, context: Context?) = logViewActionEnd(title, uris, context)

        // ---- network ----

        /** Retry count for the app's requests (no setting in the resources names one). */
        @JvmStatic
        fun getConfigInteger(context: Context?): Int = RETRY_COUNT

        private const val RETRY_COUNT = 3

        @JvmStatic
        fun isNetworkConnected(context: Context?): Boolean {
            // A missing context or service gives false, the same answer as having no connection.
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            // A null active network also gives false, so only a network reported as connected
            // counts.
            @Suppress("DEPRECATION")
            return manager.activeNetworkInfo?.isConnected == true
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean = isNetworkConnected(context)

        /** "k1=v1&k2=v2" with keys and values percent-encoded in UTF-8; null values are left out. */
        @JvmStatic
        fun buildQueryString(params: Map<*, *>?): String =
            params.orEmpty().entries.filter { it.key != null && it.value != null }.joinToString("&") {
                // Example: {"q": "a b", "n": null, "x": "1&2"} gives "q=a%20b&x=1%262". Keys go
                // through toString, so keys that are not strings work too. Entries keep the map's
                // iteration order.
                Uri.encode(it.key.toString()) + "=" + Uri.encode(it.value.toString())
            }

        @JvmStatic
        fun toQueryString(params: Map<*, *>?): String = buildQueryString(params)

        /** [url] with [params] added to its query. */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendQueryParameters(url: String, params: Map<*, *>?): String {
            val query = buildQueryString(params)
            // An empty query returns the URL unchanged, with no stray "?". Otherwise "&" joins the
            // query when the URL already has a "?", so "a?x=1" plus {y=2} gives "a?x=1&y=2".
            if (query.isEmpty()) return url
            return url + (if (url.contains('?')) "&" else "?") + query
        }

        /**
         * A new client is built from the app's shared builder on every call. Interceptors run in
         * the order they are added, so AuthHeaderInterceptor, given requiresLogin and the extra
         * headers, sees each request first. fetchUrl and executeRequest block, and their caller
         * must close the returned Response.
         */
        private fun client(context: Context, requiresLogin: Boolean, headers: ArrayList<Header>?): OkHttpClient =
            OkHttpClientBuilderProvider.createClientBuilder(context)
                .addInterceptor(AuthHeaderInterceptor(context, requiresLogin, headers))
                .addInterceptor(financeserver.StandInRedirect.INSTANCE)
                .build()

        /** GETs [url]; with [requiresLogin] the logged-in user's token goes along. */
        @JvmStatic
        @Throws(IOException::class)
        fun fetchUrl(context: Context, requiresLogin: Boolean, url: String): Response =
            client(context, requiresLogin, null).newCall(Request.Builder().url(url).build()).execute()

        /** POSTs [body] to [url] with the extra [headers]. */
        @JvmStatic
        @Throws(IOException::class)
        fun executeRequest(
            context: Context, requiresLogin: Boolean, url: String, headers: ArrayList<Header>?, body: RequestBody
        ): Response = client(context, requiresLogin, headers).newCall(Request.Builder().url(url).post(body).build()).execute()

        /**
         * A body of unknown length (-1) counts as not empty; only a missing body or a declared
         * length of 0 counts as empty.
         */
        @JvmStatic
        fun isBodyEmpty(response: Response?): Boolean = response?.body == null || response.body?.contentLength() == 0L

        /** The body is the server's "400 Bad Request" page rather than data. */
        @JvmStatic
        fun isBadRequestError(body: String?): Boolean = body == null || body.contains("400 Bad Request", ignoreCase = true)

        /** The error message says the access token was refused. */
        @JvmStatic
        fun isInvalidToken(message: String?): Boolean = message?.contains("invalid_token", ignoreCase = true) == true

        /** The JSON in the "mdl" query parameter of the intent's URI, or null. */
        @JvmStatic
        fun getMdlJsonFromIntent(intent: Intent?): JSONObject? {
            // getQueryParameter returns the value already decoded. A missing intent, URI or
            // parameter gives null.
            val mdl = intent?.data?.getQueryParameter("mdl")
            if (mdl.isNullOrEmpty()) return null
            return try {
                // Text that is not a JSON object, such as an array or malformed text, ends in the
                // catch and gives null instead of an exception.
                JSONObject(mdl)
            } catch (e: JSONException) {
                null
            }
        }

        // ---- number, date and text formatting ----

        private fun decimalFormat(withSign: Boolean, digits: Int, otherDigits: Int, grouping: Boolean = true): DecimalFormat {
            // Negative counts become 0, and the two counts may come in either order. Digits 2 and
            // 0 give "#,##0.##", and withSign turns that into "+#,##0.##;-#,##0.##". Digits 1 and
            // 3 give "#,##0.0##", so 2 prints as "2.0" and 2.12345 as "2.123". Without grouping
            // the body starts with "0" and has no separators.
            val minDigits = min(digits, otherDigits).coerceAtLeast(0)
            val maxDigits = max(digits, otherDigits).coerceAtLeast(0)
            val body = (if (grouping) "#,##0" else "0") +
                (if (maxDigits > 0) "." + "0".repeat(minDigits) + "#".repeat(maxDigits - minDigits) else "")
            // The explicit negative subpattern keeps "-" for negatives while the positive one
            // prints "+". So formatNumber(1234.5, true, 2, 0) gives "+1,234.5", -1234.5 gives
            // "-1,234.5" and 0 gives "+0". DecimalFormat rounds half-even by default.
            return DecimalFormat(if (withSign) "+$body;-$body" else body)
        }

        /**
         * [value] with thousands separators and between the smaller and the larger of the two
         * digit counts after the point; [withSign] puts "+" before positive values and zero.
         */
        @JvmStatic
        fun formatNumber(value: Number, withSign: Boolean, digits: Int, otherDigits: Int): String =
            decimalFormat(withSign, digits, otherDigits).format(value.toDouble())

        /** As [formatNumber]; zero gets the plus sign only when [signZero] is true. */
        @JvmStatic
        fun formatNumberWithZeroOption(value: Number, withSign: Boolean, digits: Int, otherDigits: Int, signZero: Boolean): String =
            decimalFormat(withSign && (signZero || value.toDouble() != 0.0), digits, otherDigits).format(value.toDouble())

        /**
         * Another name for formatNumber: same pattern, same result.
         */
        @JvmStatic
        fun formatPrice(value: Number, withSign: Boolean, digits: Int, otherDigits: Int): String =
            formatNumber(value, withSign, digits, otherDigits)

        /** Chart label; [grouping] adds thousands separators. */
        @JvmStatic
        fun formatPriceLabel(value: Number, withSign: Boolean, digits: Int, otherDigits: Int, grouping: Boolean): String =
            decimalFormat(withSign, digits, otherDigits, grouping).format(value.toDouble())

        /**
         * Grouping with up to two decimals: 1234.5 gives "1,234.5", 3.0 gives "3" and 0.125 gives
         * "0.12" under half-even rounding.
         */
        @JvmStatic
        fun formatDouble(value: Number): String = DecimalFormat("#,##0.##").format(value.toDouble())

        /**
         * Whole number with separators: 1234567 gives "1,234,567".
         */
        @JvmStatic
        fun formatCount(count: Int): String = DecimalFormat("#,##0").format(count.toLong())

        /**
         * The caller's format decides digits and sign; a Failure returns blankString and never
         * reaches the format.
         */
        @JvmStatic
        fun formatDecimal(value: BigDecimalEither, format: DecimalFormat, blankString: String): String = when (value) {
            is BigDecimalEither.Success -> format.format(value.value)
            is BigDecimalEither.Failure -> blankString
        }

        @JvmStatic
        fun formatBigDecimalOrBlank(value: BigDecimalEmptyEither, format: DecimalFormat, blankString: String): String =
            when (value) {
                is BigDecimalEmptyEither.HasValue -> format.format(value.value)
                is BigDecimalEmptyEither.Empty -> blankString
            }

        /**
         * Same shape as formatDecimal, but for dates: the DateFormat's own pattern and time zone
         * decide the text.
         */
        @JvmStatic
        fun formatDateOrBlank(value: DateEither, format: DateFormat, blankString: String): String = when (value) {
            is DateEither.Success -> format.format(value.value)
            is DateEither.Failure -> blankString
        }

        /** Signed change in the price format of the stock's type ("+1,234.5"). */
        @JvmStatic
        fun formatPriceChangeByType(priceChange: PriceChange, stocksType: StocksType, blankString: String?): String =
            formatDecimal(priceChange.value, stocksType.signedFormat.value, blankString ?: "")

        /** Signed change in the price format that goes with the code's kind of security. */
        @JvmStatic
        fun formatPriceChange(priceChange: PriceChange, code: Code.Identified, blankString: String): String {
            // Maps each kind of code to the StocksType whose signedFormat is used. An index counts
            // as a foreign bond only when its own stocksType says so; every other index uses the
            // domestic index format. The when has no else, so a new Code.Identified subtype will
            // not compile until it is added here.
            val stocksType = when (code) {
                is Code.Stock -> StocksType.STOCK
                is Code.CurrencyPair -> StocksType.CURRENCY
                is Code.FxCurrencyPairCode -> StocksType.FX(code)
                is Code.Index -> if (code.stocksType == StocksType.FOREIGN_BOND) StocksType.FOREIGN_BOND else StocksType.DOMESTIC_INDEX
                is Code.Fund -> StocksType.FUND
                is Code.UsStock -> StocksType.US_STOCK
            }
            // A null blankString becomes "" inside formatPriceChangeByType.
            return formatPriceChangeByType(priceChange, stocksType, blankString)
        }

        @JvmStatic
        fun stringOrBlank(value: StringEither, blankString: String): String = when (value) {
            is StringEither.Success -> value.value
            is StringEither.Failure -> blankString
        }

        /**
         * Same as the EitherFormat extension: a value that could not be read is false.
         */
        @JvmStatic
        fun booleanOrFalse(value: BooleanEither): Boolean = value.booleanOrFalse()

        /** Sets the record's volume from a number, or [defaultText] when there is none. */
        @JvmStatic
        fun setVolumeText(record: PriceRecord, value: Any?, defaultText: String) {
            // BigDecimalEither types from two packages are both accepted. toPlainString avoids
            // exponent notation, so a value of 1E+3 is written as "1000". A Failure, null or any
            // other type falls back to defaultText.
            val text = when (value) {
                is BigDecimalEither.Success -> value.value.toPlainString()
                is jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither.Success -> value.value.toPlainString()
                is BigDecimal -> value.toPlainString()
                is String -> value
                else -> null
            }
            record.setVolume(text ?: defaultText)
        }

        /**
         * Legacy mode keeps block elements separated by blank lines, and null is parsed as an
         * empty string, which gives an empty Spanned.
         */
        @JvmStatic
        fun parseHtml(source: String?): Spanned = Html.fromHtml(source ?: "", Html.FROM_HTML_MODE_LEGACY)

        @JvmStatic
        fun fromHtml(source: String?): Spanned = parseHtml(source)

        /** "null" comes from JSON nulls read as text. */
        @JvmStatic
        fun isNullString(value: String?): Boolean = value.isNullOrEmpty() || value == "null"

        @JvmStatic
        fun isListEmpty(list: Collection<*>?): Boolean = list.isNullOrEmpty()

        @JvmStatic
        fun isEmptyList(list: Collection<*>?): Boolean = list.isNullOrEmpty()

        /** Position of [value] in [array], or 0 (the first entry) when it is not there. */
        @JvmStatic
        fun indexOfString(array: Array<String>?, value: String?): Int = array?.indexOf(value)?.coerceAtLeast(0) ?: 0

        // ---- colours and icons ----

        /** Colour resource for a price move under the user's colour setting; no move is gray. */
        @JvmStatic
        fun colorForPrice(colorState: SettingColorState, price: BigDecimal?): Int {
            // A null price counts as no move, so it is gray.
            val sign = price?.signum() ?: 0
            if (sign == 0) return R.color.colorGray
            // With DEFAULT, a rise is plusColor and a fall is minusColor. Under any other setting
            // the pair is swapped, so a rise shows in minusColor.
            val up = (sign > 0) == (colorState == SettingColorState.DEFAULT)
            return if (up) R.color.plusColor else R.color.minusColor
        }

        /**
         * A Failure is gray, the same as a price that did not move.
         */
        @JvmStatic
        fun colorForPriceEither(colorState: SettingColorState, value: BigDecimalEither): Int = when (value) {
            is BigDecimalEither.Success -> colorForPrice(colorState, value.value)
            is BigDecimalEither.Failure -> R.color.colorGray
        }

        @JvmStatic
        fun pickBySign(value: Double, positiveColor: Int, negativeColor: Int, stayColor: Int): Int = when {
            // NaN fails both tests and takes stayColor.
            value > 0 -> positiveColor
            value < 0 -> negativeColor
            else -> stayColor
        }

        /** Colour for a signed number given as text; throws NumberFormatException for other text. */
        @JvmStatic
        fun getFluctuationColor(value: String, positiveColor: Int, negativeColor: Int, stayColor: Int): Int =
            pickBySign(value.trim().toDouble(), positiveColor, negativeColor, stayColor)

        /** Badge of ranks 1 to 5; other ranks get none (0). */
        @JvmStatic
        fun getIconResource(rank: Int): Int = when (rank) {
            1 -> R.drawable.shape_rank1
            2 -> R.drawable.shape_rank2
            3 -> R.drawable.shape_rank3
            4 -> R.drawable.shape_rank4
            5 -> R.drawable.shape_rank5
            else -> 0
        }

        // ---- kinds of securities ----

        private fun detailType(type: String?) = StockDetailType.fromValue(type ?: "")

        /**
         * A null type is looked up as "", the same as an unknown type.
         */
        @JvmStatic
        fun isUsStock(type: String?): Boolean =
            detailType(type).let { it == StockDetailType.STOCK_US || it == StockDetailType.STOCK_US_AD }

        @JvmStatic
        fun isFundType(type: String?): Boolean =
            detailType(type).let { it == StockDetailType.FUND || it == StockDetailType.MUTUAL }

        @JvmStatic
        fun isFund(type: String?): Boolean = isFundType(type)

        /** Funds have the incorporated-stocks, sales-company and characteristics tabs. */
        @JvmStatic
        fun hasCompanyTabs(type: String?): Boolean = isFundType(type)

        /** FX pairs (not FX-REU, which is a currency). */
        @JvmStatic
        fun isFx(type: String?): Boolean = detailType(type).isFx()

        @JvmStatic
        fun isFxType(type: String?): Boolean = isFx(type)

        /** Stocks traded on a domestic exchange. */
        @JvmStatic
        fun isStockType(type: StocksType?): Boolean =
            type == StocksType.STOCK || type == StocksType.STOCK_ETF || type == StocksType.STOCK_REIT || type == StocksType.PFD_STOCK

        /** The code as the message board knows it: "7203.T" gives "7203", "USDJPY=X" gives "USDJPY". */
        @JvmStatic
        fun stripCodePrefix(code: String?, stocksType: StocksType?): String {
            code ?: return ""
            return when {
                // FX is checked first: "EURJPY=X" gives "EURJPY", and a code without the suffix is
                // returned unchanged.
                stocksType is StocksType.FX -> code.removeSuffix("=X")
                // Stocks, and a missing type, keep the part before the first dot: "1234.T" gives
                // "1234", and a code with no dot is returned whole. Indexes, funds and the other
                // types keep the full code.
                stocksType == null || isStockType(stocksType) -> code.substringBefore('.')
                else -> code
            }
        }

        @JvmStatic
        fun toStocksType(typeDetail: TypeDetail, code: String): StocksType = when (typeDetail) {
            TypeDetail.STOCK -> StocksType.STOCK
            TypeDetail.STOCK_ETF -> StocksType.STOCK_ETF
            TypeDetail.STOCK_REIT -> StocksType.STOCK_REIT
            TypeDetail.PFD_STOCK -> StocksType.PFD_STOCK
            TypeDetail.DOMESTIC_INDEX -> StocksType.DOMESTIC_INDEX
            TypeDetail.DOMESTIC_INDEX_FUTURE -> StocksType.DOMESTIC_INDEX_FUTURE
            TypeDetail.FOREIGN_INDEX -> StocksType.FOREIGN_INDEX
            TypeDetail.FOREIGN_BOND -> StocksType.FOREIGN_BOND
            TypeDetail.FUTURE -> StocksType.FUTURE
            TypeDetail.US_STOCK -> StocksType.US_STOCK
            TypeDetail.US_ADR_STOCK -> StocksType.US_ADR_STOCK
            TypeDetail.FUND -> StocksType.FUND
            TypeDetail.CURRENCY -> StocksType.CURRENCY
            // FX is the only kind that carries the code, wrapped as an FxCurrencyPairCode.
            TypeDetail.FX -> StocksType.FX(Code.FxCurrencyPairCode(code))
        }

        /**
         * Only isUsStock decides the result; a null type counts as domestic STOCKS.
         */
        @JvmStatic
        fun toProfileStocksType(stocksType: StocksType?): YFinStockDetailProfileContract.ProfileStocksType =
            if (stocksType?.isUsStock == true) YFinStockDetailProfileContract.ProfileStocksType.US_STOCKS
            else YFinStockDetailProfileContract.ProfileStocksType.STOCKS

        /** Board kind of a message-board category: 2 stock chat, 3 FX chat, 1 a stock's own board. */
        @JvmStatic
        fun getMarketType(context: Context?, category: String?): Int = when {
            // A missing context or category falls back to 1, a stock's own board.
            context == null || category.isNullOrEmpty() -> 1
            // The category is compared with the localized label of each board kind, so it must
            // come from the same resources in the same language.
            category == context.getString(2131755272) -> 2
            category == context.getString(R.string.bbs_thread_category_exchange_market_name) -> 3
            else -> 1
        }

        /**
         * The name is taken from INDUSTRY_NAMES by ordinal. That array has 33 entries, so a code
         * past the 33rd throws ArrayIndexOutOfBoundsException. The context is not used.
         */
        @JvmStatic
        fun getIndustryName(code: IndustryCode, context: Context): String = INDUSTRY_NAMES[code.ordinal]

        /** Sector names in the order of [IndustryCode]. */
        private val INDUSTRY_NAMES = arrayOf(
            "水産・農林業", "鉱業", "建設業", "食料品", "繊維製品", "パルプ・紙", "化学", "医薬品", "石油・石炭製品",
            "ゴム製品", "ガラス・土石製品", "鉄鋼", "非鉄金属", "金属製品", "機械", "電気機器", "輸送用機器", "精密機器",
            "その他製品", "電気・ガス業", "陸運業", "海運業", "空運業", "倉庫・運輸関連業", "情報・通信業", "卸売業",
            "小売業", "銀行業", "証券、商品先物取引業", "保険業", "その他金融業", "不動産業", "サービス業"
        )

        /**
         * Constants with an empty code never match, so an ad with an empty design code gets
         * Others, as does any code that is not listed.
         */
        @JvmStatic
        fun toDesignCodeType(ad: YJNativeAdData): DesignCodeType =
            DesignCodeType.values().firstOrNull { it.code.isNotEmpty() && it.code == ad.designCode } ?: DesignCodeType.Others

        // ---- mapping ----

        private fun text(value: StringEither): String? = (value as? StringEither.Success)?.value

        /**
         * A Failure gives null; a Success is written without exponent notation.
         */
        private fun number(value: BigDecimalEither): String? = (value as? BigDecimalEither.Success)?.value?.toPlainString()

        /**
         * A new SimpleDateFormat is made for each call and formats in the device's default time
         * zone, with no offset in the text.
         */
        private fun time(value: DateEither): String? =
            (value as? DateEither.Success)?.value?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.JAPAN).format(it) }

        private fun priceItem(
            code: String, stocksType: StocksType, name: String?, shortName: String?, marketName: String?,
            price: String?, priceTime: String?, change: String?, changeRate: String?, previousClose: String?
        ) = YFinStockPriceItemData().apply {
            // Each optional setter runs only for a non-null value, so a missing field keeps the
            // value YFinStockPriceItemData starts with. The short name falls back to the full
            // name.
            setCode(code)
            // The type text comes from StockDetailType.fromStocksType(...).value, which isUsStock
            // and isFundType later read back through detailType.
            setType(StockDetailType.fromStocksType(stocksType).value)
            name?.let { setName(it) }
            (shortName ?: name)?.let { setShortName10(it) }
            marketName?.let { setMarketName(it) }
            price?.let { setPrice(it) }
            priceTime?.let { setPriceTime(it) }
            change?.let { setChangePrice(it) }
            changeRate?.let { setChangeRate(it) }
            previousClose?.let { setPrevClose(it) }
        }

        /**
         * getStockPriceItem returns the same result.
         */
        @JvmStatic
        fun toStockPriceItem(board: StockPriceBoard, stocksType: StocksType, code: String): YFinStockPriceItemData = priceItem(
            code, stocksType, text(board.stockName.value), text(board.shortName.value), text(board.marketName.value),
            number(board.price.value), time(board.dateTime.value), number(board.priceChange.value),
            number(board.priceChangeRate.value), number(board.previousClosePrice.value)
        )

        @JvmStatic
        fun getStockPriceItem(board: StockPriceBoard, stocksType: StocksType, code: String): YFinStockPriceItemData =
            toStockPriceItem(board, stocksType, code)

        /**
         * Index boards use indexName where stock boards use stockName; the other fields map the
         * same way.
         */
        @JvmStatic
        fun toIndexStockPriceItem(board: IndexPriceBoard, stocksType: StocksType, code: String): YFinStockPriceItemData = priceItem(
            code, stocksType, text(board.indexName.value), text(board.shortName.value), text(board.marketName.value),
            number(board.price.value), time(board.dateTime.value), number(board.priceChange.value),
            number(board.priceChangeRate.value), number(board.previousClosePrice.value)
        )

        /**
         * Funds have no market name or previous close, and the base date is used as the price
         * time.
         */
        @JvmStatic
        fun toFundStockPriceItem(board: FundPriceBoard, stocksType: StocksType, code: String): YFinStockPriceItemData = priceItem(
            code, stocksType, text(board.fundName.value), text(board.fundNickname.value), null,
            number(board.price.value), time(board.baseDate.value), number(board.priceChange.value),
            number(board.priceChangeRate.value), null
        )

        /**
         * FX uses the bid as the price and has no short name, change rate or previous close.
         */
        @JvmStatic
        fun toFxStockPriceItem(board: FxPriceBoard, stocksType: StocksType, code: String): YFinStockPriceItemData = priceItem(
            code, stocksType, text(board.currencyPairName.value), null, text(board.marketName.value),
            number(board.bid.value), time(board.dateTime.value), number(board.priceChange.value), null, null
        )

        /**
         * Currency boards give only name, market, bid and time, so the change fields stay unset.
         */
        @JvmStatic
        fun toCurrencyStockPriceItem(board: CurrencyPriceBoard, stocksType: StocksType, code: String): YFinStockPriceItemData =
            priceItem(
                code, stocksType, text(board.currencyPairName.value), null, text(board.marketName.value),
                number(board.bid.value), time(board.dateTime.value), null, null, null
            )

        /**
         * US stocks take their time from priceTime instead of dateTime.
         */
        @JvmStatic
        fun toStockPriceData(board: UsStockPriceBoard, stocksType: StocksType, code: String): YFinStockPriceItemData = priceItem(
            code, stocksType, text(board.stockName.value), text(board.shortName.value), text(board.marketName.value),
            number(board.price.value), time(board.priceTime.value), number(board.priceChange.value),
            number(board.priceChangeRate.value), number(board.previousClosePrice.value)
        )

        /** The price board of any kind of security as one header row. */
        @JvmStatic
        fun toStocksViewData(response: GetPriceBoard.ResponseValue, blankString: String?): StocksViewData {
            // A null blankString becomes "". Missing text becomes this blank, while missing
            // numbers become null through d().
            val blank = blankString ?: ""
            fun s(value: StringEither) = text(value) ?: blank
            fun d(value: BigDecimalEither) = (value as? BigDecimalEither.Success)?.value?.toDouble()
            // Price and change fall back to 0.0 while the previous close stays nullable. So a
            // missing price is passed as zero, but a missing previous close as null.
            fun row(name: String, shortName: String, market: String, price: Double?, change: Double?, previous: Double?) =
                StocksViewData(response.code, response.type, name, shortName, market, price ?: 0.0, change ?: 0.0, previous)
            fun stock(it: StockPriceBoard) = row(
                s(it.stockName.value), s(it.shortName.value), s(it.marketName.value),
                d(it.price.value), d(it.priceChange.value), d(it.previousClosePrice.value)
            )
            fun index(it: IndexPriceBoard) = row(
                s(it.indexName.value), s(it.shortName.value), s(it.marketName.value),
                d(it.price.value), d(it.priceChange.value), d(it.previousClosePrice.value)
            )
            // Stock, preferred and ETF answers share stock(), and the four index kinds share
            // index(). Any other ResponseValue subtype goes to the else branch, which gives blank
            // text and a zero price.
            return when (response) {
                is GetPriceBoard.StockResponseValue -> stock(response.stockPriceBoard)
                is GetPriceBoard.StockPfdResponseValue -> stock(response.stockPriceBoard)
                is GetPriceBoard.StockEtfResponseValue -> stock(response.stockPriceBoard)
                is GetPriceBoard.IndexResponseValue -> index(response.indexPriceBoard)
                is GetPriceBoard.IndexResponseValueFuture -> index(response.indexPriceBoard)
                is GetPriceBoard.IndexResponseValueForeignIndex -> index(response.indexPriceBoard)
                is GetPriceBoard.IndexResponseValueForeignBond -> index(response.indexPriceBoard)
                is GetPriceBoard.FundResponseValue -> response.fundPriceBoard.let {
                    // Funds have no market, so the market is the blank text, and there is no
                    // previous close.
                    row(s(it.fundName.value), s(it.fundNickname.value), blank, d(it.price.value), d(it.priceChange.value), null)
                }
                is GetPriceBoard.CurrencyResponseValue -> response.currencyPriceBoard.let {
                    // Currency pairs have no short name, so the pair name is used twice; there is
                    // no change or previous close.
                    row(s(it.currencyPairName.value), s(it.currencyPairName.value), s(it.marketName.value), d(it.bid.value), null, null)
                }
                is GetPriceBoard.UsStockResponseValue -> response.usStockPriceBoard.let {
                    row(
                        s(it.stockName.value), s(it.shortName.value), s(it.marketName.value),
                        d(it.price.value), d(it.priceChange.value), d(it.previousClosePrice.value)
                    )
                }
                is GetPriceBoard.FxResponseValue -> response.fxPriceBoard.let {
                    // FX uses the bid as the price, keeps the change and has no previous close.
                    row(s(it.currencyPairName.value), s(it.currencyPairName.value), s(it.marketName.value), d(it.bid.value), d(it.priceChange.value), null)
                }
                else -> row(blank, blank, blank, null, null, null)
            }
        }

        /**
         * Matched by enumByName, so case and separators do not matter. An unmatched value becomes
         * a Failure naming the raw value.
         */
        @JvmStatic
        fun toSettleTypeEither(settleType: Any): SettleTypeEither =
            enumByName(SettleTypeEither.Success.SettleType.values(), settleType)?.let { SettleTypeEither.Success(it) }
                ?: SettleTypeEither.Failure(IllegalArgumentException("unknown settle type: $settleType"))

        /** Bollinger band width: the setting's 1, 2 or 3 sigma. */
        @JvmStatic
        fun toSigmaPresetEither(sigma: Any): SigmaPresetEither = when (sigma.toString().filter { it.isDigit() }) {
            "1" -> SigmaPresetEither.Success(SigmaPreset.ONE)
            "2" -> SigmaPresetEither.Success(SigmaPreset.TWO)
            "3" -> SigmaPresetEither.Success(SigmaPreset.THREE)
            else -> SigmaPresetEither.Failure(IllegalArgumentException("unknown sigma: $sigma"))
        }

        /**
         * The five sentiment values (strong buy, buy, neither, sell, strong sell) as numbers, or an
         * empty list when there are not five of them.
         */
        @JvmStatic
        fun extractFiveValues(values: Collection<*>?): ArrayList<Float> {
            // Balance2 entries give their ratio, and anything else is parsed from its trimmed
            // text. Nulls and text that is not a number are dropped before counting, so [1, "x",
            // 2, 3, 4, 5] still yields five values.
            val numbers = values.orEmpty().mapNotNull { (it as? app.model.Balance2)?.ratio ?: it?.toString()?.trim()?.toFloatOrNull() }
            // Any other count, such as four or six, returns an empty list rather than a partial
            // one.
            return if (numbers.size == 5) ArrayList(numbers) else ArrayList()
        }

        /** The five values as percentages of their sum. */
        @JvmStatic
        fun toFeelRatios(values: List<Float>): FeelRatios {
            val sum = values.sumOf { it.toDouble() }
            // Example: 1, 1, 2, 0 and 0 sum to 4 and give 25.00, 25.00, 50.00, 0.00 and 0.00.
            // BigDecimal(double) keeps binary noise, which setScale(2, HALF_UP) rounds away. A sum
            // of zero or less makes every ratio a Failure.
            val ratios = values.map { value ->
                if (sum > 0) BigDecimalEither.Success(BigDecimal(value * 100.0 / sum).setScale(2, RoundingMode.HALF_UP))
                else BigDecimalEither.Failure(NullValueException)
            }
            // Only the first five values are used, so at least five are needed or an
            // IndexOutOfBoundsException is thrown; any extra value still counts in the sum.
            return FeelRatios(ratios[0], ratios[1], ratios[2], ratios[3], ratios[4])
        }

        @JvmStatic
        fun toNewsListViewDataList(articles: NewsArticles): List<NewsListNewsArticleViewData> =
            Companion.toNewsListViewDataList(articles.values)

        /** Screening condition of the stock screening screens as a request setting. */
        @JvmStatic
        fun toRequestCondition(condition: YFinScreeningConditionData): ScreeningStockSetting {
            fun decimal(value: String?) = value?.toBigDecimalOrNull()
            // Whole-number fields also go through BigDecimal, so "1.9" becomes 1 with the fraction
            // dropped, and text that is not a number becomes null.
            fun int(value: String?) = value?.toBigDecimalOrNull()?.toInt()
            // An empty market or MARKET_ALL means no market filter (null); otherwise the text is
            // split on the delimiter into a list of markets.
            val markets = condition.market.takeUnless { it.isNullOrEmpty() || it == YFinScreeningConditionData.MARKET_ALL }
                ?.split(YFinScreeningConditionData.MARKET_CONDITION_DELIMITER)
            // signal is one-based: 1 picks the first ScreeningPriceLimitType, while 0 or a number
            // past the last constant gives null.
            val signal = int(condition.signal)?.let { ScreeningPriceLimitType.values().getOrNull(it - 1) }
            // The industry is matched by its code value and then taken by ordinal from
            // ScreeningIndustryType, so both enums must list the sectors in the same order.
            val industry = IndustryCode.values().firstOrNull { it.value == condition.industry }
                ?.let { ScreeningIndustryType.values()[it.ordinal] }
            // A missing or unknown sort key sorts by stock code.
            val sort = when (condition.sort) {
                "cr" -> ScreeningStockSortType.CHANGE_PRICE_RATE
                "per" -> ScreeningStockSortType.PER
                "pbr" -> ScreeningStockSortType.PBR
                "dr" -> ScreeningStockSortType.DIVIDEND_YIELD
                "mp" -> ScreeningStockSortType.MIN_PURCHASE_PRICE
                "svp" -> ScreeningStockSortType.TOTAL_PRICE
                else -> ScreeningStockSortType.STOCK_CODE
            }
            // Anything but "desc", including null, sorts in ascending order.
            val order = if (condition.sortOrder == "desc") ScreeningStockOrderType.DESC else ScreeningStockOrderType.ASC
            // The stockholder flag has three states: empty or null gives null (no filter), "1"
            // gives true, and any other text gives false. The arguments follow the
            // ScreeningStockSetting constructor's order.
            return ScreeningStockSetting(
                markets, decimal(condition.perLower), decimal(condition.perUpper), decimal(condition.pbrLower),
                decimal(condition.pbrUpper), decimal(condition.dividendYield), int(condition.minPurchasePriceLower),
                int(condition.minPurchasePriceUpper), int(condition.changeRateLower), int(condition.changeRateUpper),
                int(condition.marketCapLower), int(condition.marketCapUpper), signal, industry,
                if (condition.stockHolder.isNullOrEmpty()) null else condition.stockHolder == "1",
                int(condition.accountSettlementMonth), order, sort
            )
        }

        @JvmStatic
        fun toScreeningRequestCondition(condition: YFinScreeningConditionData): ScreeningStockSetting = toRequestCondition(condition)

        /** One line naming each condition that is set, such as "PER 10〜20倍 / 配当利回り 3%以上". */
        @JvmStatic
        fun buildScreeningConditionSummary(condition: YFinScreeningConditionData, resources: Resources): String {
            val parts = ArrayList<String>()
            // A range with both ends gives "label low〜high unit", one with only a lower end ends
            // in 以上, and one with only an upper end ends in 以下. A range with neither end adds
            // nothing.
            fun range(label: String, low: String?, high: String?, unit: String) {
                when {
                    !low.isNullOrEmpty() && !high.isNullOrEmpty() -> parts.add("$label $low〜$high$unit")
                    !low.isNullOrEmpty() -> parts.add("$label $low${unit}以上")
                    !high.isNullOrEmpty() -> parts.add("$label $high${unit}以下")
                }
            }
            // The market text is shown as stored, whether it holds a single market or several
            // joined by the delimiter.
            if (!condition.market.isNullOrEmpty() && condition.market != YFinScreeningConditionData.MARKET_ALL) {
                parts.add("市場 ${condition.market}")
            }
            range("PER", condition.perLower, condition.perUpper, "倍")
            range("PBR", condition.pbrLower, condition.pbrUpper, "倍")
            // The dividend yield has only a lower bound, so it always reads 以上.
            range("配当利回り", condition.dividendYield, null, "%")
            range("最低購入金額", condition.minPurchasePriceLower, condition.minPurchasePriceUpper, "円")
            range("時価総額", condition.marketCapLower, condition.marketCapUpper, "百万円")
            range("前日比", condition.changeRateLower, condition.changeRateUpper, "%")
            // The sector name comes from INDUSTRY_NAMES by ordinal, the same table getIndustryName
            // uses; an unknown industry adds nothing.
            IndustryCode.values().firstOrNull { it.value == condition.industry }?.let { parts.add("業種 ${INDUSTRY_NAMES[it.ordinal]}") }
            if (condition.stockHolder == "1") parts.add("株主優待あり")
            if (!condition.accountSettlementMonth.isNullOrEmpty()) parts.add("決算月 ${condition.accountSettlementMonth}月")
            // Example: PER 10 to 20 with stockholder "1" gives "PER 10〜20倍 / 株主優待あり". With nothing
            // set, the result is "".
            return parts.joinToString(" / ")
        }

        // ---- price alerts and push ----

        private const val ALERT_TYPES = 7

        /** The alert settings stored for [code]; unset alerts are off. */
        @JvmStatic
        fun loadAlertSettings(context: Context, code: String): FilterSettings {
            val settings = FilterSettings()
            // The code is upper-cased, as disableAlertSetting and hasEnabledAlert also do, so
            // lookups ignore the caller's case.
            AlertSettingsDbHelper(context).readableDatabase.use { db ->
                db.query(
                    "alert_settings", arrayOf("type", "value", "is_enabled"), "code = ?",
                    arrayOf(code.uppercase(Locale.ROOT)), null, null, null
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        // A NULL value column becomes "", and is_enabled is read as an int.
                        val value = if (cursor.isNull(1)) "" else cursor.getString(1)
                        val enabled = cursor.getInt(2)
                        // Types 0 to 3 each fill two FilterSettings fields, the enabled flag and
                        // then the value, while types 4 to 6 keep only the flag. Unknown types are
                        // skipped, and a later row of the same type overwrites an earlier one.
                        when (cursor.getInt(0)) {
                            0 -> { settings.sortType = enabled; settings.sortOrder = value }
                            1 -> { settings.periodType = enabled; settings.periodValue = value }
                            2 -> { settings.marketType = enabled; settings.fromCode = value }
                            3 -> { settings.toCode = enabled; settings.range = value }
                            4 -> settings.limit = enabled
                            5 -> settings.offset = enabled
                            6 -> settings.flags = enabled
                        }
                    }
                }
            }
            return settings
        }

        @JvmStatic
        fun getAlertSettings(context: Context, code: String): FilterSettings = loadAlertSettings(context, code)

        /** Turns off one alert (0 high price ... 6 golden/dead cross) of [code], e.g. after it fired. */
        @JvmStatic
        fun disableAlertSetting(context: Context, code: String, type: Int) {
            // Types outside 0 to 6 (ALERT_TYPES is 7) return before the database is opened. If no
            // row matches, nothing is updated.
            if (type !in 0 until ALERT_TYPES) return
            AlertSettingsDbHelper(context).writableDatabase.use { db ->
                db.update(
                    "alert_settings", ContentValues().apply { put("is_enabled", 0) }, "code = ? AND type = ?",
                    arrayOf(code.uppercase(Locale.ROOT), type.toString())
                )
            }
        }

        /** Codes with at least one alert on. */
        @JvmStatic
        fun getAlertSettingKeys(context: Context): HashSet<String> {
            val codes = LinkedHashSet<String>()
            // Rows are grouped by code and ordered by code, and the LinkedHashSet keeps that
            // order. Codes are returned as stored.
            AlertSettingsDbHelper(context).readableDatabase.use { db ->
                db.query("alert_settings", arrayOf("code"), "is_enabled = 1", null, "code", null, "code").use { cursor ->
                    while (cursor.moveToNext()) codes.add(cursor.getString(0))
                }
            }
            return codes
        }

        /**
         * The code is upper-cased before the lookup, matching how loadAlertSettings and
         * disableAlertSetting query it; a null code is false.
         */
        @JvmStatic
        fun hasEnabledAlert(context: Context, code: String?): Boolean =
            code != null && code.uppercase(Locale.ROOT) in getAlertSettingKeys(context)

        /** The stocks with an alert on, named from the stocks the user has viewed where known. */
        @JvmStatic
        fun getAlertStocks(context: Context): ArrayList<YFinStockPriceItemData> {
            val known = SettingsStore.loadStockPriceItems(context)
            // Codes are matched against the stored items ignoring case; a code with no stored item
            // gets an item with only its code set.
            return getAlertSettingKeys(context).mapTo(ArrayList()) { code ->
                known.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: YFinStockPriceItemData().apply { setCode(code) }
            }
        }

        @JvmStatic
        fun loadStockCodesWithAlerts(context: Context): ArrayList<YFinStockPriceItemData> = getAlertStocks(context)

        /**
         * Renews the push registration and the news topics the user switched on or off, then runs
         * [onSuccess], or [onFailure] with the first error.
         */
        @JvmStatic
        fun updateNewsPushTopics(pushManager: PushManager, context: Context, onSuccess: () -> Unit, onFailure: (PushException) -> Unit) {
            // When the manager is not ready, failure is reported at once and nothing is
            // registered.
            if (!pushManager.isReady()) {
                onFailure(PushException("push manager is not initialized"))
                return
            }
            val topics = SettingsStore.loadToggleStates(context).entries.toList()
            // With no stored toggles there is nothing to register, and that counts as success.
            if (topics.isEmpty()) {
                onSuccess()
                return
            }
            // remaining counts down once for each successful callback, so onSuccess runs only
            // after every topic has reported without error.
            var remaining = topics.size
            var failed = false
            // The first error sets failed and calls onFailure. Every later callback, successful or
            // not, is then ignored, so onFailure runs at most once.
            val callback = ErrorCallback { error ->
                if (failed) return@ErrorCallback
                if (error != null) {
                    failed = true
                    onFailure(error)
                } else if (--remaining == 0) {
                    onSuccess()
                }
            }
            for ((topic, on) in topics) {
                // RegisterTask casts its arguments to String[]; a spread array literal would reach it as Object[].
                val args = arrayOf<String?>(on.toString(), null, null, topic)
                // One task per topic, all sharing the same callback; the on state goes first as
                // "true" or "false" and the topic name fourth.
                RegisterTask(pushManager, callback).execute(*args)
            }
        }

        @JvmStatic
        fun registerStockPush(pushManager: PushManager, context: Context, onSuccess: () -> Unit, onFailure: (PushException) -> Unit) =
            updateNewsPushTopics(pushManager, context, onSuccess, onFailure)

        /**
         * Stores the id in the same preferences set that isAlertEnabled reads.
         */
        @JvmStatic
        fun markAlreadyRead(context: Context?, id: String?) = Companion.markAlreadyRead(context, id)

        // ---- screens ----

        @JvmStatic
        fun hideSoftInput(view: View?, activity: Activity?) {
            activity ?: return
            // Uses the given view's window token, or else the focused view's. With neither, there
            // is no window to hide the keyboard from, and the call returns.
            val token = (view ?: activity.currentFocus)?.windowToken ?: return
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
        }

        @JvmStatic
        fun hideKeyboard(view: View?, activity: Activity?) = hideSoftInput(view, activity)

        /** Shows the keyboard for the focused field, or hides it when it is showing. */
        @JvmStatic
        fun toggleKeyboard(activity: Activity?) {
            activity ?: return
            @Suppress("DEPRECATION")
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }

        @JvmStatic
        fun doAnimation(view: View, animation: Int, listener: Animation.AnimationListener?, repeatMode: Int) {
            val anim = AnimationUtils.loadAnimation(view.context, animation)
            // fillAfter keeps the view at the animation's end state after it finishes. repeatMode
            // only matters if the animation resource also sets a repeat count.
            anim.fillAfter = true
            anim.repeatMode = repeatMode
            listener?.let { anim.setAnimationListener(it) }
            view.startAnimation(anim)
        }

        /** Thumbnail of a board thread; [path] is relative to the board's image server. */
        @JvmStatic
        fun loadThumbnail(context: Context?, view: ImageView, path: String?, placeholder: Int) {
            context ?: return
            view.visibility = View.VISIBLE
            // The path is appended to the bbs_img_path string with no separator added, and the
            // placeholder is also shown when the load fails.
            Picasso.get().load(context.getString(R.string.bbs_img_path) + (path ?: ""))
                .placeholder(placeholder).error(placeholder).into(view)
        }

        /** Opens [url] in the browser; nothing happens for an empty URL or without a browser. */
        @JvmStatic
        fun openUrl(context: Context?, url: String?) {
            if (context == null || url.isNullOrEmpty()) return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, or startActivity
            // throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.w(TAG, "no browser for $url")
            }
        }

        @JvmStatic
        fun openCustomTab(activity: Activity?, uri: Uri?) {
            if (activity == null || uri == null) return
            try {
                // Opens a custom tab with default styling. If no browser can handle it, a warning
                // is logged instead of crashing.
                CustomTabsIntent.Builder().build().launchUrl(activity, uri)
            } catch (e: ActivityNotFoundException) {
                Log.w(TAG, "no browser for $uri")
            }
        }

        private fun showProfile(fragment: Fragment?, userId: String?, name: String?, iconUrl: String?) {
            // Only a MainActivity host can switch fragments, so any other host, or a fragment that
            // is not attached, does nothing.
            val activity = fragment?.activity as? MainActivity ?: return
            activity.switchFragment(YFinBbsProfileFragment().apply {
                arguments = Bundle().apply {
                    putString("user_id", userId ?: "")
                    // The display name may contain HTML, so it is parsed and stored as plain text.
                    putString("bbs_user_display_name", parseHtml(name).toString())
                    putString("url", iconUrl ?: "")
                }
            })
        }

        /** Opens the board profile of the comment's author. */
        @JvmStatic
        fun showBbsProfile(fragment: Fragment?, entry: StockEntry?) {
            entry ?: return
            // StockEntry's date, sourceName and note are passed as the user id, display name and
            // icon URL.
            showProfile(fragment, entry.date, entry.sourceName, entry.note)
        }

        @JvmStatic
        fun showUserProfile(fragment: Fragment?, entry: StockEntry?) = showBbsProfile(fragment, entry)

        @JvmStatic
        fun showBbsCommentProfile(fragment: Fragment?, comment: Comment2?) {
            // Comment2's user, dispName and icon are passed as the user id, display name and icon
            // URL.
            comment ?: return
            showProfile(fragment, comment.user, comment.dispName, comment.icon)
        }

        // ---- board comments ----

        /** 3 marks a comment without a known author: it can be neither quoted nor voted on. */
        @JvmStatic
        fun getIgnoreListType(userId: String?): Int = if (isNullString(userId)) 3 else 0

        /** Drops the entries whose id (text) is in [ids]. */
        @JvmStatic
        fun removeItemsById(items: MutableList<Note>?, ids: List<String>?) {
            if (items == null || ids == null) return
            // Items are matched by equality on text, and the list is changed in place.
            items.removeAll { it.text in ids }
        }

        /** Adds the codes not yet in [codes], keeping their order. */
        @JvmStatic
        fun mergeCodes(codes: MutableList<String>?, added: List<String>?) {
            codes ?: return
            // Duplicates within added are skipped too, because each added code is already in codes
            // before the next one is checked.
            added?.forEach { if (it !in codes) codes.add(it) }
        }

        /** Ad unit of a news category's list and articles. */
        @JvmStatic
        fun getCategoryLabel(context: Context, categoryId: String?): String {
            val base = context.getString(R.string.native_ad_unit_id_stocks_news)
            // Example: a base unit "u" and category "12" give "u_12"; with no category, the base
            // unit is returned.
            return if (categoryId.isNullOrEmpty()) base else "${base}_$categoryId"
        }

        // ---- pictures ----

        /** The picture at [uri], scaled down by powers of two to fit [maxWidth] x [maxHeight]. */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeScaledBitmap(context: Context?, uri: Uri?, maxWidth: Int, maxHeight: Int): Bitmap? {
            if (context == null || uri == null) return null
            val resolver = context.contentResolver
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            val stream = resolver.openInputStream(uri) ?: throw IOException("cannot open $uri")
            stream.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            // The sample size doubles while half the current size would still reach a bound. For
            // 4000x3000 with 1000x1000 bounds: 4000/2 is 2000 ≥ 1000, so 2; 4000/4 is 1000 ≥ 1000,
            // so 4; 4000/8 is 500 and 3000/8 is 375, so it stops at 4 and decodes 1000x750.
            while (bounds.outWidth / (sample * 2) >= maxWidth || bounds.outHeight / (sample * 2) >= maxHeight) sample *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            // The stream is opened a second time because the bounds pass used up the first one; a
            // failed decode returns null.
            val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
            // The remaining scale keeps the aspect ratio: 1000x750 in 1000x1000 gives 1.0, so the
            // bitmap is returned as is. 1500x1500 gives about 0.667, so it is resized to
            // 1000x1000.
            val scale = min(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
            if (scale >= 1f) return bitmap
            // Each side is at least one pixel after scaling.
            return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun loadScaledBitmap(context: Context?, uri: Uri?, maxWidth: Int, maxHeight: Int): Bitmap? =
            decodeScaledBitmap(context, uri, maxWidth, maxHeight)

        /** Shrinks [bitmap] by [factor] per step until it takes at most [maxBytes]. */
        @JvmStatic
        fun scaleBitmapToSize(bitmap: Bitmap, factor: Double, maxBytes: Int): Bitmap {
            var result = bitmap
            // The loop stops when the factor is 1 or more or a side reaches 1, and every other
            // step shrinks both sides, so it always ends. For example, a 2000x2000 bitmap at four
            // bytes per pixel (16,000,000 bytes), with factor 0.5 and a limit of 5,000,000,
            // becomes 1000x1000 (4,000,000 bytes) after one step.
            while (result.byteCount > maxBytes && result.width > 1 && result.height > 1 && factor < 1.0) {
                result = Bitmap.createScaledBitmap(result, (result.width * factor).toInt().coerceAtLeast(1), (result.height * factor).toInt().coerceAtLeast(1), true)
            }
            return result
        }

        /** JPEG of [bitmap] as Base64 text, as the board's post form sends it. */
        @JvmStatic
        fun encodeBitmapToBase64(bitmap: Bitmap): String {
            val out = ByteArrayOutputStream()
            // The image is compressed as JPEG at quality 90, and NO_WRAP keeps the Base64 text on
            // one line with no newlines.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        }

        // ---- app and analytics ----

        @JvmStatic
        fun getVersionCode(context: Context): Int =
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()

        /** One analytics event as the JSON object the log store queues and sends. */
        @JvmStatic
        fun buildAnalyticsPayload(category: String?, action: String?, label: String?, data: String?, extra: Map<String, String>?, time: Long): String? =
            try {
                // data must itself be JSON object text. Anything else throws inside the try, and
                // the whole payload becomes null.
                JSONObject().apply {
                    put("category", category ?: "")
                    put("action", action ?: "")
                    put("label", label ?: "")
                    if (!data.isNullOrEmpty()) put("value", JSONObject(data))
                    // Extra entries come after the standard keys and can replace them. time is
                    // written last, so it always wins over an extra "time".
                    extra?.forEach { (key, value) -> put(key, value) }
                    put("time", time)
                }.toString()
            } catch (e: JSONException) {
                null
            }

        /**
         * Example: 250 queued logs give requests of 100, 100 and 50. Entries are sorted by id
         * first, so ids go out in ascending order.
         */
        private const val LOGS_PER_REQUEST = 100

        /** Queued logs (id to JSON) in requests of at most 100, oldest first. */
        @JvmStatic
        fun splitLogItems(logs: Map<Long, String>?): List<LogSnapshot> =
            logs.orEmpty().entries.sortedBy { it.key }.chunked(LOGS_PER_REQUEST).map { chunk ->
                LogSnapshot(chunk.map { it.key }, chunk.map { it.value })
            }

        /** One "loggingids" entry of the analytics settings file. */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseLoggingConfig(json: JSONObject): LoggingIdentity =
            LoggingIdentity(json.getString("loggingid"), json.optString("token"), AutoLoggingSettings(json.optJSONObject("auto_logging")))
    }

    /** Helpers under the name the quote tab uses. */
    object Util {
        /**
         * Returns the share title from Utils.buildTitle.
         */
        fun createScreenLogParams(context: Context?, name: String?, code: String?, type: String?, tab: StockDetailFragment.TabType): String =
            Utils.buildTitle(context, name, code, type, tab)

        fun createScreenLogTarget(fragment: Fragment?, type: String?, code: String?): Array<Uri> =
            Utils.getFragmentUris(fragment, type, code)

        fun startScreenLog(title: String?, uris: Array<Uri>?, context: Context?) = Utils.logViewAction(title, uris, context)

        fun stopScreenLog(title: String?, uris: Array<Uri>?, context: Context?) = Utils.logViewActionEnd(title, uris, context)

        fun fromHtml(source: String?): Spanned = Utils.parseHtml(source)

        fun getAccessToken(context: Context?): String = Utils.getLoginUserInfo(context)

        /**
         * Unlike the space-id aliases that take no index, this one passes index into the hash
         * input, so its id usually differs from Companion.resolveString for the same class.
         */
        fun getSpaceId(context: Context?, cls: String?, index: Int): String = Utils.resolveStringAt(context, cls, index)

        fun isFund(type: String?): Boolean = Utils.isFundType(type)

        fun openBrowser(context: Context?, url: String?) = Utils.openUrl(context, url)
    }

    /** Helpers under the name the fund tabs and push dialogs use. */
    object AlertStore {
        fun buildTitle(context: Context?, name: String?, code: String?, type: String?, tab: StockDetailFragment.TabType): String =
            Utils.buildTitle(context, name, code, type, tab)

        fun getFragmentUris(fragment: Fragment?, type: String?, code: String?): Array<Uri> =
            Utils.getFragmentUris(fragment, type, code)

        fun logViewAction(title: String?, uris: Array<Uri>?, context: Context?) = Utils.logViewAction(title, uris, context)

        /**
         * AlertStore.logViewAction2 records the end of a view, as Utils.logViewAction2 does.
         */
        fun logViewAction2(title: String?, uris: Array<Uri>?, context: Context?) = Utils.logViewActionEnd(title, uris, context)

        fun resolveString(context: Context?, cls: String?): String = Utils.resolveString(context, cls)

        fun updateNewsPushTopics(pushManager: PushManager, context: Context, onSuccess: () -> Unit, onFailure: (PushException) -> Unit) =
            Utils.updateNewsPushTopics(pushManager, context, onSuccess, onFailure)
    }

    /** Response models to domain entities. */
    object ModelMapper {
        @JvmStatic
        fun toStocksType(typeDetail: TypeDetail, code: String): StocksType = Utils.toStocksType(typeDetail, code)

        /** A price list entry; missing values become failures. */
        @JvmStatic
        fun toWelnoVan(limit: WelnoVanLimit): WelnoVan {
            // Null strings and numbers become Failure(NullValueException), so the entity always
            // holds a wrapper and screens choose the blank text.
            fun text(value: String?) = value?.let { StringEither.Success(it) } ?: StringEither.Failure(NullValueException)
            fun decimal(value: BigDecimal?) = value?.let { BigDecimalEither.Success(it) } ?: BigDecimalEither.Failure(NullValueException)
            // The code stays UnIdentified, and StocksType comes from the same toStocksType
            // mapping, where FX keeps the code.
            return WelnoVan(
                Code.UnIdentified(limit.code),
                ItemName(text(limit.name)),
                ShortName(text(limit.shortName)),
                MarketName(text(limit.marketName)),
                Utils.toStocksType(limit.typeDetail, limit.code),
                Price(decimal(limit.price)),
                PriceChange(decimal(limit.priceChange)),
                PriceChangeRate(decimal(limit.priceChangeRate)),
                DateTime(limit.priceTime?.let { DateEither.Success(it) } ?: DateEither.Failure(NullValueException))
            )
        }
    }

    /**
     * Another name for ModelMapper.toWelnoVan.
     */
    object WelnoVanConverter {
        @JvmStatic
        fun toWelnoVan(limit: WelnoVanLimit): WelnoVan = ModelMapper.toWelnoVan(limit)
    }

    /**
     * startForResult is the same call as Utils.startForResult. launchTradingWebView has no
     * empty-URL check, no new-task flag and no catch, so a missing browser throws
     * ActivityNotFoundException to the caller.
     */
    object Navigator {
        /** Opens the one-tap login from [fragment], as the login prompts do. */
        @JvmStatic
        fun startForResult(fragment: Fragment?, requestCode: Int) = Utils.startOneTapLoginFromFragment(fragment, requestCode)

        /** Opens a page of the trading service in the browser. */
        @JvmStatic
        fun launchTradingWebView(context: Context, url: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
