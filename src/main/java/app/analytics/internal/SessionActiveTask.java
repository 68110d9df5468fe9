/*
 * Runs when a session may have begun for one type and subtype: the shared SessionManager.state is
 * asked to activate it, and only a nonzero result counts as a new session. Day, week and month
 * keys are built from that time, each is combined with its stored value through updatePeriodValue,
 * and the result is written into the record under the store's lock. Any exception is logged and
 * the task ends.
 */
package app.analytics.internal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 新規セッション開始時に日・週・月ごとの値を更新するタスク。
 */
public class SessionActiveTask implements Runnable {

	/** SessionManager */
	public final SessionManager analytics;

	/** 種別。 */
	public final String type;

	/** サブ種別。 **/
	public final String subtype;

	/**
	 * コンストラクタ。
	 *
	 * @param analytics
	 *            SessionManager
	 * @param type
	 *            種別。
	 * @param subtype
	 *            サブ種別。
	 */
	public SessionActiveTask(final SessionManager analytics, final String type, final String subtype) {
		this.analytics = analytics;
		this.type = type;
		this.subtype = subtype;
	}

	public void run() {
		try {
			final long now = SessionManager.state.activateSession(type, subtype);
			if (now != 0) {
				// 新規セッションが開始された場合のみ日・週・月ごとの値を更新する。
				CustomLogHelper.logDebug("新規セッションが開始されました。滞在時間の計測を開始します。（type = " + this.type + ", subtype = " + this.subtype + "）");
				// The returned time is in seconds; e.g. 86400 becomes 86400000 ms for the date
				// formats.
				final long nowMillis = now * 1000;
				final String dnow = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(nowMillis));
				// The stored value's key is built from type, subtype and 'd'; 'w' and 'm' serve
				// the week and month.
				final String dbld = analytics.getStoredValue(SessionManager.buildKey(type, subtype, 'd'));
				final String dsld = analytics.updatePeriodValue(dnow, dbld, 'd');
				final SessionStore dayState = SessionManager.state;
				// The lock guards the shared record while it is written; a missing record just
				// skips the write.
				synchronized (dayState) {
					SessionStore.SessionRecord record = dayState.getRecord(type, subtype);
					if (record != null) {
						record.daily = dsld;
					}
				}
				final String wbld = analytics.getStoredValue(SessionManager.buildKey(type, subtype, 'w'));
				final String wsld = analytics.updatePeriodValue(analytics.formatWeek(nowMillis), wbld, 'w');
				final SessionStore weekState = SessionManager.state;
				synchronized (weekState) {
					SessionStore.SessionRecord record = weekState.getRecord(type, subtype);
					if (record != null) {
						record.weekly = wsld;
					}
				}
				final String mnow = new SimpleDateFormat("yyyyMM", Locale.getDefault()).format(new Date(nowMillis));
				final String mbld = analytics.getStoredValue(SessionManager.buildKey(type, subtype, 'm'));
				final String msld = analytics.updatePeriodValue(mnow, mbld, 'm');
				final SessionStore monthState = SessionManager.state;
				synchronized (monthState) {
					SessionStore.SessionRecord record = monthState.getRecord(type, subtype);
					if (record != null) {
						record.monthly = msld;
					}
				}
			}
		} catch (Exception e) {
			CustomLogHelper.logException("CustomLogAnalytics.sessionActive", e);
		}
	}
}
