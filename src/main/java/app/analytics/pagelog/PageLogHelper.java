/*
 * Maps a screen's class name, and for tabbed screens an index, to the page-view parameters used by
 * custom logging, and sends those logs. fillPageParams holds the lookup tables. Its result feeds
 * buildPageParams and buildIndexedPageParams, which add service, device and login-status keys. The
 * array, keyed, cts and expert builders layer extra keys on top of those two. The send methods
 * build a CustomLogSender titled through YFinTopActivity.Utils and all pass through sendLogView,
 * while sendPageView queues a PageViewLogTask on one shared single-thread executor.
 */
package app.analytics.pagelog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.analytics.internal.JsonMap;
import app.analytics.internal.LinkList;
import app.bbs.post.BbsPostFragment;
import app.bbs.post.BrokerSelectDialog;
import app.bbs.post.PortfolioEditFragment;
import app.bbs.post.PortfolioNameFragment;
import app.bbs.post.ScreeningNameEditFragment;
import app.bbs.post.ScreeningOverwriteDialogFragment;
import app.news.detail.NewsDetailScreen;
import app.news.detail.view.NewsDetailFragment;
import app.news.list.pager.NewsListFragment;
import app.portfolio.detail.list.PortfolioDetailListFragment;
import app.screening.conditions.listeners.ScreeningFragment;
import app.ui.listeners.BbsCommentDetailFragment;
import app.ui.listeners.BbsThreadCreationFragment;
import app.ui.listeners.CommentAdapter;
import app.ui.listeners.TopicFragment;
import app.ui.listeners.BbsTopFragment;
import app.ui.listeners.BoardFragment;
import app.ui.listeners.EconomicIndicatorFragment;
import app.ui.listeners.ContentFragment;
import app.ui.listeners.RankingFragment;
import app.ui.listeners.RankingSelectFragment;
import app.ui.listeners.RankingStockFragment;
import app.ui.listeners.RecentBbsFragment;
import app.ui.listeners.RecentlyBrowsedFragment;
import app.ui.listeners.RecentlyBrowsedFragment2;
import app.ui.listeners.ReportFragment;
import app.ui.listeners.StockDetailBbsFragment;
import app.ui.listeners.ThreadFragment;
import screening.condition.list.SavedConditionListFragment;

import jp.co.weltalin.android.customlog.CustomLogPvRequest;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.fragment.YFinNewsPushSettingDialogFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditDeleteFragment;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditSortFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.chart.PortfolioDetailChartPagerItemFragment;
import jp.co.weltalin.android.finance.presentation.push.news.SettingsNewsPushFragment;
import jp.co.weltalin.android.finance.presentation.search.bbs.SearchBbsFragment;
import jp.co.weltalin.android.finance.presentation.search.news.SearchNewsFragment;
import jp.co.weltalin.android.finance.presentation.search.stock.SearchStockFragment;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceFragment;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundOperationPolicyFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundPriceHistoryFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundSalesCompanyFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailPriceHistoryFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinAnnouncementListFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinIndustrySearchResultFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingNotificationFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailAffinityFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailFundIncorporatedStocksFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailHolderFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailMarginFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailNewsFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailOrderBookFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailProfileFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;
import jp.co.weltalin.android.finance.presentation.widget.news.category.NewsCategoryWidgetWorker;
import jp.co.weltalin.android.finance.presentation.widget.news.individual.NewsIndividualWidgetWorker;
import jp.co.weltalin.android.finance.presentation.widget.news.portfolio.NewsPortfolioWidgetWorker;
import jp.co.weltalin.android.finance.presentation.widget.portfolio.PortfolioWidgetWorker;
import jp.co.weltalin.android.finance.presentation.widget.quote.QuoteWidgetWorker;
import jp.co.weltalin.android.finance.presentation.widget.stockranking.StockRankingWidgetWorker;
import jp.co.weltalin.cybevio.YJLoginManager;

/**
 * Static helpers only; the sole shared state is the executor and pvRequest fields near the end of
 * the class.
 */
@Deprecated
public class PageLogHelper {

