/*
 * Lets the user pick a market ranking type from a sectioned grid of radio rows and hands the
 * choice back to a target fragment. The fragment's own code reads selectedRanking in onCreateView
 * without a null check, and it does not assign sectionList. onCreateView sends page and link logs,
 * then fills SectionGrid, which flattens the sections into one items list shared with
 * RankingGridAdapter. Binding marks the row whose code matches the incoming selection, and each
 * row's taps go to a SelectItemClickListener. Pressing home returns selectedRanking through
 * returnResult and then clears the back stack.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.analytics.pagelog.PageLogHelper;
import app.analytics.internal.CustomLogLinkModuleCreator;
import app.di.subcomponents.MainContentFragment;
import app.model.Group2;
import app.model.GroupSet;
import app.util.AppHelpers;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;

/**
 * 市場ランキング タイプ選択画面
 */
public class RankingSelectFragment extends MainContentFragment implements Injectable {

    
    /**
     * Injected; used for the UAL page view in onViewCreated and cancelled in onDestroy.
     */
    @Inject
    public SendPageViewLog sendPageViewLog;

    public View rootView;
    public SectionGrid sections;

    /**
     * Copied from selectedRanking.code in onCreateView; binding compares each row's code with it,
     * so a null code would fail there.
     */
    public String selectedCode;
    /**
     * Must be non-null before onCreateView reads its code. Binding replaces it with the matching
     * Group2 taken from the grid, and the home button returns it to the target.
     */
    public Group2 selectedRanking;
    /**
     * Sections to display; when null, the grid is created but stays empty. Group lists of odd
     * length are padded in place before display.
     */
    public List<GroupSet> sectionList;

    /**
     * Adapter position of the checked row. Every bound row sets its radio to checked only when its
     * position equals this value, so at most one visible row shows as checked.
     */
    public int selectedPosition = 0;
    /**
     * Raised each time the view is built, so the first bound row whose code equals selectedCode
     * becomes the selection. It is lowered after that match, so later binds do not move the
     * selection back.
     */
    public boolean needsSelection = false;
    public boolean isSelected = false;
    
