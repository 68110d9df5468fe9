/*
 * Walks a view tree depth first and turns each tagged, on-screen logging target into a ViewRecord
 * in a map owned by the caller, keyed by the target's identifying tags. Geometry is measured on
 * the main thread: collectViewRecords posts a ViewBoundsTask to the main-looper handler and blocks
 * on a latch until computeVisibleRect has filled the rects. Records carry visible rate, the
 * furthest span seen and view rate across calls, and debug lines build up in logText, which the
 * caller resets before each scan. isCoveredByExcludedView is a separate walk over the same tree.
 */
package logger.view;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.weltalin.android.yas.useractionlogger.R;

public class ViewScanner
{

	public static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * Debug summary appended to during collectViewRecords; the initial value is the same
	 * placeholder ViewTracker shows when a scan leaves no text.
	 */
	public String logText = "可視要素なし";

	/**
	 * Captures the word characters after the last dot at the end of a class string, e.g. 'class
	 * android.widget.TextView' gives 'TextView'; without a match the full string is used.
	 */
	public Pattern classNamePattern = Pattern.compile("\\.(\\w*$)");

	public Handler handler;

	public ViewScanner()
	{
		handler = new Handler(Looper.getMainLooper());
	}

	/**
	 * A missing tag, or one that is not a Boolean, counts as false; the three methods below apply
	 * the same rule to their own tags.
	 */
	public static boolean isUnreliableStartTime(View v)
	{
		Object obj = v.getTag(R.id.useractionlogger_unreliable_start_time);
		if (obj != null && obj instanceof Boolean)
		{
			return ((Boolean) obj);
		}
		return false;
	}

	public static boolean isUnreliableEndTime(View v)
	{
		Object obj = v.getTag(R.id.useractionlogger_unreliable_end_time);
		if (obj != null && obj instanceof Boolean)
		{
			return ((Boolean) obj);
		}
		return false;
	}

	public static boolean isUnreliableViewableTime(View v)
	{
		Object obj = v.getTag(R.id.useractionlogger_unreliable_viewable_time);
		if (obj != null && obj instanceof Boolean)
		{
			return ((Boolean) obj);
		}
		return false;
	}

	public static boolean isUnreliableViewRate(View v)
	{
		Object obj = v.getTag(R.id.useractionlogger_unreliable_view_rate);
		if (obj != null && obj instanceof Boolean)
		{
			return ((Boolean) obj);
		}
		return false;
	}

