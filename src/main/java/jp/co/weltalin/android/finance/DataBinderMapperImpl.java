/*
 * Turns a layout id and an inflated root view into the matching generated binding object for the
 * data binding library. A static table maps each layout id to an index from 1 to 184, and a number
 * of extra layout ids reuse one of those indices. getDataBinder looks up the index and splits it
 * into blocks of fifty. It handles the first two blocks inline and passes the third and fourth to
 * bindLayouts101To150 and bindLayouts151To184. Every branch compares the root view's tag with one
 * expected tag string before building a binding. Unknown layouts give null, and a missing or
 * different tag throws.
 */
package jp.co.weltalin.android.finance;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.StockDetailItemBinding;
import app.ui.binding.ImageContainerBinding;
import app.ui.binding.ImageFrameBinding;
import app.ui.binding.ConstraintPanelBinding;
import app.ui.binding.WebViewBinding;
import app.ui.binding.AppBarScreenBindingImpl;
import app.ui.binding.ToolbarAppBarBinding;
import app.ui.binding.FragmentConnectionCheckBinding;
import app.ui.binding.StockDetailBinding6;
import app.ui.binding.NativeAdYdnMultiDesignBinding;
import app.ui.binding.StockHeaderBinding7;
import app.ui.binding.AppBarBinding2;
import app.ui.binding.PagerProgressBinding;
import app.ui.binding.MainPagerBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.CoordinatorTabsBinding;
import app.ui.binding.ListRefreshBinding;
import app.ui.binding.RecyclerPanelBinding;
import app.ui.binding.ListScreenBinding2;
import app.ui.binding.ToolbarDetailBinding;
import app.ui.binding.ListScreenBinding4;
import app.ui.binding.PelleNorQueriesBinding;
import app.ui.binding.ListRelativeBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.RecyclerViewBinding;
import app.ui.binding.ItemEditFormBinding;
import app.ui.binding.FinanceSettingsBinding;
import app.ui.binding.SettingsBinding3;
import app.ui.binding.SwipeRefreshRecyclerBinding;
import app.ui.binding.PagerRefreshBinding;
import app.ui.binding.StockDetailChartBinding;
import app.ui.binding.RefreshListBinding2;
import app.ui.binding.FundHeaderBinding3;
import app.ui.binding.RefreshableListBinding;
import app.ui.binding.StockListBinding;
import app.ui.binding.StockDetailBinding7;
import app.ui.binding.RefreshListBinding4;
import app.ui.binding.SwipeRefreshBinding;
import app.ui.binding.StockDetailBinding;
import app.ui.binding.StockDetailBinding2;
import app.ui.binding.PagedListBinding;
import app.ui.binding.StockDetailHeaderBinding3;
import app.ui.binding.StockDetailBindingImpl;
import app.ui.binding.StockDetailAccountBinding;
import app.ui.binding.ImageBannerAdBindingImpl;
import app.ui.binding.YdnLargeAdBinding;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.DividerBinding;
import app.ui.binding.DividerBinding2;
import app.ui.binding.ConstraintBinding;
import app.ui.binding.DividedItemBinding;
import app.ui.binding.StockPriceRowBinding;
import app.ui.binding.StockDetailBinding3;
import app.ui.binding.StockDetailInfoBinding;
import app.ui.binding.StockDetailDividerBinding;
import app.ui.binding.StockDetailSummaryBinding;
import app.ui.binding.TitleTextBindingImpl;
import app.ui.binding.FundDetailBinding2;
import app.ui.binding.StockDetailGridBinding;
import app.ui.binding.EmptyMessageBinding;
import app.ui.binding.FrameBinding;
import app.ui.binding.DividerPairBinding;
import app.ui.binding.ImageGridBinding;
import app.ui.binding.TradeHistoryEditBinding;
import app.ui.binding.ConstraintRootBinding;
import app.ui.binding.ItemFrameBinding;
import app.ui.binding.StockDetailButtonsBinding;
import app.ui.binding.FrameTitleBinding;
import app.ui.binding.StockDetailBinding5;
import app.ui.binding.DetailPanelBindingImpl;
import app.ui.binding.SingleConstraintBinding;
import app.ui.binding.SingleTextBinding3;
import app.ui.binding.ConstraintContainerBinding;
import app.ui.binding.LinearBinding;
import app.ui.binding.LinearTextBinding2;
import app.ui.binding.DetailRowsBinding;
import app.ui.binding.StockDetailSmallHeaderBinding;
import app.ui.binding.StockFundSectionBinding;
import app.ui.binding.StockHeaderFundBinding;
import app.ui.binding.StockDetailHeaderListBinding;
import app.ui.binding.StockHeaderBinding3;
import app.ui.binding.StockHeaderBinding4;
import app.ui.binding.MultiDesignAdBindingImpl;
import app.ui.binding.NativeAdYdnNormalBinding;
import app.ui.binding.NewsListLinkFooterBinding;
import app.ui.binding.PelleNorSpinnerBinding2;
import app.ui.binding.PanelScreeningQueriesFundAwardBinding;
import app.ui.binding.FundScreeningBinding3;
import app.ui.binding.PelleNorBinding4;
import app.ui.binding.PelleNorSpinnerBinding;
import app.ui.binding.PelleNorBinding;
import app.ui.binding.ScreeningSpinnerFundBinding;
import app.ui.binding.PelleNorBinding2;
import app.ui.binding.FundScreeningBinding;
import app.ui.binding.PelleNorBinding3;
import app.ui.binding.PelleNorPartsBinding;
import app.ui.binding.FundScreeningBinding2;
import app.ui.binding.PanelScreeningQueriesFundSettlementFrequencyBinding;
import app.ui.binding.PelleNorCheckableBinding;
import app.ui.binding.PanelScreeningQueriesFundStandardDeviationBinding;
import app.ui.binding.FundScreeningBinding4;
import app.ui.binding.PanelScreeningQueriesFundTotalReturn1yBinding;
import app.ui.binding.ScreeningListItemsBinding;
import app.ui.binding.SpinnerFundBinding;
import app.ui.binding.CheckableBinding;
import app.ui.binding.CheckableTextItemBinding;
import app.ui.binding.CheckableImageBinding;
import app.ui.binding.PartsOfCheckableParentTextItemBinding;
import app.ui.binding.StockImageTextBinding;
import app.ui.binding.PartsOfSelectable2textItemBinding;
import app.ui.binding.SortOptionBinding;
import app.ui.binding.StockDetailHeaderBinding;
import app.ui.binding.PartsOfStockDetailHeaderBadgesBinding;
import app.ui.binding.StockDetailHeaderBinding2;
import app.ui.binding.FundHeaderBinding2;
import app.ui.binding.StockDetailHeaderBinding4;
import app.ui.binding.ArticleItemBinding;
import app.ui.binding.StockDetailHeaderBinding5;
import app.ui.binding.StockDetailSmallHeaderBinding2;
import app.ui.binding.StockDetailSmallHeaderBinding3;
import app.ui.binding.StockSmallHeaderBinding;
import app.ui.binding.StockDetailSmallHeaderBinding4;
import app.ui.binding.PartsOfStockDetailSmallHeaderPriceNormalBinding;
import app.ui.binding.StockDetailSmallHeaderBinding5;
import app.ui.binding.RankingFundInOutFlowAmountItemBinding;
import app.ui.binding.ConstraintTextBinding;
import app.ui.binding.PriceRowBinding;
import app.ui.binding.SummaryTextBinding;
import app.ui.binding.TextPairLayoutBinding;
import app.ui.binding.ListRowBinding;
import app.ui.binding.TwoTextRowBinding2;
import app.ui.binding.TextPairBinding;
import app.ui.binding.CompactTextRowBinding;
import app.ui.binding.StockHeaderRowBinding;
import app.ui.binding.ThreeTextBinding6;
import app.ui.binding.PelleNorResultFundCategoryItemBinding;
import app.ui.binding.QuoteRowBinding;
import app.ui.binding.PelleNorResultInOutFlowAmountItemBinding;
import app.ui.binding.ThreeTextBinding;
import app.ui.binding.TripleTextBinding;
import app.ui.binding.TextTripleBinding;
import app.ui.binding.ThreeTextRowBinding2;
import app.ui.binding.HeaderRowBinding;
import app.ui.binding.TwoTextRowAltBinding;
import app.ui.binding.ThreeTextBinding4;
import app.ui.binding.ExpandedTextRowBinding;
import app.ui.binding.StockFooterRowBinding;
import app.ui.binding.ThreeTextSmallBinding;
import app.ui.binding.PelleNorResultRiskMeasureHeaderBinding;
import app.ui.binding.IconRowBinding3;
import app.ui.binding.PelleNorResultSettlementFrequencyHeaderBinding;
import app.ui.binding.ThreeTextRowBinding;
import app.ui.binding.TripleTextRowBinding;
import app.ui.binding.TextTripleAltBinding;
import app.ui.binding.ThreeTextCellBinding;
import app.ui.binding.TripleLabelBinding;
import app.ui.binding.ThreeTextRowBinding4;
import app.ui.binding.SmallTextBinding;
import app.ui.binding.SecondaryTextRowBinding;
import app.ui.binding.StockSideRowBinding;
import app.ui.binding.ThreeTextLargeBinding;
import app.ui.binding.PelleNorResultTotalReturn3yItemBinding;
import app.ui.binding.StreamCompleteFooterBinding;
import app.ui.binding.DividerBinding3;
import app.ui.binding.ViewRowBinding;
import app.ui.binding.ProgressOverlayBinding;
import app.ui.binding.AdMarkContainerBinding;
import app.ui.binding.IconRowBinding;
import app.ui.binding.YdnAdBinding3;
import app.ui.binding.YdnAdBinding2;
import app.ui.binding.AdContainerBinding;
import app.ui.binding.YdnAdMarkBinding;
import app.ui.binding.StockAdBinding;
import app.ui.binding.NativeAdYdnBinding;
import app.ui.binding.AdBannerBinding;
import app.ui.binding.YdnAdBinding4;
import app.ui.binding.ViewYdnAdNormalImage100Binding;
import app.ui.binding.YdnAdBinding;
import app.ui.binding.AdCardBinding;
import app.ui.binding.ImageTextQuadBinding;
import app.ui.binding.TwoTextRowBinding;
import app.ui.binding.SettingsPanelBinding;
import app.ui.binding.OverlayAdBindingImpl;
import app.ui.binding.PreferenceDialogBinding;

