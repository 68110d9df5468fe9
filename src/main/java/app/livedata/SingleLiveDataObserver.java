package app.livedata;

import androidx.lifecycle.Observer;

import jp.co.weltalin.android.finance.presentation.utils.commons.SingleLiveData;

/**
 * Wraps sbj so that a value posted to liveData reaches it at most once; changes arriving while the
 * pending flag is false are dropped.
 */
public final class SingleLiveDataObserver implements Observer {
    public final SingleLiveData liveData;
    public final Observer sbj;

    public SingleLiveDataObserver(SingleLiveData liveData, Observer t) {
        this.liveData = liveData;
        this.sbj = t;
    }

    @Override
    public final void onChanged(Object t) {
        SingleLiveData liveData = this.liveData;
        Observer sbj = this.sbj;
        // Deliver a value only once: the pending flag is cleared by the first observer that sees it
        if (liveData.pending.compareAndSet(true, false)) {
            sbj.onChanged(t);
        }
    }
}
