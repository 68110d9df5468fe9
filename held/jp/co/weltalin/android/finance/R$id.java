package jp.co.weltalin.android.finance;

/**
 * Every field is a static final int with a constant initializer, so each is a compile-time
 * constant. javac copies the number into any class that reads it. A changed value here only
 * reaches code that is compiled again, and these fields can serve as case labels in a switch.
 */
public final class R$id {

    /**
     * From here to the end, each value is exactly one more than the one above it. The names run in
     * plain character order, with uppercase letters sorting before lowercase. The 416 fields run
     * from 2131296256 to 2131296671, and 2131296671 - 2131296256 + 1 = 416. No two values are
     * equal, so case labels built from these fields cannot collide.
     */
    public static final int ALT = 2131296256;
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int CTRL = 2131296259;
    public static final int FUNCTION = 2131296260;
    /**
     * Names starting with a capital letter, such as this one, sort among the all-caps names before
     * any lowercase name. That is why this field sits between FUNCTION and META rather than near
     * other view names.
     */
    public static final int ImageViewBbsThreadCreationRegisterIcon = 2131296261;
    public static final int ImageViewStockDetailTextReamSubmitInputRegisterIcon = 2131296262;
    public static final int LinearLayoutReadMore = 2131296263;
    public static final int LinearLayoutSearchMore = 2131296264;
    public static final int META = 2131296265;
    public static final int NO_DEBUG = 2131296266;
    public static final int RecyclerViewRecentlyBrowsedStocks = 2131296267;
    public static final int RelativeLayoutBbsThreadCreationRegister = 2131296268;
    public static final int RelativeLayoutMore = 2131296269;
    public static final int SHIFT = 2131296270;
    public static final int SHOW_ALL = 2131296271;
    public static final int SHOW_PATH = 2131296272;
    public static final int SHOW_PROGRESS = 2131296273;
    public static final int SYM = 2131296274;
    public static final int StockDetailOverlayAd = 2131296275;
    public static final int TOP_END = 2131296276;
    public static final int TOP_START = 2131296277;
    public static final int TextViewBbsThreadCreationRegisterHint = 2131296278;
    public static final int TextViewMore = 2131296279;
    public static final int YfinStockDetailNewsListItem = 2131296280;
    /**
     * Order is by character, not by number. above0below10 follows above0below1 directly, and
     * above20 lands between above2 and above5below10. Neighbouring values therefore do not follow
     * the numeric order of the bands in the names.
     */
    public static final int above0below1 = 2131296281;
    public static final int above0below10 = 2131296282;
    public static final int above0d25below0d5 = 2131296283;
    public static final int above0d5below1d0 = 2131296284;
    public static final int above10below20 = 2131296285;
    public static final int above1below2 = 2131296286;
    public static final int above1below5 = 2131296287;
    public static final int above1d0below1d5 = 2131296288;
    public static final int above1d5 = 2131296289;
    public static final int above2 = 2131296290;
    public static final int above20 = 2131296291;
    public static final int above5below10 = 2131296292;
    public static final int aboveMinus20below0 = 2131296293;
    public static final int accelerate = 2131296294;
    public static final int accessibility_action_clickable_span = 2131296295;
    /**
     * Among the numbered accessibility_custom_action_ fields, the value cannot be computed as the
     * first value plus the suffix. Suffixes sort as text: _0, _1, _10 to _19, then _2. For
     * example, _2 is 2131296308, which is 12 above _0 at 2131296296, not 2. Look each one up by
     * name.
     */
    public static final int accessibility_custom_action_0 = 2131296296;
    public static final int accessibility_custom_action_1 = 2131296297;
    public static final int accessibility_custom_action_10 = 2131296298;
    public static final int accessibility_custom_action_11 = 2131296299;
    public static final int accessibility_custom_action_12 = 2131296300;
    public static final int accessibility_custom_action_13 = 2131296301;
    public static final int accessibility_custom_action_14 = 2131296302;
    public static final int accessibility_custom_action_15 = 2131296303;
    public static final int accessibility_custom_action_16 = 2131296304;
    public static final int accessibility_custom_action_17 = 2131296305;
    public static final int accessibility_custom_action_18 = 2131296306;
    public static final int accessibility_custom_action_19 = 2131296307;
    /**
     * The suffix 2 sorts after 19 and before 20 because only the first differing character decides
     * the order.
     */
    public static final int accessibility_custom_action_2 = 2131296308;
    public static final int accessibility_custom_action_20 = 2131296309;
    public static final int accessibility_custom_action_21 = 2131296310;
    public static final int accessibility_custom_action_22 = 2131296311;
    public static final int accessibility_custom_action_23 = 2131296312;
    public static final int accessibility_custom_action_24 = 2131296313;
    public static final int accessibility_custom_action_25 = 2131296314;
    public static final int accessibility_custom_action_26 = 2131296315;
    public static final int accessibility_custom_action_27 = 2131296316;
    public static final int accessibility_custom_action_28 = 2131296317;
    public static final int accessibility_custom_action_29 = 2131296318;
    public static final int accessibility_custom_action_3 = 2131296319;
    public static final int accessibility_custom_action_30 = 2131296320;
    public static final int accessibility_custom_action_31 = 2131296321;
    /**
     * Suffixes 4 to 9 come last, after 31, for the same character-order reason. _9 is the highest
     * of the 32 values in this run.
     */
    public static final int accessibility_custom_action_4 = 2131296322;
    public static final int accessibility_custom_action_5 = 2131296323;
    public static final int accessibility_custom_action_6 = 2131296324;
    public static final int accessibility_custom_action_7 = 2131296325;
    public static final int accessibility_custom_action_8 = 2131296326;
    public static final int accessibility_custom_action_9 = 2131296327;
    public static final int action0 = 2131296328;
    public static final int actionDown = 2131296329;
    public static final int actionDownUp = 2131296330;
    public static final int actionUp = 2131296331;
    public static final int action_add_portfolio = 2131296332;
    public static final int action_add_stock_portfolio = 2131296333;
    public static final int action_alert = 2131296334;
    public static final int action_bar = 2131296335;
    public static final int action_bar_activity_content = 2131296336;
    public static final int action_bar_container = 2131296337;
    public static final int action_bar_root = 2131296338;
    public static final int action_bar_spinner = 2131296339;
    public static final int action_bar_subtitle = 2131296340;
    public static final int action_bar_title = 2131296341;
    public static final int action_container = 2131296342;
    public static final int action_context_bar = 2131296343;
    public static final int action_create_portfolio = 2131296344;
    public static final int action_delete_portfolio = 2131296345;
    public static final int action_delete_stock_portfolio = 2131296346;
    public static final int action_divider = 2131296347;
    public static final int action_edit = 2131296348;
    public static final int action_edit_stock_portfolio = 2131296349;
    public static final int action_image = 2131296350;
    public static final int action_menu_divider = 2131296351;
    public static final int action_menu_presenter = 2131296352;
    public static final int action_mode_bar = 2131296353;
    public static final int action_mode_bar_stub = 2131296354;
    public static final int action_mode_close_button = 2131296355;
    public static final int action_other = 2131296356;
    public static final int action_rename_portfolio = 2131296357;
    public static final int action_reorder_portfolio = 2131296358;
    public static final int action_reorder_stock_portfolio = 2131296359;
    public static final int action_save = 2131296360;
    public static final int action_search = 2131296361;
    public static final int action_send = 2131296362;
    public static final int action_share = 2131296363;
    public static final int action_text = 2131296364;
    public static final int actions = 2131296365;
    public static final int activity_chooser_view_content = 2131296366;
    public static final int adArea = 2131296367;
    public static final int adAreaWithBorder = 2131296368;
    public static final int adIMark = 2131296369;
    public static final int adIMarkFrameLayout = 2131296370;
    public static final int adImage = 2131296371;
    public static final int ad_divider = 2131296372;
    public static final int add = 2131296373;
    public static final int adjust_height = 2131296374;
    public static final int adjust_width = 2131296375;
    public static final int alertTitle = 2131296376;
    public static final int aligned = 2131296377;
    public static final int all = 2131296378;
    public static final int allStates = 2131296379;
    public static final int always = 2131296380;
    public static final int androidx_window_activity_scope = 2131296381;
    public static final int animateToEnd = 2131296382;
    public static final int animateToStart = 2131296383;
    public static final int animatedContainerStockDetailQuote = 2131296384;
    public static final int antiClockwise = 2131296385;
    public static final int anticipate = 2131296386;
    public static final int appBar = 2131296387;
    public static final int appBarAggregationWebView = 2131296388;
    public static final int appBarLayout = 2131296389;
    public static final int appBarLayoutBbs = 2131296390;
    public static final int appBarLayoutBbsAddBlockList = 2131296391;
    public static final int appBarLayoutBbsDeleteCommentFragment = 2131296392;
    public static final int appBarLayoutBbsDetail = 2131296393;
    public static final int appBarLayoutBbsThreadCreation = 2131296394;
    public static final int appBarLayoutBbsThreadCreationConfirm = 2131296395;
    public static final int appBarLayoutBbsThreadList = 2131296396;
    public static final int appBarLayoutBbsUserProfile = 2131296397;
    public static final int appBarLayoutBbsViolationReport = 2131296398;
    public static final int appBarLayoutEconomicIndicatorList = 2131296399;
    public static final int appBarLayoutEdit = 2131296400;
    public static final int appBarLayoutEditNamePortfolio = 2131296401;
    public static final int appBarLayoutNewsDetail = 2131296402;
    public static final int appBarLayoutNewsList = 2131296403;
    public static final int appBarLayoutPortfolio = 2131296404;
    public static final int appBarLayoutPortfolioDelete = 2131296405;
    public static final int appBarLayoutPortfolioDeleteStock = 2131296406;
    public static final int appBarLayoutPortfolioDetail = 2131296407;
    public static final int appBarLayoutPortfolioTab = 2131296408;
    public static final int appBarLayoutRecentlyBrowsedStocks = 2131296409;
    public static final int appBarLayoutRetention = 2131296410;
    public static final int appBarLayoutScreening = 2131296411;
    public static final int appBarLayoutScreeningCondition = 2131296412;
    public static final int appBarLayoutScreeningConditionEdit = 2131296413;
    public static final int appBarLayoutScreeningTop = 2131296414;
    public static final int appBarLayoutSearch = 2131296415;
    public static final int appBarLayoutStockDetail = 2131296416;
    public static final int appBarLayoutStockDetailTextReamSubmitInput = 2131296417;
    public static final int appBarLayoutStockRanking = 2131296418;
    public static final int appBarLayoutStockRankingTypeList = 2131296419;
    public static final int appCompatSpinnerMenuSettingAutoRefreshIntervalNewsWidget = 2131296420;
    public static final int appCompatSpinnerMenuSettingAutoRefreshIntervalPortfolioWidget = 2131296421;
    public static final int appCompatSpinnerMenuSettingAutoRefreshIntervalQuote = 2131296422;
    public static final int appCompatSpinnerMenuSettingAutoRefreshIntervalQuoteWidget = 2131296423;
    public static final int appCompatSpinnerMenuSettingAutoRefreshIntervalRankingWidget = 2131296424;
    /**
     * This name differs from the appBarLayout names only by the case of one letter, and it is a
     * separate constant with its own value. Lowercase b sorts after every uppercase letter, so it
     * falls after the appCompat names instead of beside appbarLayoutStockDetail-like entries
     * above.
     */
    public static final int appbarLayoutStockDetailBbsDetail = 2131296425;
    public static final int appealDialogImproveLayout = 2131296426;
    public static final int appealDialogMessageSentenceImprove = 2131296427;
    public static final int appealDialogMessageSentenceReview = 2131296428;
    public static final int appealDialogMessageSentenceUsable = 2131296429;
    public static final int appealDialogMessageTitleImprove = 2131296430;
    public static final int appealDialogMessageTitleReview = 2131296431;
    public static final int appealDialogMessageTitleUsable = 2131296432;
    public static final int appealDialogReviewLayout = 2131296433;
    public static final int appealDialogUsableLayout = 2131296434;
    public static final int appsso_button_setting = 2131296435;
    public static final int appsso_delete_id_container = 2131296436;
    public static final int appsso_delete_id_webview = 2131296437;
    public static final int appsso_error_btn = 2131296438;
    public static final int appsso_error_description = 2131296439;
    public static final int appsso_error_title = 2131296440;
    public static final int appsso_expandable_layout = 2131296441;
    public static final int appsso_imageview_comfortable = 2131296442;
    public static final int appsso_imageview_security = 2131296443;
    public static final int appsso_layout_comfortable = 2131296444;
    public static final int appsso_layout_security = 2131296445;
    public static final int appsso_linearlayout = 2131296446;
    public static final int appsso_progressbar = 2131296447;
    public static final int appsso_promotion_cancel = 2131296448;
    public static final int appsso_promotion_completion_description = 2131296449;
    public static final int appsso_promotion_completion_image = 2131296450;
    public static final int appsso_promotion_completion_next = 2131296451;
    public static final int appsso_promotion_completion_title = 2131296452;
    public static final int appsso_promotion_description = 2131296453;
    public static final int appsso_promotion_image = 2131296454;
    public static final int appsso_promotion_note = 2131296455;
    public static final int appsso_promotion_setting = 2131296456;
    public static final int appsso_promotion_title = 2131296457;
    public static final int appsso_textview = 2131296458;
    public static final int appsso_textview2 = 2131296459;
    public static final int appsso_textview_comfortable_content = 2131296460;
    public static final int appsso_textview_comfortable_title = 2131296461;
    public static final int appsso_textview_device_list = 2131296462;
    public static final int appsso_textview_help = 2131296463;
    public static final int appsso_textview_security_content = 2131296464;
    public static final int appsso_textview_security_title = 2131296465;
    public static final int appsso_textview_setting_status = 2131296466;
    public static final int appsso_webview = 2131296467;
    public static final int appsso_webview_authorization = 2131296468;
    public static final int appsso_webview_back_link = 2131296469;
    public static final int appsso_webview_network_error = 2131296470;
    public static final int arc = 2131296471;
    public static final int area = 2131296472;
    public static final int arrowBack = 2131296473;
    public static final int arrowNext = 2131296474;
    public static final int article = 2131296475;
    public static final int asConfigured = 2131296476;
    public static final int assetManagementCompany = 2131296477;
    public static final int async = 2131296478;
    public static final int auctionCarousel = 2131296479;
    public static final int auto = 2131296480;
    public static final int autoComplete = 2131296481;
    public static final int autoCompleteToEnd = 2131296482;
    public static final int autoCompleteToStart = 2131296483;
    public static final int automatic = 2131296484;
    public static final int award = 2131296485;
    public static final int backTextLayout = 2131296486;
    public static final int balance = 2131296487;
    /**
     * The year ranges in the balance names also sort as text, not by year.
     * balanceAbove2021below2030 and balanceAbove2031 come before balanceBalance and
     * balanceBelow2020.
     */
    public static final int balanceAbove2021below2030 = 2131296488;
    public static final int balanceAbove2031 = 2131296489;
    public static final int balanceBalance = 2131296490;
    public static final int balanceBelow2020 = 2131296491;
    public static final int balanceChildGroup = 2131296492;
    public static final int balanceGrowth = 2131296493;
    public static final int balanceStability = 2131296494;
    public static final int balanceStableGrowth = 2131296495;
    public static final int bannerViewPortfolioDetailListHeader = 2131296496;
    public static final int bannerViewPortfolioList = 2131296497;
    public static final int bannerViewStockDetailQuoteCampaignBanner = 2131296498;
    public static final int barrier = 2131296499;
    public static final int baseline = 2131296500;
    public static final int basicInfoFundCategory = 2131296501;
    public static final int basicInfoNetAssetsBalance = 2131296502;
    public static final int basicInfoTotalReturn1y = 2131296503;
    public static final int basicPayRateTotal = 2131296504;
    public static final int bbsFeelBarLayout = 2131296505;
    public static final int beginOnFirstDraw = 2131296506;
    public static final int beginning = 2131296507;
    public static final int below0 = 2131296508;
    public static final int below0d25 = 2131296509;
    public static final int belowMinus20 = 2131296510;
    public static final int bestChoice = 2131296511;
    public static final int blocking = 2131296512;
    public static final int body = 2131296513;
    public static final int border = 2131296514;
    public static final int bottom = 2131296515;
    public static final int bottomBorder = 2131296516;
    public static final int bottomNavigationView = 2131296517;
    public static final int bounce = 2131296518;
    public static final int bounceBoth = 2131296519;
    public static final int bounceEnd = 2131296520;
    public static final int bounceStart = 2131296521;
    public static final int browser_actions_header_text = 2131296522;
    public static final int browser_actions_menu_item_icon = 2131296523;
    public static final int browser_actions_menu_item_text = 2131296524;
    public static final int browser_actions_menu_items = 2131296525;
    public static final int browser_actions_menu_view = 2131296526;
    public static final int bsDialogPortfolioEditStockTitle = 2131296527;
    public static final int btnNoSubscribe = 2131296528;
    public static final int btnSubscribe = 2131296529;
    public static final int bullBear = 2131296530;
    public static final int bullBearBondBear = 2131296531;
    public static final int bullBearBondBull = 2131296532;
    public static final int bullBearChildGroup = 2131296533;
    public static final int bullBearExchangeBear = 2131296534;
    public static final int bullBearExchangeBull = 2131296535;
    public static final int bullBearStocksBear = 2131296536;
    public static final int bullBearStocksBull = 2131296537;
    public static final int buttonAddNewTopPortfolio = 2131296538;
    public static final int buttonAddStock = 2131296539;
    public static final int buttonAddStockPortfolio = 2131296540;
    public static final int buttonAggregationPromotion = 2131296541;
    /**
     * Each chart button name is followed directly by its Horizontal variant, so in every such pair
     * in this class the Horizontal value is the plain one plus one. For example, buttonAllChart is
     * 2131296542 and buttonAllChartHorizontal is 2131296543. Code that depends on that gap would
     * break if a name sorting between the two were added.
     */
    public static final int buttonAllChart = 2131296542;
    public static final int buttonAllChartHorizontal = 2131296543;
    public static final int buttonBbsAddBlockList = 2131296544;
    public static final int buttonBbsDeleteComment = 2131296545;
    public static final int buttonBbsThreadConfirmationCreate = 2131296546;
    public static final int buttonBbsThreadCreationConfirm = 2131296547;
    public static final int buttonClearSearch = 2131296548;
    public static final int buttonCloseDialog = 2131296549;
    public static final int buttonCreatePortfolio = 2131296550;
    public static final int buttonFiveYearChart = 2131296551;
    public static final int buttonFiveYearChartHorizontal = 2131296552;
    public static final int buttonForDetail = 2131296553;
    public static final int buttonForDetailFrameLayout = 2131296554;
    public static final int buttonFundPriceHistoryClearTimeFrame = 2131296555;
    /**
     * The Fx chart buttons also alternate plain and Horizontal. Because the periods are ordered by
     * name, the order is Daily, FifteenMin, FiveMin, Monthly, OneHour, OneMin, ThirtyMin, Weekly,
     * not by length of period.
     */
    public static final int buttonFxDailyChart = 2131296556;
    public static final int buttonFxDailyChartHorizontal = 2131296557;
    public static final int buttonFxFifteenMinChart = 2131296558;
    public static final int buttonFxFifteenMinChartHorizontal = 2131296559;
    public static final int buttonFxFiveMinChart = 2131296560;
    public static final int buttonFxFiveMinChartHorizontal = 2131296561;
    public static final int buttonFxMonthlyChart = 2131296562;
    public static final int buttonFxMonthlyChartHorizontal = 2131296563;
    public static final int buttonFxOneHourChart = 2131296564;
    public static final int buttonFxOneHourChartHorizontal = 2131296565;
    public static final int buttonFxOneMinChart = 2131296566;
    public static final int buttonFxOneMinChartHorizontal = 2131296567;
    public static final int buttonFxThirtyMinChart = 2131296568;
    public static final int buttonFxThirtyMinChartHorizontal = 2131296569;
    public static final int buttonFxWeeklyChart = 2131296570;
    public static final int buttonFxWeeklyChartHorizontal = 2131296571;
    public static final int buttonGotoConnect = 2131296572;
    public static final int buttonGotoHome = 2131296573;
    public static final int buttonImprovement = 2131296574;
    public static final int buttonLeaveService = 2131296575;
    public static final int buttonLogin = 2131296576;
    public static final int buttonMonthChart = 2131296577;
    public static final int buttonMonthChartHorizontal = 2131296578;
    public static final int buttonNext = 2131296579;
    public static final int buttonNotImprovement = 2131296580;
    public static final int buttonNotReview = 2131296581;
    public static final int buttonNotUsable = 2131296582;
    public static final int buttonPanel = 2131296583;
    public static final int buttonRecentlyBrowsedStocksSave = 2131296584;
    public static final int buttonReset = 2131296585;
    public static final int buttonReview = 2131296586;
    public static final int buttonSaveCondition = 2131296587;
    public static final int buttonSearch = 2131296588;
    public static final int buttonSearchBack = 2131296589;
    public static final int buttonSixMonthChart = 2131296590;
    public static final int buttonSixMonthChartHorizontal = 2131296591;
    public static final int buttonSortPortfolio = 2131296592;
    public static final int buttonStartSbiService = 2131296593;
    public static final int buttonStockDetailViewBbs = 2131296594;
    public static final int buttonSubmitBbs = 2131296595;
    public static final int buttonTenYearChart = 2131296596;
    public static final int buttonTenYearChartHorizontal = 2131296597;
    public static final int buttonThreeMonthChart = 2131296598;
    public static final int buttonThreeMonthChartHorizontal = 2131296599;
    public static final int buttonTwoYearChart = 2131296600;
    public static final int buttonTwoYearChartHorizontal = 2131296601;
    public static final int buttonUsable = 2131296602;
    public static final int buttonWeekChart = 2131296603;
    public static final int buttonWeekChartHorizontal = 2131296604;
    public static final int buttonWithoutLogin = 2131296605;
    public static final int buttonYearChart = 2131296606;
    public static final int buttonYearChartHorizontal = 2131296607;
    public static final int buttonYid = 2131296608;
    public static final int buttonYidCoordinate = 2131296609;
    public static final int buttonZarabaChart = 2131296610;
    public static final int buttonZarabaChartHorizontal = 2131296611;
    /**
     * Snake_case and camelCase names share one sequence. The underscore sorts after uppercase
     * letters and before lowercase ones, which places cache_measures ahead of callMeasure.
     */
    public static final int cache_measures = 2131296612;
    public static final int callMeasure = 2131296613;
    public static final int can_not_save_portfolio_edit = 2131296614;
    public static final int cancel_action = 2131296615;
    public static final int cancel_button = 2131296616;
    public static final int cardViewMarket = 2131296617;
    public static final int cardViewScreeningCondition = 2131296618;
    public static final int carryVelocity = 2131296619;
    public static final int center = 2131296620;
    public static final int centerCrop = 2131296621;
    public static final int centerInside = 2131296622;
    public static final int center_horizontal = 2131296623;
    public static final int center_vertical = 2131296624;
    public static final int chain = 2131296625;
    public static final int chain2 = 2131296626;
    public static final int chains = 2131296627;
    public static final int chartHorizontalFxPeriodView = 2131296628;
    public static final int chartHorizontalPeriodView = 2131296629;
    public static final int chartViewStockDetailQuote = 2131296630;
    /**
     * The alert check boxes sort by the text after the common prefix: ChangeRateDown before
     * ChangeRateUp, then GoldenDead, HighPrice, LowPrice, StopHighLow, YearHighLow.
     */
    public static final int checkBoxAlertChangeRateDown = 2131296631;
    public static final int checkBoxAlertChangeRateUp = 2131296632;
    public static final int checkBoxAlertGoldenDead = 2131296633;
    public static final int checkBoxAlertHighPrice = 2131296634;
    public static final int checkBoxAlertLowPrice = 2131296635;
    public static final int checkBoxAlertStopHighLow = 2131296636;
    public static final int checkBoxAlertYearHighLow = 2131296637;
    public static final int checkBoxDeletePortfolio = 2131296638;
    public static final int checkBoxDeleteStock = 2131296639;
    public static final int checkBoxFourTimes = 2131296640;
    public static final int checkBoxFukuoka = 2131296641;
    public static final int checkBoxGrandAward = 2131296642;
    public static final int checkBoxItem = 2131296643;
    public static final int checkBoxMeritAward = 2131296644;
    public static final int checkBoxMothers = 2131296645;
    public static final int checkBoxNagoya = 2131296646;
    public static final int checkBoxNotificationKabutanEvening = 2131296647;
    public static final int checkBoxNotificationKawaseEvening = 2131296648;
    public static final int checkBoxNotificationKawaseMorning = 2131296649;
    public static final int checkBoxNotificationMarketOutlook = 2131296650;
    public static final int checkBoxNotificationNikkeiEvening = 2131296651;
    public static final int checkBoxNotificationNikkeiMorning = 2131296652;
    public static final int checkBoxNotificationNikkeiNoon = 2131296653;
    public static final int checkBoxNotificationSound = 2131296654;
    public static final int checkBoxNotificationVibration = 2131296655;
    public static final int checkBoxNotificationWeekendSaturday = 2131296656;
    public static final int checkBoxNotificationWeekendSunday = 2131296657;
    public static final int checkBoxOnce = 2131296658;
    public static final int checkBoxPushNeverDisplay = 2131296659;
    public static final int checkBoxPushNikkeiEvening = 2131296660;
    public static final int checkBoxPushNikkeiMorning = 2131296661;
    public static final int checkBoxPushNikkeiNoon = 2131296662;
    public static final int checkBoxPushUsdEvening = 2131296663;
    public static final int checkBoxPushUsdMorning = 2131296664;
    public static final int checkBoxSapporo = 2131296665;
    /**
     * The checkBoxSettings names follow the shorter checkBoxSapporo because the comparison reaches
     * the fourth character after the prefix, where e follows a.
     */
    public static final int checkBoxSettingsAlertNotificationSound = 2131296666;
    public static final int checkBoxSettingsAlertNotificationVibration = 2131296667;
    public static final int checkBoxSettingsNewsPushKabutanNotificationEvening = 2131296668;
    public static final int checkBoxSettingsNewsPushKawaseNotificationEvening = 2131296669;
    public static final int checkBoxSettingsNewsPushKawaseNotificationMorning = 2131296670;
    /**
     * This field holds the highest value in the class, 2131296671. A new field whose name sorts
     * after this one would continue the sequence at the next integer.
     */
    public static final int checkBoxSettingsNewsPushMarketOutlookNotification = 2131296671;

}
