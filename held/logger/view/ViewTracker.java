/*
 * Tracks content visibility for one screen: each updateViews call scans the weakly held root view
 * through ViewScanner, then processViewRecords moves every ViewRecord through a showing state
 * machine, queuing a start event when a target appears and an end event once it has been gone for
 * over 200 ms. Events are maps of common session and app fields plus per-record parameters, added
 * to the EventSender's queue while holding its lock. Page views are sent separately, and an
 * optional debug overlay shows the scanner's text.
 */
package logger.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import jp.co.weltalin.android.yas.useractionlogger.R;

public class ViewTracker
{

	public String applicationSessionId = "";

	public String viewSessionId = "";

	/**
	 * Keyed by the tag-derived key built in ViewScanner; a record is removed only after its end
	 * event is logged.
	 */
	public Map<String, ViewRecord> viewRecords = new HashMap<>();

	public Rect visibleRect;

	/**
	 * Weak, so the tracker does not keep a closed screen's views alive; a cleared reference ends
	 * all showing records on the next update.
	 */
	public WeakReference<View> viewRef;

	public EventSender eventSender;

	public ViewScanner viewScanner = new ViewScanner();

	public String serviceName = null;

	public String optType = null;

	public String pslId = null;

	public String appType = "app";

	public String appId = "";

	public String appVersion = "";

	/**
	 * Time of the last cold-start page view; starting at 1 puts the first cold-start send far
	 * outside the 5 second window.
	 */
	public long lastPageViewTime = 1L;

	public Handler handler;

	public WindowManager windowManager;

	public View debugView;

