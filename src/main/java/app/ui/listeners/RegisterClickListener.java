/*
 * Handles a tap on the register button of the board screen: when both the thread id and the
 * category id are present, it loads that thread's comments and logs the tap two ways.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;

public final class RegisterClickListener implements View.OnClickListener {
    public final BoardFragment presenter;
    public final String thread;
    public final String category;

    public RegisterClickListener(BoardFragment presenter, String thread, String category) {
        this.presenter = presenter;
        this.thread = thread;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        BoardFragment fragment = presenter;
        String nId = thread;
        String categoryId = category;
        boolean isEmpty = TextUtils.isEmpty(nId);
        String str = "register";
        String category2 = "register";
        String link = "0";
        // TextUtils.isEmpty treats null and an empty string alike, so a missing thread or category
        // makes the tap do nothing, not even log.
        if (!isEmpty && !TextUtils.isEmpty(categoryId)) {
            fragment.loadComments(nId, categoryId);
            fragment.logBackClick("-registerButton-android");
            CustomLogSender customLogSender = fragment.customLogSender;
            customLogSender.logClick("", category2, str, link);
        }
    }
}
