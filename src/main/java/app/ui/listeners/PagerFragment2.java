/*
 * Drives a screen whose ViewPager pages through weeks, each page an EconomicIndicatorFragment
 * handed the begin and end day of its week, next to a sliding right panel of toggle rows for a
 * stored list of country codes and a stored list of news categories "1" to "5". Page index
 * INITIAL_POSITION is week offset 0, and every other index is an offset in weeks from it. The
 * page-change listener uses that offset to build the range label, and CalendarPagerAdapter uses
 * it, through getBeginEndDay, to build page arguments; both count from the same baseDate. Each
 * toggle click rewrites its list in SettingsStore, mirrors it in a check-mark icon, logs the
 * change and refreshes the visible page and its two neighbours. onCreateView must run before
 * onClick or the page listener, since it fills the view fields they read.
 */
package app.ui.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Time;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.analytics.pagelog.DateFormatter;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.bbs.post.PanelDragListener;
import app.bbs.post.SlidingPanelFragment;
import app.util.AppHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.presentation.search.SearchFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;

/**
 * Sliding-panel fragment that is also the click listener for all nineteen toggle rows. onClick
 * tells them apart by comparing the clicked view against the stored row fields, so each field must
 * hold the same instance that was registered with this listener.
 */
public class PagerFragment2 extends SlidingPanelFragment implements View.OnClickListener {

    public static final int BASE_OFFSET = 0;

    /**
     * Panel views found in onCreateView. rightPanel gets the initial height or the show animation
     * and is passed to the drag listener, fixedPanel is passed to the gesture listener along with
     * it, and touchOverlay receives the raw touch events.
     */
    public RelativeLayout rightPanel;
    public RelativeLayout fixedPanel;
    public View touchOverlay;

    /**
     * Measures elapsed time for click logs. It is created in onViewCreated, and logMenuClick skips
     * logging while it is still null.
     */
    public ClickLogTimer clickLogTimer;

    /**
     * Country toggle rows; a click on one adds or removes one two-letter code in the stored
     * country list.
     */
    public LinearLayout japanButton;
    public LinearLayout usButton;
    public LinearLayout euButton;
    public LinearLayout germanyButton;
    public LinearLayout franceButton;
    public LinearLayout ukButton;
    public LinearLayout australiaButton;
    public LinearLayout newZealandButton;
    public LinearLayout switzerlandButton;
    public LinearLayout canadaButton;
    public LinearLayout southAfricaButton;
    public LinearLayout singaporeButton;
    public LinearLayout hongKongButton;
    public LinearLayout chinaButton;

    /**
     * Check marks for the country rows: VISIBLE when the stored list contains the row's code and
     * INVISIBLE otherwise, so the row keeps its layout space in both states.
     */
    public ImageView japanFlag;
    public ImageView usFlag;
    public ImageView euFlag;
    public ImageView germanyFlag;
    public ImageView franceFlag;
    public ImageView ukFlag;
    public ImageView australiaFlag;
    public ImageView newZealandFlag;
    public ImageView switzerlandFlag;
    public ImageView canadaFlag;
    public ImageView southAfricaFlag;
    public ImageView singaporeFlag;
    public ImageView hongKongFlag;
    public ImageView chinaFlag;

    /**
     * Toggle rows for the news-category list, whose entries are the strings "1" to "5".
     */
    public LinearLayout priority1Button;
    public LinearLayout priority2Button;
    public LinearLayout priority3Button;
    public LinearLayout priority4Button;
    public LinearLayout priority5Button;

    /**
     * Check marks for the category rows, kept in step with the stored category list in the same
     * way as the country flags.
     */
    public ImageView priority1Flag;
    public ImageView priority2Flag;
    public ImageView priority3Flag;
    public ImageView priority4Flag;
    public ImageView priority5Flag;

    /**
     * Page index for week offset 0, the week around baseDate. Because the pager's count is
     * Integer.MAX_VALUE, starting here leaves about ten thousand weeks of room to swipe backward
     * and far more forward.
     */
    private static final int INITIAL_POSITION = 10000;
    /**
     * Week pager. Its current index minus INITIAL_POSITION is the week offset; onClick also uses
     * the current index to find the neighbouring pages it refreshes.
     */
    public ViewPager mPager;
    /**
     * Shows the weekday range of the selected page; onPageSelected writes it.
     */
    public TextView dateRangeText;
    /**
     * Anchor date for every week offset. onCreateView resets it to the current moment whenever it
     * builds a fresh adapter, so ranges computed before and after a reset can differ.
     */
    public Date baseDate = new Date();

    /**
     * Use case that sends click logs. logMenuClick passes it to AppHelpers with each request, and
     * onDestroy cancels it.
     */
    public SendClickLog sendClickLog;

