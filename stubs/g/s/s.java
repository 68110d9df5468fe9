// Stand-in for androidx.lifecycle.MutableLiveData under its shrunk name: j = setValue, k = postValue, d = getValue, g = onActive.
package g.s;

import androidx.lifecycle.MutableLiveData;

public class s<T> extends MutableLiveData<T> {

    public T d() {
        return getValue();
    }

    public void j(T value) {
        setValue(value);
    }

    public void k(T value) {
        postValue(value);
    }

    protected void g() {
    }

    @Override
    protected void onActive() {
        g();
    }
}
