// Stand-in for androidx.fragment.app.FragmentStatePagerAdapter under its shrunk name: c = getCount, m = getItem, d = getItemPosition, i = restoreState.
package g.q.a;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

@SuppressWarnings("deprecation")
public abstract class f0 extends FragmentStatePagerAdapter {

    public f0(FragmentManager fm) {
        super(fm);
    }

    public abstract int c();

    public abstract Fragment m(int position);

    public int d(Object object) {
        return super.getItemPosition(object);
    }

    public void i(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Fragment getItem(int position) {
        return m(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return d(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        i(state, loader);
    }
}