	// Viewツリーの画面表示情報を収集する。
	public void collectViewRecords(View v, Map<String, ViewRecord> viewRecords, Rect visibleRect)
	{
		// Null view or area does nothing. Matching records are found or created in viewRecords and
		// updated in place, and every child is scanned whatever this view's own status.
		if (v != null && visibleRect != null)
		{
			// A view is processed only when its target tag is Boolean true and its ready tag is
			// absent or Boolean true.
			boolean isLoggingTarget = false;
			boolean isReadForyLogging = true;

			// v が可視ログ記録対象の View かどうかを判定する。
			Object obj = v.getTag(R.id.useractionlogger_isloggingtarget);
			if (obj != null && obj instanceof Boolean)
			{
				isLoggingTarget = (Boolean) obj;
			}
			// 印が無い場合はログ収集可能とし、true 以外の値がついている場合は対象外とする。
			obj = v.getTag(R.id.useractionlogger_isreadyforlogging);
			if (obj != null)
			{
				if (!(obj instanceof Boolean) || !(Boolean) obj)
				{
					isReadForyLogging = false;
				}
			}

			// v が 可視ログ記録対象 (useractionlogger_isloggingtarget の値が true) で、画面に表示されている場合にログ内容を取得する。
			if (isLoggingTarget && isReadForyLogging)
			{
				Rect newLocation = new Rect();
				// 表示可能領域を取得。
				Rect visibleRect2 = new Rect();
				// 表示位置の補正
				final CountDownLatch latch = new CountDownLatch(1);//スレッドを1回分待つロックをかける
				// This thread blocks until the main thread has measured the view, so the method
				// must be called off the main thread; there the await would block the looper that
				// has to run the task.
				ViewBoundsTask task=new ViewBoundsTask(this,v,newLocation,visibleRect2,latch);
				handler.post(task);
				try
				{
					latch.await();//スレッドの処理が終わるまで待機
				} catch (InterruptedException e)
				{
					// On interruption the rects are used as the task left them, possibly still
					// empty.
					UalLog.logException(e);
				}

				// v がログ表示可能領域と表示領域の重なり領域に存在する場合にこの値が true になる。
				if (visibleRect2.intersect(visibleRect))
				{
					// The intersect above narrowed visibleRect2 in place to its overlap with the
					// caller's area, so from here it holds only the part of the target that is on
					// screen and inside that area.
					Map<String, Object> param = new HashMap<>();
					// v が useractionlogger_params にログを持つ場合、param にも含める。
					Object obj2 = v.getTag(R.id.useractionlogger_params);
					// Tag parameters are copied first, so the dedicated tags read below replace
					// any entries of the same name.
					if (obj2 instanceof Map)
					{
						Map<String, String> tagMap = (Map<String, String>) obj2;

						param.putAll(tagMap);
						// Removal goes through the iterator, since removing through the map while
						// iterating would throw ConcurrentModificationException.
						Iterator<String> it = param.keySet().iterator();
						while (it.hasNext())
						{
							// 添付されたパラメータがロギング可能キーに存在しない場合にログ出力して削除
							String s = it.next();
							if (!(UalLog.loggableKeys.contains(s)))
							{
								UalLog.warn("キー " + s + " はロギング可能キーに含まれないため、ロギング出来ません。");
								it.remove();
							}
						}
					}
					// content_id
					obj = v.getTag(R.id.useractionlogger_content_id);
					if (obj != null && obj instanceof String)
					{
						param.put("content_id", (String) obj);
					}
					// id_type
					obj = v.getTag(R.id.useractionlogger_id_type);
					if (obj != null && obj instanceof String)
					{
						param.put("id_type", (String) obj);
					}
					// view_type
					obj = v.getTag(R.id.useractionlogger_view_type);
					if (obj != null && obj instanceof String)
					{
						param.put("view_type", (String) obj);
					}
					// mtestID
					obj = v.getTag(R.id.useractionlogger_mtestid);
					if (obj != null && obj instanceof String)
					{
						param.put("mtestid", (String) obj);
					}
					// ss_join_id
					obj = v.getTag(R.id.useractionlogger_ss_join_id);
					if (obj != null && obj instanceof String)
					{
						param.put("ss_join_id", (String) obj);
					}
					// ss_join_id_type
					obj = v.getTag(R.id.useractionlogger_ss_join_id_type);
					if (obj != null && obj instanceof String)
					{
						param.put("ss_join_id_type", (String) obj);
					}
					// element_id
					obj = v.getTag(R.id.useractionlogger_element_id);
					if (obj != null && obj instanceof String)
					{
						param.put("element_id", (String) obj);
					}

					// キーを計算する。
					StringBuilder keyBuilder = new StringBuilder();
					// Seven tag values joined by '-' in a fixed order, absent ones left empty, so
					// views with equal tags share one record; view_type 'list' and content_id
					// '123' alone give 'list-123-----'.
					if (param.containsKey("view_type"))
					{
						keyBuilder.append(param.get("view_type"));
					}
					keyBuilder.append("-");
					if (param.containsKey("content_id"))
					{
						keyBuilder.append(param.get("content_id"));
					}
					keyBuilder.append("-");
					if (param.containsKey("id_type"))
					{
						keyBuilder.append(param.get("id_type"));
					}
					keyBuilder.append("-");
					if (param.containsKey("mtestid"))
					{
						keyBuilder.append(param.get("mtestid"));
					}
					keyBuilder.append("-");
					if (param.containsKey("ss_join_id"))
					{
						keyBuilder.append(param.get("ss_join_id"));
					}
					keyBuilder.append("-");
					if (param.containsKey("ss_join_id_type"))
					{
						keyBuilder.append(param.get("ss_join_id_type"));
					}
					keyBuilder.append("-");
					if (param.containsKey("element_id"))
					{
						keyBuilder.append(param.get("element_id"));
					}
					String key = keyBuilder.toString();

					// 収集されたデータの記録先をキーから割り当てる。
					ViewRecord viewRecord;
					// Records persist across calls; a second view with the same key in one scan
					// overwrites the geometry written by the first.
					if (!(viewRecords.containsKey(key)))
					{
						viewRecord = new ViewRecord();
						viewRecords.put(key, viewRecord);
					}
					else
					{
						viewRecord = viewRecords.get(key);
					}

					// view_type を持つ場合は、 viewRecord.viewType に保存。
					if (param.containsKey("view_type"))
					{
						// view_type is taken out of param so it lives only in viewType and not in
						// viewRecord.params; an empty value keeps the earlier type.
						String type = (String) param.remove("view_type");
						if (!TextUtils.isEmpty(type))
						{
							viewRecord.viewType = type;
						}
					}
					// useractionlogger_unreliable_start_time
					if (isUnreliableStartTime(v))
					{
						// These flags are only ever set to true here, so once any view with this
						// key carried one it stays set on the record.
						viewRecord.unreliableStartTime = isUnreliableStartTime(v);
					}
					// useractionlogger_unreliable_end_time
					if (isUnreliableEndTime(v))
					{
						viewRecord.unreliableEndTime = isUnreliableEndTime(v);
					}
					// useractionlogger_unreliable_viewable_time
					if (isUnreliableViewableTime(v))
					{
						viewRecord.unreliableViewableTime = isUnreliableViewableTime(v);
					}
					// useractionlogger_unreliable_view_rate
					if (isUnreliableViewRate(v))
					{
						viewRecord.unreliableViewRate = isUnreliableViewRate(v);
					}

					// パラメータを viewRecord.params に保存。
					viewRecord.params.putAll(param);
					// 今のサイクルでの可視のログ表示領域を保存する。
					viewRecord.visibleRect = visibleRect2;
					// 補正後の表示領域を保存する。
					viewRecord.bounds = newLocation;
					// 可視率を計算する。表示領域と重ならない場合は -1 とする。
					if (visibleRect2.intersect(newLocation))
					{
						// visibleRect2 already lies inside the corrected bounds, so the rate is
						// visible area over bounds area; bounds 100x200 and visible 100x100 give
						// 10000 / 20000 * 100 = 50.
						float boundsArea = (float) viewRecord.bounds.width() * viewRecord.bounds.height();
						viewRecord.visibleRate = (int) ((float) viewRecord.visibleRect.width() * viewRecord.visibleRect.height() / boundsArea * 100.0F);
					}
					else
					{
						// A negative rate is what processViewRecords treats as no longer showing.
						viewRecord.visibleRate = -1;
					}

					// 可視領域の上端の位置を取得
					int addedTop = viewRecord.visibleRect.top - viewRecord.bounds.top;
					// これまでの値と比較して、
					// 小さい値を viewRecord.topIntersectionHeight に保存。
					if (viewRecord.topIntersectionHeight < 0 || addedTop < viewRecord.topIntersectionHeight)
					{
						viewRecord.topIntersectionHeight = addedTop;
					}

					// 可視領域の下端の位置を取得
					int intersectionBottom = viewRecord.visibleRect.bottom - viewRecord.bounds.top;
					// これまでの値と比較して、
					// 大きい方を viewRecord.bottomIntersectionHeight に保存。
					if (viewRecord.bottomIntersectionHeight < 0 || viewRecord.bottomIntersectionHeight < intersectionBottom)
					{
						viewRecord.bottomIntersectionHeight = intersectionBottom;
					}

					// これまでに表示された範囲のパーセンテージ（最大100）
					float oH = viewRecord.bounds.height();
					// The span seen so far as a share of the height; height 200 with top 50 and
					// bottom 150 gives (150 - 50) / 200 * 100 = 50.
					int proportion = (int) ((viewRecord.bottomIntersectionHeight - viewRecord.topIntersectionHeight) / oH * 100);
					viewRecord.viewRate = (proportion < 100) ? proportion : 100;

					// viewRecord.isVisible を true にする。
					viewRecord.isVisible = true;

					// デバッグ表示用のログ文字列を追加する。
					if (DebugConfig.enabled && viewRecord.visibleRate >= 0)
					{
						if (!logText.equals(""))
						{
							logText = logText + LINE_SEPARATOR;
						}
						String className = v.getClass().toString();
						Matcher matcher = classNamePattern.matcher(className);
						String simpleName = matcher.find() ? matcher.group(1) : className;
						// Both rates show '-' when the view rate is flagged unreliable; a line
						// reads like '(TextView) = 50% (80%)'.
						String rateText = viewRecord.unreliableViewRate ? "-" : Integer.toString(viewRecord.visibleRate);
						String viewRateText = !viewRecord.unreliableViewRate ? Integer.toString(viewRecord.viewRate) : "-";
						logText = new StringBuilder().append(logText).append("(").append(simpleName).append(") = ")
								.append(rateText).append("% (").append(viewRateText).append("%)").toString();
					}
				}
			}
			// Children are scanned even when this view was not a target, so targets nested inside
			// containers or other targets are found too.
			if (v instanceof ViewGroup)
			{
				ViewGroup vG = (ViewGroup) v;
				int subViews = vG.getChildCount();
				for (int i = 0; i < subViews; i++)
				{
					collectViewRecords(vG.getChildAt(i), viewRecords, visibleRect);
				}
			}
		}
	}

