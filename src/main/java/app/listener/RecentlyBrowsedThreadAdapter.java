/*
 * List adapter that shows recently browsed threads, one row per data item, each with a title and
 * an optional thumbnail. getView reuses rows with a view holder: a new row is inflated, and its
 * two child views are cached in a ViewHolder stored as the row's tag. A recycled row gets its
 * holder back from that tag. Each call then sets the title and either hides the icon or loads a
 * thumbnail into it.
 */
package app.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinBbsRecentlyBrowsedThreadData;

/**
 * 最近閲覧したスレッドのアダプタ
 */
public class RecentlyBrowsedThreadAdapter extends ArrayAdapter<YFinBbsRecentlyBrowsedThreadData> {

    public LayoutInflater inflater;

    /**
     * コンストラクタ
     * @param context  コンテキスト
     * @param threadList スレッドリスト
     */
    public RecentlyBrowsedThreadAdapter(Context context, ArrayList<YFinBbsRecentlyBrowsedThreadData> threadList) {
        // Resource id 0 is passed because getView inflates its own layout, so ArrayAdapter's
        // default row view is never used.
        super(context, 0, threadList);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // attachToRoot is false because the list adds the returned row to parent itself.
            convertView = inflater.inflate(R.layout.recently_browsed_thread_item, parent, false);
            holder = new ViewHolder();

            holder.titleView = convertView.findViewById(R.id.recentlyBrowsedThreadItemTitle);
            holder.iconView = convertView.findViewById(R.id.recentlyBrowsedThreadItemIcon);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        YFinBbsRecentlyBrowsedThreadData threadData = getItem(position);
        final String title = threadData.getThreadName();
        final String note = threadData.getThreadImageUrlSuffix();

        holder.titleView.setText(YFinTopActivity.Utils.parseHtml(title));

        // Visibility is set in both branches because a recycled row may still hold the icon state
        // of its previous item.
        if (TextUtils.isEmpty(note)) {
            holder.iconView.setVisibility(View.GONE);
        } else {
            holder.iconView.setVisibility(View.VISIBLE);
            YFinTopActivity.Utils.loadThumbnail(getContext(), holder.iconView, note, R.drawable.yfin_core_bbs_thumb);
        }

        return convertView;
    }

    public class ViewHolder {
        public TextView titleView;
        public ImageView iconView;
    }
}