    /**
     * Runs after onCreateView. The timer is created only here, so click timing starts once the
     * view exists. panelListener, a field of the superclass, gets a ListenerHolder that wraps this
     * fragment.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        panelListener = new ListenerHolder(this);
        clickLogTimer = new ClickLogTimer();
    }


    /**
     * Enables the options menu, so onCreateOptionsMenu inflates the search menu and
     * onOptionsItemSelected receives its taps.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Cancels the click-log use case when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        sendClickLog.cancel();
    }

    /**
     * Dependency injection runs before super.onCreate. The page view is recorded under
     * EconomicIndicatorFragment's class name, the same name onClick reports after each toggle, and
     * it is skipped when no activity is attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        PageLogHelper.sendPageView(
                activity.getApplicationContext(),
                EconomicIndicatorFragment.class.getName(),
                -1, -1);
    }

    /**
     * Builds the whole screen: toolbar, toggle rows with check marks read from SettingsStore, week
     * navigation, the pager and the sliding panel. It casts the host to MainActivity, so the
     * fragment must be attached to one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; the fragment manager adds
        // the returned view itself.
        View v = inflater.inflate(R.layout.fragment_economic_indicator, container, false);
        // The toolbar is passed to the activity's n6 before anything else is set up.
        Toolbar toolbar = (Toolbar)v.findViewById(R.id.toolbar);
        ((MainActivity)getActivity()).n6(toolbar);

        // Chart toggles are set only when the activity's B5 returns non-null.
        if ( null != ((MainActivity)getActivity()).B5() )
            AppHelpers.setChartToggles ( (MainActivity)getActivity(), true, true );

        // Each toggle row registers this fragment as its listener, and onClick matches it by
        // identity against these fields.
        japanButton = (LinearLayout)v.findViewById(R.id.japan);
        japanButton.setOnClickListener(this);
        usButton = (LinearLayout)v.findViewById(R.id.us);
        usButton.setOnClickListener(this);
        euButton = (LinearLayout)v.findViewById(R.id.eu);
        euButton.setOnClickListener(this);
        germanyButton = (LinearLayout)v.findViewById(R.id.germany);
        germanyButton.setOnClickListener(this);
        franceButton = (LinearLayout)v.findViewById(R.id.france);
        franceButton.setOnClickListener(this);
        ukButton = (LinearLayout)v.findViewById(R.id.uk);
        ukButton.setOnClickListener(this);
        australiaButton = (LinearLayout)v.findViewById(R.id.australia);
        australiaButton.setOnClickListener(this);
        newZealandButton = (LinearLayout)v.findViewById(R.id.newZealand);
        newZealandButton.setOnClickListener(this);
        switzerlandButton = (LinearLayout)v.findViewById(R.id.switzerland);
        switzerlandButton.setOnClickListener(this);
        canadaButton = (LinearLayout)v.findViewById(R.id.canada);
        canadaButton.setOnClickListener(this);
        southAfricaButton = (LinearLayout)v.findViewById(R.id.southAfrica);
        southAfricaButton.setOnClickListener(this);
        singaporeButton = (LinearLayout)v.findViewById(R.id.singapore);
        singaporeButton.setOnClickListener(this);
        hongKongButton = (LinearLayout)v.findViewById(R.id.hongKong);
        hongKongButton.setOnClickListener(this);
        chinaButton = (LinearLayout) v.findViewById(R.id.china);
        chinaButton.setOnClickListener(this);

       // The stored country list is read once, and each flag's starting visibility is tested
       // against it. These codes must match the ones onClick adds and removes, or a flag would
       // show the wrong state.
       ArrayList<String> countryCodes = SettingsStore.loadCountryCodes(getActivity().getApplicationContext());
        japanFlag = (ImageView) v.findViewById(R.id.flag_japan);
        japanFlag.setVisibility(countryCodes.contains("JP") ? View.VISIBLE : View.INVISIBLE);
        usFlag = (ImageView) v.findViewById(R.id.flag_us);
        usFlag.setVisibility(countryCodes.contains("US") ? View.VISIBLE : View.INVISIBLE);
        euFlag = (ImageView) v.findViewById(R.id.flag_eu);
        euFlag.setVisibility(countryCodes.contains("EU") ? View.VISIBLE : View.INVISIBLE);
        germanyFlag = (ImageView) v.findViewById(R.id.flag_germany);
        germanyFlag.setVisibility(countryCodes.contains("DE") ? View.VISIBLE : View.INVISIBLE);
        franceFlag = (ImageView) v.findViewById(R.id.flag_france);
        franceFlag.setVisibility(countryCodes.contains("FR") ? View.VISIBLE : View.INVISIBLE);
        ukFlag = (ImageView) v.findViewById(R.id.flag_uk);
        ukFlag.setVisibility(countryCodes.contains("GB") ? View.VISIBLE : View.INVISIBLE);
        australiaFlag = (ImageView) v.findViewById(R.id.flag_australia);
        australiaFlag.setVisibility(countryCodes.contains("AU") ? View.VISIBLE : View.INVISIBLE);
        newZealandFlag = (ImageView) v.findViewById(R.id.flag_newZealand);
        newZealandFlag.setVisibility(countryCodes.contains("NZ") ? View.VISIBLE : View.INVISIBLE);
        switzerlandFlag = (ImageView) v.findViewById(R.id.flag_switzerland);
        switzerlandFlag.setVisibility(countryCodes.contains("CH") ? View.VISIBLE : View.INVISIBLE);
        canadaFlag = (ImageView) v.findViewById(R.id.flag_canada);
        canadaFlag.setVisibility(countryCodes.contains("CA") ? View.VISIBLE : View.INVISIBLE);
        southAfricaFlag = (ImageView) v.findViewById(R.id.flag_southAfrica);
        southAfricaFlag.setVisibility(countryCodes.contains("ZA") ? View.VISIBLE : View.INVISIBLE);
        singaporeFlag = (ImageView) v.findViewById(R.id.flag_singapore);
        singaporeFlag.setVisibility(countryCodes.contains("SG") ? View.VISIBLE : View.INVISIBLE);
        hongKongFlag = (ImageView) v.findViewById(R.id.flag_hongKong);
        hongKongFlag.setVisibility(countryCodes.contains("HK") ? View.VISIBLE : View.INVISIBLE);
        chinaFlag = (ImageView) v.findViewById(R.id.flag_china);
        chinaFlag.setVisibility(countryCodes.contains("CN") ? View.VISIBLE : View.INVISIBLE);

        priority1Button = (LinearLayout)v.findViewById(R.id.priority1Button);
        priority1Button.setOnClickListener(this);
        priority2Button = (LinearLayout)v.findViewById(R.id.priority2Button);
        priority2Button.setOnClickListener(this);
        priority3Button = (LinearLayout)v.findViewById(R.id.priority3Button);
        priority3Button.setOnClickListener(this);
        priority4Button = (LinearLayout)v.findViewById(R.id.priority4Button);
        priority4Button.setOnClickListener(this);
        priority5Button = (LinearLayout)v.findViewById(R.id.priority5Button);
        priority5Button.setOnClickListener(this);

        // Same pattern for categories; the stored entries are the digit strings "1" through "5".
        ArrayList<String> newsCategories = SettingsStore.loadNewsCategories(getActivity().getApplicationContext());
        priority1Flag = (ImageView) v.findViewById(R.id.flag_priority1);
        priority1Flag.setVisibility(newsCategories.contains("1") ? View.VISIBLE : View.INVISIBLE);
        priority2Flag = (ImageView) v.findViewById(R.id.flag_priority2);
        priority2Flag.setVisibility(newsCategories.contains("2") ? View.VISIBLE : View.INVISIBLE);
        priority3Flag = (ImageView) v.findViewById(R.id.flag_priority3);
        priority3Flag.setVisibility(newsCategories.contains("3") ? View.VISIBLE : View.INVISIBLE);
        priority4Flag = (ImageView) v.findViewById(R.id.flag_priority4);
        priority4Flag.setVisibility(newsCategories.contains("4") ? View.VISIBLE : View.INVISIBLE);
        priority5Flag = (ImageView) v.findViewById(R.id.flag_priority5);
        priority5Flag.setVisibility(newsCategories.contains("5") ? View.VISIBLE : View.INVISIBLE);

        // 指標ページのScrolViewにOVER_SCROLL_NEVERを設定し、EdgeEffectを無効化する
        View svIndex = v.findViewById(R.id.scrollview_index);
        svIndex.setOverScrollMode(View.OVER_SCROLL_NEVER);

        dateRangeText = (TextView)v.findViewById(R.id.date_range);
        // Both week buttons get this fragment through their own listener classes. onPageSelected
        // also enables or disables the previous-week button.
        v.findViewById(R.id.next_week_button).setOnClickListener(new NextWeekClickListener(this));
        v.findViewById(R.id.previous_week_button).setOnClickListener(new LastWeekClickListener(this));

        mPager = (ViewPager) v.findViewById(R.id.calendar_pager);
        // The listener is registered before setCurrentItem below, so it is already in place when
        // the pager first moves to INITIAL_POSITION.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Turns the selected index into a weekday range for the label. Example: with
                // baseDate on a Wednesday and i equal to INITIAL_POSITION, addDay is 0. The start
                // is Wednesday minus 3, a Sunday, pushed forward to Monday. The end is Wednesday
                // plus 3, a Saturday, pulled back to Friday, so the range is Monday to Friday.
                // With baseDate on a Monday, the start lands on Friday and the end on Thursday;
                // neither is a weekend day, so the label spans Friday to Thursday.
                Time time = new Time();
                Calendar c = Calendar.getInstance();
                c.setTime(baseDate);
                // Week offset in days: index 10002 gives 14, index 9999 gives -7.
                int addDay = ((i - INITIAL_POSITION) * 7);
                c.add(java.util.Calendar.DAY_OF_MONTH, addDay - 3);
                // Moving the start forward past Saturday and Sunday keeps it on a weekday; at most
                // two steps are ever needed.
                while (c.get(java.util.Calendar.DAY_OF_WEEK) == java.util.Calendar.SATURDAY || c.get(java.util.Calendar.DAY_OF_WEEK) == java.util.Calendar.SUNDAY) {
                    c.add(java.util.Calendar.DAY_OF_MONTH, 1);
                }
                // Both ends are converted to Tokyo time before formatting, so the label's dates
                // follow that zone even though the Calendar arithmetic used the device's default
                // zone.
                time.set(c.getTimeInMillis());
                time.switchTimezone("Asia/Tokyo");
                String after = time.format3339(false);

                // End of the range: baseDate plus addDay plus 3, moved backward past a weekend so
                // it also lands on a weekday.
                Calendar c2 = Calendar.getInstance();
                c2.setTime(baseDate);
                c2.add(java.util.Calendar.DAY_OF_MONTH, addDay + 3);
                while (c2.get(java.util.Calendar.DAY_OF_WEEK) == java.util.Calendar.SATURDAY || c2.get(java.util.Calendar.DAY_OF_WEEK) == java.util.Calendar.SUNDAY) {
                    c2.add(java.util.Calendar.DAY_OF_MONTH, -1);
                }
                Time time2 = new Time();
                time2.set(c2.getTimeInMillis());
                time2.switchTimezone("Asia/Tokyo");
                String before = time2.format3339(false);
                // Time months run 0 to 11 while LocalDate.of takes 1 to 12, hence the + 1. The
                // date compared is the weekday-adjusted start after the switch to Tokyo time, not
                // the raw offset day.
                org.threeten.bp.LocalDate date1 = org.threeten.bp.LocalDate.of(time.year, time.month + 1, time.monthDay);
                org.threeten.bp.LocalDate date2 = org.threeten.bp.LocalDate.of(2015,1,1);
                // The previous-week button is disabled here when the comparison of the range
                // start against the fixed bound built at 268 holds, and enabled otherwise.
                v.findViewById(R.id.previous_week_button).setEnabled(!date1.isBefore(date2));

                StringBuilder sb = new StringBuilder();
                // Both ends use format 8 when the start's format-7 output equals
                // DateFormatter.formatWeekday(7); otherwise both use format 5. The two halves are
                // joined by U+301C, a wave dash.
                if (DateFormatter.formatDate(after, 7).equals(DateFormatter.formatWeekday(7))) {
                    sb.append(DateFormatter.formatDate(after, 8));
                    sb.append("\u301c");
                    sb.append(DateFormatter.formatDate(before, 8));
                } else {
                    sb.append(DateFormatter.formatDate(after, 5));
                    sb.append("\u301c");
                    sb.append(DateFormatter.formatDate(before, 5));
                }
                dateRangeText.setText(sb.toString());
            }

            // Only page selection matters here, so the scroll callbacks are left empty.
            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int i, float v, int i2) {}
        });
        //reuse
        CalendarPagerAdapter mAdapter = null;
        // The existing adapter is kept only when it reports FRAGMENT_COUNT pages. Every other
        // case, including a freshly inflated pager with no adapter, builds a new adapter and
        // resets baseDate to now, so week ranges restart from the current date.
        if ((mPager.getAdapter() != null) && (mPager.getAdapter().getCount() == CalendarPagerAdapter.FRAGMENT_COUNT)) {
            mAdapter = (CalendarPagerAdapter) mPager.getAdapter();
        } else {
            // The new adapter uses the child fragment manager, so its pages belong to this
            // fragment.
            mAdapter = new CalendarPagerAdapter(getChildFragmentManager());
            this.baseDate = new Date();
            ArrayList<EconomicIndicatorFragment> fragments = new ArrayList<>();
            // Five reusable page fragments, one for each i from -2 to 2. getItem cycles through
            // them by position modulo 5, so all pages share them. Each gets an empty Bundle here
            // because getItem writes its arguments into it.
            for (int i = -2; i <= 2; i++) {
                EconomicIndicatorFragment fragment = new EconomicIndicatorFragment();
                fragment.setArguments(new Bundle());
                fragments.add(fragment);
            }
            mAdapter.fragments.addAll(fragments);
            mPager.setAdapter(mAdapter);
        }
        // Because getItemPosition returns POSITION_NONE, this makes the pager discard its pages
        // and request them again, so they pick up arguments built from the current baseDate.
        mAdapter.notifyDataSetChanged();
        // Jumps to week offset 0 without a scroll animation.
        mPager.setCurrentItem(INITIAL_POSITION, false);

        //logic to make panel sliding possible
        rightPanel = (RelativeLayout) v.findViewById(R.id.rightPanel);
        fixedPanel = (RelativeLayout) v.findViewById(R.id.fixedPanel);
        touchOverlay =  v.findViewById(R.id.touchOverlay);

        RelativeLayout rtpanel = rightPanel;
        RelativeLayout fixpanel = fixedPanel;

        // 初期Panelの高さ設定
        if (panelHeight != 0) {
            // A non-zero panelHeight from the superclass is restored as a full-width,
            // bottom-aligned layout. When it is 0, the panel keeps its layout height and plays the
            // show animation instead.
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, panelHeight);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            rtpanel.setLayoutParams(rlp);
        } else {
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.right_panel_show);
            rtpanel.startAnimation(anim);
        }
        // The panel is made visible in both branches.
        rtpanel.setVisibility(View.VISIBLE);

        //get a gesture listener that reacts to touch events from the user
        GestureDetector gestureListener = new GestureDetector( getActivity().getApplicationContext(), new PanelGestureListener(rtpanel, fixpanel, 0));

        // Touches on the overlay go to PanelDragListener, along with a GestureDetector built on
        // the application context that wraps PanelGestureListener over both panels.
        touchOverlay.setOnTouchListener(new PanelDragListener(this, gestureListener, rightPanel));

        return v;
    }


    /**
     * Sends one MENU-category click log built from the page name in resources, the given item
     * label and action, and the milliseconds the timer reports. It does nothing when clickLogTimer
     * is null, which is the case until onViewCreated runs.
     */
    public final void logMenuClick(String item, ClickLog.Action action) {
        if (clickLogTimer != null) {
            ClickLog clickLog = new ClickLog(
                    getString(R.string.log_flurry_page_name),
                    item,
                    ClickLog.Category.MENU,
                    action,
                    clickLogTimer.elapsedMillis(),
                    null
            );
            // The request goes to AppHelpers together with the use case, which onDestroy later
            // cancels.
            AppHelpers.sendClickLogWithSubscriber(sendClickLog, new SendClickLog.Request(clickLog));
        }
    }

