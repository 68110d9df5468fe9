package jp.co.weltalin.android.finance;

/**
 * Holds one int constant per view id name. Every field is static final and set from a literal, so
 * javac copies each value into the classes that read it, and each can serve as a switch case
 * label. A value edited here reaches those classes only after they are recompiled too, so the
 * whole set should change together.
 */
public final class R$id {
    /**
     * Values here rise by exactly one per line and follow name order. This first entry,
     * 2131299230, and the last, 2131299585, span 356 consecutive ints with no gaps and no repeats,
     * which lets any two ids be told apart by value alone.
     */
    public static final int textViewTradeDateLabel = 2131299230;
    public static final int textViewTradeNumberLabel = 2131299231;
    public static final int textViewTradeNumberUnit = 2131299232;
    public static final int textViewTradingCustodyCategory = 2131299233;
    public static final int textViewTradingCustodyCategoryLabel = 2131299234;
    public static final int textViewTwelveTimes = 2131299235;
    public static final int textViewTwice = 2131299236;
    public static final int textViewUSStockDetailSmallHeaderNormalAppLink = 2131299237;
    public static final int textViewUnreadCount = 2131299238;
    public static final int textViewUpdateDatetime = 2131299239;
    public static final int textViewValuationLabel = 2131299240;
    public static final int textViewValuationUnit = 2131299241;
    public static final int textViewValue = 2131299242;
    public static final int textViewVip = 2131299243;
    public static final int textViewVipNewsWidget = 2131299244;
    public static final int textViewWeekend = 2131299245;
    public static final int textViewWelcome = 2131299246;
    public static final int textViewWelcomeDescription = 2131299247;
    public static final int textViewYFinBbsLoginItemYahooId = 2131299248;
    public static final int textViewYFinScreeningLoginItemYahooId = 2131299249;
    public static final int textViewYearHighUpdateSign = 2131299250;
    public static final int textViewYearLowUpdateSign = 2131299251;
    public static final int textViewYfinStockDetailNewsListItemCpName = 2131299252;
    public static final int textViewYfinStockDetailNewsListItemDate = 2131299253;
    public static final int textViewYfinStockDetailNewsListItemTitle = 2131299254;
    public static final int textViewYfinStockDetailNewsListItemVip = 2131299255;
    public static final int textViewYidLoginButton = 2131299256;
    /**
     * Names are ordered by character code, case-sensitive, not by dictionary order. 'Y' sorts
     * below '_', which sorts below 'a', so the underscore name comes after every textViewY...
     * entry and before text_input_*.
     */
    public static final int textView_incorporated_updated_Date = 2131299257;
    /**
     * A lowercase letter after "text" sorts above uppercase 'V', so textWatcher lands after all
     * textView... names. A new textView entry would go above it and push its value up by one.
     */
    public static final int textWatcher = 2131299258;
    public static final int text_input_end_icon = 2131299259;
    public static final int text_input_error_icon = 2131299260;
    public static final int text_input_start_icon = 2131299261;
    public static final int text_view_industry_count = 2131299262;
    public static final int text_view_industry_name = 2131299263;
    public static final int textinput_counter = 2131299264;
    public static final int textinput_error = 2131299265;
    public static final int textinput_helper_text = 2131299266;
    public static final int textinput_placeholder = 2131299267;
    public static final int textinput_prefix_text = 2131299268;
    public static final int textinput_suffix_text = 2131299269;
    public static final int thing_proto = 2131299270;
    /**
     * Word-like names such as three, two, top and up are plain ids like the rest. Two names that
     * differ only in meaning still get distinct values, for example three is 2131299271 and two is
     * 2131299357.
     */
    public static final int three = 2131299271;
    public static final int time = 2131299272;
    public static final int title = 2131299273;
    public static final int titleDividerNoCustom = 2131299274;
    public static final int titleTextViewSearchStockRecently = 2131299275;
    public static final int title_template = 2131299276;
    public static final int toggle = 2131299277;
    /**
     * toolBar... (capital B) and toolbar... (lower b) are separate names with separate values.
     * Every toolBar entry sorts first, because 'B' is below 'b', so toolBarStockDetailBbsDetail is
     * 2131299300 and toolbar is 2131299301.
     */
    public static final int toolBarAggregationWebView = 2131299278;
    public static final int toolBarAlertStockDetail = 2131299279;
    public static final int toolBarAlertStockList = 2131299280;
    public static final int toolBarAnnouncementDetail = 2131299281;
    public static final int toolBarAnnouncementList = 2131299282;
    public static final int toolBarCopyright = 2131299283;
    public static final int toolBarIndustrySearchList = 2131299284;
    public static final int toolBarMenuSettingAlert = 2131299285;
    public static final int toolBarMenuSettingAutoRefreshInterval = 2131299286;
    public static final int toolBarMenuSettingColor = 2131299287;
    public static final int toolBarMenuSettingNotification = 2131299288;
    public static final int toolBarMenuSettingNotificationNews = 2131299289;
    public static final int toolBarMenuTop = 2131299290;
    public static final int toolBarNotificationNews = 2131299291;
    public static final int toolBarRankingFund = 2131299292;
    public static final int toolBarRecentlyBrowsedStocks = 2131299293;
    public static final int toolBarScreening = 2131299294;
    public static final int toolBarScreeningBottomBar = 2131299295;
    public static final int toolBarScreeningCondition = 2131299296;
    public static final int toolBarScreeningEditConditionEdit = 2131299297;
    public static final int toolBarPelleNorResult = 2131299298;
    public static final int toolBarScreeningTopBar = 2131299299;
    public static final int toolBarStockDetailBbsDetail = 2131299300;
    public static final int toolbar = 2131299301;
    public static final int toolbarBbs = 2131299302;
    public static final int toolbarBbsAddBlockList = 2131299303;
    public static final int toolbarBbsDeleteCommentFragment = 2131299304;
    public static final int toolbarBbsDetail = 2131299305;
    public static final int toolbarBbsThreadCreation = 2131299306;
    public static final int toolbarBbsThreadCreationConfirm = 2131299307;
    public static final int toolbarBbsThreadList = 2131299308;
    public static final int toolbarBbsUserProfile = 2131299309;
    public static final int toolbarBbsViolationReport = 2131299310;
    public static final int toolbarEconomicIndicatorList = 2131299311;
    public static final int toolbarEdit = 2131299312;
    public static final int toolbarEditNamePortfolio = 2131299313;
    public static final int toolbarIndustrySearchResult = 2131299314;
    public static final int toolbarNewsDetail = 2131299315;
    public static final int toolbarNewsList = 2131299316;
    public static final int toolbarPortfolio = 2131299317;
    public static final int toolbarPortfolioDeleteList = 2131299318;
    public static final int toolbarPortfolioDeleteStock = 2131299319;
    public static final int toolbarPortfolioDetail = 2131299320;
    public static final int toolbarPortfolioDetailSortStock = 2131299321;
    public static final int toolbarPortfolioSortList = 2131299322;
    public static final int toolbarPortfolioTab = 2131299323;
    public static final int toolbarRetention = 2131299324;
    public static final int toolbarScreeningDisplayContentsFund = 2131299325;
    public static final int toolbarScreeningQueriesFund = 2131299326;
    public static final int toolbarStockDetail = 2131299327;
    public static final int toolbarStockDetailPerformanceDetail = 2131299328;
    public static final int toolbarStockDetailTextReamSubmitInput = 2131299329;
    public static final int toolbarStockRanking = 2131299330;
    public static final int toolbarStockRankingTypeList = 2131299331;
    public static final int toolbar_title = 2131299332;
    /**
     * The value of top is 2131299333 and topPanel follows at 2131299334. Adjacency reflects only
     * where the names sort, not any link between the two ids.
     */
    public static final int top = 2131299333;
    public static final int topPanel = 2131299334;
    public static final int topRankingTabLayout = 2131299335;
    public static final int topRankingTitle = 2131299336;
    public static final int topRankingViewPager2 = 2131299337;
    public static final int topScreeningTabLayout = 2131299338;
    public static final int topScreeningViewPager2 = 2131299339;
    public static final int totalAssetsText = 2131299340;
    public static final int totalAssetsUnit = 2131299341;
    public static final int totalAssetsValueText = 2131299342;
    public static final int totalReturn1Y = 2131299343;
    public static final int totalReturn3Y = 2131299344;
    public static final int totalValueGainText = 2131299345;
    public static final int totalValueGainUnit = 2131299346;
    public static final int totalValueGainValueText = 2131299347;
    public static final int touch_outside = 2131299348;
    public static final int transitionToEnd = 2131299349;
    public static final int transitionToStart = 2131299350;
    public static final int transition_current_scene = 2131299351;
    public static final int transition_layout_save = 2131299352;
    public static final int transition_position = 2131299353;
    public static final int transition_scene_layoutid_cache = 2131299354;
    public static final int transition_transform = 2131299355;
    public static final int triangle = 2131299356;
    public static final int two = 2131299357;
    public static final int ual_debug_text = 2131299358;
    public static final int unchecked = 2131299359;
    public static final int uniform = 2131299360;
    public static final int unlabeled = 2131299361;
    public static final int up = 2131299362;
    public static final int updateDateTimeText = 2131299363;
    public static final int url = 2131299364;
    public static final int useLogo = 2131299365;
    public static final int useractionlogger_content_id = 2131299366;
    public static final int useractionlogger_element_id = 2131299367;
    public static final int useractionlogger_exclude = 2131299368;
    public static final int useractionlogger_id_type = 2131299369;
    public static final int useractionlogger_isloggingtarget = 2131299370;
    public static final int useractionlogger_isreadyforlogging = 2131299371;
    public static final int useractionlogger_mtestid = 2131299372;
    public static final int useractionlogger_offset_bottom = 2131299373;
    public static final int useractionlogger_offset_top = 2131299374;
    public static final int useractionlogger_params = 2131299375;
    public static final int useractionlogger_ss_join_id = 2131299376;
    public static final int useractionlogger_ss_join_id_type = 2131299377;
    public static final int useractionlogger_unreliable_end_time = 2131299378;
    public static final int useractionlogger_unreliable_start_time = 2131299379;
    public static final int useractionlogger_unreliable_view_rate = 2131299380;
    public static final int useractionlogger_unreliable_viewable_time = 2131299381;
    public static final int useractionlogger_view_type = 2131299382;
    public static final int vertical = 2131299383;
    public static final int vertical_only = 2131299384;
    public static final int video = 2131299385;
    public static final int viewBackground = 2131299386;
    public static final int viewBbsCommentModuleSeparator = 2131299387;
    public static final int viewBbsMessageItemFeelingTag = 2131299388;
    /**
     * Numbered series keep their suffix order: Separator0 sits one below Separator1. Stepping from
     * one to the next by adding 1 holds only while no other name sorts between them.
     */
    public static final int viewBbsRankingSeparator0 = 2131299389;
    public static final int viewBbsRankingSeparator1 = 2131299390;
    public static final int viewBbsViolationReportInputSeparator = 2131299391;
    public static final int viewBlankPage = 2131299392;
    public static final int viewBottomSeparatorStockDetailCommonSmallModule = 2131299393;
    public static final int viewChartTermAnchor = 2131299394;
    public static final int viewDividerFundRankingHeader = 2131299395;
    public static final int viewDividerStockRankingHeader = 2131299396;
    public static final int viewNewsBodySeparator = 2131299397;
    public static final int viewPager2MultiPreview = 2131299398;
    public static final int viewPager2PortfolioTab = 2131299399;
    public static final int viewPager2Retention = 2131299400;
    public static final int viewPagerEconomicIndicatorList = 2131299401;
    public static final int viewPagerNewsDetail = 2131299402;
    public static final int viewPagerNewsList = 2131299403;
    public static final int viewPagerPortfolioDetail = 2131299404;
    public static final int viewPagerScreeningCondition = 2131299405;
    public static final int viewPagerSearch = 2131299406;
    public static final int viewPagerStockDetail = 2131299407;
    public static final int viewPagerStockRanking = 2131299408;
    public static final int viewPagerTopPortfolio = 2131299409;
    /**
     * The three BbsSeparator ids come before the three BbsThreadSeparator ids, because 'S' sorts
     * below 'T'. The two series therefore do not interleave by number.
     */
    public static final int viewRecentlyBrowsedBbsSeparator0 = 2131299410;
    public static final int viewRecentlyBrowsedBbsSeparator1 = 2131299411;
    public static final int viewRecentlyBrowsedBbsSeparator2 = 2131299412;
    public static final int viewRecentlyBrowsedBbsThreadSeparator0 = 2131299413;
    public static final int viewRecentlyBrowsedBbsThreadSeparator1 = 2131299414;
    public static final int viewRecentlyBrowsedBbsThreadSeparator2 = 2131299415;
    public static final int viewRoot = 2131299416;
    public static final int viewScreeningSeparatorVertical1 = 2131299417;
    public static final int viewScreeningSeparatorVertical2 = 2131299418;
    public static final int viewSelector = 2131299419;
    public static final int viewSeparatorLogin = 2131299420;
    public static final int viewSeparatorThreadLogin = 2131299421;
    public static final int viewSeparatorView = 2131299422;
    public static final int viewSpaceMicro = 2131299423;
    public static final int viewSpacingEmg = 2131299424;
    public static final int viewStreamFooterEnd = 2131299425;
    public static final int viewTitleBarFooterSeparator = 2131299426;
    public static final int viewTitleBarHeaderSeparator = 2131299427;
    public static final int viewTopModuleEmpty = 2131299428;
    public static final int viewTopModuleEmptyBar = 2131299429;
    public static final int viewTopPortfolioRadius = 2131299430;
    /**
     * Snake-case names sort after all camel-case view... names, because '_' is above every
     * uppercase letter. viewTopPortfolioRadius is 2131299430 and view_divider is 2131299431.
     */
    public static final int view_divider = 2131299431;
    public static final int view_offset_helper = 2131299432;
    public static final int view_transition = 2131299433;
    public static final int view_tree_lifecycle_owner = 2131299434;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131299435;
    public static final int view_tree_saved_state_registry_owner = 2131299436;
    public static final int view_tree_view_model_store_owner = 2131299437;
    /**
     * visible and visible_removing_fragment_view_tag are consecutive, 2131299438 and 2131299439. A
     * shorter name always sorts before a longer one that starts with it.
     */
    public static final int visible = 2131299438;
    public static final int visible_removing_fragment_view_tag = 2131299439;
    public static final int voice_ui_beating_view = 2131299440;
    public static final int voice_ui_close_button = 2131299441;
    public static final int voice_ui_help_button = 2131299442;
    public static final int voice_ui_ic_check = 2131299443;
    public static final int voice_ui_ic_mic = 2131299444;
    public static final int voice_ui_icon = 2131299445;
    public static final int voice_ui_karaoke_checkmark = 2131299446;
    public static final int voice_ui_karaoke_container = 2131299447;
    public static final int voice_ui_karaoke_divider = 2131299448;
    public static final int voice_ui_karaoke_hintline_linearlayout = 2131299449;
    public static final int voice_ui_karaoke_keywordset_linearlayout = 2131299450;
    public static final int voice_ui_karaoke_no_scroll = 2131299451;
    public static final int voice_ui_karaoke_scroll = 2131299452;
    public static final int voice_ui_karaoke_text_normal = 2131299453;
    public static final int voice_ui_keyboard_button = 2131299454;
    public static final int voice_ui_log_store_switch = 2131299455;
    public static final int voice_ui_message = 2131299456;
    public static final int voice_ui_result_text = 2131299457;
    public static final int voice_ui_root = 2131299458;
    public static final int voice_ui_settings_back_button = 2131299459;
    public static final int voice_ui_settings_button = 2131299460;
    public static final int voice_ui_settings_view_root = 2131299461;
    public static final int voice_ui_start_button = 2131299462;
    public static final int voice_ui_start_button_icon = 2131299463;
    public static final int voice_ui_suggestion_container = 2131299464;
    public static final int voice_ui_suggestion_no_scroll = 2131299465;
    public static final int voice_ui_suggestion_scroll = 2131299466;
    public static final int voice_ui_text = 2131299467;
    public static final int webView = 2131299468;
    public static final int webViewAggregation = 2131299469;
    public static final int webview_onetap_login_view = 2131299470;
    public static final int webview_show_promotion_view = 2131299471;
    public static final int west = 2131299472;
    public static final int wide = 2131299473;
    public static final int widget_item = 2131299474;
    public static final int widthAdjustImageViewStockDetailHolderCompanyLogo = 2131299475;
    public static final int withText = 2131299476;
    public static final int withinBounds = 2131299477;
    /**
     * A name sorts before any longer name that starts with it, so wrap, wrap_content and
     * wrap_content_constrained run 2131299478, 2131299479, 2131299480.
     */
    public static final int wrap = 2131299478;
    public static final int wrap_content = 2131299479;
    public static final int wrap_content_constrained = 2131299480;
    public static final int wrappedRecyclerViewOrderHistory = 2131299481;
    public static final int x_left = 2131299482;
    public static final int x_right = 2131299483;
    /**
     * yFin... names come before yda... and ydn... because uppercase 'F' is below lowercase 'd'.
     * They get the lower values even though "yd" reads first alphabetically.
     */
    public static final int yFinAccountSettlementChartViewCurrentProfit = 2131299484;
    public static final int yFinAccountSettlementChartViewNetProfit = 2131299485;
    public static final int yFinAccountSettlementChartViewOperatingProfit = 2131299486;
    public static final int yFinAccountSettlementChartViewSales = 2131299487;
    public static final int yFinChartView = 2131299488;
    public static final int yFinChartViewHorizontal = 2131299489;
    public static final int ydaAdViewTextLayout = 2131299490;
    public static final int ydnAdViewNormal = 2131299491;
    public static final int ydnAdViewNormalWithButton = 2131299492;
    public static final int ydnAdViewReservation = 2131299493;
    public static final int yearsOfOperation = 2131299494;
    /**
     * The yjNativeAd... group comes wholly before the yjadsdk_ group, because 'N' is below 'a'.
     * The last yjNativeAd entry is 2131299513 and the first yjadsdk_ entry is 2131299514.
     */
    public static final int yjNativeAdMultiDesignViewRecentlyBrowsedOverlayAd = 2131299495;
    public static final int yjNativeAdMultiViewLargePortfolioChartBottom = 2131299496;
    public static final int yjNativeAdMultiViewLargePortfolioDetail = 2131299497;
    public static final int yjNativeAdMultiViewLargeTopPositionMiddle = 2131299498;
    public static final int yjNativeAdMultiViewTopPortfolio = 2131299499;
    public static final int yjNativeAdYdnImageBannerView = 2131299500;
    public static final int yjNativeAdYdnLargeView = 2131299501;
    public static final int yjNativeAdYdnMultiDesignViewBbsRecentlyBrowsedThread = 2131299502;
    public static final int yjNativeAdYdnMultiDesignViewBbsThreadList = 2131299503;
    public static final int yjNativeAdYdnMultiDesignViewIndustryList = 2131299504;
    public static final int yjNativeAdYdnMultiDesignViewIndustryResult = 2131299505;
    public static final int yjNativeAdYdnMultiDesignViewItem = 2131299506;
    public static final int yjNativeAdYdnMultiDesignViewNewsDetail = 2131299507;
    public static final int yjNativeAdYdnMultiDesignViewNewsList = 2131299508;
    public static final int yjNativeAdYdnMultiDesignViewPortfolioDetailBottomOverlayAd = 2131299509;
    public static final int yjNativeAdYdnMultiDesignViewPortfolioListOverlayAd = 2131299510;
    public static final int yjNativeAdYdnMultiDesignViewStockDetailChart = 2131299511;
    public static final int yjNativeAdYdnMultiDesignViewStockRanking = 2131299512;
    public static final int yjNativeAdYdnNormalWithButtonView = 2131299513;
    /**
     * A _dark name sorts directly after its base name, so each pair holds adjacent values. The
     * arrow image pair, for example, is 2131299514 and 2131299515.
     */
    public static final int yjadsdk_arrow_enquete_image = 2131299514;
    public static final int yjadsdk_arrow_enquete_image_dark = 2131299515;
    public static final int yjadsdk_feedback_inbanner_back_view = 2131299516;
    public static final int yjadsdk_feedback_inbanner_block_button = 2131299517;
    public static final int yjadsdk_feedback_inbanner_block_button_text = 2131299518;
    public static final int yjadsdk_feedback_inbanner_block_opinion = 2131299519;
    public static final int yjadsdk_feedback_inbanner_block_result_text = 2131299520;
    public static final int yjadsdk_feedback_inbanner_block_result_view = 2131299521;
    public static final int yjadsdk_feedback_inbanner_block_setting_text = 2131299522;
    public static final int yjadsdk_feedback_inbanner_block_text = 2131299523;
    public static final int yjadsdk_feedback_inbanner_block_view = 2131299524;
    public static final int yjadsdk_feedback_inbanner_enquete_grid = 2131299525;
    public static final int yjadsdk_feedback_inbanner_enquete_other_opinions_and_setting = 2131299526;
    public static final int yjadsdk_feedback_inbanner_enquete_thanks_description = 2131299527;
    public static final int yjadsdk_feedback_inbanner_enquete_thanks_title = 2131299528;
    public static final int yjadsdk_feedback_inbanner_enquete_thanks_view = 2131299529;
    public static final int yjadsdk_feedback_inbanner_enquete_title = 2131299530;
    public static final int yjadsdk_feedback_inbanner_enquete_view = 2131299531;
    public static final int yjadsdk_feedback_inbanner_error_opinion_and_setting = 2131299532;
    public static final int yjadsdk_feedback_inbanner_error_title = 2131299533;
    public static final int yjadsdk_feedback_inbanner_error_view = 2131299534;
    public static final int yjadsdk_feedback_inbanner_filler_opinion_and_setting = 2131299535;
    public static final int yjadsdk_feedback_inbanner_filler_title = 2131299536;
    public static final int yjadsdk_feedback_inbanner_filler_view = 2131299537;
    public static final int yjadsdk_feedback_inbanner_progress_bar = 2131299538;
    public static final int yjadsdk_feedback_inbanner_progress_bar_layout = 2131299539;
    public static final int yjadsdk_feedback_inbanner_viewflipper = 2131299540;
    /**
     * In the popup groups each base name and its _dark twin are distinct ids. Code that picks
     * between them has to choose the constant, because the two values never compare equal.
     */
    public static final int yjadsdk_feedback_popup_block_cancel_view = 2131299541;
    public static final int yjadsdk_feedback_popup_block_cancel_view_dark = 2131299542;
    public static final int yjadsdk_feedback_popup_block_hidden_view = 2131299543;
    public static final int yjadsdk_feedback_popup_block_hidden_view_dark = 2131299544;
    /**
     * For the horizontal_line pairs the suffixes are _dark and _light rather than a bare base
     * name. Since "dark" sorts before "light", the dark id is the lower value here, 2131299545
     * against 2131299546.
     */
    public static final int yjadsdk_feedback_popup_block_horizontal_line_dark = 2131299545;
    public static final int yjadsdk_feedback_popup_block_horizontal_line_light = 2131299546;
    public static final int yjadsdk_feedback_popup_block_loading_frame = 2131299547;
    public static final int yjadsdk_feedback_popup_block_loading_frame_dark = 2131299548;
    public static final int yjadsdk_feedback_popup_block_opinion_text = 2131299549;
    public static final int yjadsdk_feedback_popup_block_opinion_text_dark = 2131299550;
    public static final int yjadsdk_feedback_popup_block_opinion_view = 2131299551;
    public static final int yjadsdk_feedback_popup_block_opinion_view_dark = 2131299552;
    public static final int yjadsdk_feedback_popup_block_overlay = 2131299553;
    public static final int yjadsdk_feedback_popup_block_overlay_dark = 2131299554;
    public static final int yjadsdk_feedback_popup_block_setting_text = 2131299555;
    public static final int yjadsdk_feedback_popup_block_setting_text_dark = 2131299556;
    public static final int yjadsdk_feedback_popup_block_title = 2131299557;
    public static final int yjadsdk_feedback_popup_block_title_dark = 2131299558;
    public static final int yjadsdk_feedback_popup_enquete_answer_view = 2131299559;
    public static final int yjadsdk_feedback_popup_enquete_answer_view_dark = 2131299560;
    public static final int yjadsdk_feedback_popup_enquete_cancel_view = 2131299561;
    public static final int yjadsdk_feedback_popup_enquete_cancel_view_dark = 2131299562;
    public static final int yjadsdk_feedback_popup_enquete_horizontal_line_dark = 2131299563;
    public static final int yjadsdk_feedback_popup_enquete_horizontal_line_light = 2131299564;
    public static final int yjadsdk_feedback_popup_enquete_items = 2131299565;
    public static final int yjadsdk_feedback_popup_enquete_items_dark = 2131299566;
    public static final int yjadsdk_feedback_popup_enquete_loading_frame = 2131299567;
    public static final int yjadsdk_feedback_popup_enquete_loading_frame_dark = 2131299568;
    public static final int yjadsdk_feedback_popup_enquete_nonlogin_text = 2131299569;
    public static final int yjadsdk_feedback_popup_enquete_nonlogin_text_dark = 2131299570;
    public static final int yjadsdk_feedback_popup_enquete_overlay = 2131299571;
    public static final int yjadsdk_feedback_popup_enquete_overlay_dark = 2131299572;
    public static final int yjadsdk_feedback_popup_enquete_setting_text = 2131299573;
    public static final int yjadsdk_feedback_popup_enquete_setting_text_dark = 2131299574;
    public static final int yjadsdk_feedback_popup_enquete_title = 2131299575;
    public static final int yjadsdk_feedback_popup_enquete_title_dark = 2131299576;
    public static final int yjadsdk_feedback_popup_error_cancel_view = 2131299577;
    public static final int yjadsdk_feedback_popup_error_cancel_view_dark = 2131299578;
    public static final int yjadsdk_feedback_popup_error_description_text = 2131299579;
    public static final int yjadsdk_feedback_popup_error_description_text_dark = 2131299580;
    public static final int yjadsdk_feedback_popup_error_horizontal_line_dark = 2131299581;
    public static final int yjadsdk_feedback_popup_error_horizontal_line_light = 2131299582;
    public static final int yjadsdk_feedback_popup_error_title = 2131299583;
    public static final int yjadsdk_feedback_popup_error_title_dark = 2131299584;
    /**
     * This is the largest value in the set, 2131299585. It is 16184062 below Integer.MAX_VALUE,
     * 2147483647, so every id here is a positive int and fits without overflow.
     */
    public static final int zero_corner_chip = 2131299585;
}
