/*
 * Runs the welcome guide screen. onCreate sends page-view and link logs, and turns off the
 * login-sync confirmation dialog in preferences. "Next" either opens MainActivity or, when the
 * user is logged out, starts ZeroTapLoginActivity for a result. onActivityResult then either opens
 * MainActivity or falls back to one-tap login under a second request code, after which
 * MainActivity opens whatever the outcome. "Skip" just closes the screen.
 */
package jp.co.weltalin.android.finance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sso.ZeroTapLoginActivity;

public class YFinWelcomeActivity extends AppCompatActivity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, as Dagger expects for activities. It happens
        // before sendPageViewLog is used below.
        dagger.android.AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome_page);

		String className = getClass().getName();

		String tagPageId;
		{
			Context iContext = getApplicationContext();
			tagPageId = YFinTopActivity.Companion.createTagPageId(iContext, className);
		}
		// customLogSender must exist before the page-view, link and click logs below, and before
		// onClick, all of which use it.
		customLogSender = new CustomLogSender(this, "", tagPageId);

		// ページビューログのパラメータ
		Context appContext = getApplicationContext();
		HashMap<String, String> params = new HashMap<>();
		// When the class name is empty or there is no application context, an empty map is still
		// stored and sent.
		if (!TextUtils.isEmpty(className) && appContext != null) {
			params.put("service", "finance");
			params.put("pagetype", "guide");
			params.put("opttype", "smartphone");
			params.put("device", "smartphone");
			if (YJLoginManager.isLoggedIn(appContext)) {
				params.put("status", "login");
			} else {
				params.put("status", "logout");
			}
		}
		mAnalyticsPageLogParams = params;
		PageLogHelper.sendLogView(customLogSender, mAnalyticsPageLogParams, "", null);

		// UAL の送信.
		SendPageViewLog.PageView.WithHierarchyId ualArg = new SendPageViewLog.PageView.WithHierarchyId(
			getString(R.string.ual_pageview_common_guide_other),
				UALPageViewContent.NONE.INSTANCE,
			getString(R.string.ual_hierarchy_id_guide_other)
		);

		sendPageViewLog.sendPageViewLog(
			new SendPageViewLog.Request(ualArg),
			new IUseCase.DelegateSubscriber<>()
		);

		PageLogHelper.sendPageView(getApplicationContext(), getClass().getName(), -1, -1);

		// Both buttons are recorded at position "0", matching the values that onClick passes to
		// logClick.
		CustomLogLinkModuleCreator creator = new CustomLogLinkModuleCreator("button");
		creator.addLinkWithPosition("next", "0");
		creator.addLinkWithPosition("skip", "0");
		PageLogHelper.sendLogWithSource(customLogSender,
				mAnalyticsPageLogParams, creator);

		// ログイン/ログアウト同期、ログインするか選択するダイアログは出さない.
		Context tmpContext = getApplicationContext();
        {
            SettingsStore.getPreferences(tmpContext)
                    .writeBoolean(tmpContext.getString(R.string.pref_setting_login_sync_confirm_login), false);
            SettingsStore.getPreferences(tmpContext)
                    .writeBoolean(tmpContext.getString(R.string.pref_setting_use_login_sync_do_not_show_dialog), true);
        }

		findViewById(R.id.go_next_page).setOnClickListener(this);
		findViewById(R.id.skip).setOnClickListener(this);
	}

	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 204 comes from the one-tap login fallback. MainActivity opens whether
            // or not that login succeeded.
            case REQ_CODE_WELCOME + 1:
                // 次へ押して OneTapLogin了 -> MainPage表示
                openMainActivity();
                break;
            // Request code 203 comes from the ZeroTapLoginActivity started by "Next". If the user
            // is still logged out, one-tap login is tried under 204.
            case REQ_CODE_WELCOME:
                if (YJLoginManager.isLoggedIn(this)) {
                    openMainActivity();
                } else {
                    YFinTopActivity.Companion.startOneTapLogin(this, REQ_CODE_WELCOME + 1);
                }
                break;
        }
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
		sendPageViewLog.cancel();
	}

	public final void openMainActivity() {
		Intent intent = new Intent(this, MainActivity.class);
		// CLEAR_TOP removes anything above an existing MainActivity in its task. finish() then
		// takes the guide out of the back stack.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	private static final int REQ_CODE_WELCOME = 203;
	public HashMap<String, String> mAnalyticsPageLogParams;
	@Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_next_page:
                customLogSender.logClick("", "button", "next", "0");
                if (!YJLoginManager.isLoggedIn(this)) {
                    // 未ログインなのでログインを開始する
                    YFinTopActivity.Companion.initLoginManager();
                    Intent intent = new Intent(getApplicationContext(), ZeroTapLoginActivity.class);
                    startActivityForResult(intent, REQ_CODE_WELCOME);
                } else {
                    // ログイン済みなのでこのままMain画面へ.
                    openMainActivity();
                }

				// ガイド表示終了とみなすパラメータを変更する.
                {
                    // This runs on both paths of "Next", even while login is still in progress.
                    // "Skip" never sets this flag.
                    SettingsStore.getPreferences(this)
                            .writeBoolean(getString(R.string.preference_app_guide_activated), true);
                }
                break;
            case R.id.skip:
                customLogSender.logClick("", "button", "skip", "0");
                // Skip closes the guide without opening MainActivity or marking the guide as done.
                finish();
                break;
        }
    }

	public CustomLogSender customLogSender;

	public SendPageViewLog sendPageViewLog;
}