    /**
     * Puts page type, content type and action type for the given screen class into params.
     * Returns null when params is not empty.
     */
    public static HashMap<String, String> fillPageParams(
            final Context context,
            final String cls,
            final HashMap<String, String> params,
            final int index,
            final String ins) {
        // Any existing key blocks filling, even one unrelated to paging, so a reused map yields
        // null rather than a merged result; the build methods below turn that null into a fresh
        // empty map.
        if (!params.isEmpty()) {
            return null;
        }

        // An empty string means "not set": only values still non-empty at the end are written, so
        // a class with no match leaves params unchanged apart from any ins entry.
        String pageType = "";
        String contType = "";
        String actType = "";

        // Read once per call, this flag chooses the prefixed variant throughout: when true most
        // content types gain a leading v, e.g. index 1 on the ranking screen gives vrnkdown
        // instead of rnkdown; form screens, fund pages and several list pages ignore it.
        final boolean isVip = SettingsStore.isRatingPrompted(context);
        // A non-negative index selects the tabbed-screen table and a negative one the per-class
        // table; no class appears in both, so a class matches in one table only, and
        // buildPageParams, which always passes -1, reaches only the else branch.
        if (index >= 0) {
            if (cls.equals(RankingFragment.class.getName())) {
                // ins is stored before the switch, so it is present even when the index has no
                // case; a null ins is stored as a null value and still makes the map non-empty.
                params.put("ins", ins);
                switch (index) {
                    // Indexes 0 to 9 each pick one ranking code; any other index leaves conttype
                    // unset while pagetype is still ranking.
                    case 0:
                        contType = isVip ? "vrnkup" : "rnkup";
                        break;
                    case 1:
                        contType = isVip ? "vrnkdown" : "rnkdown";
                        break;
                    case 2:
                        contType = isVip ? "vrnkvol" : "rnkvol";
                        break;
                    case 3:
                        contType = isVip ? "vrnkbbs" : "rnkbbs";
                        break;
                    case 4:
                        contType = isVip ? "vrnksth" : "rnksth";
                        break;
                    case 5:
                        contType = isVip ? "vrnkstl" : "rnkstl";
                        break;
                    case 6:
                        contType = isVip ? "vrnkshr" : "rnkshr";
                        break;
                    case 7:
                        contType = isVip ? "vrnkyh" : "rnkyh";
                        break;
                    case 8:
                        contType = isVip ? "vrnkyl" : "rnkyl";
                        break;
                    case 9:
                        // Gives the same result as the ternary used by the other cases: vdetail
                        // when the flag is set, detail otherwise.
                        if (isVip) {
                            contType = "vdetail";
                            break;
                        }

                        contType = "detail";
                        break;

                    default:
                        break;
                }
                pageType = "ranking";
            } else if (cls.equals(RankingStockFragment.class.getName())) {
                // Same codes as the ranking screen above, but no ins entry is added for this
                // screen.
                switch (index) {
                    case 0:
                        contType = isVip ? "vrnkup" : "rnkup";
                        break;
                    case 1:
                        contType = isVip ? "vrnkdown" : "rnkdown";
                        break;
                    case 2:
                        contType = isVip ? "vrnkvol" : "rnkvol";
                        break;
                    case 3:
                        contType = isVip ? "vrnkbbs" : "rnkbbs";
                        break;
                    case 4:
                        contType = isVip ? "vrnksth" : "rnksth";
                        break;
                    case 5:
                        contType = isVip ? "vrnkstl" : "rnkstl";
                        break;
                    case 6:
                        contType = isVip ? "vrnkshr" : "rnkshr";
                        break;
                    case 7:
                        contType = isVip ? "vrnkyh" : "rnkyh";
                        break;
                    case 8:
                        contType = isVip ? "vrnkyl" : "rnkyl";
                        break;
                    case 9:
                        contType = isVip ? "vdetail" : "detail";
                        break;

                    default:
                        break;
                }
                pageType = "ranking";
            } else if (cls.equals(NewsListFragment.class.getName())) {
                params.put("ins", ins);
                // Only indexes 0 to 5 are mapped here; index 6 and above give pagetype list with
                // no conttype, unlike the news detail table below, which also maps 6 to the
                // nwstkhl code.
                if (index == 0) {
                    contType = isVip ? "vnwmrk" : "nwmrk";
                } else if (index == 1) {
                    contType = isVip ? "vnwstk" : "nwstk";
                } else if (index == 2) {
                    contType = isVip ? "vnwwld" : "nwwld";
                } else if (index == 3) {
                    contType = isVip ? "vnwbus" : "nwbus";
                } else if (index == 4) {
                    contType = isVip ? "vnwfx" : "nwfx";
                } else if (index == 5) {
                    contType = isVip ? "vnwclm" : "nwclm";
                }
                pageType = "list";
            } else if (cls.equals(NewsDetailScreen.class.getName())
                    || cls.equals(NewsDetailFragment.class.getName())) {
                // Shared by both news detail classes; index 6 is the extra code this table adds
                // over the news list.
                switch (index) {
                    case 0:
                        contType = isVip ? "vnwmrk" : "nwmrk";
                        break;
                    case 1:
                        contType = isVip ? "vnwstk" : "nwstk";
                        break;
                    case 2:
                        contType = isVip ? "vnwwld" : "nwwld";
                        break;
                    case 3:
                        contType = isVip ? "vnwbus" : "nwbus";
                        break;
                    case 4:
                        contType = isVip ? "vnwfx" : "nwfx";
                        break;
                    case 5:
                        contType = isVip ? "vnwclm" : "nwclm";
                        break;
                    case 6:
                        contType = isVip ? "vnwstkhl" : "nwstkhl";
                        break;

                    default:
                        break;
                }
                pageType = "detail";
            } else if (cls.equals(NewsCategoryWidgetWorker.class.getName())) {
                // Widget variant that reuses the news detail codes, including index 6, under its
                // own page type.
                switch (index) {
                    case 0:
                        contType = isVip ? "vnwmrk" : "nwmrk";
                        break;
                    case 1:
                        contType = isVip ? "vnwstk" : "nwstk";
                        break;
                    case 2:
                        contType = isVip ? "vnwwld" : "nwwld";
                        break;
                    case 3:
                        contType = isVip ? "vnwbus" : "nwbus";
                        break;
                    case 4:
                        contType = isVip ? "vnwfx" : "nwfx";
                        break;
                    case 5:
                        contType = isVip ? "vnwclm" : "nwclm";
                        break;
                    case 6:
                        contType = isVip ? "vnwstkhl" : "nwstkhl";
                        break;

                    default:
                        break;
                }
                pageType = "catnwswgt";
            } else if (cls.equals(StockRankingWidgetWorker.class.getName())) {
                // Same ranking codes for indexes 0 to 8; index 9 has no case here, so it yields
                // only pagetype rnkwgt without conttype.
                switch (index) {
                    case 0:
                        contType = isVip ? "vrnkup" : "rnkup";
                        break;
                    case 1:
                        contType = isVip ? "vrnkdown" : "rnkdown";
                        break;
                    case 2:
                        contType = isVip ? "vrnkvol" : "rnkvol";
                        break;
                    case 3:
                        contType = isVip ? "vrnkbbs" : "rnkbbs";
                        break;
                    case 4:
                        contType = isVip ? "vrnksth" : "rnksth";
                        break;
                    case 5:
                        contType = isVip ? "vrnkstl" : "rnkstl";
                        break;
                    case 6:
                        contType = isVip ? "vrnkshr" : "rnkshr";
                        break;
                    case 7:
                        contType = isVip ? "vrnkyh" : "rnkyh";
                        break;
                    case 8:
                        contType = isVip ? "vrnkyl" : "rnkyl";
                        break;

                    default:
                        break;
                }
                pageType = "rnkwgt";
            } else if (cls.equals(PortfolioNameFragment.class.getName())) {
                // Both indexes set the same page and action types and differ only in conttype; any
                // other index sets nothing at all, so the map stays empty and no common keys are
                // added later.
                if (index == 0) {
                    contType = "prtfnew";
                    pageType = "form";
                    actType = "edit";
                } else if (index == 1) {
                    contType = "prtfname";
                    pageType = "form";
                    actType = "edit";
                }
            } else if (cls.equals(PortfolioEditFragment.class.getName())) {
                // Indexes 0 and 1 share conttype prtfedt and are told apart only by pagetype, form
                // versus confirmation.
                if (index == 0) {
                    contType = "prtfedt";
                    pageType = "form";
                    actType = "edit";
                } else if (index == 1) {
                    contType = "prtfedt";
                    pageType = "confirmation";
                    actType = "edit";
                }
            } else if (cls.equals(TopicFragment.class.getName())) {
                // Index 0 has no case, so it yields pagetype list without conttype.
                if (index == 1) {
                    contType = "stktalk";
                } else if (index == 2) {
                    contType = "extalk";
                }
                pageType = "list";
            }
        } else {
            if (cls.equals(YFinTopFragment.class.getName())) {
                // A null conttype is skipped by the TextUtils.isEmpty check below, so without the
                // flag this page logs only pagetype top.
                contType = isVip ? "vip" : null;
                pageType = "top";
            } else if (cls.equals(RecentlyBrowsedFragment.class.getName())) {
                contType = "watch";
                pageType = "list";
            } else if (cls.equals(EconomicIndicatorFragment.class.getName())) {
                contType = "mktcal";
                pageType = "list";
            } else if (cls.equals(StockDetailOverviewFragment.class.getName())) {
                contType = "stkdtl";
                pageType = "detail";
            } else if (cls.equals(YFinStockDetailChartFragment.class.getName())) {
                contType = isVip ? "vstkch" : "stkch";
                pageType = "detail";
            } else if (cls.equals(YFinStockDetailOrderBookFragment.class.getName())) {
                contType = isVip ? "vstkquo" : "stkquo";
                pageType = "detail";
            } else if (cls.equals(YFinStockDetailNewsFragment.class.getName())) {
                contType = "stknews";
                pageType = "list";
            } else if (cls.equals(YFinStockDetailAffinityFragment.class.getName())) {
                contType = isVip ? "vstkaff" : "stkaff";
                pageType = "list";
            } else if (cls.equals(StockDetailBbsFragment.class.getName())) {
                contType = isVip ? "vstkbbs" : "stkbbs";
                pageType = "list";
            } else if (cls.equals(YFinStockDetailProfileFragment.class.getName())) {
                contType = isVip ? "vstkpr" : "stkpr";
                pageType = "detail";
            } else if (cls.equals(YFinStockDetailPerformanceFragment.class.getName())
                    || cls.equals(YFinStockDetailUsPerformanceFragment.class.getName())
            ) {
                // Domestic and US performance screens log the same code.
                contType = isVip ? "vstkstl" : "stkstl";
                pageType = "detail";
            } else if (cls.equals(YFinStockDetailMarginFragment.class.getName())) {
                contType = isVip ? "vstkmar" : "stkmar";
                pageType = "detail";
            } else if (cls.equals(YFinStockDetailHolderFragment.class.getName())) {
                contType = isVip ? "vstkhld" : "stkhld";
                pageType = "detail";
            } else if (cls.equals(StockDetailPriceHistoryFragment.class.getName())) {
                contType = isVip ? "vstkhis" : "stkhis";
                pageType = "detail";
            } else if (cls.equals(StockDetailFundPriceHistoryFragment.class.getName())) {
                contType = "fundhtry";
                pageType = "detail";
            } else if (cls.equals(StockDetailFundOperationPolicyFragment.class.getName())) {
                contType = "fundplcy";
                pageType = "detail";
            } else if (cls.equals(YFinStockDetailFundIncorporatedStocksFragment.class.getName())) {
                contType = "fundincp";
                pageType = "detail";
            } else if (cls.equals(StockDetailFundSalesCompanyFragment.class.getName())) {
                contType = "fundsale";
                pageType = "detail";
            } else if (cls.equals(BbsPostFragment.class.getName())) {
                contType = isVip ? "vstkbpt" : "stkbpt";
                pageType = "form";
                actType = "post";
            } else if (cls.equals(BbsCommentDetailFragment.class.getName())) {
                contType = isVip ? "vstkbbst" : "stkbbst";
                pageType = "list";
            } else if (cls.equals(YFinAnnouncementListFragment.class.getName())) {
                contType = "announce";
                pageType = "list";
            } else if (cls.equals(YFinIndustrySearchResultFragment.class.getName())) {
                contType = isVip ? "vsrind" : "srind";
                pageType = "result";
            } else if (cls.equals(YFinPortfolioEditDeleteFragment.class.getName())
                    || cls.equals(YFinPortfolioEditSortFragment.class.getName())
            ) {
                // Delete and sort edit screens share one code and also set acttype edit.
                contType = "prtfedit";
                pageType = "form";
                actType = "edit";
            } else if (cls.equals(PortfolioDetailChartPagerItemFragment.class.getName())) {
                contType = isVip ? "vprtfcht" : "prtfcht";
                pageType = "list";
            } else if (cls.equals(PortfolioDetailListFragment.class.getName())) {
                contType = isVip ? "vprtflst" : "prtflst";
                pageType = "list";
            } else if (cls.equals(PortfolioWidgetWorker.class.getName())) {
                contType = isVip ? "vprtf" : "prtf";
                pageType = "prtfwgt";
            } else if (cls.equals(QuoteWidgetWorker.class.getName())) {
                contType = isVip ? "vstock" : "stock";
                pageType = "stkwgt";
            } else if (cls.equals(app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment.class.getName())) {
                // The class is fully qualified because the imported ScreeningFragment is a
                // different class; this one logs scrning with configuration, while the imported
                // one logs the schscr result codes below.
                contType = "scrning";
                pageType = "configuration";
            } else if (cls.equals(SavedConditionListFragment.class.getName())) {
                contType = "scrning";
                pageType = "list";
            } else if (cls.equals(ScreeningFragment.class.getName())
                    || cls.equals(ScreeningNameEditFragment.class.getName())
                    || cls.equals(ScreeningOverwriteDialogFragment.class.getName())
            ) {
                // Three screening classes share the same result code.
                contType = isVip ? "vschscr" : "schscr";
                pageType = "result";
            } else if (cls.equals(NewsIndividualWidgetWorker.class.getName())) {
                contType = isVip ? "vstknews" : "stknews";
                pageType = "stknwswgt";
            } else if (cls.equals(NewsPortfolioWidgetWorker.class.getName())) {
                contType = isVip ? "vprtfnws" : "prtfnws";
                pageType = "prtfnwswgt";
            } else if (cls.equals(BrokerSelectDialog.class.getName())) {
                contType = "shknapp";
                pageType = "list";
            } else if (cls.equals(YFinNewsPushSettingDialogFragment.class.getName())) {
                contType = "dialog";
                pageType = "detail";
            } else if (cls.equals(BbsTopFragment.class.getName())) {
                contType = "textream";
                pageType = "top";
            } else if (cls.equals(ReportFragment.class.getName())
                    || cls.equals(BoardFragment.class.getName())
                    || cls.equals(ThreadFragment.class.getName())
            ) {
                // Three board screens log the same bbs detail code.
                contType = "bbs";
                pageType = "detail";
            } else if (cls.equals(ContentFragment.class.getName())
                    || cls.equals(BbsThreadCreationFragment.class.getName())
            ) {
                // The content screen and the thread-creation screen share thread with
                // configuration.
                contType = "thread";
                pageType = "configuration";
            } else if (cls.equals(CommentAdapter.class.getName())) {
                contType = "bbs";
                pageType = "list";
            } else if (cls.equals(RecentlyBrowsedFragment2.class.getName())) {
                contType = "rttalk";
                pageType = "list";
            } else if (cls.equals(RecentBbsFragment.class.getName())) {
                contType = "rtstk";
                pageType = "list";
            } else if (cls.equals(RankingSelectFragment.class.getName())) {
                contType = "ranking";
                pageType = "list";
            } else if (cls.equals(SearchStockFragment.class.getName())) {
                contType = "stock";
                pageType = "search";
            } else if (cls.equals(SearchBbsFragment.class.getName())) {
                contType = "thread";
                pageType = "search";
            } else if (cls.equals(SearchNewsFragment.class.getName())) {
                contType = "news";
                pageType = "search";
            } else if (cls.equals(BottomNavigationView.class.getName())) {
                // Matched against the Material library view's class name; as with the top page,
                // conttype is dropped unless the flag is set, leaving only pagetype menu.
                contType = isVip ? "vip" : null;
                pageType = "menu";
            } else if (cls.equals(YFinMenuTopFragment.class.getName())) {
                contType = "menutop";
                pageType = "menu";
            } else if (cls.equals(YFinMenuSettingNotificationFragment.class.getName())) {
                contType = "notification";
                pageType = "configuration";
            } else if (cls.equals(SettingsNewsPushFragment.class.getName())) {
                // Same codes as the notification settings menu screen above, so the two screens
                // cannot be told apart by these parameters.
                contType = "notification";
                pageType = "configuration";
            }
        }

        // Each key is written only when non-empty; e.g. PortfolioEditFragment with index 1 yields
        // pagetype confirmation, conttype prtfedt and acttype edit, while a screen with no action
        // type leaves acttype out entirely.
        if (!TextUtils.isEmpty(pageType)) {
            params.put("pagetype", pageType);
        }

        if (!TextUtils.isEmpty(contType)) {
            params.put("conttype", contType);
        }

        if (!TextUtils.isEmpty(actType)) {
            params.put("acttype", actType);
        }

        // Returns the same map instance that was passed in, now filled.
        return params;
    }

