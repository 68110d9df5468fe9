/*
 * Loads a month of trade-history comments for editing. The month comes from the query, formatted
 * with the data store's shared monthFormat, and the trade number comes from the edit type. It
 * calls getHistoryComment on the data store's tritonBffApi and combines the result with a
 * HistoryCommentMapper built on the same data store. apply ignores its argument, so each call
 * sends a fresh request from the two fields fixed at construction.
 */
package app.sbi.tradehistory.edit;

import java.util.Objects;

import finance.assets.sbi.api.SbiApi;

import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.edit.SbiTradeHistoryEditDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.tradehistory.edit.SbiTradeHistoryEditInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.EditTradeHistoryType;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.TradeHistoryEditQuery;

import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryEditRepository;
import k.b.a.b.i_2;
import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;

public final class EditTradeHistoryFetcher implements Function<Object, i_2<SbiTradeHistoryEditRepository.Response>> {
    public final SbiTradeHistoryEditDataStore dataStore;
    public final TradeHistoryEditQuery query;

    @Override // Function
    public final i_2<SbiTradeHistoryEditRepository.Response> apply(Object obj) {

        SbiTradeHistoryEditDataStore sbiTradeHistoryEditDataStore = this.dataStore;
        TradeHistoryEditQuery tradeHistoryEditQuery = this.query;
        SbiTradeHistoryEditInfrastructureImpl sbiTradeHistoryEditInfrastructureImpl = sbiTradeHistoryEditDataStore.sbiTradeHistoryEditInfrastructure;
        // monthFormat is a static formatter on the data store class, and PostTradeHistoryComments
        // uses it too, so fetching and posting format the month the same way.
        String format = SbiTradeHistoryEditDataStore.monthFormat.format(tradeHistoryEditQuery.getTargetYearAndMonth().getValue());
        EditTradeHistoryType editTradeHistoryType = tradeHistoryEditQuery.getEditTradeHistoryType();
        // A data store with no infrastructure fails here with NullPointerException, before any
        // request is sent.
        Objects.requireNonNull(sbiTradeHistoryEditInfrastructureImpl);
        SbiApi sbiApi = sbiTradeHistoryEditInfrastructureImpl.tritonBffApi;
        // A bulk edit requests the whole month without a trade number.
        String tradeNumber;
        if (Objects.equals(editTradeHistoryType, EditTradeHistoryType.Bulk.INSTANCE)) {
            tradeNumber = null;
        } else {
            // Any EditTradeHistoryType other than Bulk or Individual ends the call with
            // NoWhenBranchMatchedException rather than sending a request without a trade number.
            if (!(editTradeHistoryType instanceof EditTradeHistoryType.Individual)) {
                throw new NoWhenBranchMatchedException();
            }
            tradeNumber = ((EditTradeHistoryType.Individual) editTradeHistoryType).getTradeNumber().getValue();
        }
        // The response code is not checked here; HistoryCommentMapper checks it before it reads
        // any item.
        i_2 historyComment = sbiApi.getHistoryComment(format, tradeNumber);
        return historyComment.k(new HistoryCommentMapper(sbiTradeHistoryEditDataStore));
    }

    public EditTradeHistoryFetcher(SbiTradeHistoryEditDataStore dataStore, TradeHistoryEditQuery query) {
        this.dataStore = dataStore;
        this.query = query;
    }
}
