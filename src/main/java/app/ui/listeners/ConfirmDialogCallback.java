/*
 * Consumer for a loaded RemarkList on the board fragment. With too few remarks it continues
 * through loadBbsUser with the given title and message. Otherwise it ends the loading state and
 * shows a cancelable OK/Cancel dialog.
 */
package app.ui.listeners;

import app.bbs.post.DialogBuilder;

import app.model.RemarkList;
import io.reactivex.rxjava3.functions.Consumer;

public final class ConfirmDialogCallback implements Consumer {
    public final BoardFragment fragment;
    public final int minCount;
    public final String titleText;
    public final String messageText;

    @Override
    public final void accept(Object o) {
        BoardFragment fragment = this.fragment;
        int minCount = this.minCount;
        String titleText = this.titleText;
        String messageText = this.messageText;
        RemarkList remarks = (RemarkList) o;
        // Results arriving after the fragment is detached are dropped. Without this, getString and
        // getContext below would run with no host.
        if (fragment.getActivity() == null || !fragment.isAdded()) {
            return;
        }
        // Example: with minCount 3, a list of 2 remarks goes to loadBbsUser, while 3 or more opens
        // the dialog. A null list is handled like too few.
        if (remarks == null || remarks.remarks.size() < minCount) {
            fragment.loadBbsUser(titleText, messageText);
            return;
        }
        // The loading flag and loading view are cleared only on this branch. The loadBbsUser path
        // leaves them unchanged.
        fragment.isLoading = false;
        fragment.removeLoadingView(fragment.rootView);
        DialogBuilder dialog = new DialogBuilder(fragment.getContext(), fragment);
        dialog.title = fragment.getString(2131755201);
        // The message string is formatted with an integer read from resources.
        dialog.message = fragment.getString(2131755200, fragment.getResources().getInteger(2131361798));
        dialog.setPositiveButton(android.R.string.ok);
        dialog.setNegativeButton(android.R.string.cancel);
        dialog.cancelable = true;
        dialog.show();
    }

    public ConfirmDialogCallback(BoardFragment fragment, int minCount, String titleText, String messageText) {
        this.fragment = fragment;
        this.minCount = minCount;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
