/*
 * Runs one error-log send for a fixed logger and event each time a is called, and turns the
 * outcome into calls on the given emitter: e with Unit and then c on success, or b with the thrown
 * error on failure.
 */
package app.logger;

import jp.co.weltalin.android.finance.data.infrastructure.customlogger.CustomLoggerInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.errorlog.ErrorLogEvent;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.presenter.CollectionUtils;

// Sends the error log event and reports the outcome to the emitter.
public final class ErrorLogTask implements k_2 {
  public final CustomLoggerInfrastructureImpl customLogger;

  public final ErrorLogEvent errorLogEvent;

  public ErrorLogTask(CustomLoggerInfrastructureImpl customLogger, ErrorLogEvent errorLogEvent) {
    this.customLogger = customLogger;
    this.errorLogEvent = errorLogEvent;
  }

  @Override
  public final void a(j_2 emitter) {
    CustomLoggerInfrastructureImpl this$0 = customLogger;
    ErrorLogEvent errorLogEvent = this.errorLogEvent;
    // Both checks run outside the try, so a null logger or event throws straight to the caller and
    // never reaches the emitter.
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(errorLogEvent, "$errorLogEvent");
    Object object;
    // Any Throwable from sendErrorLog, errors included, is wrapped as a failed Result here instead
    // of being propagated.
    try {
      kotlin.Result.Companion companion = kotlin.Result.Companion;
      this$0.sendErrorLog(errorLogEvent);
      object = Unit.INSTANCE;
    } catch (Throwable e) {
      kotlin.Result.Companion companion = kotlin.Result.Companion;
      object = CollectionUtils.createFailure(e);
    }
    kotlin.Result.Companion companion = kotlin.Result.Companion;
    if (!(object instanceof Result.Failure)) {
      Unit it = (Unit) object;
      Unit value = Unit.INSTANCE;
      ((k.b.a.e.e.c.b.a) emitter).e(value);
      ((k.b.a.e.e.c.b.a) emitter).c();
    }
    Throwable exception;
    // Only a failed Result carries an exception, so exactly one of the two emitter paths runs on
    // each call.
    if ((exception = object instanceof Result.Failure ? ((Result.Failure) object).exception : null) != null) {
      ((k.b.a.e.e.c.b.a) emitter).b(exception);
    }
  }
}