    /**
     * Created in onCreateView with the hierarchy id resolved from this class name.
     */
    public CustomLogSender customLogSender;
    /** ページログ パラメータ情報 */
    public HashMap<String,String> logParams;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Without this call onCreateOptionsMenu is not invoked, and the search item would not be
        // hidden.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // This UAL page view is separate from the PageLogHelper page view sent in onCreateView; it
        // carries the ranking-select hierarchy plus the chart hierarchy name and id.
        SendPageViewLog.PageView.WithVipHierarchyId pageView =  new SendPageViewLog.PageView.WithVipHierarchyId(
                getString(R.string.hierarchy_chart_rank_select),
                UALPageViewContent.NONE.INSTANCE,
                getString(R.string.hierarchy_chart),
                getString(R.string.hierarchy_chart_id)
        );
        AppHelpers.sendPageViewLog(sendPageViewLog, new SendPageViewLog.Request(pageView));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // findItem returns null when the menu has no search item. The resulting exception is
        // swallowed, so such a menu is simply left as it is.
        try {
            menu.findItem(R.id.menu_bbs_search).setVisible(false);
        } catch (Exception ignored) {}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_ranking_select, container, false);

        Toolbar toolBar = rootView.findViewById(R.id.tool_ranking_select);
        MainActivity activity = (MainActivity) getActivity();
        activity.n6(toolBar);
        // Chart toggles are set only when B5() returns non-null.
        if (activity.B5() != null) {
            AppHelpers.setChartToggles(activity, true, true);
        }

        // Raised again on each view creation, so a rebuilt view re-marks the row matching the
        // ranking originally passed in.
        needsSelection = true;
        selectedCode = selectedRanking.code;
        /* ログ計測線の準備 */
        String queryBuilder = getClass().getName();
        // The class name is the key for both the hierarchy id and the page log parameters.
        String hierarchyId = YFinTopActivity.Utils.resolveString(getActivity().getApplicationContext(), queryBuilder);
        customLogSender = new CustomLogSender(getActivity(), "", hierarchyId);
        /* Page Log パラメータ情報 */
        logParams = PageLogHelper.buildPageParams(queryBuilder, getActivity().getApplicationContext());
        //PageView送信
        if (getActivity() != null ) {
            PageLogHelper.sendPageView(getActivity().getApplicationContext(),getClass().getName(),-1,-1);
        }

        // String.valueOf turns a null description or label into the text "null" instead of
        // throwing, so the link log is still sent.
        String link = String.valueOf(selectedRanking.description);
        String squad = String.valueOf(selectedRanking.label);
        CustomLogLinkModuleCreator builder = new CustomLogLinkModuleCreator(link);
        builder.addLink(squad);
        PageLogHelper.sendLogWithSource(customLogSender, logParams, builder);

        /* Grid */
        RecyclerView grid = rootView.findViewById(R.id.grid_ranking_select);

        int numColumns = getResources().getInteger(R.integer.ranking_num_columns);
        sections = new SectionGrid(getActivity().getApplicationContext(), grid, numColumns);

        if (sectionList != null) {
            for (GroupSet set : sectionList) {
                // 要素数が奇数なら空の項目を足して偶数にそろえる
                if (set.groups.size() % 2 != 0) {
                    // The padding mutates set.groups itself, so a later rebuild finds an even
                    // count and adds nothing. Example: 5 groups become 6; the sixth has an empty
                    // code, which binding shows as a blank, disabled cell.
                    Group2 group = new Group2();
                    group.code = "";
                    set.groups.add(group);
                }

                // The cast requires groups to be an ArrayList at runtime. Each put makes a new
                // SectionHeader, so two sets with the same key still appear as two sections.
                sections.put(set.key, (ArrayList<Group2>) set.groups);
            }
            // The flat item list is built once, after every section has been put.
            sections.notifyDataSetChanged();
        }

        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        // The key listener receives this fragment; focus is requested first so the root view gets
        // key events.
        rootView.setOnKeyListener(new BackKeyListener(this));

        return rootView;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Cancels the injected page-view use case when the fragment is destroyed.
        sendPageViewLog.cancel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case android.R.id.home:

                // The result goes back only when a target fragment was set and a ranking exists.
                // The back stack is cleared in every case, and the event is reported as handled.
                Fragment target = getTargetFragment();
                if (target != null && selectedRanking != null) {
                    returnResult(target, selectedRanking, isSelected);
                }

                clearBackStack();

                return true;
            default:
        }

        return false;
    }


    /** ターゲットのFragmentに選択結果を返す */
    public final void returnResult(Fragment fragment, Group2 group, boolean isSelected) {

        // Calls the target's onActivityResult directly, not through the activity, passing the
        // target request code and RESULT_OK. The group travels under "rankingType" and the flag
        // under "isSelected".
        Intent intent = new Intent();
        intent.putExtra("rankingType", group);
        intent.putExtra("isSelected", isSelected);
        fragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    /**
     * Keeps the sections in insertion order and rebuilds the flat list that the adapter shows.
     * items is the same list object the adapter holds, so the grid only changes after
     * notifyDataSetChanged refills it.
     */
    public class SectionGrid {

        /**
         * SectionHeader does not override equals, so keys match only by identity; LinkedHashMap
         * keeps the order in which sections were put.
         */
        public final LinkedHashMap<SectionHeader, ArrayList<Group2>> sectionMap =
                new LinkedHashMap<>();
        public final ArrayList<Object> items = new ArrayList<>();
        public final RankingGridAdapter adapter;

        public SectionGrid(Context context, RecyclerView grid, int spanCount) {

            GridLayoutManager manager = new GridLayoutManager(context, spanCount);
            grid.setLayoutManager(manager);
            adapter = new RankingGridAdapter(context, items, manager);
            grid.setAdapter(adapter);
        }

        void put(String sectionHeaderTitle, ArrayList<Group2> groups) {

            final SectionHeader header = new SectionHeader();
            header.title = sectionHeaderTitle;
            sectionMap.put(header, groups);
        }

        void notifyDataSetChanged() {

            // The list is cleared first, so each call fully rebuilds it. Example: section A with 2
            // groups, then B with 4, yields 8 items: A at 0, its groups at 1–2, B at 3, its groups
            // at 4–7.
            items.clear();
            for (Map.Entry<SectionHeader, ArrayList<Group2>> entry : sectionMap.entrySet()) {
                items.add(entry.getKey());
                items.addAll(entry.getValue());
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A section-title item. Its type alone makes getItemViewType choose the section layout.
     */
    public static class SectionHeader {

        public String title;
    }

    public class RankingGridAdapter extends RecyclerView.Adapter {
        public final RankingSelectFragment owner = RankingSelectFragment.this;

        public final Context context;
        public final ArrayList<Object> items;

        public RankingGridAdapter(Context context, ArrayList items, GridLayoutManager manager) {

            this.context = context;
            this.items = items;
            // Span sizes come from a GridSpanSizeLookup built with this adapter, the fragment and
            // the manager.
            manager.setSpanSizeLookup(new GridSpanSizeLookup(this, RankingSelectFragment.this, manager));
        }

        /**
         * The layout resource id doubles as the view type, so onCreateViewHolder inflates it
         * directly and ItemViewHolder switches on it. Every item that is not a SectionHeader is
         * treated as a Group2 row.
         */
        @Override
        public int getItemViewType(int position) {

            Object object = items.get(position);

            if (object instanceof RankingSelectFragment.SectionHeader) {

                return R.layout.item_ranking_select_section;

            } else {

                return R.layout.item_ranking_select_list;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new ItemViewHolder(
                    LayoutInflater.from(context).inflate(viewType, parent, false), viewType);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            final ItemViewHolder ich = (ItemViewHolder) holder;

            switch (ich.viewType) {
                case R.layout.item_ranking_select_section:
                    SectionHeader header = (SectionHeader) items.get(position);

                    ich.headerText.setText(header.title);
                    break;

                case R.layout.item_ranking_select_list:
                    final Group2 item = (Group2) items.get(position);
                    // The displayed text is the item's code; an empty code marks a padding cell.
                    final String title = item.code;
                    final String delimiter = RankingSelectFragment.this.getString(R.string.ranking_type_label_delimiter);

                    // Only the first matching bind while needsSelection is raised records the item
                    // and position. Later binds rely on selectedPosition instead.
                    if (RankingSelectFragment.this.selectedCode.equals(item.code)
                            && RankingSelectFragment.this.needsSelection) {

                        ich.radioButton.setChecked(true);
                        RankingSelectFragment.this.selectedRanking = item;
                        RankingSelectFragment.this.selectedPosition = position;
                        RankingSelectFragment.this.needsSelection = false;
                    }

                    // TextUtils.isEmpty also covers null. A padding cell gets no text, no radio
                    // and a disabled container, so it cannot be selected.
                    if (TextUtils.isEmpty(title)) {

                        ich.titleText.setText("");
                        ich.radioButton.setVisibility(View.GONE);
                        ich.checkContainer.setEnabled(false);

                    } else {

                        ich.radioButton.setVisibility(View.VISIBLE);
                        ich.checkContainer.setEnabled(true);
                        ich.titleText.setText(title);
                    }

                    if (title.contains(delimiter)) {

                        // String.split treats the delimiter as a regular expression. Only the
                        // first two pieces are shown, and the second gets the delimiter prefixed
                        // again. Example with ":" as the delimiter: "A:B" shows title "A" and
                        // subtitle ":B".
                        final String[] labels = title.split(delimiter);
                        final String label = String.format("%s%s", delimiter, labels[1]);

                        ich.titleText.setText(labels[0]);
                        ich.subtitleText.setText(label);
                        ich.subtitleText.setVisibility(View.VISIBLE);

                    } else {

                        ich.subtitleText.setVisibility(View.GONE);
                    }

                    // Applied to every row, matched or not, because a recycled holder keeps the
                    // checked state of the row it showed before.
                    ich.radioButton.setChecked((selectedPosition == position));
                    // A new listener is attached on each bind so it carries this row's current
                    // item and position.
                    ich.checkContainer.setOnClickListener(new SelectItemClickListener(this, ich, item, position));
                    break;
            }
        }

        @Override
        public int getItemCount() {

            return items.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public final int viewType;
            public RelativeLayout checkContainer;
            public TextView titleText;
            public TextView subtitleText;
            public TextView headerText;
            public RadioButton radioButton;

            public ItemViewHolder(View view, int viewType) {

                super(view);

                this.viewType = viewType;

                // Only the views of this holder's layout are looked up; the others stay null.
                // Binding therefore uses only the fields belonging to the holder's viewType.
                switch (viewType) {
                    case R.layout.item_ranking_select_list:

                        checkContainer = view.findViewById(R.id.check_ranking_select);
                        titleText = view.findViewById(R.id.text_ranking_select_title);
                        subtitleText = view.findViewById(R.id.text_ranking_select_description);
                        radioButton = view.findViewById(R.id.radio_ranking_select);
                        break;

                    case R.layout.item_ranking_select_section:

                        headerText = view.findViewById(R.id.text_ranking_select_section_label);
                        break;

                }
            }
        }
    }
}
