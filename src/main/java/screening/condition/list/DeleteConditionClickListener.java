/*
 * Asks for confirmation before a saved condition is deleted. The tapped delete button's tag holds
 * the row index, which is logged and put into the dialog's extras. The owning fragment is given to
 * the dialog as its callback.
 */
package screening.condition.list;

import android.os.Bundle;
import android.view.View;

import java.util.Locale;

import jp.co.weltalin.android.finance.R;

import app.bbs.post.DialogBuilder;
import app.util.AppHelpers;

public final class DeleteConditionClickListener implements View.OnClickListener {
    public final SavedConditionListFragment fragment;

    public DeleteConditionClickListener(final SavedConditionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        final SavedConditionListFragment fragment = this.fragment;
        // The tag must be an Integer. The list fragment sets it to the row position and resets it
        // on later rows after a deletion.
        final int index = (int) v.getTag();

        final Bundle bundle = AppHelpers.bundleWithInt("index", index);
        final String indexArrayVal = String.valueOf(index);
        fragment.logSender.logClick("", "personal", "delete", indexArrayVal);
        // Labels are one-based, so index 0 is logged as "-delete1Button-android".
        fragment.logMenuItemClick(String.format(Locale.JAPAN, "-delete%dButton-android", index + 1));
        // 削除ボタンを押したとき
        DialogBuilder builder = new DialogBuilder(fragment.getContext(), fragment);
        builder.setTitle(R.string.savedcondition_delete_title);
        builder.setMessage(R.string.savedcondition_delete_msg);
        builder.setPositiveButton(R.string.save_btn_text);
        builder.setNegativeButton(R.string.save_categories_cancel);
        // The extras use the key "index", the same key SavedConditionListFragment.onPushResult
        // reads.
        builder.setExtras(bundle);
        builder.cancelable = true;
        builder.show();
    }
}
