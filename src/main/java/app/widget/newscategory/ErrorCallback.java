/*
 * Error handler for the news-article search. invoke casts its argument to Throwable and fails the
 * work's future through the completer, so the request ends with that exception instead of a
 * success result.
 */
package app.widget.newscategory;

import java.util.HashMap;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import jp.co.weltalin.android.finance.presentation.widget.news.category.NewsCategoryWidgetWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorCallback implements Function1 {

    public final CallbackToFutureAdapter.Completer completer;

    public ErrorCallback(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public final Object invoke(Object value) {
        CallbackToFutureAdapter.Completer completer = this.completer;
        // An argument that is not a Throwable throws ClassCastException here, before the completer
        // is touched.
        Throwable e2 = (Throwable) value;
        HashMap<Integer, Integer> appWidgetTypes = NewsCategoryWidgetWorker.appWidgetTypes;
        completer.setException(e2);
        return Unit.INSTANCE;
    }
}