    /**
     * Builds parameters for a screen with no index by calling fillPageParams with -1 and an empty
     * ins, then adds the common keys. An empty class name, a null context or an unrecognised class
     * gives an empty map, which the send methods treat as "do not log".
     */
    public static HashMap<String, String> buildPageParams(
            final String cls,
            final Context context
    ) {
        final HashMap<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(cls) || context == null) return params;
        final HashMap<String, String> dest = fillPageParams(context, cls, params, -1, "");
        // fillPageParams returns null only when the input map is non-empty; the map here is fresh,
        // and a null is still turned into a new empty map.
        if (dest == null) return new HashMap<>();
        // No recognised screen, so the common keys are not added, and an unknown class never
        // produces a map holding only service, opttype and status.
        if (dest.isEmpty()) return dest;

        dest.put("service", "finance");
        dest.put("opttype", "smartphone");
        // Login state is read on each call and recorded as login or logout in the status key.
        if (YJLoginManager.isLoggedIn(context)) {
            dest.put("status", "login");
        } else {
            dest.put("status", "logout");
        }

        return dest;
    }

    /**
     * Same as buildPageParams but forwards index and ins, so the tabbed-screen table applies when
     * index is zero or more; a negative index gives the same result as buildPageParams, with ins
     * ignored.
     */
    public static HashMap<String, String> buildIndexedPageParams(
            final String cls,
            final Context context,
            final int index,
            final String ins
    ) {
        final HashMap<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(cls) || context == null) return params;
        final HashMap<String, String> dest = fillPageParams(context, cls, params, index, ins);
        if (dest == null) return new HashMap<>();
        if (dest.isEmpty()) return dest;

        dest.put("service", "finance");
        dest.put("opttype", "smartphone");
        if (YJLoginManager.isLoggedIn(context)) {
            dest.put("status", "login");
        } else {
            dest.put("status", "logout");
        }

        return dest;
    }

    /**
     * Adds a ctsid entry to the indexed screen parameters through buildArrayPageParams; the result
     * is empty when the class name or context is missing or the screen is unrecognised.
     */
    public static HashMap<String, String>
        buildExpertPageParams(
            final String cls,
            final Context context,
            final String ctsId,
            final String expert,
            final int index
    ) {
        // The expert name is never passed on; it is always treated as empty.
        if (TextUtils.isEmpty(null)) {
            return buildArrayPageParams(
                    cls,
                    context,
                    new String[] {"ctsid"},
                    new String[] {ctsId},
                    index);
        } else {
            return buildArrayPageParams(
                    cls,
                    context,
                    new String[] {"ctsid", "expertnm"},
                    new String[] {ctsId, null},
                    index);
        }
    }

    /**
     * Starts from buildIndexedPageParams and copies keys[i] to values[i] in order. Mismatched
     * array lengths, an empty class name, a null context or an unrecognised screen give an empty
     * map. A key already present, such as status, is overwritten, and a repeated key keeps its
     * last value: keys {ctsid, ctsid} with values {a, b} leave ctsid=b.
     */
    public static HashMap<String, String>
        buildArrayPageParams(
            final String cls,
            final Context context,
            final String[] keys,
            final String[] values,
            final int index
    ) {
        if (TextUtils.isEmpty(cls) || context == null) return new HashMap<>();
        if (keys.length != values.length) return new HashMap<>();

        // ins is passed as empty, so ranking and news list screens get an ins entry holding an
        // empty string.
        final HashMap<String, String> dest = buildIndexedPageParams(cls, context, index, "");
        if (dest.isEmpty()) return new HashMap<>();

        for (int i = 0; i < keys.length; i++) {
            dest.put(keys[i], values[i]);
        }
        return dest;
    }

    /**
     * Shorthand for buildKeyedPageParams with the key ctsid.
     */
    public static HashMap<String, String>
        buildCtsPageParams(
            final String cls,
            final Context context,
            final String ctsId
    ) {
        return buildKeyedPageParams(cls, context, "ctsid", ctsId);
    }

    /**
     * Unlike the array builder this starts from buildPageParams, so only screens in the no-index
     * table qualify, and an empty key or value returns an empty map instead of storing the pair.
     */
    public static HashMap<String, String>
        buildKeyedPageParams(
            final String cls,
            final Context context,
            final String key,
            final String value
    ) {
        if (TextUtils.isEmpty(cls) || TextUtils.isEmpty(key)
                || TextUtils.isEmpty(value) || context == null) {
            return new HashMap<>();
        }
        final HashMap<String, String> dest = buildPageParams(cls, context);
        if (dest.isEmpty()) return new HashMap<>();

        dest.put(key, value);
        return dest;
    }

    /**
     * Titles the sender with getPageTitle for this class and index, with -1 as the last argument,
     * and logs parameters rebuilt from cls, index and ins; an unrecognised screen sends nothing
     * because sendLogView drops empty maps.
     */
    public static void sendIndexedLogView(
            final Context context,
            final String cls,
            final int index,
            final HashMap<String, String> params,
            final String ins,
            final String name,
            final LinkList links
    ) {
        if (context == null || TextUtils.isEmpty(cls)) return;
        sendLogView(
                new CustomLogSender(
                        context,
                        "",
                        YFinTopActivity.Utils.getPageTitle(context.getApplicationContext(), cls, index, -1)
                ),
                buildIndexedPageParams(cls, context, index, ins),
                name,
                links
        );
    }

    /**
     * Every view-log method ends here: a null sender or a null or empty map is skipped, and any
     * exception from logView is caught, so a logging failure never reaches the caller.
     */
    public static void sendLogView(
            final CustomLogSender sender,
            final HashMap<String, String> params,
            final String name,
            final LinkList links
    ) {
        if (sender == null || params == null || params.isEmpty()) return;
        try {
            sender.logView(name, links, params);
        } catch (final Exception ignored) {
        }
    }

    /**
     * Wraps the single module built by creator in a new LinkList and logs it with an empty name.
     * creator.build() runs before sendLogView checks the sender and params, so creator must be
     * non-null even when nothing is sent.
     */
    public static void sendLogWithSource(
            final CustomLogSender sender,
            final HashMap<String, String> params,
            final CustomLogLinkModuleCreator creator
    ) {
        final JsonMap ctsBtn = creator.build();
        final LinkList<JsonMap> linkModules = new LinkList<>();
        linkModules.add(ctsBtn);
        sendLogView(sender, params, "", linkModules);
    }

    /**
     * Logs caller-supplied params under a title resolved from cls. Unlike sendIndexedLogView it
     * does not rebuild parameters, so a null or empty map sends nothing.
     */
    public static void sendLogWithParams(
            final Context context,
            final String cls,
            final HashMap<String, String> params,
            final String name,
            final LinkList links
    ) {
        if (context == null || TextUtils.isEmpty(cls) || params == null || params.isEmpty()) return;
        sendLogView(
                new CustomLogSender(
                        context,
                        "",
                        YFinTopActivity.Utils.resolveString(context.getApplicationContext(), cls)),
                params,
                name,
                links);
    }

    /**
     * Same as sendLogWithParams except that the title comes from resolveStringAt with the index.
     */
    public static void sendLogWithIndex(
            final Context context,
            final String cls,
            final HashMap<String, String> params,
            final String name,
            final LinkList links,
            final int index
    ) {
        if (context == null || TextUtils.isEmpty(cls) || params == null || params.isEmpty()) return;
        sendLogView(
                new CustomLogSender(
                        context,
                        "",
                        YFinTopActivity.Utils.resolveStringAt(context.getApplicationContext(), cls, index)
                ),
                params,
                name,
                links
        );
    }

    /**
     * Shared by every sendPageView call: its single worker runs queued page-view tasks one at a
     * time, in the order they were submitted. It is created when the class is first loaded.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void sendPageView(
            final Context context,
            final String cls,
            final int index,
            final int ext
    ) {
        // Returns without queuing when offline or when getPageTitle gives no title for this class,
        // index and ext; such views are dropped.
        if (context == null || TextUtils.isEmpty(cls)) return;
        if (!YFinTopActivity.Utils.isNetworkConnected(context)) return;
        final String contentType = YFinTopActivity.Utils.getPageTitle(context, cls, index, ext);
        if (TextUtils.isEmpty(contentType)) return;
        // The task gets the Context exactly as passed in, not the application context, and runs
        // later on the executor thread.
        executor.submit(new PageViewLogTask(
                context,
                cls,
                contentType
        ));
    }

    /**
     * Static holder for a page-view request; the annotation only silences Android lint's
     * static-field leak warning and does not change behaviour.
     */
    @SuppressLint("StaticFieldLeak")
    public static CustomLogPvRequest pvRequest;
}
