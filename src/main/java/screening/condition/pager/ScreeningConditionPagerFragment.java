/*
 * Hosts two tabs in a ViewPager, the condition setting screen and the saved condition list, and
 * links a TabLayout to it. onCreateView reads an optional starting tab and condition JSON from the
 * arguments, sends the switcher link log and a page view for that tab, and passes the condition to
 * the setting tab. A page change logs a switcher click and a page view. Tab selections and the
 * toolbar home button forward a click log to whichever fragment the pager currently shows, and
 * page scrolling or any menu tap hides the soft keyboard.
 */
package screening.condition.pager;

import app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.HashMap;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinScreeningConditionData;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.listener.FragmentTabAdapter;
import app.di.subcomponents.MainContentFragment;
import screening.condition.list.SavedConditionListFragment;
import app.analytics.pagelog.PageLogHelper;
import g.h.a.g_2;
import app.util.AppHelpers;

public class ScreeningConditionPagerFragment extends MainContentFragment implements ViewPager.OnPageChangeListener,
        Injectable {

    /**
     * Read from "item_id". 0 opens and logs the setting tab; any other value logs the saved-list
     * page view, and a value with no matching tab leaves the default tab selected.
     */
    public int selectedItemId = 0;
    /**
     * Stays null unless the arguments carry a non-empty "screening_condition" JSON.
     */
    public YFinScreeningConditionData savedCondition;

    public View rootView;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Both titles must be set before TabTitlesAdapter is built, because the adapter copies them
     * into its array when it is created.
     */
    public String firstTabTitle;
    public String secondTabTitle;

    public CustomLogSender logSender;
    public HashMap<String, String> logParams;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call the fragment's onOptionsItemSelected would not receive the toolbar's
        // home button.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_screening_condition_pager, container, false);
        tabLayout = rootView.findViewById(R.id.sp1_tab_header);
        viewPager = rootView.findViewById(R.id.screening_pager);
        firstTabTitle = getString(R.string.condition_lavel);
        secondTabTitle = getString(R.string.saved_condition_level);

        // ログ送信
        String className = ScreeningFragment.class.getName();
        logSender = new CustomLogSender(getActivity() , "" , YFinTopActivity.Utils.resolveString(getActivity().getApplicationContext(), className));
        logParams = PageLogHelper.buildPageParams(className,getActivity().getApplicationContext());

        // Declares both switcher links at position 0, the same position onPageSelected logs.
        CustomLogLinkModuleCreator linkModuleCreator = AppHelpers.createQueryBuilderWithTwoPairs("switcher" , "cond" ,
                "0" ,
                "savecond" ,
                "0");
        PageLogHelper.sendLogWithSource(logSender , logParams , linkModuleCreator);

        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            selectedItemId = arguments.getInt("item_id" , 0);
            String json = arguments.getString("screening_condition", "");
            if (!json.isEmpty()) {
                savedCondition = new Gson().fromJson(json, new ScreeningConditionTypeToken(this).getType());
            }
        }

        final String pageViewLogClassName;
        if (selectedItemId == 0) {
            pageViewLogClassName = ScreeningFragment.class.getName();
        } else {
            pageViewLogClassName = SavedConditionListFragment.class.getName();
        }
        Activity mainActivity = getActivity();
        if (mainActivity != null) PageLogHelper.sendPageView(mainActivity.getApplicationContext(), pageViewLogClassName, -1, -1);

        Toolbar toolbar = rootView.findViewById(R.id.screening_condition_toolbar);
        // The host activity must be MainActivity, and the toolbar becomes its support action bar.
        MainActivity mainAc = (MainActivity) getActivity();
        mainAc.setSupportActionBar(toolbar);

        if (mainAc.getSupportActionBar() != null) {
            AppHelpers.setChartToggles(mainAc, true, true);
        }

        TabTitlesAdapter tabAdapter = new TabTitlesAdapter(getChildFragmentManager());

        // 条件設定の表示
        Bundle settingBundle = new Bundle();
        // With no condition, Gson writes null as the string "null", so the setting tab always
        // receives a non-empty value.
        settingBundle.putString("screening_condition", new Gson().toJson(savedCondition));
        ScreeningFragment screeningConditionSetting = new ScreeningFragment();
        screeningConditionSetting.setArguments(settingBundle);
        tabAdapter.fragments.add(screeningConditionSetting);

        // 保存済み一覧の表示
        SavedConditionListFragment savedCondition = new SavedConditionListFragment();
        tabAdapter.fragments.add(savedCondition);

        viewPager.setAdapter(tabAdapter);
        // Registers this fragment so the pager callback overrides below (onPageSelected, onPageScrollStateChanged, onPageScrolled) receive its
        // events.
        viewPager.addOnPageChangeListener(this);

        // The tabs take their labels from getPageTitle, so they follow the adapter's order:
        // setting first, saved list second.
        tabLayout.setupWithViewPager(viewPager);

        // タブ押下時のログ出力の為タブ選択リスナー追加
        TabLayout.OnTabSelectedListener pagerTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 条件設定 or 保存済み一覧 いずれかのタブが選択されたら、表示中のFragmentからclickLogを送る
                if (tab.getPosition() == 0) reportComponentClick(2);
                else reportComponentClick(3);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        };
        tabLayout.addOnTabSelectedListener(pagerTabSelectedListener);

        // The tab listener is already registered, so starting on a tab other than the selected one
        // also runs reportComponentClick.
        TabLayout.Tab tab = tabLayout.getTabAt(selectedItemId);
        if (tab != null) {
            tab.select();
        }

        return rootView;
    }

    /**
     * Position 0 logs the "cond" switcher click and the setting page view. Every other position
     * logs "savecond" and the saved list page view. The page view is skipped when getActivity() is null.
     */
    @Override
    public void onPageSelected(int position) {
        final String pageViewLogClassName;
        final String action;
        if (position == 0) {
            pageViewLogClassName = ScreeningFragment.class.getName();
            action = "cond";
        } else {
            pageViewLogClassName = SavedConditionListFragment.class.getName();
            action = "savecond";
        }
        logSender.logClick("" , "switcher" ,action , "0");
        Activity mainActivity = getActivity();
        if (mainActivity != null) PageLogHelper.sendPageView(mainActivity.getApplicationContext(), pageViewLogClassName, -1, -1);
    }

    /**
     * 現在表示しているFragmentのインスタンスを取得し、アタッチしているfragmentに応じたclickログを送信する。
     */
    public final void reportComponentClick(int componentKind) {
        int currentItem = viewPager.getCurrentItem();
        androidx.viewpager.widget.PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter == null) return;

        // The adapter is asked for the item at the pager's current position. The result is matched
        // by type, and any other type is ignored.
        Object registeredFragment = pagerAdapter.instantiateItem(viewPager, currentItem);
        if (registeredFragment instanceof SavedConditionListFragment) {
            SavedConditionListFragment savedConditionList = (SavedConditionListFragment) registeredFragment;
            // The list fragment handles the values 0 and 1 from g_2.l, and the setting fragment
            // handles 0 and 2; any other value is logged as an error with its name.
            int ordinal = g_2.l(componentKind);
            if (ordinal == 0) {
                savedConditionList.logMenuItemClick("-backButton-android");
            } else if (ordinal == 1) {
                savedConditionList.logMenuItemClick("-detailSettingButton-android");
            } else {
                timber.log.Timber.e("unexpected ClickedComponentKind: %s", g_2.clickedComponentKindName(componentKind));
            }
        } else if (registeredFragment instanceof ScreeningFragment) {
            ScreeningFragment conditionSetting = (ScreeningFragment) registeredFragment;
            int ordinal = g_2.l(componentKind);
            if (ordinal == 0) {
                conditionSetting.sendClickLog("-backButton-android", ClickLog.Action.TAP.INSTANCE);
            } else if (ordinal == 2) {
                conditionSetting.sendClickLog("-savedSettingButton-android", ClickLog.Action.TAP.INSTANCE);
            } else {
                timber.log.Timber.e("unexpected ClickedComponentKind: %s", g_2.clickedComponentKindName(componentKind));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // SoftInputをhideする処理
        if (getActivity() != null) {
            // Runs on every scroll state change, including the return to idle.
            YFinTopActivity.Utils.hideSoftInput(rootView, getActivity());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden for any menu item, including ones this method does not handle.
        YFinTopActivity.Utils.hideSoftInput(rootView, getActivity());

        if (item.getItemId() == android.R.id.home) {
            // The back click is logged before leaving, while the current page's fragment can still
            // be reached.
            reportComponentClick(1);
            getActivity().onBackPressed();
            return true;
        }

        // Returning false leaves every other item to other handlers.
        return false;
    }

    /**
     * スクリーニングタブのadapter
     */
    public class TabTitlesAdapter extends FragmentTabAdapter {

        /**
         * Titles are captured when the adapter is created, so later changes to the fields do not
         * reach it.
         */
        public final String[] tabTitles = {
                firstTabTitle, secondTabTitle
        };

        public TabTitlesAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Only positions 0 and 1 exist; any other position throws ArrayIndexOutOfBoundsException.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
