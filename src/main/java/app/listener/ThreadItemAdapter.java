/*
 * List adapter that shows thread rows from Info items, each with a title and an optional
 * thumbnail. Rows are reused through a ViewHolder kept in the row's tag. Each getView call rebinds
 * both views, so a recycled row never keeps the title or icon of its previous item.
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

import app.model.Info;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;

public class ThreadItemAdapter extends ArrayAdapter<Info> {

    public LayoutInflater inflater;
    /**
     * Holds the placeholder title read from resources in the constructor, so getView does not look
     * up the string for each row.
     */
    public String emptyText = "";

    public ThreadItemAdapter(Context context, ArrayList<Info> infoList) {
        // Resource id 0 is passed because getView inflates its own row layout.
        super(context, 0, infoList);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        emptyText = context.getString(R.string.yfinaccessdetail_empty_subject);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.phonebbs_thread_item, parent, false);
            holder = new ViewHolder();

            holder.titleView = convertView.findViewById(R.id.phoneBbsThreadItemTitle);
            holder.iconView = convertView.findViewById(R.id.phoneBbsThreadItemIcon);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Info infoData = getItem(position);
        final String title = infoData.title;
        final String note = infoData.note;

        // An empty or null title shows the placeholder text. Any other title is parsed as HTML
        // before display.
        if (TextUtils.isEmpty(title)) {
            holder.titleView.setText(emptyText);
        } else {
            holder.titleView.setText(YFinTopActivity.Utils.parseHtml(title));
        }

        // The icon is hidden or shown in both branches, because a recycled row may still be
        // showing its previous item's thumbnail.
        if (note.isEmpty()) {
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
