/*
 * Wraps MutableLiveData so that each set value is delivered at most once. setValue raises a
 * pending flag, and every observer is wrapped so that it delivers only if it can atomically clear
 * that flag.
 */
package jp.co.weltalin.android.finance.presentation.utils.commons

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * ライフサイクルに束縛された値を保持する [LiveData] です。
 *
 * [setValue] の呼び出しによりセットした値は、オブザーバに一度だけ通知されます。
 */
class SingleLiveData<T> : MutableLiveData<T>() {

    /**
     * This stays true from a setValue until the first wrapped observer clears it. With several
     * observers, only one of them receives each value.
     */
    @JvmField val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // 未通知の値がある場合のみオブザーバへ渡す
        super.observe(owner, Observer<T> { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    /**
     * [value] に設定し、自身を観測しているオブザーバに通知します。
     */
    override fun setValue(value: T?) {
        // The flag must be raised before super.setValue, because that call dispatches to active
        // observers at once and they would otherwise find the flag false.
        pending.set(true)
        super.setValue(value)
    }
}
