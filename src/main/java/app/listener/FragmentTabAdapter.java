/*
 * Pager adapter backed by two public lists that callers fill directly. fragments gives both the
 * page count and each page, and titles gives the tab label at the same index.
 */
package app.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import androidx.fragment.app.FragmentPagerAdapter;
import jp.co.weltalin.android.finance.YFinTopActivity;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
    }

    // ページ数
    @Override
    public int getCount() {
        return fragments.size();
    }

    // ページタイトル
    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles, every tab gets an empty label. Otherwise titles needs an entry for every
        // fragment position.
        if (YFinTopActivity.Utils.isListEmpty(titles)) {
            return "";
        }
        return titles.get(position);
    }

    // 指定位置のフラグメント
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE を返し、ページを毎回再生成させる
        return -2;
    }
}
