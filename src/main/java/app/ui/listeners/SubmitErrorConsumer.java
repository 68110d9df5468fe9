/*
 * Handles an error by ignoring the throwable and calling the board fragment's loadBbsUser with the
 * two strings captured at construction.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;

public final class SubmitErrorConsumer implements Consumer {
    public final BoardFragment fragment;
    public final String firstText;
    public final String secondText;

    public SubmitErrorConsumer(BoardFragment boardFragment, String str, String str2) {
        this.fragment = boardFragment;
        this.firstText = str;
        this.secondText = str2;
    }

    @Override
    public final void accept(Object throwable) {
        this.fragment.loadBbsUser(this.firstText, this.secondText);
    }
}