    /**
     * Handles every toggle row. For the tapped row it loads the stored list fresh, removes the
     * code if present or adds it if not, logs POS2NEG for a removal or NEG2POS for an addition,
     * updates the check mark and saves the list. Removing the last remaining entry is refused with
     * a toast and an early return, so these rows never empty the list, and the save, refresh and
     * page view are all skipped. Example: with ["JP", "US"], a tap on Japan saves ["US"]; a tap on
     * US after that only shows the toast.
     */
    @Override
    public void onClick ( View v ) {
        // Loading inside each branch, rather than keeping a copy, means the list saved by the
        // previous click is the one toggled.
        if (v == japanButton) {
            ArrayList<String> countryCodes = SettingsStore.loadCountryCodes(getActivity().getApplicationContext());
            if (countryCodes.contains("JP")) {
                // With the code present, a size of 1 or less means it is the only entry.
                if (countryCodes.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Removal is by value through the String overload, not by index.
                countryCodes.remove("JP");
                logMenuClick("-countryJPButton-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                japanFlag.setVisibility(View.INVISIBLE);
            } else {
                countryCodes.add("JP");
                logMenuClick("-countryJPButton-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                japanFlag.setVisibility(View.VISIBLE);
            }
            // The save happens only after the check mark is updated; a refused removal returns
            // before this point, so nothing is written.
            SettingsStore.saveCountryCodes(getActivity().getApplicationContext(), countryCodes);
        } else if (v == usButton) {
            ArrayList<String> countryCodes = SettingsStore.loadCountryCodes(getActivity().getApplicationContext());
            if (countryCodes.contains("US")) {
                if (countryCodes.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                countryCodes.remove("US");
                logMenuClick("-countryUSButton-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                usFlag.setVisibility(View.INVISIBLE);
            } else {
                countryCodes.add("US");
                logMenuClick("-countryUSButton-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                usFlag.setVisibility(View.VISIBLE);
            }
            SettingsStore.saveCountryCodes(getActivity().getApplicationContext(), countryCodes);
        } else if (v == euButton) {
            ArrayList<String> countryCodes = SettingsStore.loadCountryCodes(getActivity().getApplicationContext());
            if (countryCodes.contains("EU")) {
                if (countryCodes.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                countryCodes.remove("EU");
                logMenuClick("-countryEURButton-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                euFlag.setVisibility(View.INVISIBLE);
            } else {
                countryCodes.add("EU");
                logMenuClick("-countryEURButton-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                euFlag.setVisibility(View.VISIBLE);
            }
            SettingsStore.saveCountryCodes(getActivity().getApplicationContext(), countryCodes);
        } else if (v == germanyButton) {
            ArrayList<String> countryCodes = SettingsStore.loadCountryCodes(getActivity().getApplicationContext());
            if (countryCodes.contains("DE")) {
                if (countryCodes.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                countryCodes.remove("DE");
                logMenuClick("-countryDEButton-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                germanyFlag.setVisibility(View.INVISIBLE);
            } else {
                countryCodes.add("DE");
                logMenuClick("-countryDEButton-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                germanyFlag.setVisibility(View.VISIBLE);
            }
            SettingsStore.saveCountryCodes(getActivity().getApplicationContext(), countryCodes);
        } else if (v == franceButton) {
            ArrayList<String> countryCodes = SettingsStore.loadCountryCodes(getActivity().getApplicationContext());
            if (countryCodes.contains("FR")) {
                if (countryCodes.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                countryCodes.remove("FR");
                logMenuClick("-countryFRButton-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                franceFlag.setVisibility(View.INVISIBLE);
            } else {
                countryCodes.add("FR");
                logMenuClick("-countryFRButton-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                franceFlag.setVisibility(View.VISIBLE);
            }
            SettingsStore.saveCountryCodes(getActivity().getApplicationContext(), countryCodes);
        } else if (v == ukButton) {
            ArrayList<String> countryCodes = SettingsStore.loadCountryCodes(getActivity().getApplicationContext());
            if (countryCodes.contains("GB")) {
                if (countryCodes.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                countryCodes.remove("GB");
                logMenuClick("-countryUKButton-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                ukFlag.setVisibility(View.INVISIBLE);
            } else {
                countryCodes.add("GB");
                logMenuClick("-countryUKButton-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                ukFlag.setVisibility(View.VISIBLE);
            }
            SettingsStore.saveCountryCodes(getActivity().getApplicationContext(), countryCodes);
        } else if (v == australiaButton) {
            ArrayList<String> countryCodes = SettingsStore.loadCountryCodes(getActivity().getApplicationContext());
            if (countryCodes.contains("AU")) {
                if (countryCodes.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                countryCodes.remove("AU");
                logMenuClick("-countryAUSButton-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                australiaFlag.setVisibility(View.INVISIBLE);
            } else {
                countryCodes.add("AU");
                logMenuClick("-countryAUSButton-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                australiaFlag.setVisibility(View.VISIBLE);
            }
            SettingsStore.saveCountryCodes(getActivity().getApplicationContext(), countryCodes);
        } else if (v == newZealandButton) {
            ArrayList<String> countryCodes = SettingsStore.loadCountryCodes(getActivity().getApplicationContext());
            if (countryCodes.contains("NZ")) {
                if (countryCodes.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                countryCodes.remove("NZ");
                logMenuClick("-countryNZLButton-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                newZealandFlag.setVisibility(View.INVISIBLE);
            } else {
                countryCodes.add("NZ");
                logMenuClick("-countryNZLButton-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                newZealandFlag.setVisibility(View.VISIBLE);
            }
            SettingsStore.saveCountryCodes(getActivity().getApplicationContext(), countryCodes);
        } else if (v == switzerlandButton) {
            ArrayList<String> countryCodes = SettingsStore.loadCountryCodes(getActivity().getApplicationContext());
            if (countryCodes.contains("CH")) {
                if (countryCodes.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                countryCodes.remove("CH");
                logMenuClick("-countryCHButton-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                switzerlandFlag.setVisibility(View.INVISIBLE);
            } else {
                countryCodes.add("CH");
                logMenuClick("-countryCHButton-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                switzerlandFlag.setVisibility(View.VISIBLE);
            }
            SettingsStore.saveCountryCodes(getActivity().getApplicationContext(), countryCodes);
        } else if (v == canadaButton) {
            ArrayList<String> countryCodes = SettingsStore.loadCountryCodes(getActivity().getApplicationContext());
            if (countryCodes.contains("CA")) {
                if (countryCodes.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                countryCodes.remove("CA");
                logMenuClick("-countryCANButton-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                canadaFlag.setVisibility(View.INVISIBLE);
            } else {
                countryCodes.add("CA");
                logMenuClick("-countryCANButton-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                canadaFlag.setVisibility(View.VISIBLE);
            }
            SettingsStore.saveCountryCodes(getActivity().getApplicationContext(), countryCodes);
        } else if (v == southAfricaButton) {
            ArrayList<String> countryCodes = SettingsStore.loadCountryCodes(getActivity().getApplicationContext());
            if (countryCodes.contains("ZA")) {
                if (countryCodes.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                countryCodes.remove("ZA");
                logMenuClick("-countryZAFButton-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                southAfricaFlag.setVisibility(View.INVISIBLE);
            } else {
                countryCodes.add("ZA");
                logMenuClick("-countryZAFButton-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                southAfricaFlag.setVisibility(View.VISIBLE);
            }
            SettingsStore.saveCountryCodes(getActivity().getApplicationContext(), countryCodes);
        } else if (v == singaporeButton) {
            ArrayList<String> countryCodes = SettingsStore.loadCountryCodes(getActivity().getApplicationContext());
            if (countryCodes.contains("SG")) {
                if (countryCodes.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                countryCodes.remove("SG");
                logMenuClick("-countrySGPButton-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                singaporeFlag.setVisibility(View.INVISIBLE);
            } else {
                countryCodes.add("SG");
                logMenuClick("-countrySGPButton-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                singaporeFlag.setVisibility(View.VISIBLE);
            }
            SettingsStore.saveCountryCodes(getActivity().getApplicationContext(), countryCodes);
        } else if (v == hongKongButton) {
            ArrayList<String> countryCodes = SettingsStore.loadCountryCodes(getActivity().getApplicationContext());
            if (countryCodes.contains("HK")) {
                if (countryCodes.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                countryCodes.remove("HK");
                logMenuClick("-countryHKButton-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                hongKongFlag.setVisibility(View.INVISIBLE);
            } else {
                countryCodes.add("HK");
                logMenuClick("-countryHKButton-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                hongKongFlag.setVisibility(View.VISIBLE);
            }
            SettingsStore.saveCountryCodes(getActivity().getApplicationContext(), countryCodes);
        } else if (v == chinaButton) {
            ArrayList<String> countryCodes = SettingsStore.loadCountryCodes(getActivity().getApplicationContext());
            if (countryCodes.contains("CN")) {
                if (countryCodes.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                countryCodes.remove("CN");
                logMenuClick("-countryCNButton-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                chinaFlag.setVisibility(View.INVISIBLE);
            } else {
                countryCodes.add("CN");
                logMenuClick("-countryCNButton-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                chinaFlag.setVisibility(View.VISIBLE);
            }
            SettingsStore.saveCountryCodes(getActivity().getApplicationContext(), countryCodes);
        } else if (v == priority1Button) {
            // Category rows follow the same rule as countries: at least one of "1" to "5" must
            // stay selected.
            ArrayList<String> newsCategories = SettingsStore.loadNewsCategories(getActivity().getApplicationContext());
            if (newsCategories.contains("1")) {
                if (newsCategories.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                newsCategories.remove("1");
                logMenuClick("-priority1Button-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                priority1Flag.setVisibility(View.INVISIBLE);
            } else {
                newsCategories.add("1");
                logMenuClick("-priority1Button-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                priority1Flag.setVisibility(View.VISIBLE);
            }
            SettingsStore.saveNewsCategories(getActivity().getApplicationContext(), newsCategories);
        } else if (v == priority2Button) {
            ArrayList<String> newsCategories = SettingsStore.loadNewsCategories(getActivity().getApplicationContext());
            if (newsCategories.contains("2")) {
                if (newsCategories.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                newsCategories.remove("2");
                logMenuClick("-priority2Button-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                priority2Flag.setVisibility(View.INVISIBLE);
            } else {
                newsCategories.add("2");
                logMenuClick("-priority2Button-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                priority2Flag.setVisibility(View.VISIBLE);
            }
            SettingsStore.saveNewsCategories(getActivity().getApplicationContext(), newsCategories);
        } else if (v == priority3Button) {
            ArrayList<String> newsCategories = SettingsStore.loadNewsCategories(getActivity().getApplicationContext());
            if (newsCategories.contains("3")) {
                if (newsCategories.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                newsCategories.remove("3");
                logMenuClick("-priority3Button-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                priority3Flag.setVisibility(View.INVISIBLE);
            } else {
                newsCategories.add("3");
                logMenuClick("-priority3Button-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                priority3Flag.setVisibility(View.VISIBLE);
            }
            SettingsStore.saveNewsCategories(getActivity().getApplicationContext(), newsCategories);
        } else if (v == priority4Button) {
            ArrayList<String> newsCategories = SettingsStore.loadNewsCategories(getActivity().getApplicationContext());
            if (newsCategories.contains("4")) {
                if (newsCategories.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                newsCategories.remove("4");
                logMenuClick("-priority4Button-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                priority4Flag.setVisibility(View.INVISIBLE);
            } else {
                newsCategories.add("4");
                logMenuClick("-priority4Button-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                priority4Flag.setVisibility(View.VISIBLE);
            }
            SettingsStore.saveNewsCategories(getActivity().getApplicationContext(), newsCategories);
        } else if (v == priority5Button) {
            ArrayList<String> newsCategories = SettingsStore.loadNewsCategories(getActivity().getApplicationContext());
            if (newsCategories.contains("5")) {
                if (newsCategories.size() <= 1) {
                    Toast.makeText(getActivity(), getString(R.string.fail_last_country), Toast.LENGTH_SHORT).show();
                    return;
                }
                newsCategories.remove("5");
                logMenuClick("-priority5Button-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
                priority5Flag.setVisibility(View.INVISIBLE);
            } else {
                newsCategories.add("5");
                logMenuClick("-priority5Button-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
                priority5Flag.setVisibility(View.VISIBLE);
            }
            SettingsStore.saveNewsCategories(getActivity().getApplicationContext(), newsCategories);
        }
        // After any toggle, the current page and the pages on either side are fetched from the
        // adapter and refreshed so they apply the new selection. A click on a view that matches no
        // branch also reaches this point, without changing any setting.
        FragmentStatePagerAdapter adapter = (CalendarPagerAdapter) mPager.getAdapter();
        ((EconomicIndicatorFragment) adapter.instantiateItem(mPager, mPager.getCurrentItem())).refresh();
        ((EconomicIndicatorFragment) adapter.instantiateItem(mPager, mPager.getCurrentItem()+1)).refresh();
        ((EconomicIndicatorFragment) adapter.instantiateItem(mPager, mPager.getCurrentItem()-1)).refresh();

        // The page view is sent again under the same name as in onCreate, and skipped when no
        // activity is attached.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        PageLogHelper.sendPageView(
                activity.getApplicationContext(),
                EconomicIndicatorFragment.class.getName(),
                -1, -1);
    }

    /**
     * Search opens a stock-type SearchFragment through replaceFragment and reports the item as
     * handled even when no activity is attached. The home button logs the tap and hands off to the
     * activity's back handling. Any other item returns false so other handlers can take it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.search_button:{
                logMenuClick("-searchButton-android", ClickLog.Action.TAP.INSTANCE);
                if (getActivity() != null) {
                    replaceFragment(SearchFragment.Companion.newInstance(SearchFragment.SearchType.STOCK), false);
                }
                return true;
            }
            case android.R.id.home: {
                logMenuClick("-backButton-android", ClickLog.Action.TAP.INSTANCE);
                getActivity().onBackPressed();
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);
    }

    /**
     * Pager adapter over an effectively endless range of week indices, backed by only five
     * fragment instances. It is an inner class so that getItem can read the enclosing fragment's
     * INITIAL_POSITION and reach baseDate through getBeginEndDay.
     */
    public class CalendarPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Integer.MAX_VALUE pages, so the pager can move in either direction from
         * INITIAL_POSITION.
         */
        public int mCount = Integer.MAX_VALUE;
        /**
         * onCreateView fills this with five fragments; getItem indexes into it modulo 5, so fewer
         * entries would throw.
         */
        public ArrayList<EconomicIndicatorFragment> fragments = new ArrayList<>();

        /**
         * The count that onCreateView compares with getCount to decide whether to reuse an
         * adapter.
         */
        public static final int FRAGMENT_COUNT = 5;

        public CalendarPagerAdapter(FragmentManager mgr) {
            super(mgr);
        }

        @Override
        public int getCount() {
            return mCount;
        }

        /**
         * Reuses fragment (position - 1) % 5, clears any items its list adapter still holds, then
         * rewrites its arguments for this week: begin_day and end_day as yyyyMMdd, and
         * loader_id_indicator as the week offset. Example: position 10001 is offset 1 and picks
         * fragments.get(0); position 10000 is offset 0 and picks fragments.get(4).
         */
        @Override
        public Fragment getItem(int position) {
            EconomicIndicatorFragment frag = fragments.get((position-1)%5);
            if (frag.adapter != null) {
                // Clearing first means a reused fragment does not keep rows from the week it last
                // showed.
                frag.adapter.getItems().clear();
            }
            // Passing null makes getBeginEndDay use its default yyyyMMdd format.
            Pair<String, String> beginEndPair = getBeginEndDay(position - INITIAL_POSITION, null);
            frag.getArguments().putString("begin_day", beginEndPair.first);
            frag.getArguments().putString("end_day", beginEndPair.second);
            // The week offset doubles as the loader id, so each week gets its own id, negative for
            // past weeks.
            frag.getArguments().putInt("loader_id_indicator", position - INITIAL_POSITION);
            return frag;
        }

        /**
         * Returning POSITION_NONE for every object tells the pager that no existing page keeps its
         * position, so notifyDataSetChanged rebuilds all pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Computes a seven-day span for a week offset: baseDate plus week*7 days, minus 3 for the
     * begin, then plus 6 for the end. Unlike the label in onPageSelected, weekends are not skipped
     * and the device's default zone is used. Example: with baseDate on a Wednesday and week 0,
     * begin is the previous Sunday and end the following Saturday; week -1 moves both back seven
     * days.
     */
    private Pair<String, String> getBeginEndDay (int week, SimpleDateFormat sdf) {
        // A null format falls back to yyyyMMdd with the Japanese locale, built anew on each call.
        if (sdf == null)
            sdf = new SimpleDateFormat("yyyyMMdd", Locale.JAPAN);

        Calendar c = Calendar.getInstance();
        c.setTime (baseDate);
        c.add(java.util.Calendar.DAY_OF_MONTH, week*7);

        c.add(java.util.Calendar.DAY_OF_MONTH, - 3);
        // begin is formatted before the Calendar moves again, since the same instance is reused
        // for the end.
        String begin = sdf.format(c.getTime());

        c.add(java.util.Calendar.DAY_OF_MONTH, 6);
        String end = sdf.format(c.getTime());

        return Pair.create(begin, end);
    }

}
