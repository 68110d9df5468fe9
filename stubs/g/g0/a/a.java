// Stand-in for androidx.viewpager.widget.PagerAdapter under its shrunk name: f = instantiateItem.
package g.g0.a;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class a extends PagerAdapter {

    public Object f(ViewGroup container, int position) {
        return instantiateItem(container, position);
    }
}