	/**
	 * TYPE_PHONE is swapped for TYPE_APPLICATION_OVERLAY on API 26 and later in showDebugOverlay;
	 * the flags let key input and outside touches reach the app beneath.
	 */
	public WindowManager.LayoutParams debugLayoutParams = new WindowManager.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT,
			WindowManager.LayoutParams.TYPE_PHONE,
			WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
			PixelFormat.TRANSLUCENT
	);


	public ViewTracker(EventSender eventSender, View view,
			String applicationSessionId, String service, String opttype, String pslid, String appType, String appId, String appv)
	{
		this.eventSender = eventSender;
		this.viewRef = new WeakReference<>(view);
		this.applicationSessionId = applicationSessionId;
		// 画面セッションごとに一意なID
		String sessionId;
		try
		{
			sessionId = UUID.randomUUID().toString();
		} catch (Exception e)
		{
			sessionId = Long.toString(System.currentTimeMillis());
		}
		this.viewSessionId = sessionId;
		this.serviceName = service;
		this.optType = opttype;
		this.pslId = pslid;
		this.appType = appType;
		this.appId = appId;
		this.appVersion = appv;
	}

	/**
	 * Finishes every showing record with one shared timestamp, logs it and removes it; records not
	 * showing stay in the map.
	 */
	public synchronized void endFinishedViews()
	{
		long now = System.currentTimeMillis();

		// 表示中の記録をすべて終了させてログを送る。
		for (Iterator<Map.Entry<String, ViewRecord>> it = viewRecords.entrySet().iterator(); it.hasNext(); )
		{
			Map.Entry<String, ViewRecord> entry = it.next();
			ViewRecord viewRecord = entry.getValue();
			if (viewRecord.isShowing)
			{
				viewRecord.finish(now);
				logViewRecord(viewRecord);
				it.remove();
			}
		}
	}

	/**
	 * Creates the handler that updateViews needs before it posts any debug text, and adds the
	 * overlay window on the main thread.
	 */
	public void showDebugOverlay(Context context)
	{
		if (DebugConfig.enabled)
		{
			handler = new Handler(context.getMainLooper());
			windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			debugLayoutParams.gravity = Gravity.START | Gravity.BOTTOM;
			if (Build.VERSION.SDK_INT >= 26)
			{
				debugLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
			}
			debugView = LayoutInflater.from(context).inflate(R.layout.ual_debug, null);
			Runnable task = new Runnable()
			{
				@Override
				public void run()
				{
					try{
						windowManager.addView(debugView, debugLayoutParams);
					} catch (Throwable ex)
					{
						ex.printStackTrace();
					}
				}
			};
			handler.post(task);
		}
	}

	public synchronized void sendPageView(Map<String, Object> addParams, String pageName, boolean isColdStart)
	{
		// A null map sends nothing; otherwise the caller's map is filled in place and handed to
		// the sender.
		if (addParams == null)
		{
			return;
		}
		if (isColdStart)
		{
			long now = System.currentTimeMillis();
			// E.g. last cold-start send at 10000 and now 13000 give diff 3000, under 5000, so
			// nothing is sent and lastPageViewTime is kept.
			long diff = Math.abs(now - lastPageViewTime);
			// 前回から5秒以内は送らない。
			if (5 * 1000 > diff)
			{
				return;
			}
			lastPageViewTime = now;
		}

		addParams.put("hierarchy_id", pageName);
		// タイムスタンプ
		addParams.put("ts", System.currentTimeMillis());
		// 共通パラメータを add
		putCommonParams(addParams);
		if (!addParams.containsKey("nopv"))
		{
			addParams.put("nopv", false);
		}
		// ページビューイベント
		eventSender.sendPageView(addParams);
		View v = debugView;

		// getHandler is null until the overlay view is attached to a window, so nothing is posted
		// before then.
		if (DebugConfig.enabled && v.getHandler() != null)
		{
			v.getHandler().post(new PageViewTask(v, "pageview"));
		}
	}


	public synchronized void updateViews()
	{
		// ログ文字列をリセットしておく。
		viewScanner.logText = "";
		View rootview = viewRef.get();
		// 画面が非アクティブの場合、または除外ビューが表示領域と重なっている場合
		if ((rootview == null || !rootview.hasWindowFocus())
				|| viewScanner.isCoveredByExcludedView(rootview, visibleRect))
		{
			// A gone or unfocused screen, or one overlapped by an excluded view, ends every
			// showing record at once, without the 200 ms wait used in processViewRecords.
			endFinishedViews();
		}
		else
		{
			viewScanner.collectViewRecords(rootview, viewRecords, visibleRect);
			processViewRecords();
		}

		String text = viewScanner.logText;
		if (text.equals(""))
		{
			text = "可視要素なし";
		}

		if (DebugConfig.enabled && handler != null)
		{
			Runnable task = new DebugTextUpdater(this, text);
			handler.post(task);
		}
	}

	/**
	 * Relies on the scan just before it having set isVisible on each record seen this cycle. A
	 * showing record not seen is first finished while endTime is 0, then logged and removed on a
	 * later cycle once more than 200 ms have passed since endTime.
	 */
	public final void processViewRecords()
	{
		long now = System.currentTimeMillis();

		for (Iterator<Map.Entry<String, ViewRecord>> it = viewRecords.entrySet().iterator(); it.hasNext(); )
		{
			Map.Entry<String, ViewRecord> entry = it.next();
			ViewRecord viewRecord = entry.getValue();
			// このサイクルで情報収集が行われなかったデータの処理
			if (!(viewRecord.isVisible))
			{
				if (viewRecord.isShowing)
				{
					// 終了が必要な ViewRecord が残っていたら終了させる。
					if (viewRecord.endTime == 0)
					{
						viewRecord.finish(now);
					}
					else if (200 < now - viewRecord.endTime)
					{
						logViewRecord(viewRecord);
						it.remove();
					}
				}
				continue;
			}

			// このサイクルで情報収集が行われたデータの処理

			// 再び表示された場合は表示終了時間をリセット
			if (viewRecord.endTime != 0 && viewRecord.visibleRate >= 0)
			{
				// A non-negative rate cancels a pending end, so a target that reappears within the
				// wait keeps its showing state.
				viewRecord.endTime = 0;
			}

			// 表示開始時間を記録
			if (!viewRecord.isShowing && viewRecord.visibleRate >= 0)
			{
				viewRecord.startTime = now;
			}

			// 表示終了時間を記録
			if (viewRecord.isShowing && viewRecord.visibleRate < 0 && viewRecord.endTime == 0)
			{
				// Only the first cycle with a negative rate sets endTime, so the 200 ms wait
				// counts from when the target stopped overlapping.
				viewRecord.endTime = now;
			}

			// 表示可能時間開始
			if (!viewRecord.isViewableTiming && viewRecord.visibleRate >= 50)
			{
				// Viewable time runs while the rate is at least 50; starting at 1000 and dropping
				// below 50 at 3500 adds 2500 ms to viewableTime.
				viewRecord.viewableStartTime = now;
				viewRecord.isViewableTiming = true;
			}

			// 可視率が50%未満になった場合、これまでの表示可能時間を加算して、タイマーをリセットする。
			if (viewRecord.isViewableTiming && viewRecord.viewableStartTime != 0 && (viewRecord.visibleRate < 50))
			{
				viewRecord.viewableTime += (int) (now - viewRecord.viewableStartTime);
				viewRecord.viewableStartTime = 0;
				viewRecord.isViewableTiming = false;
			}

			// 次の収集サイクルに向け、ViewScanner.collectViewRecords() で書き込みされないと、この値がリセットされる。
			viewRecord.isVisible = false;

			// 表示終了状態
			if (viewRecord.isShowing && viewRecord.visibleRate < 0)
			{
				// 表示終了後、200ms以上経過してから記録する。
				if (200 < now - viewRecord.endTime)
				{
					// When endTime was set in this same cycle the difference is 0, so logging
					// waits for a later cycle.
					logViewRecord(viewRecord);
					it.remove();
				}
				continue;
			}

			// 表示開始状態
			if (!viewRecord.isShowing && viewRecord.visibleRate >= 0)
			{
				viewRecord.isShowing = true;

				Map<String, Object> params = new HashMap<>();
				params.put("ts", viewRecord.startTime);
				putCommonParams(params);
				// viewRecord.params を add
				params.putAll(viewRecord.params);

				// Each known type selects its start action id; queuing, sendIfNeeded and
				// notifyEvent run under the sender's lock. An unknown type is queued without
				// action_id and notified with an empty name.
				switch (viewRecord.viewType)
				{
					case "list":
						synchronized (eventSender)
						{
							params.put("action_id", "view_content_list_start");
							params.put("connection_type", eventSender.getConnectionType());
							eventSender.events.add(params);
							eventSender.sendIfNeeded();
							eventSender.notifyEvent("view_content_list_start", params);
						}
						break;
					case "digest":
						synchronized (eventSender)
						{
							params.put("action_id", "view_content_digest_start");
							params.put("connection_type", eventSender.getConnectionType());
							eventSender.events.add(params);
							eventSender.sendIfNeeded();
							eventSender.notifyEvent("view_content_digest_start", params);
						}
						break;
					case "detail":
						synchronized (eventSender)
						{
							params.put("action_id", "view_content_detail_start");
							params.put("connection_type", eventSender.getConnectionType());
							eventSender.events.add(params);
							eventSender.sendIfNeeded();
							eventSender.notifyEvent("view_content_detail_start", params);
						}
						break;
					default:
						synchronized (eventSender)
						{
							params.put("connection_type", eventSender.getConnectionType());
							eventSender.events.add(params);
							eventSender.sendIfNeeded();
							eventSender.notifyEvent("", params);
							UalLog.warn("画面（リスト/ダイジェスト/詳細）が指定されていません。アクションが判別できませんでした。");
						}
						break;
				}
			}
		}
	}

	// 記録
	public final void logViewRecord(final ViewRecord viewRecord)
	{
		Map<String, Object> params = new HashMap<>();
		// The end event is stamped with endTime; each unreliable flag turns its values into null,
		// otherwise startTime 1000 and endTime 4500 give view_time 3500.
		params.put("ts", viewRecord.endTime);
		if (viewRecord.unreliableStartTime)
		{
			params.put("start_time", null);
		}
		else
		{
			params.put("start_time", viewRecord.startTime);
		}
		if (viewRecord.unreliableEndTime)
		{
			params.put("end_time", null);
		}
		else
		{
			params.put("end_time", viewRecord.endTime);
		}
		if (viewRecord.unreliableStartTime || viewRecord.unreliableEndTime)
		{
			params.put("view_time", null);
		}
		else
		{
			params.put("view_time", viewRecord.endTime - viewRecord.startTime);
		}
		if (viewRecord.unreliableViewRate)
		{
			params.put("view_rate", null);
		}
		else
		{
			params.put("view_rate", viewRecord.viewRate);
		}

		// Common and record parameters go in after the computed fields, so a record parameter of
		// the same name replaces a computed value.
		putCommonParams(params);
		// viewRecord.params を add
		params.putAll(viewRecord.params);

		switch (viewRecord.viewType)
		{
			// viewable_time is added only for list and unrecognised types, and is null when any
			// time it depends on is unreliable.
			case "list":
				if (viewRecord.unreliableViewableTime || (viewRecord.unreliableStartTime || viewRecord.unreliableEndTime))
				{
					params.put("viewable_time", null);
				}
				else
				{
					params.put("viewable_time", viewRecord.viewableTime);
				}
				synchronized (eventSender)
				{
					params.put("action_id", "view_content_list_end");
					params.put("connection_type", eventSender.getConnectionType());
					eventSender.events.add(params);
					eventSender.sendIfNeeded();
					eventSender.notifyEvent("view_content_list_end", params);
				}
				break;
			case "digest":
				synchronized (eventSender)
				{
					params.put("action_id", "view_content_digest_end");
					params.put("connection_type", eventSender.getConnectionType());
					eventSender.events.add(params);
					eventSender.sendIfNeeded();
					eventSender.notifyEvent("view_content_digest_end", params);
				}
				break;
			case "detail":
				synchronized (eventSender)
				{
					params.put("action_id", "view_content_detail_end");
					params.put("connection_type", eventSender.getConnectionType());
					eventSender.events.add(params);
					eventSender.sendIfNeeded();
					eventSender.notifyEvent("view_content_detail_end", params);
				}
				break;
			default:
				{
				if (viewRecord.unreliableViewableTime || (viewRecord.unreliableStartTime || viewRecord.unreliableEndTime))
				{
					params.put("viewable_time", null);
				}
				else
				{
					params.put("viewable_time", viewRecord.viewableTime);
				}
				synchronized (eventSender)
				{
					params.put("connection_type", eventSender.getConnectionType());
					eventSender.events.add(params);
					eventSender.sendIfNeeded();
					eventSender.notifyEvent("", params);
					UalLog.warn("画面（リスト/ダイジェスト/詳細）が指定されていません。アクションが判別できませんでした。");
				}
				break;
				}
		}
	}

	/**
	 * Overwrites entries of the same name, so fields that must win are put after this call.
	 */
	public final void putCommonParams(Map<String, Object> params)
	{
		params.put("application_session", applicationSessionId);
		params.put("view_session", viewSessionId);
		params.put("service", serviceName);
		params.put("opttype", optType);
		params.put("pslid", pslId);
		params.put("apptype", appType);
		params.put("aid", appId);
		params.put("appv", appVersion);
	}
}
