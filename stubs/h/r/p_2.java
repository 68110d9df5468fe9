// Stand-in for androidx.lifecycle.MutableLiveData under a second shrunk name: d = getValue.
package h.r;

import androidx.lifecycle.MutableLiveData;

public class p_2<T> extends MutableLiveData<T> {

    public T d() {
        return getValue();
    }
}
