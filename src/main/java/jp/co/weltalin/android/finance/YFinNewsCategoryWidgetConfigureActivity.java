/*
 * Configuration screen shown when a news category widget is added. It reads the widget id from the
 * launching intent and lists six fixed categories under a header row. Item clicks go to
 * NewsCategoryConfigClickListener. The result is preset to cancelled, so leaving without a choice
 * tells the host the widget was not configured. CategoryAdapter shows each category's label and
 * reuses rows through ViewHolder.
 */
package jp.co.weltalin.android.finance;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.di.NewsCategoryConfigClickListener;

import java.util.ArrayList;

public class YFinNewsCategoryWidgetConfigureActivity extends AppCompatActivity {

    /**
     * Stays INVALID_APPWIDGET_ID when the launching intent has no id, and the screen then
     * finishes.
     */
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    public ListView listView;
    public CategoryAdapter adapter;
    /**
     * Read from the launching extras; it is false when the key is absent.
     */
    @SuppressWarnings("unused")
    public boolean fromNewsSelect = false;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.yfin_news_category_widget_configure);

        // Setting cancelled first means that back or any early exit reports a failed configuration
        // to the widget host.
        setResult(RESULT_CANCELED);


        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            appWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
            fromNewsSelect = extras.getBoolean(
                    "yfin_news_category_select_from");
        }

        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // finish() only schedules closing; the list setup below still runs during this call.
            finish();
        }

        listView = findViewById(R.id.list);

        listView.setDivider(new ColorDrawable(
                ContextCompat.getColor(this.getApplicationContext(), R.color.lightgray_80)
        ));
        listView.setDividerHeight(1);

        View header = getLayoutInflater().inflate(
                R.layout.yfin_news_category_widget_configure_header, null, false);
        // The header is not selectable and occupies ListView position 0, so the first category is
        // reported at position 1 to the click listener.
        listView.addHeaderView(header, null, false);

        listView.setOnItemClickListener(new NewsCategoryConfigClickListener((this)));
        Resources resources = this.getResources();
        ArrayList<CategoryItem> categories = new ArrayList<>();
        // Each item pairs a fixed id from 0 to 5 with its label; only the label is shown.
        categories.add(new CategoryItem(0, resources.getString(R.string.yfin_widget_news_market)));
        categories.add(new CategoryItem(1, resources.getString(R.string.yfin_widget_news_stocks)));
        categories.add(new CategoryItem(2, resources.getString(R.string.yfin_widget_news_world)));
        categories.add(new CategoryItem(3, resources.getString(R.string.yfin_widget_news_business)));
        categories.add(new CategoryItem(4, resources.getString(R.string.yfin_widget_news_fx)));
        categories.add(new CategoryItem(5, resources.getString(R.string.yfin_widget_news_column)));

        // The adapter and its inflater use the application context.
        adapter = new CategoryAdapter(getApplicationContext(), categories);
        listView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class CategoryItem extends Pair<Integer, String> {
        public CategoryItem(Integer first, String second) {
            super(first, second);
        }
    }

    public class CategoryAdapter extends ArrayAdapter<CategoryItem> {

        public LayoutInflater inflater;

        public CategoryAdapter(Context context, ArrayList<CategoryItem> objects) {
            // The layout resource is 0 because getView inflates its own row layout.
            super(context, 0, objects);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View row = convertView;
            ViewHolder holder;

            // A new row is inflated and its title view cached in the tag; a recycled row reuses
            // the cached holder instead of another findViewById.
            if (row == null) {
                row = inflater.inflate(R.layout.yfin_news_category_widget_configure_item, parent, false);
                holder = new ViewHolder();
                holder.titleView = row.findViewById(R.id.txt_title);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }

            CategoryItem item = getItem(position);
            // second is the category label; first, the id, is not shown.
            holder.titleView.setText(item.second);

            return row;
        }
    }

    /**
     * Cached row views stored in each row's tag by CategoryAdapter.
     */
    public class ViewHolder {
        public TextView titleView;
    }
}