	// ログを無効にすべき View が表示領域と重なっているかどうかを判定する。
	public boolean isCoveredByExcludedView(View v, Rect visibleRect)
	{
		// Depth-first search returning true at the first view whose exclude tag is Boolean true,
		// that is VISIBLE, has an on-screen part and overlaps visibleRect; null arguments give
		// false. Geometry is read on the calling thread, unlike collectViewRecords.
		if (v != null && visibleRect != null)
		{
			boolean isExcluded = false;

			// v が log_exclude=true かどうかを判定する。
			Object obj = v.getTag(R.id.useractionlogger_exclude);
			if (obj != null && obj instanceof Boolean)
			{
				isExcluded = (Boolean) obj;
			}

			// v が log_exclude=true で可視であり、表示領域と重なっている場合に true が返る。
			if (isExcluded)
			{
				// v の表示可能領域を取得。
				Rect visibleRect2 = new Rect();
				if (v.getVisibility() == View.VISIBLE && v.getGlobalVisibleRect(visibleRect2))
				{
					if (visibleRect2.intersect(visibleRect))
					{
						return true;
					}
				}
			}

			// v が ViewGroup である場合は、ViewGroupに含まれる全てのView（子View）に対して、
			// この関数（isCoveredByExcludedView）を再帰的に実行し、いずれかのViewで true が返った場合は true を返す。
			if (v instanceof ViewGroup)
			{
				ViewGroup vG = (ViewGroup) v;
				int subViews = vG.getChildCount();
				for (int i = 0; i < subViews; i++)
				{
					if (isCoveredByExcludedView(vG.getChildAt(i), visibleRect))
					{
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Fills rect with the view's window position corrected by its offset tags, and visibleRect
	 * with the on-screen part of the view clipped to that corrected rect, or empty. rect keeps the
	 * corrected bounds even when nothing is visible.
	 */
	public static void computeVisibleRect(ViewScanner viewScanner, View v, Rect rect, Rect visibleRect)
	{
		// v の表示可能領域を取得。
		if (!(v.getGlobalVisibleRect(visibleRect)))
		{
			visibleRect.setEmpty();
		}

		// v の画面座標を取得。
		int[] currentLocation = new int[2];
		v.getLocationInWindow(currentLocation);
		// v からログ対象のオフセット補正値を取得。
		int[] offset = new int[2];
		// Each offset tag may be an Integer or a numeric String; a missing tag, another type or an
		// unparsable string gives 0, the last one also being logged.
		Object example = v.getTag(R.id.useractionlogger_offset_top);
		int z;
		// offset の値を必ず int に変換する。
		if (example != null)
		{
			if (example instanceof Integer)
			{
				z = (Integer) example;
			}
			else if (example instanceof String)
			{
				try
				{
					z = Integer.parseInt((String) example);
				} catch (NumberFormatException e)
				{
					z = 0;
					UalLog.logException(e);
				}
			}
			else
			{
				z = 0;
			}
		}
		else
		{
			z = 0;
		}
		example = v.getTag(R.id.useractionlogger_offset_bottom);
		int z2;
		// offset の値を必ず int に変換する。
		if (example != null)
		{
			if (example instanceof Integer)
			{
				z2 = (Integer) example;
			}
			else if (example instanceof String)
			{
				try
				{
					z2 = Integer.parseInt((String) example);
				} catch (NumberFormatException e)
				{
					z2 = 0;
					UalLog.logException(e);
				}
			}
			else
			{
				z2 = 0;
			}
		}
		else
		{
			z2 = 0;
		}
		offset[0] = z;
		offset[1] = z2;

		// 表示可能領域に対して補正を施す。
		int left = currentLocation[0];
		// The top offset moves the top edge down and the bottom offset moves the bottom edge up
		// from the view's last row; position (0,100), size 300x200 and offsets 10 and 20 give
		// (0,110,300,279).
		int top = currentLocation[1] + offset[0];
		int right = currentLocation[0] + v.getWidth();
		int bottom = currentLocation[1] + v.getHeight() - 1 - offset[1];
		rect.set(left, top, right, bottom);

		// v の表示可能領域と補正後の表示領域の重なる領域を取得。
		if (!(visibleRect.intersect(rect)))
		{
			visibleRect.setEmpty();
		}
	}

}
