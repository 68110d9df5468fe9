package jp.co.weltalin.android.finance;

/**
 * Resource ID table for view IDs in this package: each constant is the integer an Android layout
 * gets for an android:id name, and the number code passes to findViewById or matches in a click
 * handler. The values are produced by the resource build step from the layout and values XML, so
 * renaming or removing an id there is what changes this table. Editing a number here by hand does
 * not move the resource it points to.
 */
public final class R$id {
    /**
     * Android packs each ID as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. For
     * 0x7f0901a0 the package is 0x7f (the app's own resources), the type is 0x09 (the id type in
     * this build), and the entry is 0x01a0 = 416. Every initialized value in this class keeps the
     * 0x7f09 prefix. Code must never hard-code the raw number, because adding or removing any id
     * earlier in the sort order shifts every later entry index on the next build.
     */
    public static final int checkBoxSettingsNewsPushNikkeiNotificationEvening = 0x7f0901a0;
    public static final int checkBoxSettingsNewsPushNikkeiNotificationMorning = 0x7f0901a1;
    public static final int checkBoxSettingsNewsPushNikkeiNotificationNooning = 0x7f0901a2;
    public static final int checkBoxSettingsNewsPushWeekendNotificationSaturday = 0x7f0901a3;
    public static final int checkBoxSettingsNewsPushWeekendNotificationSunday = 0x7f0901a4;
    public static final int checkBoxSixTimes = 0x7f0901a5;
    public static final int checkBoxTokyo1 = 0x7f0901a6;
    public static final int checkBoxTokyo2 = 0x7f0901a7;
    public static final int checkBoxTwelveTimes = 0x7f0901a8;
    public static final int checkBoxTwice = 0x7f0901a9;
    /**
     * Names are sorted by character code, not case-insensitively. 'B' (0x42) comes before 'b'
     * (0x62), so all checkBox... names get lower entry indices than checkbox. Adding an id that
     * sorts between them renumbers checkbox and everything after it.
     */
    public static final int checkbox = 0x7f0901aa;
    public static final int checked = 0x7f0901ab;
    public static final int chip = 0x7f0901ac;
    public static final int chip1 = 0x7f0901ad;
    public static final int chip2 = 0x7f0901ae;
    public static final int chip3 = 0x7f0901af;
    public static final int chip_group = 0x7f0901b0;
    public static final int chronometer = 0x7f0901b1;
    public static final int circle_center = 0x7f0901b2;
    public static final int clear_text = 0x7f0901b3;
    public static final int clip_horizontal = 0x7f0901b4;
    public static final int clip_vertical = 0x7f0901b5;
    public static final int clockwise = 0x7f0901b6;
    public static final int closeButton = 0x7f0901b7;
    public static final int closest = 0x7f0901b8;
    public static final int collapseActionView = 0x7f0901b9;
    public static final int commissionPayRateTotal = 0x7f0901ba;
    public static final int commissionSuspensionForSell = 0x7f0901bb;
    public static final int commodity = 0x7f0901bc;
    public static final int compress = 0x7f0901bd;
    public static final int confirm_button = 0x7f0901be;
    public static final int constraint = 0x7f0901bf;
    public static final int constraintLayout = 0x7f0901c0;
    public static final int constraintLayout2 = 0x7f0901c1;
    public static final int constraintLayout3 = 0x7f0901c2;
    public static final int constraintLayout4 = 0x7f0901c3;
    public static final int constraintLayout5 = 0x7f0901c4;
    /**
     * An initialized public static final int is a compile-time constant, so javac copies its value
     * into every class that reads it. A class compiled against an older copy of this table keeps
     * the old number until it is rebuilt too.
     */
    public static final int constraintLayoutAboutTermTitle;
    public static final int constraintLayoutAggregationError;
    public static final int constraintLayoutAggregationPromotionModule;
    public static final int constraintLayoutAggregationRetentionSummary;
    public static final int constraintLayoutErrorInternalServer = 0x7f0901c9;
    public static final int constraintLayoutErrorMaintenance = 0x7f0901ca;
    public static final int constraintLayoutErrorOffline = 0x7f0901cb;
    public static final int constraintLayoutErrorPage = 0x7f0901cc;
    public static final int constraintLayoutErrorWebViewCustom = 0x7f0901cd;
    public static final int constraintLayoutErrorYid = 0x7f0901ce;
    public static final int constraintLayoutFourTimes = 0x7f0901cf;
    public static final int constraintLayoutFundRankingItemInOutFlowAmount = 0x7f0901d0;
    public static final int constraintLayoutFundRankingItemNetAssetsBalance = 0x7f0901d1;
    public static final int constraintLayoutFundRankingItemPriceChange = 0x7f0901d2;
    public static final int constraintLayoutFundRankingItemTotalReturn = 0x7f0901d3;
    public static final int constraintLayoutFundReturnRiskAboutTerms;
    public static final int constraintLayoutGrandAward = 0x7f0901d5;
    public static final int constraintLayoutItem = 0x7f0901d6;
    public static final int constraintLayoutMeritAward = 0x7f0901d7;
    public static final int constraintLayoutOnce = 0x7f0901d8;
    public static final int constraintLayoutPartsOfSelectable2TextItem = 0x7f0901d9;
    public static final int constraintLayoutPartsOfSelectableTextItem = 0x7f0901da;
    public static final int constraintLayoutPortfolioList = 0x7f0901db;
    public static final int constraintLayoutPortfolioLogin = 0x7f0901dc;
    public static final int constraintLayoutPromotionModule = 0x7f0901dd;
    public static final int constraintLayoutScreeningDisplayContentsFundScreeningDividendSettlementFrequency = 0x7f0901de;
    public static final int constraintLayoutSixTimes = 0x7f0901df;
    public static final int constraintLayoutStockDetailHeaderBadges = 0x7f0901e0;
    public static final int constraintLayoutTopPortfolioContainer;
    public static final int constraintLayoutTwelveTimes = 0x7f0901e2;
    public static final int constraintLayoutTwice = 0x7f0901e3;
    /**
     * '_' (0x5F) sorts after every uppercase letter ('T' is 0x54) and before every lowercase
     * letter. That is why constraint_layout_item follows constraintLayoutTwice, and why snake_case
     * and camelCase names that share a prefix are interleaved instead of grouped.
     */
    public static final int constraint_layout_item = 0x7f0901e4;
    public static final int contact = 0x7f0901e5;
    /**
     * One ID can be declared in several layouts. It names a position within whichever hierarchy is
     * inflated, not a unique view in the app, and findViewById on a parent returns the first match
     * it reaches. Generic names such as container and content are the likeliest to appear more
     * than once in a single hierarchy.
     */
    public static final int container = 0x7f0901e6;
    public static final int content = 0x7f0901e7;
    public static final int contentLoadingProgressBar = 0x7f0901e8;
    public static final int contentLoadingProgressBarAggregationWebView = 0x7f0901e9;
    public static final int contentLoadingProgressBarAlertStockList;
    public static final int contentLoadingProgressBarAnnouncementList;
    public static final int contentLoadingProgressBarFeedFooter = 0x7f0901ec;
    public static final int contentLoadingProgressBarIndustrySearchResult;
    public static final int contentLoadingProgressBarLayoutTopRankingFund = 0x7f0901ee;
    public static final int contentLoadingProgressBarLayoutTopRankingStock;
    public static final int contentLoadingProgressBarPortfolio;
    public static final int contentLoadingProgressBarPortfolioDetailNews = 0x7f0901f1;
    public static final int contentLoadingProgressBarRetention = 0x7f0901f2;
    public static final int contentLoadingProgressBarStockDetailAffinity;
    public static final int contentLoadingProgressBarStockDetailChart;
    public static final int contentLoadingProgressBarStockDetailChartHorizontal;
    public static final int contentLoadingProgressBarStockDetailFundOperationPolicy;
    public static final int contentLoadingProgressBarStockDetailHolder = 0x7f0901f7;
    public static final int contentLoadingProgressBarStockDetailMargin = 0x7f0901f8;
    public static final int contentLoadingProgressBarStockDetailNews = 0x7f0901f9;
    public static final int contentLoadingProgressBarStockDetailPerformance;
    public static final int contentLoadingProgressBarStockDetailPriceHistory;
    public static final int contentLoadingProgressBarStockDetailProfile;
    public static final int contentLoadingProgressBarStockDetailQuote;
    public static final int contentLoadingProgressBarStockDetailQuoteChart;
    public static final int contentLoadingProgressBarStreamFooter;
    public static final int contentLoadingProgressBarTopPortfolio;
    public static final int contentLoadingProgressBarTradeHistory = 0x7f090201;
    /**
     * Shared prefixes sort together, so contentLoadingProgressBar... names form one consecutive
     * run of entry indices. A new name with this prefix lands inside that run and renumbers every
     * entry after it.
     */
    public static final int contentPanel = 0x7f090202;
    public static final int contentProgressBarSearchStockRecently = 0x7f090203;
    public static final int contiguous = 0x7f090204;
    public static final int continuousVelocity = 0x7f090205;
    public static final int coordinator = 0x7f090206;
    public static final int coordinatorLayout = 0x7f090207;
    public static final int cos = 0x7f090208;
    public static final int counterclockwise = 0x7f090209;
    public static final int cta = 0x7f09020a;
    public static final int currentState = 0x7f09020b;
    public static final int custom = 0x7f09020c;
    public static final int customPanel = 0x7f09020d;
    public static final int cut = 0x7f09020e;
    public static final int dark = 0x7f09020f;
    public static final int dataBinding = 0x7f090210;
    public static final int date = 0x7f090211;
    public static final int datePickerFromDate;
    public static final int datePickerToDate;
    public static final int date_picker_actions = 0x7f090214;
    public static final int decelerate = 0x7f090215;
    public static final int decelerateAndComplete = 0x7f090216;
    public static final int decor_content_parent = 0x7f090217;
    public static final int default_activity_button = 0x7f090218;
    public static final int deleteButton = 0x7f090219;
    public static final int deltaRelative = 0x7f09021a;
    public static final int demote_common_words = 0x7f09021b;
    public static final int demote_rfc822_hostnames = 0x7f09021c;
    public static final int dependency_ordering = 0x7f09021d;
    public static final int description = 0x7f09021e;
    public static final int design_bottom_sheet = 0x7f09021f;
    public static final int design_menu_item_action_area = 0x7f090220;
    public static final int design_menu_item_action_area_stub = 0x7f090221;
    public static final int design_menu_item_text = 0x7f090222;
    public static final int design_navigation_view = 0x7f090223;
    public static final int developedCountry = 0x7f090224;
    public static final int dialog_button = 0x7f090225;
    public static final int dimensions = 0x7f090226;
    public static final int direct = 0x7f090227;
    public static final int disableHome = 0x7f090228;
    public static final int disableIntraAutoTransition = 0x7f090229;
    public static final int disablePostScroll = 0x7f09022a;
    public static final int disableScroll = 0x7f09022b;
    public static final int disjoint = 0x7f09022c;
    public static final int displayUrl = 0x7f09022d;
    public static final int dividendDividendYield = 0x7f09022e;
    public static final int dividendRecentDividend = 0x7f09022f;
    public static final int dividendSettlementFrequency = 0x7f090230;
    public static final int dividendYield = 0x7f090231;
    /**
     * These divider entries run from 0x232 to 0x234, one apart in name order, just as every
     * neighbouring pair of initialized values in this table differs by one.
     */
    public static final int divider1 = 0x7f090232;
    public static final int divider2 = 0x7f090233;
    public static final int divider3 = 0x7f090234;
    public static final int dividerListItemTop = 0x7f090235;
    public static final int dividerPelleNorResultDivider1 = 0x7f090236;
    public static final int dividerPelleNorResultResultDivider2 = 0x7f090237;
    public static final int dividerSpaceEconomicIndicatorListItemDaily = 0x7f090238;
    public static final int dividerStockDetailQuoteMainValues1;
    public static final int dividerStockDetailQuoteMainValues2;
    public static final int dividerStockDetailQuoteMainValues3;
    public static final int dividerStockDetailQuoteMainValues4;
    public static final int dividerStockDetailQuoteMainValues5;
    /**
     * This series is numbered from 0, while divider1 to divider3 start at 1. Code that builds a
     * name or picks one of these IDs by position has to keep to each series' own base.
     */
    public static final int dividerTopPortfolioStockItem0 = 0x7f09023e;
    public static final int dividerTopPortfolioStockItem1 = 0x7f09023f;
    public static final int dividerTopPortfolioStockItem2 = 0x7f090240;
    public static final int dividerTopPortfolioStockItem3 = 0x7f090241;
    public static final int dividerTopPortfolioStockItem4 = 0x7f090242;
    public static final int domestic = 0x7f090243;
    /**
     * The domestic..., foreign... and global... names share prefixes, so each parent name and its
     * ...ChildGroup name stay next to their members in the sort order. The entries are ordered
     * only by name, so their numbers say nothing about grouping between views.
     */
    public static final int domesticBond = 0x7f090244;
    public static final int domesticBondChildGroup = 0x7f090245;
    public static final int domesticBondConvertible = 0x7f090246;
    public static final int domesticBondInflationLinked = 0x7f090247;
    public static final int domesticBondMediumLongTerm = 0x7f090248;
    public static final int domesticBondShortTerm = 0x7f090249;
    public static final int domesticReit = 0x7f09024a;
    public static final int domesticStock = 0x7f09024b;
    public static final int domesticStockChildGroup = 0x7f09024c;
    public static final int domesticStockLargeBlend = 0x7f09024d;
    public static final int domesticStockLargeGrowth = 0x7f09024e;
    public static final int domesticStockLargeValue = 0x7f09024f;
    public static final int domesticStockMediumBlend = 0x7f090250;
    public static final int domesticStockMediumGrowth = 0x7f090251;
    public static final int domesticStockMediumValue = 0x7f090252;
    public static final int domesticStockSmallBlend = 0x7f090253;
    public static final int domesticStockSmallGrowth = 0x7f090254;
    public static final int domesticStockSmallValue = 0x7f090255;
    public static final int dragAnticlockwise = 0x7f090256;
    public static final int dragClockwise = 0x7f090257;
    public static final int dragDown = 0x7f090258;
    public static final int dragEnd = 0x7f090259;
    public static final int dragLeft = 0x7f09025a;
    public static final int dragRight = 0x7f09025b;
    public static final int dragStart = 0x7f09025c;
    public static final int dragUp = 0x7f09025d;
    public static final int dropdown_editable = 0x7f09025e;
    public static final int dropdown_menu = 0x7f09025f;
    public static final int dropdown_noneditable = 0x7f090260;
    public static final int dummyChangeRateDown = 0x7f090261;
    public static final int dummyChangeRateUp = 0x7f090262;
    public static final int earthquakeLabel = 0x7f090263;
    public static final int easeIn = 0x7f090264;
    public static final int easeInOut = 0x7f090265;
    public static final int easeOut = 0x7f090266;
    public static final int east = 0x7f090267;
    public static final int editItemList = 0x7f090268;
    public static final int editTextAlertHighPrice = 0x7f090269;
    public static final int editTextAlertLowPrice = 0x7f09026a;
    public static final int editTextBbsThreadCreationBody = 0x7f09026b;
    public static final int editTextBbsThreadCreationTitle = 0x7f09026c;
    /**
     * A prefix sorts before every longer name that extends it, for example edit before editText...
     * and imageView before imageViewAboutTerm.... A lookup by a shared stem therefore finds the
     * shortest name first.
     */
    public static final int editTextBbsViolationReport = 0x7f09026d;
    public static final int editTextConditionMinPurchasePriceLower = 0x7f09026e;
    public static final int editTextConditionMinPurchasePriceUpper = 0x7f09026f;
    public static final int editTextNumber = 0x7f090270;
    public static final int editTextPortfolioName;
    public static final int editTextPosting = 0x7f090272;
    public static final int editTextScreeningConditionName = 0x7f090273;
    public static final int editTextSearch;
    public static final int editTextStockSearch = 0x7f090275;
    public static final int edit_query = 0x7f090276;
    public static final int edittext_dropdown_editable = 0x7f090277;
    public static final int edittext_dropdown_noneditable = 0x7f090278;
    public static final int elastic = 0x7f090279;
    public static final int elevationTop;
    public static final int email = 0x7f09027b;
    public static final int emergingCountry = 0x7f09027c;
    public static final int emg1 = 0x7f09027d;
    public static final int emg1Root = 0x7f09027e;
    public static final int emg2 = 0x7f09027f;
    public static final int emg2Root = 0x7f090280;
    public static final int emg2subTitleBackground = 0x7f090281;
    public static final int emg3 = 0x7f090282;
    public static final int emg3Root = 0x7f090283;
    public static final int emgLayout = 0x7f090284;
    public static final int emgViews;
    public static final int end = 0x7f090286;
    public static final int endToStart = 0x7f090287;
    public static final int end_padder = 0x7f090288;
    public static final int enterAlways = 0x7f090289;
    public static final int enterAlwaysCollapsed = 0x7f09028a;
    public static final int errorMessageTextView = 0x7f09028b;
    public static final int errorTextTopAggregation;
    public static final int europe = 0x7f09028d;
    public static final int evaluationFundAward = 0x7f09028e;
    public static final int evaluationMorningStarRating = 0x7f09028f;
    public static final int exitUntilCollapsed = 0x7f090290;
    public static final int expand_activities_button = 0x7f090291;
    public static final int expanded_menu = 0x7f090292;
    public static final int fabBbsDetailSubmit = 0x7f090293;
    public static final int fabStockDetail = 0x7f090294;
    public static final int fade = 0x7f090295;
    public static final int feelBarBuy = 0x7f090296;
    public static final int feelBarNeither = 0x7f090297;
    public static final int feelBarSell = 0x7f090298;
    public static final int feelBarStockDetailBbsHeader;
    public static final int feelBarVeryBuy = 0x7f09029a;
    public static final int feelBarVerySell = 0x7f09029b;
    public static final int fill = 0x7f09029c;
    public static final int fill_horizontal = 0x7f09029d;
    public static final int fill_vertical = 0x7f09029e;
    public static final int filled = 0x7f09029f;
    public static final int fitCenter = 0x7f0902a0;
    public static final int fitEnd = 0x7f0902a1;
    public static final int fitStart = 0x7f0902a2;
    public static final int fitToContents = 0x7f0902a3;
    public static final int fitXY = 0x7f0902a4;
    public static final int five = 0x7f0902a5;
    public static final int fixed = 0x7f0902a6;
    public static final int flip = 0x7f0902a7;
    public static final int floating = 0x7f0902a8;
    public static final int floatingActionButtonAddStockPortfolio = 0x7f0902a9;
    public static final int foreignBond = 0x7f0902aa;
    public static final int foreignBondChildGroup = 0x7f0902ab;
    public static final int foreignBondConvertible = 0x7f0902ac;
    public static final int foreignBondEmergingMultiState = 0x7f0902ad;
    public static final int foreignBondEmergingUnitaryState = 0x7f0902ae;
    public static final int foreignBondEurope = 0x7f0902af;
    public static final int foreignBondGlobalExcludeJapan = 0x7f0902b0;
    public static final int foreignBondGlobalIncludeJapan = 0x7f0902b1;
    public static final int foreignBondHighYield = 0x7f0902b2;
    public static final int foreignBondInflationLinked = 0x7f0902b3;
    public static final int foreignBondNorthAmerica = 0x7f0902b4;
    public static final int foreignBondOceania = 0x7f0902b5;
    public static final int foreignBondShortTerm = 0x7f0902b6;
    public static final int foreignReit = 0x7f0902b7;
    public static final int foreignReitChildGroup = 0x7f0902b8;
    public static final int foreignReitGlobalExcludeJapan = 0x7f0902b9;
    public static final int foreignReitGlobalIncludeJapan = 0x7f0902ba;
    public static final int foreignReitSpecificArea = 0x7f0902bb;
    public static final int foreignStock = 0x7f0902bc;
    public static final int foreignStockBrazil = 0x7f0902bd;
    public static final int foreignStockChildGroup = 0x7f0902be;
    public static final int foreignStockChina = 0x7f0902bf;
    public static final int foreignStockEmergingMultiState = 0x7f0902c0;
    public static final int foreignStockEmergingUnitaryState = 0x7f0902c1;
    public static final int foreignStockEurope = 0x7f0902c2;
    public static final int foreignStockGlobalExcludeJapan = 0x7f0902c3;
    public static final int foreignStockGlobalIncludeJapan = 0x7f0902c4;
    public static final int foreignStockIndia = 0x7f0902c5;
    public static final int foreignStockNorthAmerica = 0x7f0902c6;
    public static final int foreignStockOceania = 0x7f0902c7;
    public static final int foreignStockRussia = 0x7f0902c8;
    public static final int forever = 0x7f0902c9;
    public static final int four = 0x7f0902ca;
    public static final int fragment_container_view_tag = 0x7f0902cb;
    public static final int frameLayoutAggregationPromotionContainer;
    public static final int frameLayoutErrorContainer = 0x7f0902cd;
    public static final int frameLayoutFeelBar = 0x7f0902ce;
    public static final int frameLayoutFragment = 0x7f0902cf;
    public static final int frameLayoutIconView = 0x7f0902d0;
    public static final int frameLayoutScreeningListViewContainer = 0x7f0902d1;
    public static final int frost = 0x7f0902d2;
    public static final int fullscreen_header = 0x7f0902d3;
    public static final int fundCategory = 0x7f0902d4;
    public static final int ghost_view = 0x7f0902d5;
    public static final int ghost_view_holder = 0x7f0902d6;
    public static final int global = 0x7f0902d7;
    public static final int globalChildGroup = 0x7f0902d8;
    public static final int globalExcludeJapan = 0x7f0902d9;
    public static final int globalIncludeJapan = 0x7f0902da;
    public static final int gone = 0x7f0902db;
    public static final int graph = 0x7f0902dc;
    public static final int graph_wrap = 0x7f0902dd;
    public static final int gridViewBrokerageLink = 0x7f0902de;
    public static final int group_divider = 0x7f0902df;
    public static final int group_incorporated_label;
    public static final int grouping = 0x7f0902e1;
    public static final int groups = 0x7f0902e2;
    public static final int guideline = 0x7f0902e3;
    public static final int hardware = 0x7f0902e4;
    public static final int header_container = 0x7f0902e5;
    public static final int header_title = 0x7f0902e6;
    public static final int heading = 0x7f0902e7;
    public static final int hedgeFund = 0x7f0902e8;
    public static final int hideable = 0x7f0902e9;
    /**
     * historyEditItemCard sorts before historyItemCard because 'E' (0x45) is less than 'I' (0x49).
     * Entry order follows individual characters, not word boundaries within a name.
     */
    public static final int historyEditItemCard = 0x7f0902ea;
    public static final int historyItemCard = 0x7f0902eb;
    public static final int historyItemLayout = 0x7f0902ec;
    public static final int home = 0x7f0902ed;
    public static final int homeAsUp = 0x7f0902ee;
    public static final int honorRequest = 0x7f0902ef;
    public static final int horizontal = 0x7f0902f0;
    public static final int horizontal_only = 0x7f0902f1;
    public static final int html = 0x7f0902f2;
    public static final int icon = 0x7f0902f3;
    public static final int icon_frame = 0x7f0902f4;
    public static final int icon_group = 0x7f0902f5;
    public static final int icon_only = 0x7f0902f6;
    public static final int icon_uri = 0x7f0902f7;
    public static final int ifRoom = 0x7f0902f8;
    public static final int ignore = 0x7f0902f9;
    public static final int ignoreRequest = 0x7f0902fa;
    public static final int iicon = 0x7f0902fb;
    public static final int image = 0x7f0902fc;
    public static final int imageBackground = 0x7f0902fd;
    public static final int imageButton = 0x7f0902fe;
    public static final int imageButtonAddPortfolio;
    public static final int imageButtonDelete = 0x7f090300;
    public static final int imageButtonExpansionCurrentProfit;
    public static final int imageButtonExpansionNetProfit;
    public static final int imageButtonExpansionOperatingProfit;
    public static final int imageButtonExpansionSales;
    public static final int imageButtonRecentlyBrowsedStockDelete;
    public static final int imageCancel = 0x7f090306;
    public static final int imageDone = 0x7f090307;
    public static final int imageForeground = 0x7f090308;
    public static final int imageLayout = 0x7f090309;
    public static final int imageLayout1 = 0x7f09030a;
    public static final int imageLayout2 = 0x7f09030b;
    public static final int imageLayout3 = 0x7f09030c;
    public static final int imageLayout4 = 0x7f09030d;
    /**
     * This begins the largest run in the table, from imageView at entry 0x30e to the last line at
     * 0x343, 54 consecutive slots. Inserting a name anywhere in the run renumbers all the IDs
     * after it.
     */
    public static final int imageView = 0x7f09030e;
    public static final int imageViewAboutTermDropDownArrow;
    public static final int imageViewAboutTermHeaderClose;
    public static final int imageViewAdImage = 0x7f090311;
    public static final int imageViewAddPortfolio = 0x7f090312;
    public static final int imageViewAdiMarkIcon = 0x7f090313;
    public static final int imageViewAggregationBanner;
    public static final int imageViewAggregationIcon;
    public static final int imageViewAlert = 0x7f090316;
    public static final int imageViewAppIcon = 0x7f090317;
    public static final int imageViewAvatar;
    public static final int imageViewBanner = 0x7f090319;
    public static final int imageViewBbsBadIcon = 0x7f09031a;
    public static final int imageViewBbsCommentClose = 0x7f09031b;
    public static final int imageViewBbsCommentMedia = 0x7f09031c;
    public static final int imageViewBbsCommentUserIcon = 0x7f09031d;
    public static final int imageViewBbsGoodIcon = 0x7f09031e;
    public static final int imageViewBbsMessageIgnoreItemMenu;
    public static final int imageViewBbsMessageItemBadIcon;
    public static final int imageViewBbsMessageItemGoodIcon;
    public static final int imageViewBbsMessageItemMedia;
    public static final int imageViewBbsMessageItemMenu;
    public static final int imageViewBbsMessageItemPin = 0x7f090324;
    public static final int imageViewBbsMessageItemUserIcon;
    public static final int imageViewBbsRecentlyBrowsedListItemImage = 0x7f090326;
    public static final int imageViewBbsRecentlyBrowsedThreadListItemMessage = 0x7f090327;
    public static final int imageViewBbsSearchItem = 0x7f090328;
    public static final int imageViewBbsThreadConfirmationImage = 0x7f090329;
    public static final int imageViewBbsThreadCreationImageIcon = 0x7f09032a;
    public static final int imageViewBbsThreadDetailImage = 0x7f09032b;
    public static final int imageViewBbsThreadListItemImage = 0x7f09032c;
    public static final int imageViewBbsUserProfileAddIgnore;
    public static final int imageViewBbsViolationReportTypeArrow = 0x7f09032e;
    public static final int imageViewBroken = 0x7f09032f;
    public static final int imageViewChangeBackground = 0x7f090330;
    public static final int imageViewChangeBackground1 = 0x7f090331;
    public static final int imageViewChangeBackground2 = 0x7f090332;
    public static final int imageViewChangeBackground3 = 0x7f090333;
    public static final int imageViewChangeBackground4 = 0x7f090334;
    public static final int imageViewClose;
    public static final int imageViewCloseButton = 0x7f090336;
    public static final int imageViewContentsList = 0x7f090337;
    public static final int imageViewCountryFlag = 0x7f090338;
    /**
     * These country image IDs differ only in their three-letter suffix and keep the suffix's
     * alphabetical order. Code that maps a suffix to one of them has to name each ID explicitly,
     * because no arithmetic on the values is guaranteed to hold across builds.
     */
    public static final int imageViewEconomicIndicatorListCountryAud = 0x7f090339;
    public static final int imageViewEconomicIndicatorListCountryCad = 0x7f09033a;
    public static final int imageViewEconomicIndicatorListCountryChf = 0x7f09033b;
    public static final int imageViewEconomicIndicatorListCountryCny = 0x7f09033c;
    public static final int imageViewEconomicIndicatorListCountryDem = 0x7f09033d;
    public static final int imageViewEconomicIndicatorListCountryEur = 0x7f09033e;
    public static final int imageViewEconomicIndicatorListCountryFrf = 0x7f09033f;
    public static final int imageViewEconomicIndicatorListCountryGbp = 0x7f090340;
    public static final int imageViewEconomicIndicatorListCountryHkd = 0x7f090341;
    public static final int imageViewEconomicIndicatorListCountryJpy = 0x7f090342;
    public static final int imageViewEconomicIndicatorListCountryNzd = 0x7f090343;
}
