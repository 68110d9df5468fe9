// Stand-in for androidx.fragment.app.FragmentPagerAdapter under its shrunk name: c = getCount, m = getItem, d = getItemPosition, e = getPageTitle.
package g.q.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

@SuppressWarnings("deprecation")
public abstract class d0 extends FragmentPagerAdapter {

    public d0(FragmentManager fm) {
        super(fm);
    }

    public abstract int c();

    public abstract Fragment m(int position);

    public int d(Object object) {
        return super.getItemPosition(object);
    }

    public CharSequence e(int position) {
        return super.getPageTitle(position);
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
    public CharSequence getPageTitle(int position) {
        return e(position);
    }
}
