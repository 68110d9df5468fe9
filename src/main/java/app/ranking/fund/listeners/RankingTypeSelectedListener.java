package app.ranking.fund.listeners;

import android.view.View;
import android.widget.AdapterView;

import jp.co.weltalin.android.finance.domain.entity.ranking.fund.RankingFundType;
import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundFragment;

/**
 * Maps the spinner position back to a ranking type by key. A new type replaces the list: the
 * senders are rebuilt, paging starts again from page 1 and the type's views are logged.
 */
public final class RankingTypeSelectedListener implements AdapterView.OnItemSelectedListener {

    public final RankingFundFragment fragment;

    public RankingTypeSelectedListener(RankingFundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        for (RankingFundType type : RankingFundType.values()) {
            if (type.getKey() == position && type != fragment.getRankingType()) {
                fragment.setRankingType(type);
                fragment.createCustomLogSender();
                fragment.binding.list.clearOnScrollListeners();
                fragment.binding.list.addOnScrollListener(fragment.getRecyclerViewEndlessScrollListener());
                fragment.loadRankingData();
                fragment.sendPageViewLog();
                fragment.logRankingTypeView();
                if (fragment.getContext() != null) {
                    fragment.sendCustomLogPageView(fragment.getContext());
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
