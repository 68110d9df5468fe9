package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import jp.co.weltalin.android.appnativeemg.appnativeemg.EmgWebViewActivity;
import jp.co.weltalin.android.finance.fragment.YFinPushUsdJpyDialogFragment;
import jp.co.weltalin.android.finance.presentation.search.SearchFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import app.ui.listeners.StockDetailFragment;
import app.ui.listeners.StockDetailFragment.TabType;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartHorizontalFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailOrderBookFragment;
import jp.co.weltalin.android.finance.presentation.utils.review.AppealReviewDialogFragment;
import jp.co.weltalin.android.finance.view.YFinChartView;
import jp.co.weltalin.android.yrequiredcondition.areachecker.DefaultDialogPresenter;
import jp.co.weltalin.android.yrequiredcondition.config.AvailableAreaCheckConfiguration;
import pushsdk.core.PushManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.util.Set;

/**
 * Dialogs and screens the other job tests leave out (the price alert settings are in AlertJobsTest). Those
 * whose opener is missing from the first commit are shown the way their own code
 * shows them; the rest are reached by taps from the start. Not here: a dialog shown only to a
 * logged-in user (a sign-in the stand-ins can't give), and a screen whose view and presenter are
 * missing from the first commit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MoreJobsATest {

    @BeforeClass
    public static void server() throws Exception {
        App.server();
    }

    private static Intent started() {
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    /** "usable" turns the review appeal to the review request, whose button opens the store. */
    @Test
    public void reviewAppealOpensTheStore() throws Exception {
        MainActivity main = App.launch(null);
        new AppealReviewDialogFragment().j8(main.getSupportFragmentManager(), "review");
        App.settle();
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        App.tap(dialog.findViewById(R.id.buttonUsable));
        assertEquals(android.view.View.VISIBLE, dialog.findViewById(R.id.appealDialogReviewLayout).getVisibility());
        App.tap(dialog.findViewById(R.id.buttonReview));
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().startsWith("https://"));
    }

    /** The emergency notice's page opens in the web view. */
    @Test
    public void emergencyNoticeLoadsItsPage() {
        String url = "https://emg.example/notice.html";
        EmgWebViewActivity activity = Robolectric.buildActivity(EmgWebViewActivity.class,
                EmgWebViewActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), url)).setup().get();
        WebView web = activity.findViewById(jp.co.weltalin.android.appnativeemg.R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    /** Out of the area, a dialog tells so; its button opens the guide page. */
    @Test
    public void outOfAreaDialogOpensTheGuide() throws Exception {
        MainActivity main = App.launch(null);
        String url = "https://privacy.example/areacheck/error.html";
        new DefaultDialogPresenter().show(main.getSupportFragmentManager(),
                new AvailableAreaCheckConfiguration.AlertConfig(null, null, false, url));
        App.settle();
        assertTrue(App.dialogTexts(), App.dialogTexts().contains(
                main.getString(jp.co.weltalin.android.yrequiredcondition.R.string.yrequiredcondition_available_area_dialog_title)));
        App.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals(url, started().getDataString());
    }

    /** The chart's rotate button opens the landscape chart, drawn from the stock's prices. */
    @Test
    public void rotateOpensTheFullChart() throws Exception {
        MainActivity main = App.launch("stock_chart", "code", "7001.T");
        App.tap(main.findViewById(R.id.imageViewStockDetailChartRotate));
        assertEquals(YFinStockDetailChartHorizontalFragment.class, App.shown(main).getClass());
        YFinChartView chart = main.findViewById(R.id.yFinChartViewHorizontal);
        assertFalse(chart.historicalData.getRecords().isEmpty());
    }

    /** The order book header's app link offers the brokers. */
    @Test
    public void appLinkOffersTheBrokers() throws Exception {
        MainActivity main = App.stockDetail("7001.T", "STOCK", TabType.ORDER_BOOK);
        App.tap(App.find(main, YFinStockDetailOrderBookFragment.class).binding.stockHeader.volumeText);
        assertTrue(App.dialogTexts(), App.dialogTexts().contains(main.getString(R.string.broker_sbi_sec)));
    }

    /** The fund's "about the terms" link opens the glossary. */
    @Test
    public void fundTermsOpenTheGlossary() throws Exception {
        MainActivity main = App.stockDetail("0331418A", "FUND", TabType.QUOTE);
        App.tap(main.findViewById(R.id.constraintLayoutFundReturnRiskAboutTerms));
        assertTrue(App.dialogTexts(), App.dialogTexts().contains(main.getString(R.string.about_item_title_sharpe_ratio)));
    }


    /** "receive" on a device with Play services subscribes this device to the morning and evening USD/JPY pushes. */
    @Test
    @Config(shadows = PlayServicesDevice.class)
    public void usdJpyPromotionSubscribes() throws Exception {
        PlayServicesDevice.install(ApplicationProvider.getApplicationContext());
        MainActivity main = App.launch(null);
        YFinPushUsdJpyDialogFragment dialog = new YFinPushUsdJpyDialogFragment();
        dialog.show(main.getSupportFragmentManager(), "usdjpy");
        App.settle();
        App.tap(dialog.binding.receiveButton);
        for (int i = 0; i < 3; i++) App.settle();

        Set<String> topics = App.server().pushTopics(PushManager.instance.getConsumerUri());
        assertTrue(topics.toString(), topics.containsAll(Set.of(main.getString(R.string.news_push_topic_id_kawase_morning),
                main.getString(R.string.news_push_topic_id_kawase_evening))));
    }

    /** With the microphone allowed, the search box's mic opens the voice search screen. */
    @Test
    public void micOpensVoiceSearch() throws Exception {
        MainActivity main = App.launch(null);
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        App.open(main, SearchFragment.Companion.newInstance(SearchFragment.SearchType.STOCK));
        App.tap(main.findViewById(R.id.imageViewSearchBoxVoice));
        java.util.List<android.view.View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
        android.view.View voice = windows.get(windows.size() - 1);
        assertEquals(android.view.View.VISIBLE, voice.findViewById(jp.co.weltalin.android.voice.ui.R.id.voice_ui_start_button).getVisibility());
    }

    /** Once the voice search screen has opened (its circle reveal over), a touch on its close button closes it. */
    @Test
    public void voiceSearchClosesByItsCloseButton() throws Exception {
        MainActivity main = App.launch(null);
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        App.open(main, SearchFragment.Companion.newInstance(SearchFragment.SearchType.STOCK));
        App.tap(main.findViewById(R.id.imageViewSearchBoxVoice));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        java.util.List<android.view.View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
        int shown = windows.size();
        android.view.View voice = windows.get(shown - 1);
        android.view.View close = voice.findViewById(jp.co.weltalin.android.voice.ui.R.id.voice_ui_close_button);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        voice.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        voice.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(shown - 1, ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews().size());
    }
}