/**
 * Declares no instance fields, so each method works only from its arguments and the static index
 * table, and any two instances behave alike. The public methods override DataBinderMapper. The two
 * bindLayouts helpers hold the switch cases for indices 101 and above, and getDataBinder hands
 * those indices off to them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps each layout resource id to its index in the switches below.
    public static final SparseIntArray LAYOUT_INDEX_BY_ID = new SparseIntArray(184);

    static {
        // Primary indices run from 1 to 184 in this listing's order, one per layout, and they must
        // agree with the case numbers in the three switch blocks. If a layout moves to another
        // index without its case moving too, getDataBinder compares the view's tag against another
        // layout's tag string and throws IllegalArgumentException. Index 0 is never assigned
        // because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as an
        // unknown layout.
        LAYOUT_INDEX_BY_ID.put(R.layout.adapter_external_portfolio, 1);
        LAYOUT_INDEX_BY_ID.put(R.layout.adapter_preview, 2);
        LAYOUT_INDEX_BY_ID.put(R.layout.banner_view, 3);
        LAYOUT_INDEX_BY_ID.put(R.layout.economic_indicator_list_item, 4);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_aggregation_webview, 5);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_authorize, 6);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_authorized, 7);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_connection_check, 8);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_external_portfolio, 9);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_industry_list, 10);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_leave_confirm, 11);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_leaved_service, 12);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_multi_preview, 13);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_portfolio_tab, 14);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_ranking_fund, 15);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_retention, 16);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_retention_list, 17);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_sbi_trade_history, 18);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_sbi_trade_history_edit, 19);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_screening_display_contents_fund, 20);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_screening_fund_result, 21);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_screening_queries_fund, 22);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_search_bbs, 23);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_search_news, 24);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_search_stock, 25);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_settings_alert_detail, 26);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_settings_news_push, 27);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_settings_stock_push, 28);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_stock_detail_affinity, 29);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_stock_detail_bbs, 30);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_stock_detail_chart, 31);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_stock_detail_fund_incorporated_stocks, 32);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_stock_detail_fund_policy, 33);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_stock_detail_fund_price_history, 34);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_stock_detail_fund_sales_company, 35);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_stock_detail_holder, 36);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_stock_detail_margin, 37);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_stock_detail_news, 38);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_stock_detail_order_book, 39);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_stock_detail_performance, 40);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_stock_detail_price_history, 41);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_stock_detail_profile, 42);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_stock_detail_quote, 43);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_stock_detail_us_performance, 44);
        // Indices 45 to 50 close the first block of fifty. The layout at 50 is the last one
        // handled by the group 0 switch, and the layout at 51 starts group 1, because (51 - 1) /
        // 50 = 1.
        LAYOUT_INDEX_BY_ID.put(R.layout.item_ad_ydn_image_banner_with_margin, 45);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_ad_ydn_large, 46);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_ad_ydn_normal_with_button, 47);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_divider, 48);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_divider_with_margin, 49);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_economic_indicator_empty, 50);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_economic_indicator_list_footer, 51);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_news, 52);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_retention_fund, 53);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_retention_item, 54);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_retention_list_header, 55);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_retention_margintrading, 56);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_retention_stop_service, 57);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_retention_summary, 58);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_sbi_retention_chart_marker_view, 59);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_sbi_retention_no_item, 60);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_sbi_tradehistory_edit_footer, 61);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_sbi_tradehistory_edit_header, 62);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_sbi_tradehistory_edit_image, 63);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_sbi_tradehistory_edit_item, 64);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_sbi_tradehistory_footer, 65);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_sbi_tradehistory_header, 66);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_sbi_tradehistory_item, 67);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_sbi_tradehistory_no_item, 68);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_sbi_tradehistory_summary, 69);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_sbi_tradehistory_target, 70);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_search_result_empty, 71);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_search_stock_no_data, 72);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_search_stock_recently_browsed_header, 73);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_spacer, 74);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_spacer_with_date, 75);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_stock, 76);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_stock_detail_fund_incorporated_stock_header, 77);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_stock_detail_fund_sales_company_header, 78);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_stock_detail_history_fund_header, 79);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_stock_detail_history_header, 80);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_stock_detail_margin_header, 81);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_stock_detail_overview_header_small, 82);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_ydn_ad_multi, 83);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_ydn_ad_normal, 84);
        LAYOUT_INDEX_BY_ID.put(R.layout.news_list_link_footer, 85);
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_asset_management_company, 86);
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_award, 87);
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_category, 88);
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_dividend_yield, 89);
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_in_out_flow_amount, 90);
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_investment_region, 91);
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_maturity_date, 92);
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_morning_star_rating, 93);
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_net_assets_balance, 94);
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_operation_style, 95);
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_pay_rate_total, 96);
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_risk_measure, 97);
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_settlement_frequency, 98);
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_sharpe_ratio, 99);
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_standard_deviation, 100);
        // No alias layout in the extra list points at any index from here up to 150. Each layout
        // in this stretch is therefore reachable only through its own layout id.
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_suspension_for_sell, 101);
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_total_return_1y, 102);
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_total_return_3y, 103);
        LAYOUT_INDEX_BY_ID.put(R.layout.panel_screening_queries_fund_years_of_operation, 104);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_checkable_child_text_item, 105);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_checkable_expandable_parent_text_item, 106);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_checkable_parent_image_item, 107);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_checkable_parent_text_item, 108);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_screening_fund_title, 109);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_selectable_2text_item, 110);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_selectable_text_item, 111);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_stock_detail_header, 112);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_stock_detail_header_badges, 113);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_stock_detail_header_currency, 114);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_stock_detail_header_fund, 115);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_stock_detail_header_fx, 116);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_stock_detail_header_price_normal, 117);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_stock_detail_header_us, 118);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_stock_detail_small_header, 119);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_stock_detail_small_header_currency, 120);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_stock_detail_small_header_fund, 121);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_stock_detail_small_header_fx, 122);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_stock_detail_small_header_price_normal, 123);
        LAYOUT_INDEX_BY_ID.put(R.layout.parts_of_stock_detail_small_header_us, 124);
        LAYOUT_INDEX_BY_ID.put(R.layout.ranking_fund_in_out_flow_amount_item, 125);
        LAYOUT_INDEX_BY_ID.put(R.layout.ranking_fund_net_assets_balance_item, 126);
        LAYOUT_INDEX_BY_ID.put(R.layout.ranking_fund_price_change_item, 127);
        LAYOUT_INDEX_BY_ID.put(R.layout.ranking_fund_total_return_item, 128);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_asset_management_company_header, 129);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_asset_management_company_item, 130);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_award_header, 131);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_award_item, 132);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_dividend_yield_header, 133);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_dividend_yield_item, 134);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_fund_category_header, 135);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_fund_category_item, 136);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_in_out_flow_amount_header, 137);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_in_out_flow_amount_item, 138);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_morningstar_rating_header, 139);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_morningstar_rating_item, 140);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_net_assets_balance_header, 141);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_net_assets_balance_item, 142);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_operation_policy_header, 143);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_operation_policy_item, 144);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_pay_rate_total_header, 145);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_pay_rate_total_item, 146);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_recent_dividend_header, 147);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_recent_dividend_item, 148);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_risk_measure_header, 149);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_risk_measure_item, 150);
        // Index 151 starts the range whose cases live in bindLayouts151To184. Unlike 101 to 150,
        // this range receives many aliases from the extra list, the first of them at index 163.
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_settlement_frequency_header, 151);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_settlement_frequency_item, 152);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_sharpe_ratio_header, 153);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_sharpe_ratio_item, 154);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_standard_deviation_header, 155);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_standard_deviation_item, 156);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_suspension_for_sell_header, 157);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_suspension_for_sell_item, 158);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_total_return_1y_header, 159);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_total_return_1y_item, 160);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_total_return_3y_header, 161);
        LAYOUT_INDEX_BY_ID.put(R.layout.screening_fund_result_total_return_3y_item, 162);
        LAYOUT_INDEX_BY_ID.put(R.layout.stream_complete_footer, 163);
        LAYOUT_INDEX_BY_ID.put(R.layout.stream_complete_footer_ad_overlay, 164);
        LAYOUT_INDEX_BY_ID.put(R.layout.stream_complete_no_divider_footer, 165);
        LAYOUT_INDEX_BY_ID.put(R.layout.stream_loading_footer, 166);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_randf_ad_image_banner_320x180, 167);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_ydn_ad_i_mark, 168);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_ydn_ad_image_banner, 169);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_ydn_ad_image_banner_16_5, 170);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_ydn_ad_image_banner_1_1, 171);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_ydn_ad_image_banner_6_5, 172);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_ydn_ad_large, 173);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_ydn_ad_large_responsive, 174);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_ydn_ad_large_responsive_with_button, 175);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_ydn_ad_normal, 176);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_ydn_ad_normal_image100, 177);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_ydn_ad_normal_with_button, 178);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_ydn_ad_text, 179);
        LAYOUT_INDEX_BY_ID.put(R.layout.yfin_bbs_search_list_item, 180);
        LAYOUT_INDEX_BY_ID.put(R.layout.yfin_bbs_search_stock_list_item, 181);
        LAYOUT_INDEX_BY_ID.put(R.layout.yfin_news_push_setting_dialog, 182);
        LAYOUT_INDEX_BY_ID.put(R.layout.yfin_stock_detail_fragment, 183);
        // This is the highest primary index. A new layout would take 185 here and need a matching
        // case in bindLayouts151To184, because (185 - 1) / 50 = 3 still routes to that method.
        // Without the case, that method's default branch would return null for it.
        LAYOUT_INDEX_BY_ID.put(R.layout.yfin_usd_push_notification_dialog, 184);
        // Layouts the screens inflate under another name: each is a copy of the layout whose index it
        // shares (same root tag), so the same binding class binds it.
        LAYOUT_INDEX_BY_ID.put(R.layout.empty_message, 60);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_list_container, 30);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_settings_stock_push_detail, 26);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_stock_detail_fund_operation_policy, 33);
        LAYOUT_INDEX_BY_ID.put(R.layout.fragment_yfin_stock_detail_margin, 37);
        LAYOUT_INDEX_BY_ID.put(R.layout.fund_detail, 53);
        LAYOUT_INDEX_BY_ID.put(R.layout.fund_summary, 56);
        LAYOUT_INDEX_BY_ID.put(R.layout.header, 177);
        LAYOUT_INDEX_BY_ID.put(R.layout.header_small, 81);
        LAYOUT_INDEX_BY_ID.put(R.layout.include_header, 176);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_ad_multi, 83);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_content_loading, 166);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_double_line_text, 181);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_image_text, 180);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_result_not_found, 71);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_search_result_footer, 163);
        LAYOUT_INDEX_BY_ID.put(R.layout.item_search_result_footer_no_divider, 165);
        LAYOUT_INDEX_BY_ID.put(R.layout.large, 173);
        LAYOUT_INDEX_BY_ID.put(R.layout.large_responsive_with_button, 175);
        LAYOUT_INDEX_BY_ID.put(R.layout.layout_ad_multi, 83);
        LAYOUT_INDEX_BY_ID.put(R.layout.layout_chart_header_small, 82);
        LAYOUT_INDEX_BY_ID.put(R.layout.layout_divider, 165);
        LAYOUT_INDEX_BY_ID.put(R.layout.list_footer_complete, 163);
        LAYOUT_INDEX_BY_ID.put(R.layout.list_footer_complete_no_devider, 165);
        LAYOUT_INDEX_BY_ID.put(R.layout.list_footer_content_loading, 166);
        LAYOUT_INDEX_BY_ID.put(R.layout.list_item_2, 163);
        LAYOUT_INDEX_BY_ID.put(R.layout.list_item_stock, 76);
        LAYOUT_INDEX_BY_ID.put(R.layout.main_tabbed_ad, 183);
        LAYOUT_INDEX_BY_ID.put(R.layout.main_tabs, 14);
        LAYOUT_INDEX_BY_ID.put(R.layout.quote_detail, 58);
        LAYOUT_INDEX_BY_ID.put(R.layout.response_nodata, 72);
        LAYOUT_INDEX_BY_ID.put(R.layout.response_search_no_results, 71);
        LAYOUT_INDEX_BY_ID.put(R.layout.response_stock_header, 73);
        LAYOUT_INDEX_BY_ID.put(R.layout.ss_ad_multi, 83);
        LAYOUT_INDEX_BY_ID.put(R.layout.stock_action, 178);
        LAYOUT_INDEX_BY_ID.put(R.layout.stock_detail_fund_stock_header, 77);
        LAYOUT_INDEX_BY_ID.put(R.layout.stock_detail_price_history_header, 80);
        LAYOUT_INDEX_BY_ID.put(R.layout.stock_indicators, 54);
        LAYOUT_INDEX_BY_ID.put(R.layout.title_base, 57);
        LAYOUT_INDEX_BY_ID.put(R.layout.title_text, 55);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_content_loading, 166);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_search_result_not_found, 71);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_yj_native_ad_randf_image_banner_320x180, 167);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_yj_native_ad_yda_text, 179);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_yj_native_ad_ydn_image_banner, 169);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_yj_native_ad_ydn_image_banner_11, 171);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_yj_native_ad_ydn_image_banner_165, 170);
        LAYOUT_INDEX_BY_ID.put(R.layout.view_yj_native_ad_ydn_image_banner_65, 172);
        // This is the last alias. Every alias index in the extra list lies between 14 and 183, so
        // each one lands on a case that exists. An alias pointed at 0 or at a value above 184
        // would instead make getDataBinder return null.
        LAYOUT_INDEX_BY_ID.put(R.layout.view_yj_native_ad_ydn_large_responsive, 174);
    }

    /**
     * Returns a newly built list on each call, so a caller that keeps or changes the list does not
     * affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single mapper added next.
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        // The name is fully qualified because this class has the same simple name,
        // DataBinderMapperImpl. An import of the library class would clash with the class being
        // declared here.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * Binds group 2, indices 101 to 150, with the same check-then-construct pattern: the expected
     * tag is "layout/" plus the layout name plus "_0". getDataBinder rejects a null tag before
     * calling this method, but this method does not check again. A direct caller passing an
     * untagged view therefore gets IllegalArgumentException reporting "Received: null", not the
     * "view must have a tag" RuntimeException.
     */
    public final ViewDataBinding bindLayouts101To150(DataBindingComponent bindingComponent, View view, int index, Object tag) {
        switch (index) {
            case 101:
                // Calling equals on the literal rather than on tag means a tag of any type,
                // including a non-String, is simply compared. If it is unequal, control falls
                // through to the throw instead of failing with a cast or null-pointer error.
                if ("layout/panel_screening_queries_fund_suspension_for_sell_0".equals(tag)) {
                    return new FundScreeningBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for panel_screening_queries_fund_suspension_for_sell is invalid. Received: " + tag);
            case 102:
                if ("layout/panel_screening_queries_fund_total_return_1y_0".equals(tag)) {
                    return new PanelScreeningQueriesFundTotalReturn1yBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for panel_screening_queries_fund_total_return_1y is invalid. Received: " + tag);
            case 103:
                if ("layout/panel_screening_queries_fund_total_return_3y_0".equals(tag)) {
                    return new ScreeningListItemsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for panel_screening_queries_fund_total_return_3y is invalid. Received: " + tag);
            case 104:
                if ("layout/panel_screening_queries_fund_years_of_operation_0".equals(tag)) {
                    return new SpinnerFundBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for panel_screening_queries_fund_years_of_operation is invalid. Received: " + tag);
            case 105:
                if ("layout/parts_of_checkable_child_text_item_0".equals(tag)) {
                    return new CheckableBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_checkable_child_text_item is invalid. Received: " + tag);
            case 106:
                if ("layout/parts_of_checkable_expandable_parent_text_item_0".equals(tag)) {
                    return new CheckableTextItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_checkable_expandable_parent_text_item is invalid. Received: " + tag);
            case 107:
                if ("layout/parts_of_checkable_parent_image_item_0".equals(tag)) {
                    return new CheckableImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_checkable_parent_image_item is invalid. Received: " + tag);
            case 108:
                if ("layout/parts_of_checkable_parent_text_item_0".equals(tag)) {
                    return new PartsOfCheckableParentTextItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_checkable_parent_text_item is invalid. Received: " + tag);
            case 109:
                if ("layout/parts_of_screening_fund_title_0".equals(tag)) {
                    return new StockImageTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_screening_fund_title is invalid. Received: " + tag);
            case 110:
                if ("layout/parts_of_selectable_2text_item_0".equals(tag)) {
                    return new PartsOfSelectable2textItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_selectable_2text_item is invalid. Received: " + tag);
            case 111:
                if ("layout/parts_of_selectable_text_item_0".equals(tag)) {
                    return new SortOptionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_selectable_text_item is invalid. Received: " + tag);
            case 112:
                if ("layout/parts_of_stock_detail_header_0".equals(tag)) {
                    return new StockDetailHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_stock_detail_header is invalid. Received: " + tag);
            case 113:
                if ("layout/parts_of_stock_detail_header_badges_0".equals(tag)) {
                    return new PartsOfStockDetailHeaderBadgesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_stock_detail_header_badges is invalid. Received: " + tag);
            case 114:
                if ("layout/parts_of_stock_detail_header_currency_0".equals(tag)) {
                    return new StockDetailHeaderBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_stock_detail_header_currency is invalid. Received: " + tag);
            case 115:
                if ("layout/parts_of_stock_detail_header_fund_0".equals(tag)) {
                    return new FundHeaderBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_stock_detail_header_fund is invalid. Received: " + tag);
            case 116:
                if ("layout/parts_of_stock_detail_header_fx_0".equals(tag)) {
                    return new StockDetailHeaderBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_stock_detail_header_fx is invalid. Received: " + tag);
            case 117:
                if ("layout/parts_of_stock_detail_header_price_normal_0".equals(tag)) {
                    return new ArticleItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_stock_detail_header_price_normal is invalid. Received: " + tag);
            case 118:
                if ("layout/parts_of_stock_detail_header_us_0".equals(tag)) {
                    return new StockDetailHeaderBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_stock_detail_header_us is invalid. Received: " + tag);
            case 119:
                if ("layout/parts_of_stock_detail_small_header_0".equals(tag)) {
                    return new StockDetailSmallHeaderBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_stock_detail_small_header is invalid. Received: " + tag);
            case 120:
                if ("layout/parts_of_stock_detail_small_header_currency_0".equals(tag)) {
                    return new StockDetailSmallHeaderBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_stock_detail_small_header_currency is invalid. Received: " + tag);
            case 121:
                if ("layout/parts_of_stock_detail_small_header_fund_0".equals(tag)) {
                    return new StockSmallHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_stock_detail_small_header_fund is invalid. Received: " + tag);
            case 122:
                if ("layout/parts_of_stock_detail_small_header_fx_0".equals(tag)) {
                    return new StockDetailSmallHeaderBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_stock_detail_small_header_fx is invalid. Received: " + tag);
            case 123:
                if ("layout/parts_of_stock_detail_small_header_price_normal_0".equals(tag)) {
                    return new PartsOfStockDetailSmallHeaderPriceNormalBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_stock_detail_small_header_price_normal is invalid. Received: " + tag);
            case 124:
                if ("layout/parts_of_stock_detail_small_header_us_0".equals(tag)) {
                    return new StockDetailSmallHeaderBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for parts_of_stock_detail_small_header_us is invalid. Received: " + tag);
            case 125:
                if ("layout/ranking_fund_in_out_flow_amount_item_0".equals(tag)) {
                    return new RankingFundInOutFlowAmountItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ranking_fund_in_out_flow_amount_item is invalid. Received: " + tag);
            case 126:
                if ("layout/ranking_fund_net_assets_balance_item_0".equals(tag)) {
                    return new ConstraintTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ranking_fund_net_assets_balance_item is invalid. Received: " + tag);
            case 127:
                if ("layout/ranking_fund_price_change_item_0".equals(tag)) {
                    return new PriceRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ranking_fund_price_change_item is invalid. Received: " + tag);
            case 128:
                if ("layout/ranking_fund_total_return_item_0".equals(tag)) {
                    return new SummaryTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ranking_fund_total_return_item is invalid. Received: " + tag);
            // From here through 162 the screening result layouts alternate, with each header on an
            // odd index and its item on the next even one. Swapping two adjacent put calls in the
            // table would pair each index with the other's tag, and both layouts would then fail
            // their checks. The family spans two groups: 129 to 150 are bound here and 151 to 162
            // in bindLayouts151To184.
            case 129:
                if ("layout/screening_fund_result_asset_management_company_header_0".equals(tag)) {
                    return new TextPairLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_asset_management_company_header is invalid. Received: " + tag);
            case 130:
                if ("layout/screening_fund_result_asset_management_company_item_0".equals(tag)) {
                    return new ListRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_asset_management_company_item is invalid. Received: " + tag);
            case 131:
                if ("layout/screening_fund_result_award_header_0".equals(tag)) {
                    return new TwoTextRowBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_award_header is invalid. Received: " + tag);
            case 132:
                if ("layout/screening_fund_result_award_item_0".equals(tag)) {
                    return new TextPairBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_award_item is invalid. Received: " + tag);
            case 133:
                if ("layout/screening_fund_result_dividend_yield_header_0".equals(tag)) {
                    return new CompactTextRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_dividend_yield_header is invalid. Received: " + tag);
            case 134:
                if ("layout/screening_fund_result_dividend_yield_item_0".equals(tag)) {
                    return new StockHeaderRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_dividend_yield_item is invalid. Received: " + tag);
            case 135:
                if ("layout/screening_fund_result_fund_category_header_0".equals(tag)) {
                    return new ThreeTextBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_fund_category_header is invalid. Received: " + tag);
            case 136:
                if ("layout/screening_fund_result_fund_category_item_0".equals(tag)) {
                    return new PelleNorResultFundCategoryItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_fund_category_item is invalid. Received: " + tag);
            case 137:
                if ("layout/screening_fund_result_in_out_flow_amount_header_0".equals(tag)) {
                    return new QuoteRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_in_out_flow_amount_header is invalid. Received: " + tag);
            case 138:
                if ("layout/screening_fund_result_in_out_flow_amount_item_0".equals(tag)) {
                    return new PelleNorResultInOutFlowAmountItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_in_out_flow_amount_item is invalid. Received: " + tag);
            case 139:
                if ("layout/screening_fund_result_morningstar_rating_header_0".equals(tag)) {
                    return new ThreeTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_morningstar_rating_header is invalid. Received: " + tag);
            case 140:
                if ("layout/screening_fund_result_morningstar_rating_item_0".equals(tag)) {
                    return new TripleTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_morningstar_rating_item is invalid. Received: " + tag);
            case 141:
                if ("layout/screening_fund_result_net_assets_balance_header_0".equals(tag)) {
                    return new TextTripleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_net_assets_balance_header is invalid. Received: " + tag);
            case 142:
                if ("layout/screening_fund_result_net_assets_balance_item_0".equals(tag)) {
                    return new ThreeTextRowBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_net_assets_balance_item is invalid. Received: " + tag);
            case 143:
                if ("layout/screening_fund_result_operation_policy_header_0".equals(tag)) {
                    return new HeaderRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_operation_policy_header is invalid. Received: " + tag);
            case 144:
                if ("layout/screening_fund_result_operation_policy_item_0".equals(tag)) {
                    return new TwoTextRowAltBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_operation_policy_item is invalid. Received: " + tag);
            case 145:
                if ("layout/screening_fund_result_pay_rate_total_header_0".equals(tag)) {
                    return new ThreeTextBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_pay_rate_total_header is invalid. Received: " + tag);
            case 146:
                if ("layout/screening_fund_result_pay_rate_total_item_0".equals(tag)) {
                    return new ExpandedTextRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_pay_rate_total_item is invalid. Received: " + tag);
            case 147:
                if ("layout/screening_fund_result_recent_dividend_header_0".equals(tag)) {
                    return new StockFooterRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_recent_dividend_header is invalid. Received: " + tag);
            case 148:
                if ("layout/screening_fund_result_recent_dividend_item_0".equals(tag)) {
                    return new ThreeTextSmallBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_recent_dividend_item is invalid. Received: " + tag);
            case 149:
                if ("layout/screening_fund_result_risk_measure_header_0".equals(tag)) {
                    return new PelleNorResultRiskMeasureHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_risk_measure_header is invalid. Received: " + tag);
            // This is the last index of group 2, since (150 - 1) / 50 = 2. Index 151 gives 3 and
            // goes to bindLayouts151To184 instead, so a case for 151 added to this switch would
            // never be reached through getDataBinder.
            case 150:
                if ("layout/screening_fund_result_risk_measure_item_0".equals(tag)) {
                    return new IconRowBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_risk_measure_item is invalid. Received: " + tag);
            // Reached only when an index outside 101 to 150 is passed, which getDataBinder never
            // does. A direct caller gets null rather than an exception, so the same null comes
            // back for an out-of-range index as for an unknown layout.
            default:
                return null;
        }
    }

    /**
     * Binds group 3, indices 151 to 184; indices 185 to 200 also reach this method but fall to its
     * default branch. Of its 34 cases, 18 are also reached through alias layout ids from the extra
     * list, so several ids can land on one case here. Each of those ids must inflate a root whose
     * tag equals that case's string. As in the other helper, a null tag is not rejected up front,
     * so it ends in IllegalArgumentException.
     */
    public final ViewDataBinding bindLayouts151To184(DataBindingComponent bindingComponent, View view, int index, Object tag) {
        switch (index) {
            case 151:
                if ("layout/screening_fund_result_settlement_frequency_header_0".equals(tag)) {
                    return new PelleNorResultSettlementFrequencyHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_settlement_frequency_header is invalid. Received: " + tag);
            case 152:
                if ("layout/screening_fund_result_settlement_frequency_item_0".equals(tag)) {
                    return new ThreeTextRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_settlement_frequency_item is invalid. Received: " + tag);
            case 153:
                if ("layout/screening_fund_result_sharpe_ratio_header_0".equals(tag)) {
                    return new TripleTextRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_sharpe_ratio_header is invalid. Received: " + tag);
            case 154:
                if ("layout/screening_fund_result_sharpe_ratio_item_0".equals(tag)) {
                    return new TextTripleAltBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_sharpe_ratio_item is invalid. Received: " + tag);
            case 155:
                if ("layout/screening_fund_result_standard_deviation_header_0".equals(tag)) {
                    return new ThreeTextCellBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_standard_deviation_header is invalid. Received: " + tag);
            case 156:
                if ("layout/screening_fund_result_standard_deviation_item_0".equals(tag)) {
                    return new TripleLabelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_standard_deviation_item is invalid. Received: " + tag);
            case 157:
                if ("layout/screening_fund_result_suspension_for_sell_header_0".equals(tag)) {
                    return new ThreeTextRowBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_suspension_for_sell_header is invalid. Received: " + tag);
            case 158:
                if ("layout/screening_fund_result_suspension_for_sell_item_0".equals(tag)) {
                    return new SmallTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_suspension_for_sell_item is invalid. Received: " + tag);
            case 159:
                if ("layout/screening_fund_result_total_return_1y_header_0".equals(tag)) {
                    return new SecondaryTextRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_total_return_1y_header is invalid. Received: " + tag);
            case 160:
                if ("layout/screening_fund_result_total_return_1y_item_0".equals(tag)) {
                    return new StockSideRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_total_return_1y_item is invalid. Received: " + tag);
            case 161:
                if ("layout/screening_fund_result_total_return_3y_header_0".equals(tag)) {
                    return new ThreeTextLargeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_total_return_3y_header is invalid. Received: " + tag);
            case 162:
                if ("layout/screening_fund_result_total_return_3y_item_0".equals(tag)) {
                    return new PelleNorResultTotalReturn3yItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screening_fund_result_total_return_3y_item is invalid. Received: " + tag);
            // Four layout ids reach this case: stream_complete_footer itself, plus
            // item_search_result_footer, list_footer_complete and list_item_2 from the alias list.
            // All four must produce a root tagged with the stream_complete_footer string checked
            // here. Whichever id was passed, the exception text names stream_complete_footer.
            case 163:
                if ("layout/stream_complete_footer_0".equals(tag)) {
                    return new StreamCompleteFooterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for stream_complete_footer is invalid. Received: " + tag);
            // No alias maps here, although 163 and 165 on either side have three each. This
            // binding is therefore reached only through its own layout id.
            case 164:
                if ("layout/stream_complete_footer_ad_overlay_0".equals(tag)) {
                    return new DividerBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for stream_complete_footer_ad_overlay is invalid. Received: " + tag);
            // Also reached through item_search_result_footer_no_divider, layout_divider and
            // list_footer_complete_no_devider, with that spelling in the table. A view from any of
            // the four ids binds only if its root carries the stream_complete_no_divider_footer
            // tag string.
            case 165:
                if ("layout/stream_complete_no_divider_footer_0".equals(tag)) {
                    return new ViewRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for stream_complete_no_divider_footer is invalid. Received: " + tag);
            // Also reached through item_content_loading, list_footer_content_loading and
            // view_content_loading, which makes four ids in all. Each must yield a root tagged
            // with the stream_loading_footer string, or the call throws and names
            // stream_loading_footer.
            case 166:
                if ("layout/stream_loading_footer_0".equals(tag)) {
                    return new ProgressOverlayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for stream_loading_footer is invalid. Received: " + tag);
            // One alias in the extra list whose name ends in 320x180 also maps here. Its inflated
            // root must carry this layout's tag string rather than one built from its own name.
            case 167:
                if ("layout/view_randf_ad_image_banner_320x180_0".equals(tag)) {
                    return new AdMarkContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_randf_ad_image_banner_320x180 is invalid. Received: " + tag);
            // Not an alias target, unlike 167 before it and the banner indices 169 to 172 after
            // it.
            case 168:
                if ("layout/view_ydn_ad_i_mark_0".equals(tag)) {
                    return new IconRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_ydn_ad_i_mark is invalid. Received: " + tag);
            // One alias from the extra list maps to 169. A view inflated from that alias id passes
            // only when its tag equals view_ydn_ad_image_banner's string.
            case 169:
                if ("layout/view_ydn_ad_image_banner_0".equals(tag)) {
                    return new YdnAdBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_ydn_ad_image_banner is invalid. Received: " + tag);
            // Indices 170, 171 and 172 each take one alias from the extra list. The aliases are
            // listed with their ratio suffixes in the order 11, 165, 65, which point to 171, 170
            // and 172. Check the index numbers, not the listing order, when editing either list.
            case 170:
                if ("layout/view_ydn_ad_image_banner_16_5_0".equals(tag)) {
                    return new YdnAdBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_ydn_ad_image_banner_16_5 is invalid. Received: " + tag);
            case 171:
                if ("layout/view_ydn_ad_image_banner_1_1_0".equals(tag)) {
                    return new AdContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_ydn_ad_image_banner_1_1 is invalid. Received: " + tag);
            case 172:
                if ("layout/view_ydn_ad_image_banner_6_5_0".equals(tag)) {
                    return new YdnAdMarkBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_ydn_ad_image_banner_6_5 is invalid. Received: " + tag);
            // The alias named large maps to 173. Its root must carry the view_ydn_ad_large tag
            // string, and a failure reports view_ydn_ad_large, not large.
            case 173:
                if ("layout/view_ydn_ad_large_0".equals(tag)) {
                    return new StockAdBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_ydn_ad_large is invalid. Received: " + tag);
            // One alias from the extra list, ending in large_responsive, maps to 174 and must
            // satisfy the same tag check.
            case 174:
                if ("layout/view_ydn_ad_large_responsive_0".equals(tag)) {
                    return new NativeAdYdnBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_ydn_ad_large_responsive is invalid. Received: " + tag);
            // The alias large_responsive_with_button maps to 175. Binding through it succeeds only
            // with the view_ydn_ad_large_responsive_with_button tag string on the root.
            case 175:
                if ("layout/view_ydn_ad_large_responsive_with_button_0".equals(tag)) {
                    return new AdBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_ydn_ad_large_responsive_with_button is invalid. Received: " + tag);
            // The alias include_header maps to 176. Note that the alias header maps to the next
            // index, 177, not to this one.
            case 176:
                if ("layout/view_ydn_ad_normal_0".equals(tag)) {
                    return new YdnAdBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_ydn_ad_normal is invalid. Received: " + tag);
            // The alias header maps to 177. A view inflated from header with its own tag would
            // throw here, and the message would name view_ydn_ad_normal_image100.
            case 177:
                if ("layout/view_ydn_ad_normal_image100_0".equals(tag)) {
                    return new ViewYdnAdNormalImage100Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_ydn_ad_normal_image100 is invalid. Received: " + tag);
            // The alias stock_action maps to 178. It is checked against the
            // view_ydn_ad_normal_with_button tag string.
            case 178:
                if ("layout/view_ydn_ad_normal_with_button_0".equals(tag)) {
                    return new YdnAdBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_ydn_ad_normal_with_button is invalid. Received: " + tag);
            // One alias from the extra list, whose name ends in _text, maps to 179 and must carry
            // this case's tag string.
            case 179:
                if ("layout/view_ydn_ad_text_0".equals(tag)) {
                    return new AdCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_ydn_ad_text is invalid. Received: " + tag);
            // The alias item_image_text maps to 180. Its root must carry the
            // yfin_bbs_search_list_item tag string to bind.
            case 180:
                if ("layout/yfin_bbs_search_list_item_0".equals(tag)) {
                    return new ImageTextQuadBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for yfin_bbs_search_list_item is invalid. Received: " + tag);
            // The alias item_double_line_text maps to 181. Binding through it requires the
            // yfin_bbs_search_stock_list_item tag string.
            case 181:
                if ("layout/yfin_bbs_search_stock_list_item_0".equals(tag)) {
                    return new TwoTextRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for yfin_bbs_search_stock_list_item is invalid. Received: " + tag);
            // Not an alias target; only its own layout id reaches this case.
            case 182:
                if ("layout/yfin_news_push_setting_dialog_0".equals(tag)) {
                    return new SettingsPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for yfin_news_push_setting_dialog is invalid. Received: " + tag);
            // The alias main_tabbed_ad maps to 183, the highest index any alias uses. Its root
            // must carry the yfin_stock_detail_fragment tag string.
            case 183:
                if ("layout/yfin_stock_detail_fragment_0".equals(tag)) {
                    return new OverlayAdBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for yfin_stock_detail_fragment is invalid. Received: " + tag);
            // This is the last case in the table. An index of 185 to 200 would also be routed to
            // this method, but it would hit the default branch and return null.
            case 184:
                if ("layout/yfin_usd_push_notification_dialog_0".equals(tag)) {
                    return new PreferenceDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for yfin_usd_push_notification_dialog is invalid. Received: " + tag);
            // Reached for indices from 185 to 200 or for a direct call with an index below 151. In
            // both cases the result is null rather than an exception.
            default:
                return null;
        }
    }

    /**
     * Returns a binding for a known layout id, null for an unknown one, and throws for a known id
     * whose root view has a missing or unexpected tag. The looked-up index decides the path: 0
     * means unknown, 1 to 100 are switched inline, and 101 and above go to the helpers.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it lacks. A layout id missing from the table
        // therefore gives index 0, and the method returns null without reading the view's tag.
        int index = LAYOUT_INDEX_BY_ID.get(layoutId);
        if (index > 0) {
            // The tag is read only after the layout is known to the table. For a known layout a
            // null tag goes to the else branch and throws, while a non-null but wrong tag is
            // caught case by case below.
            Object tag = view.getTag();
            if (tag != null) {
                // Indices are handled in blocks of 50.
                int group = (index - 1) / 50;
                // Worked example: index 37 gives (37 - 1) / 50 = 0 and is handled in this branch,
                // and index 50 gives 49 / 50 = 0. Index 51 gives 50 / 50 = 1 and moves on to the
                // next branch. Index is at least 1 here, so group is never negative.
                if (group == 0) {
                    switch (index) {
                        // This is the first index. Like every case, it builds a binding only when
                        // the tag matches its own layout's string. A view inflated from a
                        // different layout but passed with this layout id fails here with
                        // IllegalArgumentException.
                        case 1:
                            if ("layout/adapter_external_portfolio_0".equals(tag)) {
                                return new StockDetailItemBinding(bindingComponent, view);
                            }
                            // The message names the layout tied to this index, not necessarily the
                            // layout id the caller passed. It appends the received tag through
                            // string concatenation, so any tag type prints via its toString.
                            throw new IllegalArgumentException("The tag for adapter_external_portfolio is invalid. Received: " + tag);
                        case 2:
                            if ("layout/adapter_preview_0".equals(tag)) {
                                return new ImageContainerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for adapter_preview is invalid. Received: " + tag);
                        case 3:
                            if ("layout/banner_view_0".equals(tag)) {
                                return new ImageFrameBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for banner_view is invalid. Received: " + tag);
                        case 4:
                            if ("layout/economic_indicator_list_item_0".equals(tag)) {
                                return new ConstraintPanelBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for economic_indicator_list_item is invalid. Received: " + tag);
                        case 5:
                            if ("layout/fragment_aggregation_webview_0".equals(tag)) {
                                return new WebViewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_aggregation_webview is invalid. Received: " + tag);
                        case 6:
                            if ("layout/fragment_authorize_0".equals(tag)) {
                                return new AppBarScreenBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_authorize is invalid. Received: " + tag);
                        case 7:
                            if ("layout/fragment_authorized_0".equals(tag)) {
                                return new ToolbarAppBarBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_authorized is invalid. Received: " + tag);
                        case 8:
                            if ("layout/fragment_connection_check_0".equals(tag)) {
                                return new FragmentConnectionCheckBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_connection_check is invalid. Received: " + tag);
                        case 9:
                            if ("layout/fragment_external_portfolio_0".equals(tag)) {
                                return new StockDetailBinding6(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_external_portfolio is invalid. Received: " + tag);
                        case 10:
                            if ("layout/fragment_industry_list_0".equals(tag)) {
                                return new NativeAdYdnMultiDesignBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_industry_list is invalid. Received: " + tag);
                        case 11:
                            if ("layout/fragment_leave_confirm_0".equals(tag)) {
                                return new StockHeaderBinding7(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_leave_confirm is invalid. Received: " + tag);
                        case 12:
                            if ("layout/fragment_leaved_service_0".equals(tag)) {
                                return new AppBarBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_leaved_service is invalid. Received: " + tag);
                        case 13:
                            if ("layout/fragment_multi_preview_0".equals(tag)) {
                                return new PagerProgressBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_multi_preview is invalid. Received: " + tag);
                        // The alias main_tabs maps to 14. A view inflated from main_tabs passes
                        // only if its root carries the fragment_portfolio_tab tag string checked
                        // here; with a tag built from its own name it throws.
                        case 14:
                            if ("layout/fragment_portfolio_tab_0".equals(tag)) {
                                return new MainPagerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_portfolio_tab is invalid. Received: " + tag);
                        case 15:
                            if ("layout/fragment_ranking_fund_0".equals(tag)) {
                                return new ListScreenBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_ranking_fund is invalid. Received: " + tag);
                        case 16:
                            if ("layout/fragment_retention_0".equals(tag)) {
                                return new CoordinatorTabsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_retention is invalid. Received: " + tag);
                        case 17:
                            if ("layout/fragment_retention_list_0".equals(tag)) {
                                return new ListRefreshBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_retention_list is invalid. Received: " + tag);
                        case 18:
                            if ("layout/fragment_sbi_trade_history_0".equals(tag)) {
                                return new RecyclerPanelBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_sbi_trade_history is invalid. Received: " + tag);
                        case 19:
                            if ("layout/fragment_sbi_trade_history_edit_0".equals(tag)) {
                                return new ListScreenBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_sbi_trade_history_edit is invalid. Received: " + tag);
                        case 20:
                            if ("layout/fragment_screening_display_contents_fund_0".equals(tag)) {
                                return new ToolbarDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_screening_display_contents_fund is invalid. Received: " + tag);
                        case 21:
                            if ("layout/fragment_screening_fund_result_0".equals(tag)) {
                                return new ListScreenBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_screening_fund_result is invalid. Received: " + tag);
                        case 22:
                            if ("layout/fragment_screening_queries_fund_0".equals(tag)) {
                                return new PelleNorQueriesBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_screening_queries_fund is invalid. Received: " + tag);
                        case 23:
                            if ("layout/fragment_search_bbs_0".equals(tag)) {
                                return new ListRelativeBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_search_bbs is invalid. Received: " + tag);
                        case 24:
                            if ("layout/fragment_search_news_0".equals(tag)) {
                                return new RecyclerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_search_news is invalid. Received: " + tag);
                        case 25:
                            if ("layout/fragment_search_stock_0".equals(tag)) {
                                return new RecyclerViewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_search_stock is invalid. Received: " + tag);
                        // The alias fragment_settings_stock_push_detail maps to 26. A view from
                        // either id binds only with the fragment_settings_alert_detail tag string.
                        case 26:
                            if ("layout/fragment_settings_alert_detail_0".equals(tag)) {
                                return new ItemEditFormBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_settings_alert_detail is invalid. Received: " + tag);
                        case 27:
                            if ("layout/fragment_settings_news_push_0".equals(tag)) {
                                return new FinanceSettingsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_settings_news_push is invalid. Received: " + tag);
                        case 28:
                            if ("layout/fragment_settings_stock_push_0".equals(tag)) {
                                return new SettingsBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_settings_stock_push is invalid. Received: " + tag);
                        case 29:
                            if ("layout/fragment_stock_detail_affinity_0".equals(tag)) {
                                return new SwipeRefreshRecyclerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_stock_detail_affinity is invalid. Received: " + tag);
                        // The alias fragment_list_container maps to 30. It must present the
                        // fragment_stock_detail_bbs tag string, and a mismatch reports
                        // fragment_stock_detail_bbs as the layout.
                        case 30:
                            if ("layout/fragment_stock_detail_bbs_0".equals(tag)) {
                                return new PagerRefreshBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_stock_detail_bbs is invalid. Received: " + tag);
                        case 31:
                            if ("layout/fragment_stock_detail_chart_0".equals(tag)) {
                                return new StockDetailChartBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_stock_detail_chart is invalid. Received: " + tag);
                        case 32:
                            if ("layout/fragment_stock_detail_fund_incorporated_stocks_0".equals(tag)) {
                                return new RefreshListBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_stock_detail_fund_incorporated_stocks is invalid. Received: " + tag);
                        // The alias fragment_stock_detail_fund_operation_policy maps to 33. It is
                        // checked against the fragment_stock_detail_fund_policy tag string.
                        case 33:
                            if ("layout/fragment_stock_detail_fund_policy_0".equals(tag)) {
                                return new FundHeaderBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_stock_detail_fund_policy is invalid. Received: " + tag);
                        case 34:
                            if ("layout/fragment_stock_detail_fund_price_history_0".equals(tag)) {
                                return new RefreshableListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_stock_detail_fund_price_history is invalid. Received: " + tag);
                        case 35:
                            if ("layout/fragment_stock_detail_fund_sales_company_0".equals(tag)) {
                                return new StockListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_stock_detail_fund_sales_company is invalid. Received: " + tag);
                        case 36:
                            if ("layout/fragment_stock_detail_holder_0".equals(tag)) {
                                return new StockDetailBinding7(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_stock_detail_holder is invalid. Received: " + tag);
                        // One alias from the extra list, ending in stock_detail_margin, also maps
                        // to 37. Its root must carry the fragment_stock_detail_margin tag string.
                        case 37:
                            if ("layout/fragment_stock_detail_margin_0".equals(tag)) {
                                return new RefreshListBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_stock_detail_margin is invalid. Received: " + tag);
                        case 38:
                            if ("layout/fragment_stock_detail_news_0".equals(tag)) {
                                return new SwipeRefreshBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_stock_detail_news is invalid. Received: " + tag);
                        case 39:
                            if ("layout/fragment_stock_detail_order_book_0".equals(tag)) {
                                return new StockDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_stock_detail_order_book is invalid. Received: " + tag);
                        case 40:
                            if ("layout/fragment_stock_detail_performance_0".equals(tag)) {
                                return new StockDetailBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_stock_detail_performance is invalid. Received: " + tag);
                        case 41:
                            if ("layout/fragment_stock_detail_price_history_0".equals(tag)) {
                                return new PagedListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_stock_detail_price_history is invalid. Received: " + tag);
                        case 42:
                            if ("layout/fragment_stock_detail_profile_0".equals(tag)) {
                                return new StockDetailHeaderBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_stock_detail_profile is invalid. Received: " + tag);
                        // Unlike every other case, this one first runs ViewDataBinding.mapBindings
                        // over the root view. It passes 31 as the bindings count along with
                        // StockDetailBindingImpl's static sIncludes and sViewsWithIds tables, then
                        // hands the resulting array to a three-argument constructor. The count is
                        // written here while the two tables live on StockDetailBindingImpl, so a
                        // change to that class's view tables may need a matching change to this
                        // literal.
                        case 43:
                            if ("layout/fragment_stock_detail_quote_0".equals(tag)) {
                                return new StockDetailBindingImpl(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, StockDetailBindingImpl.sIncludes, StockDetailBindingImpl.sViewsWithIds));
                            }
                            throw new IllegalArgumentException("The tag for fragment_stock_detail_quote is invalid. Received: " + tag);
                        case 44:
                            if ("layout/fragment_stock_detail_us_performance_0".equals(tag)) {
                                return new StockDetailAccountBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_stock_detail_us_performance is invalid. Received: " + tag);
                        case 45:
                            if ("layout/item_ad_ydn_image_banner_with_margin_0".equals(tag)) {
                                return new ImageBannerAdBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_ad_ydn_image_banner_with_margin is invalid. Received: " + tag);
                        case 46:
                            if ("layout/item_ad_ydn_large_0".equals(tag)) {
                                return new YdnLargeAdBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_ad_ydn_large is invalid. Received: " + tag);
                        case 47:
                            if ("layout/item_ad_ydn_normal_with_button_0".equals(tag)) {
                                return new NativeAdBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_ad_ydn_normal_with_button is invalid. Received: " + tag);
                        case 48:
                            if ("layout/item_divider_0".equals(tag)) {
                                return new DividerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
                        case 49:
                            if ("layout/item_divider_with_margin_0".equals(tag)) {
                                return new DividerBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_divider_with_margin is invalid. Received: " + tag);
                        // This is the last case of group 0. The switch has no default, but every
                        // index from 1 to 50 has a case that returns or throws, so none of them
                        // reaches the trailing return null.
                        case 50:
                            if ("layout/item_economic_indicator_empty_0".equals(tag)) {
                                return new ConstraintBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_economic_indicator_empty is invalid. Received: " + tag);
                    }
                } else if (group == 1) {
                    // Group 1 covers 51 to 100. Again there is no default, and each index in the
                    // range has a case that either returns a binding or throws.
                    switch (index) {
                        // This is the first index of group 1, since (51 - 1) / 50 = 1. It is not
                        // an alias target.
                        case 51:
                            if ("layout/item_economic_indicator_list_footer_0".equals(tag)) {
                                return new DividedItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_economic_indicator_list_footer is invalid. Received: " + tag);
                        case 52:
                            if ("layout/item_news_0".equals(tag)) {
                                return new StockPriceRowBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
                        // The alias fund_detail maps to 53. A view from fund_detail binds only
                        // with the item_retention_fund tag string, and the exception message names
                        // item_retention_fund.
                        case 53:
                            if ("layout/item_retention_fund_0".equals(tag)) {
                                return new StockDetailBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_retention_fund is invalid. Received: " + tag);
                        // The alias stock_indicators maps to 54. It must carry the
                        // item_retention_item tag string.
                        case 54:
                            if ("layout/item_retention_item_0".equals(tag)) {
                                return new StockDetailInfoBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_retention_item is invalid. Received: " + tag);
                        // The alias title_text maps to 55. Its root is compared against the
                        // item_retention_list_header tag string.
                        case 55:
                            if ("layout/item_retention_list_header_0".equals(tag)) {
                                return new StockDetailDividerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_retention_list_header is invalid. Received: " + tag);
                        // The alias fund_summary maps to 56. Binding through it needs the
                        // item_retention_margintrading tag string.
                        case 56:
                            if ("layout/item_retention_margintrading_0".equals(tag)) {
                                return new StockDetailSummaryBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_retention_margintrading is invalid. Received: " + tag);
                        // The alias title_base maps to 57. It is checked against the
                        // item_retention_stop_service tag string.
                        case 57:
                            if ("layout/item_retention_stop_service_0".equals(tag)) {
                                return new TitleTextBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_retention_stop_service is invalid. Received: " + tag);
                        // The alias quote_detail maps to 58. It is checked against the
                        // item_retention_summary tag string.
                        case 58:
                            if ("layout/item_retention_summary_0".equals(tag)) {
                                return new FundDetailBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_retention_summary is invalid. Received: " + tag);
                        case 59:
                            if ("layout/item_sbi_retention_chart_marker_view_0".equals(tag)) {
                                return new StockDetailGridBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_sbi_retention_chart_marker_view is invalid. Received: " + tag);
                        // The alias empty_message also maps to 60. A view inflated from it binds
                        // only if its root carries this case's tag string, not one derived from
                        // empty_message.
                        case 60:
                            if ("layout/item_sbi_retention_no_item_0".equals(tag)) {
                                return new EmptyMessageBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_sbi_retention_no_item is invalid. Received: " + tag);
                        case 61:
                            if ("layout/item_sbi_tradehistory_edit_footer_0".equals(tag)) {
                                return new FrameBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_sbi_tradehistory_edit_footer is invalid. Received: " + tag);
                        case 62:
                            if ("layout/item_sbi_tradehistory_edit_header_0".equals(tag)) {
                                return new DividerPairBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_sbi_tradehistory_edit_header is invalid. Received: " + tag);
                        case 63:
                            if ("layout/item_sbi_tradehistory_edit_image_0".equals(tag)) {
                                return new ImageGridBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_sbi_tradehistory_edit_image is invalid. Received: " + tag);
                        case 64:
                            if ("layout/item_sbi_tradehistory_edit_item_0".equals(tag)) {
                                return new TradeHistoryEditBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_sbi_tradehistory_edit_item is invalid. Received: " + tag);
                        case 65:
                            if ("layout/item_sbi_tradehistory_footer_0".equals(tag)) {
                                return new ConstraintRootBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_sbi_tradehistory_footer is invalid. Received: " + tag);
                        case 66:
                            if ("layout/item_sbi_tradehistory_header_0".equals(tag)) {
                                return new ItemFrameBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_sbi_tradehistory_header is invalid. Received: " + tag);
                        case 67:
                            if ("layout/item_sbi_tradehistory_item_0".equals(tag)) {
                                return new StockDetailButtonsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_sbi_tradehistory_item is invalid. Received: " + tag);
                        case 68:
                            if ("layout/item_sbi_tradehistory_no_item_0".equals(tag)) {
                                return new FrameTitleBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_sbi_tradehistory_no_item is invalid. Received: " + tag);
                        case 69:
                            if ("layout/item_sbi_tradehistory_summary_0".equals(tag)) {
                                return new StockDetailBinding5(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_sbi_tradehistory_summary is invalid. Received: " + tag);
                        case 70:
                            if ("layout/item_sbi_tradehistory_target_0".equals(tag)) {
                                return new DetailPanelBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_sbi_tradehistory_target is invalid. Received: " + tag);
                        // Three aliases share this index: item_result_not_found,
                        // response_search_no_results and view_search_result_not_found. With
                        // item_search_result_empty that makes four ids, all needing the
                        // item_search_result_empty tag string.
                        case 71:
                            if ("layout/item_search_result_empty_0".equals(tag)) {
                                return new SingleConstraintBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_search_result_empty is invalid. Received: " + tag);
                        // The alias response_nodata maps to 72. Its root must carry the
                        // item_search_stock_no_data tag string.
                        case 72:
                            if ("layout/item_search_stock_no_data_0".equals(tag)) {
                                return new SingleTextBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_search_stock_no_data is invalid. Received: " + tag);
                        // The alias response_stock_header maps to 73. It is checked against the
                        // item_search_stock_recently_browsed_header tag string.
                        case 73:
                            if ("layout/item_search_stock_recently_browsed_header_0".equals(tag)) {
                                return new ConstraintContainerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_search_stock_recently_browsed_header is invalid. Received: " + tag);
                        case 74:
                            if ("layout/item_spacer_0".equals(tag)) {
                                return new LinearBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_spacer is invalid. Received: " + tag);
                        case 75:
                            if ("layout/item_spacer_with_date_0".equals(tag)) {
                                return new LinearTextBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_spacer_with_date is invalid. Received: " + tag);
                        // The alias list_item_stock maps to 76. It must present the item_stock tag
                        // string, and a mismatch reports item_stock.
                        case 76:
                            if ("layout/item_stock_0".equals(tag)) {
                                return new DetailRowsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_stock is invalid. Received: " + tag);
                        // The alias stock_detail_fund_stock_header maps to 77. Binding needs the
                        // item_stock_detail_fund_incorporated_stock_header tag string.
                        case 77:
                            if ("layout/item_stock_detail_fund_incorporated_stock_header_0".equals(tag)) {
                                return new StockDetailSmallHeaderBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_stock_detail_fund_incorporated_stock_header is invalid. Received: " + tag);
                        case 78:
                            if ("layout/item_stock_detail_fund_sales_company_header_0".equals(tag)) {
                                return new StockFundSectionBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_stock_detail_fund_sales_company_header is invalid. Received: " + tag);
                        case 79:
                            if ("layout/item_stock_detail_history_fund_header_0".equals(tag)) {
                                return new StockHeaderFundBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_stock_detail_history_fund_header is invalid. Received: " + tag);
                        // The alias stock_detail_price_history_header maps to 80. It is checked
                        // against the item_stock_detail_history_header tag string.
                        case 80:
                            if ("layout/item_stock_detail_history_header_0".equals(tag)) {
                                return new StockDetailHeaderListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_stock_detail_history_header is invalid. Received: " + tag);
                        // The alias header_small maps to 81. Its root must carry the
                        // item_stock_detail_margin_header tag string.
                        case 81:
                            if ("layout/item_stock_detail_margin_header_0".equals(tag)) {
                                return new StockHeaderBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_stock_detail_margin_header is invalid. Received: " + tag);
                        // The alias layout_chart_header_small maps to 82. It must present the
                        // item_stock_detail_overview_header_small tag string.
                        case 82:
                            if ("layout/item_stock_detail_overview_header_small_0".equals(tag)) {
                                return new StockHeaderBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_stock_detail_overview_header_small is invalid. Received: " + tag);
                        // Three aliases share this index: item_ad_multi, layout_ad_multi and
                        // ss_ad_multi. All four ids, including item_ydn_ad_multi, must yield a
                        // root tagged with the item_ydn_ad_multi string checked here.
                        case 83:
                            if ("layout/item_ydn_ad_multi_0".equals(tag)) {
                                return new MultiDesignAdBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_ydn_ad_multi is invalid. Received: " + tag);
                        case 84:
                            if ("layout/item_ydn_ad_normal_0".equals(tag)) {
                                return new NativeAdYdnNormalBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_ydn_ad_normal is invalid. Received: " + tag);
                        case 85:
                            if ("layout/news_list_link_footer_0".equals(tag)) {
                                return new NewsListLinkFooterBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for news_list_link_footer is invalid. Received: " + tag);
                        // The panel_screening_queries_fund layouts run from 86 to 104, so the
                        // family is split between two places. Indices 86 to 100 are bound inline
                        // in group 1, and 101 to 104 in bindLayouts101To150. Inserting a new panel
                        // in name order would shift every later index and every later case.
                        case 86:
                            if ("layout/panel_screening_queries_fund_asset_management_company_0".equals(tag)) {
                                return new PelleNorSpinnerBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for panel_screening_queries_fund_asset_management_company is invalid. Received: " + tag);
                        case 87:
                            if ("layout/panel_screening_queries_fund_award_0".equals(tag)) {
                                return new PanelScreeningQueriesFundAwardBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for panel_screening_queries_fund_award is invalid. Received: " + tag);
                        case 88:
                            if ("layout/panel_screening_queries_fund_category_0".equals(tag)) {
                                return new FundScreeningBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for panel_screening_queries_fund_category is invalid. Received: " + tag);
                        case 89:
                            if ("layout/panel_screening_queries_fund_dividend_yield_0".equals(tag)) {
                                return new PelleNorBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for panel_screening_queries_fund_dividend_yield is invalid. Received: " + tag);
                        case 90:
                            if ("layout/panel_screening_queries_fund_in_out_flow_amount_0".equals(tag)) {
                                return new PelleNorSpinnerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for panel_screening_queries_fund_in_out_flow_amount is invalid. Received: " + tag);
                        case 91:
                            if ("layout/panel_screening_queries_fund_investment_region_0".equals(tag)) {
                                return new PelleNorBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for panel_screening_queries_fund_investment_region is invalid. Received: " + tag);
                        case 92:
                            if ("layout/panel_screening_queries_fund_maturity_date_0".equals(tag)) {
                                return new ScreeningSpinnerFundBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for panel_screening_queries_fund_maturity_date is invalid. Received: " + tag);
                        case 93:
                            if ("layout/panel_screening_queries_fund_morning_star_rating_0".equals(tag)) {
                                return new PelleNorBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for panel_screening_queries_fund_morning_star_rating is invalid. Received: " + tag);
                        case 94:
                            if ("layout/panel_screening_queries_fund_net_assets_balance_0".equals(tag)) {
                                return new FundScreeningBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for panel_screening_queries_fund_net_assets_balance is invalid. Received: " + tag);
                        case 95:
                            if ("layout/panel_screening_queries_fund_operation_style_0".equals(tag)) {
                                return new PelleNorBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for panel_screening_queries_fund_operation_style is invalid. Received: " + tag);
                        case 96:
                            if ("layout/panel_screening_queries_fund_pay_rate_total_0".equals(tag)) {
                                return new PelleNorPartsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for panel_screening_queries_fund_pay_rate_total is invalid. Received: " + tag);
                        case 97:
                            if ("layout/panel_screening_queries_fund_risk_measure_0".equals(tag)) {
                                return new FundScreeningBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for panel_screening_queries_fund_risk_measure is invalid. Received: " + tag);
                        case 98:
                            if ("layout/panel_screening_queries_fund_settlement_frequency_0".equals(tag)) {
                                return new PanelScreeningQueriesFundSettlementFrequencyBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for panel_screening_queries_fund_settlement_frequency is invalid. Received: " + tag);
                        case 99:
                            if ("layout/panel_screening_queries_fund_sharpe_ratio_0".equals(tag)) {
                                return new PelleNorCheckableBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for panel_screening_queries_fund_sharpe_ratio is invalid. Received: " + tag);
                        // This is the last case of group 1, since (100 - 1) / 50 = 1. Index 101
                        // already gives 2 and is delegated.
                        case 100:
                            if ("layout/panel_screening_queries_fund_standard_deviation_0".equals(tag)) {
                                return new PanelScreeningQueriesFundStandardDeviationBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for panel_screening_queries_fund_standard_deviation is invalid. Received: " + tag);
                    }
                } else if (group == 2) {
                    // Indices 101 to 150 are delegated, and the helper's result passes straight
                    // through, whether that is a binding, null or an exception.
                    return bindLayouts101To150(bindingComponent, view, index, tag);
                } else {
                    // Any group above 3, meaning an index of 201 or more, matches no branch and
                    // falls through to return null. No such index is put into the table.
                    if (group == 3) {
                        return bindLayouts151To184(bindingComponent, view, index, tag);
                    }
                }
            } else {
                // Reached only when the layout id is in the table but the root view carries no
                // tag. Layout ids outside the table return null without reaching this check.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for an unknown layout id, for a group above 3, or when a helper is not involved
        // and no case matched. Within the current table, that last path does not occur.
        return null;
    }

    /**
     * This overload receives several root views for one layout id. It never constructs a binding:
     * it either returns null or throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The conditions are ordered so that views is checked for null before its length is read,
        // and its length before views[0] is read. Null comes back for an empty array, an unknown
        // layout, or a first view that has a tag. Only the tag of the first view is looked at.
        if (views == null || views.length == 0 || LAYOUT_INDEX_BY_ID.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Only a known layout whose first view has no tag reaches this line. The other views in
        // the array are never inspected.
        throw new RuntimeException("view must have a tag");
    }
}
