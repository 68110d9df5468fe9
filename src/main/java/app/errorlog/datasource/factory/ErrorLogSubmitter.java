/*
 * Sends one error event when applied: apply ignores its input, calls logErrorEvent on the data
 * store's custom-logger infrastructure with the event fixed at construction, converts the result
 * with toObservable and passes that to i_2.of.
 */
package app.errorlog.datasource.factory;

import jp.co.weltalin.android.finance.data.datasource.customlogger.ErrorLogDataStore;
import jp.co.weltalin.android.finance.domain.entity.errorlog.ErrorLogEvent;

import io.reactivex.rxjava3.functions.Function;

public final class ErrorLogSubmitter implements Function<Object, k.b.a.b.i_2<kotlin.Unit>> {
    public final ErrorLogDataStore dataStore;
    public final ErrorLogEvent errorLogEvent;

    public ErrorLogSubmitter(ErrorLogDataStore dataStore, ErrorLogEvent errorLogEvent) {
        this.dataStore = dataStore;
        this.errorLogEvent = errorLogEvent;
    }

    @Override
    public final k.b.a.b.i_2<kotlin.Unit> apply(Object obj) {
        ErrorLogDataStore errorLogDataStore = this.dataStore;
        ErrorLogEvent errorLogEvent = this.errorLogEvent;
        // logErrorEvent itself is invoked during apply, once per upstream item, so each item
        // passing through submits the same event again.
        return k.b.a.b.i_2.of(errorLogDataStore.getCustomLoggerInfrastructure().logErrorEvent(errorLogEvent).toObservable());
    }
}
