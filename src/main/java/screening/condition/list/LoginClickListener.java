/*
 * Handles a tap on the login prompt. It sends a click log with link "login" at position 0 and a
 * menu click log, then starts the one-tap login from the list fragment.
 */
package screening.condition.list;

import android.view.View;

import jp.co.weltalin.android.finance.YFinTopActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final SavedConditionListFragment fragment;

    public LoginClickListener(SavedConditionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final SavedConditionListFragment fragment = this.fragment;
        // コンポーネント名なし
        fragment.logSender.logClick("" , "personal", "login" , "0");
        fragment.logMenuItemClick("-loginButton-android");
        // ログインのリクエストコード
        YFinTopActivity.Utils.startOneTapLoginFromFragment(fragment, 200);
    }
}
