/*
 * Keeps the fragment's market condition in step with one market check box per listener. The
 * condition is a comma-separated list of market codes or the single value "ALL". Unchecking the
 * last listed market is refused with a toast and the box is rechecked. Otherwise the new list is
 * worked out against the market array from resources and written back to conditionData. A new
 * screening is then requested and a toggle log is sent under the market code's name.
 */
package app.screening.ui.click;

import app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment;

import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

/**
 * 上場マーケットのチェック状態のイベントを処理します。
 */
public final class MarketCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ScreeningFragment fragment;
    public final String market;

    public MarketCheckedChangeListener(
            final ScreeningFragment fragment,
            final String market) {
        this.fragment = fragment;
        this.market = market;
    }

    @Override
    public void onCheckedChanged(
            final CompoundButton checkBox,
            final boolean isChecked) {

        // 上場マーケットは必ず１件以上チェックされた状態にする
        if (!isChecked) {
            final String checkedMarket = this.fragment.conditionData.getMarket();
            // "ALL" counts as more than one market; "T1" splits to length 1 and blocks the
            // uncheck, while "T1,T2" splits to 2 and lets it through.
            final boolean isOnlyOneChecked = !"ALL".equals(checkedMarket) &&
                    checkedMarket.split(",").length == 1;
            if (isOnlyOneChecked) {
                final Toast message = Toast.makeText(
                        this.fragment.getActivity().getApplicationContext(),
                        this.fragment.getString(R.string.screening_condition_setting_error_message),
                        Toast.LENGTH_SHORT);
                message.show();
                // Rechecking the box calls this listener again with isChecked true, which runs the
                // add path below.
                checkBox.setChecked(true);
                return;
            }
        }

        final String checkedMarket = this.fragment.conditionData.getMarket();
        final List<String> checkedMarkets = new ArrayList<>();
        Collections.addAll(checkedMarkets, checkedMarket.split(","));

        final List<String> allMarkets = new ArrayList<>();
        final String[] markets = this.fragment.getResources()
                .getStringArray(R.array.screening_condition_setting_market_array);
        Collections.addAll(allMarkets, markets);

        List<String> newMarkets;
        if (isChecked) {
            if (!checkedMarkets.contains(this.market) && !checkedMarkets.contains("ALL")) {
                // "ALL" is removed first, so the size counts only individual markets.
                allMarkets.remove("ALL");
                // Adding the market that completes the set collapses the list to "ALL": with six
                // individual codes and five checked, 5 + 1 == 6 gives "ALL".
                if (checkedMarkets.size() + 1 == allMarkets.size()) {
                    newMarkets = new ArrayList<>();
                    newMarkets.add("ALL");
                } else {
                    newMarkets = checkedMarkets;
                    newMarkets.add(this.market);
                }
            } else {
                // Checking a market already listed, or any market while "ALL" is set, keeps the
                // list unchanged.
                newMarkets = checkedMarkets;
            }
        } else {
            // 「ALL」の場合はマーケット一覧から「ALL」と外したマーケットを除いた残りを選択状態にする
            if (checkedMarkets.contains(this.market)) {
                newMarkets = checkedMarkets;
                // With "ALL" set, unchecking expands it to every market except this one; with
                // codes T1, T2, TM, N, F and S, unchecking TM gives "T1,T2,N,F,S".
                if (newMarkets.contains("ALL")) {
                    allMarkets.remove("ALL");
                    allMarkets.remove(this.market);
                    newMarkets = allMarkets;
                } else {
                    newMarkets.remove(this.market);
                }
            } else {
                newMarkets = checkedMarkets;
                // Even when this market is not listed, an "ALL" list is still expanded without it;
                // a list without "ALL" is kept as it is.
                if (newMarkets.contains("ALL")) {
                    allMarkets.remove("ALL");
                    allMarkets.remove(this.market);
                    newMarkets = allMarkets;
                }
            }
        }
        // The list is joined with commas, the same form that split(",") reads above.
        final String market = TextUtils.join(",", newMarkets);
        this.fragment.conditionData.setMarket(market);
        this.fragment.requestScreening();

        // ログ送信
        final ClickLog.Action.TOGGLED action = ClickLog.Action.TOGGLED.Companion.fromBoolean(isChecked);
        // An unknown code only goes to timber.log.Timber.e and sends no click log.
        switch (this.market) {
            case "T1":
                this.fragment.sendClickLog("-primeMarketCheck-android", action);
                break;
            case "T2":
                this.fragment.sendClickLog("-standardMarketCheck-android", action);
                break;
            case "TM":
                this.fragment.sendClickLog("-growthMarketCheck-android", action);
                break;
            case "N":
                this.fragment.sendClickLog("-nagoyaStockExchangeCheck-android", action);
                break;
            case "F":
                this.fragment.sendClickLog("-fukuokaStockExchangeCheck-android", action);
                break;
            case "S":
                this.fragment.sendClickLog("-sapporoSecuritiesExchangeCheck-android", action);
                break;
            default:
                timber.log.Timber.e("unknown data(market): %s", this.market);
        }
    }
}
