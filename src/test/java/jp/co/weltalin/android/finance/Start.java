package jp.co.weltalin.android.finance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;

import financeserver.FinanceServer;
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command, not a test of a job: starts the program under Robolectric (the stand-in
 * server the app's requests go to, the application, then the launcher MainActivity, as a launch
 * from the home screen would), goes where
 * -Dstart.screen asks the way a user or a push would, and prints the screen it reaches as a tree of
 * its visible views and texts; the screen is also drawn to target/start/SCREEN.png.
 * <p>
 * -Dstart.screen: home, portfolio, news, bbs or menu (a tap on that tab of the bottom bar), or a
 * fragment_type of a push or widget (stock_detail, stock_chart, news, portfolio, ...) with its
 * extras as -Dstart.code, -Dstart.portfolio_id, -Dstart.news_category, ...; none prints the first
 * screen. On the first run that is the guide; asked for a screen, the guide is skipped by its skip
 * button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private static final String[] EXTRAS = {"code", "url", "content_id", "news_category", "topic_id",
            "portfolio_id", "portfolio_name", "from"};

    /** Before the application is made, so its first requests already reach the stand-in server. */
    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("finance.server", FinanceServer.start(0).url());
    }

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("start.screen", "").toLowerCase(Locale.ROOT);
        Application application = ApplicationProvider.getApplicationContext();
        MainActivityContract.NavigationItem tab = tab(screen);
        App.providers();

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(application, MainActivity.class);
        if (!screen.isEmpty() && tab == null) {
            launch.putExtra("fragment_type", screen);
            for (String key : EXTRAS) {
                String value = System.getProperty("start." + key);
                if (value != null) launch.putExtra(key, value);
            }
            String rankingType = System.getProperty("start.ranking_type");
            if (rankingType != null) launch.putExtra("ranking_type", Integer.parseInt(rankingType));
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch).setup();
        settle();
        Activity shown = main.get();

        Intent started = shadowOf(application).getNextStartedActivity();
        if (started != null && started.getComponent() != null
                && started.getComponent().getClassName().equals(YFinWelcomeActivity.class.getName())) {
            ActivityController<YFinWelcomeActivity> guide = Robolectric.buildActivity(YFinWelcomeActivity.class, started).setup();
            settle();
            shown = guide.get();
            if (!screen.isEmpty()) {
                guide.get().findViewById(R.id.skip).performClick();
                shadowOf(main.get()).receiveResult(started, Activity.RESULT_CANCELED, null);
                settle();
                shown = main.get();
            }
        }
        if (tab != null && shown == main.get()) {
            main.get().findViewById(tab.getResourceId()).performClick();
            settle();
        }

        View root = shown.getWindow().getDecorView();
        StringBuilder out = new StringBuilder(shown.getClass().getSimpleName()).append('\n');
        print(root, "  ", out);
        System.out.println(out);
        png(root, new File("target/start", (screen.isEmpty() ? "start" : screen) + ".png"));
    }

    /**
     * Runs the main thread's queue while the answers of the stand-in server come in on background
     * threads: -Dstart.wait milliseconds (default 3000) in steps of 100.
     */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + Long.getLong("start.wait", 3000L);
        do {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
    }

    private static MainActivityContract.NavigationItem tab(String screen) {
        for (MainActivityContract.NavigationItem item : MainActivityContract.NavigationItem.values()) {
            if (item.name().toLowerCase(Locale.ROOT).equals(screen)) return item;
        }
        return null;
    }

    /** One line a visible view: its class, its id and, for a text view, its text. */
    private static void print(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && view.getResources() != null) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException noName) {
                // ids made in code have no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    private static void png(View root, File file) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("drawn: " + file);
    }
}
