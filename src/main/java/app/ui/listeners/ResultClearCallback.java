/*
 * Sets the thread creation fragment's isRequesting flag to false each time it is called; the
 * received value is not read.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResultClearCallback implements Consumer {
    public final BbsThreadCreationFragment fragment;

    public ResultClearCallback(BbsThreadCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        this.fragment.isRequesting = false;
    }
}
