/*
 * Handles the confirm tap on the thread creation form. When the draft passes the posting checks,
 * it logs the tap and opens a thread creation fragment with the draft's fields as arguments.
 * Otherwise it removes the loading view and shows a cancelable dialog saying the post cannot be
 * made.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.bbs.post.DialogBuilder;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public final class ThreadCreationConfirmClickListener implements View.OnClickListener {
    public final ContentFragment postEditFragment;

    public ThreadCreationConfirmClickListener(ContentFragment postEditFragment) {
        this.postEditFragment = postEditFragment;
    }

    @Override
    public final void onClick(View view) {
        ContentFragment postEditFragment = this.postEditFragment;
        // Posting needs no thumbnail, no original-image flag, a stockType of at most 80 and a
        // stockCode of at most 2000; for example, stockType 80 with stockCode 2001 fails and shows
        // the dialog.
        boolean canPost = !postEditFragment.useThumbnail && !postEditFragment.sendOriginal
                && postEditFragment.stockType <= 80 && postEditFragment.stockCode <= 2000;

        if (canPost) {
            postEditFragment.sendClickLog("-confirmButton-android", ClickLog.Action.TAP.INSTANCE);
            postEditFragment.customLogSender.logClick("", "form", "confirm", "0");
            // Title, body and the two image paths go in as strings, and the category and
            // evaluation indices go in as ints, each under its own key.
            Bundle bundle = new Bundle();
            bundle.putString("bbs_thread_creation_title", postEditFragment.title);
            bundle.putString("bbs_thread_creation_body", postEditFragment.body);
            bundle.putString("bbs_thread_creation_image", postEditFragment.imageOrigin);
            bundle.putString("bbs_thread_creation_image_thumb", postEditFragment.imageThumbnail);
            bundle.putInt("bbs_thread_creation_category", postEditFragment.categoryIndex);
            bundle.putInt("bbs_thread_creation_comment_evaluation", postEditFragment.reputationIndex);
            BbsThreadCreationFragment fragment = new BbsThreadCreationFragment();
            fragment.setArguments(bundle);
            postEditFragment.replaceFragment(fragment, false);
        } else {
            postEditFragment.removeLoadingView(postEditFragment.rootView);
            DialogBuilder builder = new DialogBuilder(postEditFragment.getContext(), postEditFragment);
            builder.setTitle(R.string.dialogTitleCanNotPost);
            builder.setMessage(R.string.bbs_thread_post_disabled_message);
            builder.setPositiveButton(android.R.string.ok);
            builder.cancelable = true;
            builder.show();
        }
    }
}
