/*
 * Turns clicks, events, views and session starts into records for the shared CustomLogger
 * singleton, tagging each with the service id and a random 24-character asid made in init. Link
 * indexes are 1-based positions kept per module and shared by sendClick, sendViewInternal and the
 * click queue, so one link keeps the same index across calls. queueClicks and dequeueClicks open
 * and close clicks in pendingClicks and add short entries to a view-time buffer, which is sent as
 * an l_viewtime event when it would pass 300 characters. flushAll closes every pending click,
 * sends stored scroll positions and the rest of the buffer, then asks the logger to flush.
 */
package app.analytics.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import app.util.AppHelpers;
import jp.co.weltalin.android.customlog.CustomLogger;

public class LogSender {
	/**
	 * The application context when init got a non-null one, else null; it is passed to the
	 * logger's start and to debug notices.
	 */
	public Context context = null;
	/**
	 * Stays 0 unless init got a non-empty serviceId string.
	 */
	public long serviceId = 0;
	/**
	 * Set by generateAsid during init and sent with every click, event and view from this
	 * instance.
	 */
	public String asid;
	public CustomLogger customLogger;
	public CustomLogger2 config;
	/**
	 * flushAll reads it: a key is "_global_" or "name:value", and the value is sent as scrnpos,
	 * after which the map is cleared.
	 */
	public HashMap<String, String> scrollPositions = new HashMap<String, String>();
	/**
	 * One list per module of link keys in first-seen order; a link's index is its list position
	 * plus one.
	 */
	public HashMap<String, ArrayList<LinkKey>> linkIndexes = new HashMap<String, ArrayList<LinkKey>>();
	/**
	 * Clicks queued but not yet dequeued; as a set it holds each module, link and position key at
	 * most once.
	 */
	public HashSet<LinkKey> pendingClicks = new HashSet<LinkKey>();
	public String callingPackage = "";
	/**
	 * Holds queued and dequeued click entries until appendViewTime or flushViewTime sends them.
	 */
	public String viewTimeBuffer = "";
	/** View data kept by setViewDataSsv1 for the next logViewSsv1. */
	public JsonMap extras;

	public LogSender(Context context, String appKey) {
		this.init(context, appKey, "");
	}

	public LogSender(Context context, String appKey, String serviceId) {
		this.init(context, appKey, serviceId);
	}

	/**
	 * Returns 0, or -1 when the shared logger was not running and failed to start; both
	 * constructors ignore this result.
	 */
	public final int init(Context c, String appKey, String serviceId) {
		if (c != null) {
			// The calling package has to be read from the Activity itself, before c is replaced by
			// the application context.
			if (c instanceof Activity) {
				this.callingPackage = ((Activity) c).getCallingPackage();
			}
			c = c.getApplicationContext();
		}
		if (c != null) {
			this.context = c;
		}
		CustomLogger.isEmpty(appKey);
		// A serviceId that is not a number makes Long.parseLong throw, and that exception leaves
		// the constructor.
		if (!CustomLogger.isEmpty(serviceId)) {
			this.serviceId = CustomLogger.isEmpty(serviceId) ? 0 : Long.parseLong(serviceId);
		}
		this.generateAsid();
		this.customLogger = CustomLogger.getInstance();
		this.config = CustomLogger2.getInstance();
		int res = 0;
		// Start is tried only when the shared logger is not yet running, so a later instance
		// reuses the running one.
		if (!customLogger.isStarted()) {
			boolean start = customLogger.start(this.context, null);
			if (start == false) {
				res = -1;
			}
		}
		return res;
	}

	/**
	 * Shares this object's monitor with flushViewTime, so an append and a flush never interleave.
	 */
	public final synchronized void appendViewTime(String data) {
		String current = this.viewTimeBuffer;
		// If the total would pass 300, the old buffer is sent first and the new text starts a
		// fresh buffer; e.g. 290 buffered plus 20 new sends the 290 and keeps the 20. A single
		// piece longer than 300 is still kept whole.
		if (current.length() + data.length() > 300) {
			flushViewTime();
			current = "";
		}
		this.viewTimeBuffer = current + data;
	}

	public class LinkKey {
		public String module = "";
		public String link = "";
		public String position = "";

		public LinkKey(String m, String l, String p) {
			this.module = m;
			this.link = l;
			this.position = p;
		}

		public LinkKey() {
		}

		/**
		 * Compares the three fields with null-awareness: two nulls match, null against a value
		 * does not. The exact-class check means a subclass instance never equals a LinkKey.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (o == null) {
				return false;
			}
			if (!LinkKey.class.equals(o.getClass())) {
				return false;
			}
			LinkKey l = (LinkKey) o;
			if (this.module == null && l.module != null) {
				return false;
			}
			if (this.link == null && l.link != null) {
				return false;
			}
			if (this.position == null && l.position != null) {
				return false;
			}
			if (l.module == null && this.module != null) {
				return false;
			}
			if (l.link == null && this.link != null) {
				return false;
			}
			if (l.position == null && this.position != null) {
				return false;
			}
			if (this.module != null && l.module != null && !this.module.equals(l.module)) {
				return false;
			}
			if (this.link != null && l.link != null && !this.link.equals(l.link)) {
				return false;
			}
			if (this.position != null && l.position != null && !this.position.equals(l.position)) {
				return false;
			}
			return true;
		}

		/**
		 * Hashes the three fields joined as one string, so keys that are equal produce the same
		 * hash.
		 */
		@Override
		public int hashCode() {
			return (this.module + this.link + this.position).hashCode();
		}
	}

	/**
	 * Posts to the main looper, so the ToastNotifier runs on the UI thread whatever thread calls
	 * this; nothing happens unless config is initialized and log reports are on.
	 */
	public final void postDebugNotice(String type, String data) {
		if (this.config.initialized && this.config.logReportEnabled) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new ToastNotifier(context, serviceId, type, data));
		}
	}

	/**
	 * クリック情報を送信します。
	 * 
	 * @param module
	 *            モジュール
	 * @param link
	 *            リンク
	 * @param position
	 *            リンク座標
	 * @param pageParams
	 *            パラメータ
	 */
	public void sendClick(String ctx, String module, String link, String position, HashMap<String, String> pageParams) {
		// A null module or link sends nothing and logs one error at the end; a null position
		// becomes an empty string.
		String errmsg = null;
		if (module == null) {
			errmsg = "CustomLoggerError: Please check module.";
		} else if (link == null) {
			errmsg = "CustomLoggerError: Please check link.";
		} else {
			if (position == null) {
				position = "";
			}
			// Invalid keys are removed from the caller's own map, not from a copy.
			if (pageParams != null) {
				Iterator<String> it = pageParams.keySet().iterator();
				while (it.hasNext()) {
					String key = it.next();
					if (!DeviceInfo2.isValidPageParamKey(key)) {
						it.remove();
					}
				}
			}
			HashMap<String, String> linkParams = AppHelpers.newHashMapPair("_cl_module", module, "_cl_link", link);
			linkParams.put("_cl_position", position);
			// The index comes from the per-module list shared with views and queued clicks.
			int index = this.getLinkIndex(module, link, position);
			linkParams.put("_cl_index", String.valueOf(index));

			if (this.config.logReportEnabled) {
				String logInfo = "";
				try {
					// The debug text joins only the parts that are not empty; e.g. module "nav",
					// link "home", position "" gives "nav, home".
					String target = module;
					if (!link.equals("")) {
						target += ", " + link;
					}
					if (!position.equals("")) {
						target += ", " + position;
					}
					String pp = ToastNotifier.mapToString(pageParams);
					if (!pp.equals("")) {
						target += "\nページパラメータ:" + '\n' + pp;
					}
					logInfo = target;
				} catch (Exception e) {
				}
				this.postDebugNotice("Click", logInfo);
			}
			LogParams logParams = new LogParams();
			if (pageParams != null) {
				logParams.params.putAll(pageParams);
			}
			ClickAttributes clickAttributes = new ClickAttributes();
			String clModule = linkParams.get("_cl_module");
			String clLink = linkParams.get("_cl_link");
			String clIndex = linkParams.get("_cl_index");
			if (clModule != null) {
				clickAttributes.putChecked("_cl_module", clModule);
			}
			if (clLink != null) {
				clickAttributes.putChecked("_cl_link", clLink);
			}
			if (clIndex != null) {
				clickAttributes.putChecked("_cl_index", clIndex);
			}
			// Position goes into the click attributes only when it is not empty; module, link and
			// index are always present by this point.
			if (linkParams.get("_cl_position") != null && !"".equals(linkParams.get("_cl_position"))) {
				clickAttributes.putChecked("_cl_position", linkParams.get("_cl_position"));
			}
			customLogger.logClick(this.serviceId, this.asid, logParams, clickAttributes);
		}
		if (errmsg != null) {
			CustomLogHelper.logError(errmsg);
		}
	}

	/**
	 * アクセス情報を送信します。
	 * 
	 * @param eventName
	 *            イベント名
	 * @param eventData
	 *            イベントデータ
	 */
	public void sendEvent(String eventName, HashMap<String, String> eventData) {
		// An empty but non-null event name still passes this check.
		if (eventName == null) {
			CustomLogHelper.logError("eventName is empty. not sent.");
		} else {
			if (eventData != null) {
				Iterator<String> it = eventData.keySet().iterator();
				while (it.hasNext()) {
					String key = it.next();
					boolean skip = true;
					// A key is kept only if it passes both the event-key and the page-key checks;
					// the caller's map loses the other keys.
					if (DeviceInfo2.isValidEventParamKey(key) && DeviceInfo2.isValidPageParamKey(key)) {
						skip = false;
					}
					if (skip) {
						it.remove();
					}
				}
			}
			if (this.config.logReportEnabled) {
				String logInfo = "";
				try {
					String txt = "イベント名: " + eventName;
					String pp = ToastNotifier.mapToString(eventData);
					if (!pp.equals("")) {
						txt += "\nページパラメータ:" + '\n' + pp;
					}
					logInfo = txt;
				} catch (Exception e) {
				}
				this.postDebugNotice("Event", logInfo);
			}
			this.logEventRaw(eventName, eventData);
		}
	}

	/**
	 * アクセス情報を送信します。
	 * 
	 * @param moduleName
	 *            モジュール名
	 * @param linkList
	 *            リンク情報
	 * @param pageparams
	 *            ページパラメータ
	 */
	@Deprecated
	public void sendDeprecatedView(String moduleName, LinkList linkList, LogParams pageparams) {
		// Copies the LogParams values into a JsonMap so the shared view path gets the same
		// linkData and pageData shape that sendView builds.
		if (pageparams == null) {
			pageparams = new LogParams();
		}
		JsonMap pageData = new JsonMap();
		Iterator<Map.Entry<String, Object>> itr = pageparams.params.entrySet().iterator();
		while (itr.hasNext()) {
			Map.Entry<String, Object> me = itr.next();
			String key = me.getKey();
			pageData.put(key, me.getValue());
		}
		JsonMap j = new JsonMap();
		j.put("linkData", linkList);
		j.put("pageData", pageData);
		this.sendViewInternal(moduleName, j);
	}

	/**
	 * アクセス情報を送信します。
	 * 
	 * @param moduleName
	 *            モジュール名
	 * @param params
	 *            ページパラメータとリンク情報
	 */
	public void sendViewInternal(String moduleName, JsonMap params) {
		// The debug summary is best-effort: a null params makes get throw, and the catch leaves
		// logInfo empty.
		if (this.config.logReportEnabled) {
			String logInfo = "";
			try {
				Object obj = params.get("linkData");
				LinkList linkList;
				try {
					linkList = new LinkList();
					if ((obj != null) && obj instanceof LinkList) {
						linkList = (LinkList) obj;
					}
				} catch (Exception e) {
					linkList = new LinkList();
				}
				HashMap pageParams = new HashMap();
				obj = params.get("pageData");
				try {
					pageParams = new HashMap();
					if ((obj != null) && obj instanceof HashMap) {
						pageParams = (HashMap) obj;
					}
				} catch (Exception e) {
					pageParams = new HashMap();
				}
				String target = "";
				target += "リンクデータ:" + '\n' + ToastNotifier.formatLogs(linkList);
				String pp = ToastNotifier.mapToString(pageParams);
				if (!pp.equals("")) {
					target += "ページパラメータ:" + '\n' + pp;
				}
				logInfo = target;
			} catch (Exception e) {
			}
			this.postDebugNotice("View", logInfo);
		}

		// Page data is taken only when it is a JsonMap; its invalid keys are removed in place, so
		// the caller's map changes too.
		JsonMap pageData = new JsonMap();
		JsonMap viewData = params;
		if (params == null) {
			viewData = new JsonMap();
		}
		Object pageParamsObj = viewData.get("pageData");
		if (pageParamsObj instanceof JsonMap) {
			pageData = (JsonMap) pageParamsObj;
			Iterator<String> it = pageData.keySet().iterator();
			while (it.hasNext()) {
				String key = it.next();
				boolean skip = true;
				if (DeviceInfo2.isValidPageParamKey(key)) {
					skip = false;
				}
				if (skip) {
					it.remove();
				}
			}
		}

		// If linkData is not a LinkList, one error is logged and the view is still sent with page
		// data and no links.
		Object linksObj = viewData.get("linkData");
		LinkList linkList = new LinkList();
		if (!(linksObj instanceof LinkList)) {
			CustomLogHelper.logError("CustomLoggerError: Please check linkData.");
			linkList = null;
		} else {
			Iterator linksObjIterator = ((LinkList) linksObj).iterator();
			while (linksObjIterator.hasNext()) {
				String errmsg = null;
				Object linkDataJ = linksObjIterator.next();
				// Each bad module entry logs its own error and is dropped, while the other entries
				// are still handled.
				if (!(linkDataJ instanceof JsonMap)) {
					errmsg = "CustomLoggerError: Please check linkData's element.";
				} else {
					JsonMap linkDataJJ = (JsonMap) linkDataJ;
					String module = "";
					Object moduleObj = linkDataJJ.get("_cl_module");
					if (moduleObj == null) {
						errmsg = "CustomLoggerError: Please check module key's value.";
					} else {
						Object moduleParamsObj;
						// A module map needs a String name; its params are cloned, filtered to
						// valid link keys and written back, so the caller's module map keeps the
						// filtered copy.
						if (moduleObj instanceof JsonMap) {
							JsonMap nameValueObj = (JsonMap) moduleObj;
							if (nameValueObj.get("name") instanceof String) {
								module = (String) (nameValueObj.get("name"));
							}
							moduleParamsObj = nameValueObj.get("params");
							JsonMap moduleParams = new JsonMap();
							if (moduleParamsObj instanceof JsonMap) {
								moduleParams = (JsonMap) ((JsonMap) moduleParamsObj).clone();
								Iterator<String> it = moduleParams.keySet().iterator();
								while (it.hasNext()) {
									String key = it.next();
									if (!DeviceInfo2.isValidLinkParamKey(key)) {
										it.remove();
									}
								}
							}
							nameValueObj.put("params", moduleParams);

						} else if (moduleObj instanceof String) {
							module = (String) moduleObj;
						}
						// The module name stays empty when the module map has no String name or
						// the value is neither a map nor a string.
						if (module.equals("")) {
							errmsg = "CustomLoggerError: Please check module key's format.";
						} else {
							LinkList linkDataList = new LinkList();
							moduleParamsObj = linkDataJJ.get("links");
							if (!(moduleParamsObj instanceof LinkList)) {
								errmsg = "CustomLoggerError: Please input \"links\" key.";
							} else {
								LinkList links = (LinkList) moduleParamsObj;
								// Example: links "a", then a map named "b" whose params hold
								// _cl_position "3", then "c" in module "nav" get indexes 1, 2 and
								// 3, and "c" carries position "3".
								if (links.size() > 0) {
									// リンク名と座標は前のリンクの値を引き継ぐ
									String linkname = "";
									String position = "";
									Iterator links_Iterator = links.iterator();
									while (links_Iterator.hasNext()) {
										Object l = links_Iterator.next();
										JsonMap o = new JsonMap();
										JsonMap linkParams = new JsonMap();
										if (l instanceof String) {
											linkname = (String) l;
											o.put("name", linkname);
										} else if (l instanceof JsonMap) {
											JsonMap lj = (JsonMap) l;
											// The caller's link map is used as is, so its params
											// entry is replaced by the filtered copy that carries
											// _cl_index.
											o = lj;
											Object n = lj.get("name");
											if (!(n instanceof String)) {
												CustomLogHelper.logError("CustomLoggerError: Please input link name with \"name\" key.");
												// Skipped without an index; linkname and position
												// keep the previous link's values.
												continue;
											} else {
												linkname = (String) n;

												Object linkParamsObj = lj.get("params");
												if (linkParamsObj instanceof JsonMap) {
													linkParams = (JsonMap) ((JsonMap) linkParamsObj).clone();
													Iterator<String> it = linkParams.keySet().iterator();
													while (it.hasNext()) {
														String key = it.next();
														if (!DeviceInfo2.isValidLinkParamKey(key)) {
															it.remove();
														}
													}
													// A non-string position such as the number 3 is
													// stored as its toString, "3".
													Object poss = linkParams.get("_cl_position");
													if (poss instanceof String) {
														position = (String) poss;
													} else if (poss != null) {
														position = poss.toString();
													}
												}
											}
										}
										int index = this.getLinkIndex(module, linkname, position);
										linkParams.put("_cl_index", String.valueOf(index));
										o.put("params", linkParams);
										linkDataList.add(o);
									}
									// A module is forwarded only when at least one of its links
									// survived.
									if (linkDataList.size() > 0) {

										JsonMap current_one = new JsonMap();
										current_one.put("_cl_module", moduleObj);
										current_one.put("links", linkDataList);
										linkList.add(current_one);
									}
								} else {
									errmsg = "CustomLoggerError: Please check links key's value.";
								}
							}
						}
					}
				}
				if (errmsg != null) {
					CustomLogHelper.logError(errmsg);
				}
			}
		}
		// Empty list when linkData was invalid, so the loop below sends no link entries.
		if (linkList == null) {
			linkList = new LinkList();
		}

		LogParams logparams = new LogParams();
		Iterator<Map.Entry<String, Object>> itr = pageData.entrySet().iterator();
		while (itr.hasNext()) {
			Map.Entry<String, Object> me = itr.next();
			// Page values are sent as strings, and null becomes an empty string.
			logparams.putChecked(me.getKey(), me.getValue() != null ? me.getValue().toString() : "");
		}

		String asid = this.asid;

		// Second pass: every module entry that passed the checks becomes a
		// LinkModuleCreatorInternal with its links and params.
		LogEntryList logLinkList = new LogEntryList();
		Iterator linkList_Iterator = linkList.iterator();
		while (linkList_Iterator.hasNext()) {
			Object linkListJObj = linkList_Iterator.next();
			if (!(linkListJObj instanceof JsonMap)) {
				continue;
			}
			JsonMap links = (JsonMap) linkListJObj;
			LinkModuleCreatorInternal lm = new LinkModuleCreatorInternal();
			Object moduleObj = links.get("_cl_module");
			if (moduleObj instanceof String) {
				lm.setInternalModule((String) moduleObj, null);
			} else if (moduleObj instanceof JsonMap) {
				JsonMap nameValueObj = (JsonMap) moduleObj;
				if (nameValueObj.get("name") instanceof String) {
					Object moduleParamsObj = nameValueObj.get("params");
					if (moduleParamsObj instanceof JsonMap) {
						JsonMap moduleParamMap = (JsonMap) moduleParamsObj;
						LogParams moduleParams = new LogParams();
						Iterator<Map.Entry<String, Object>> it = moduleParamMap.entrySet().iterator();
						while (it.hasNext()) {
							Map.Entry<String, Object> me = it.next();
							moduleParams.putParam(me.getKey(), me.getValue());
						}
						lm.setInternalModule((String) (nameValueObj.get("name")), moduleParams);
					} else {
						lm.setInternalModule((String) (nameValueObj.get("name")), null);
					}
				}
			} else {
				// Entries whose _cl_module is neither a string nor a map are left out.
				continue;
			}
			Object linkJObj = links.get("links");
			LinkList linkJsonObj;
			if (linkJObj instanceof LinkList) {
				linkJsonObj = (LinkList) (LinkList) linkJObj;
				Iterator linkJsonObj_Iterator = linkJsonObj.iterator();
				while (linkJsonObj_Iterator.hasNext()) {
					Object linkJObj2 = linkJsonObj_Iterator.next();
					if (linkJObj2 instanceof String) {
						lm.addInternalLinks((String) linkJObj2, null);
					} else if (linkJObj2 instanceof JsonMap) {
						JsonMap linkObj = (JsonMap) linkJObj2;
						if (linkObj.get("name") instanceof String) {
							Object linkParamsObj = linkObj.get("params");
							if (linkParamsObj instanceof JsonMap) {
								LogParams linkParams = new LogParams();
								Iterator<Map.Entry<String, Object>> it = ((JsonMap) linkParamsObj).entrySet().iterator();
								while (it.hasNext()) {
									Map.Entry<String, Object> me = it.next();
									linkParams.putParam(me.getKey(), me.getValue());
								}
								lm.addInternalLinks((String) linkObj.get("name"), linkParams);
							} else {
								lm.addInternalLinks((String) linkObj.get("name"), null);
							}
						}
					}
				}
			}
			// Attaches the collected link entries to the module entry under "links" before adding
			// it to the list that is sent.
			lm.defaultEntry.putParam("links", lm.entries);
			logLinkList.add(lm.defaultEntry);
		}
		customLogger.logView(moduleName, this.serviceId, asid, logparams, logLinkList);
	}

	public final void generateAsid() {
		String ret = "";
		try {
			Random rnd = new Random();
			long seed = System.nanoTime();
			long timeMillis = System.currentTimeMillis();
			// The product of nanoTime and milliseconds can wrap past the long range; setSeed
			// accepts any long, so the seed just varies with the clock.
			seed = (seed * timeMillis) % 9223372036854775807L;
			rnd.setSeed(seed);
			// Six draws give four base-62 digits each, lowest digit first, for 24 characters; e.g.
			// n = 125 gives 125 % 62 = 1 ("b"), then 2 ("c"), then 0 and 0, so "bcaa".
			for (int i = 0; i < 6; i++) {
				int n = rnd.nextInt(Integer.MAX_VALUE);
				for (int j = 0; j < 4; j++) {
					ret += String.valueOf("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(n % 62));
					n /= 62;
				}
			}
		} catch (Exception e) {
			// If generation throws, the current time in milliseconds becomes the asid.
			CustomLogHelper.logException("CustomLogSenderImple.genAsid", e);
			ret = String.valueOf(System.currentTimeMillis());
		}
		this.asid = ret;
	}

	/**
	 * Sends without key filtering or debug notice; the callers that need filtering do it first.
	 */
	public final void logEventRaw(String eventName, HashMap<String, String> eventData) {
		LogParams logParams = new LogParams();
		if (eventData != null) {
			logParams.params.putAll(eventData);
		}
		customLogger.logEvent(eventName, this.serviceId, this.asid, logParams);
	}

	public void flushAll() {
		// The list is built before dequeueClicks runs, because dequeueClicks removes keys from
		// pendingClicks while going through the list.
		if (this.pendingClicks.size() > 0) {
			ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
			for (LinkKey k : this.pendingClicks) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("_cl_module", k.module);
				map.put("_cl_link", k.link);
				map.put("_cl_position", k.position);
				list.add(map);
			}
			this.dequeueClicks(list);
		}
		synchronized (this) {
			// Example: key "page:top" with value "120" sends scrnpos "120" with page "top";
			// "_global_" or a key without a colon sends only scrnpos.
			for (Map.Entry<String, String> entry : this.scrollPositions.entrySet()) {
				String key = entry.getKey();
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("scrnpos", entry.getValue());
				if (!"_global_".equals(key)) {
					String[] split = key.split(":", 2);
					if (split.length == 2) {
						map.put(split[0], split[1]);
					}
				}
				this.logEventRaw("scrnpos", map);
			}
			this.scrollPositions.clear();
		}
		// The buffer is sent before the p_viewtime marker, whose value is "~" plus the current
		// timestamp.
		this.flushViewTime();
		String t = this.formatTimestamp();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("viewtime", "~" + t);
		this.logEventRaw("p_viewtime", map);

		// The no-argument Handler uses the calling thread's Looper, so flushAll must run on a
		// thread that has one; the logger flushes 500 ms later.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				customLogger.flush();
			}
		}, 500);
	}

	/**
	 * An empty buffer sends nothing; otherwise the whole buffer goes out as one l_viewtime event
	 * and is then cleared.
	 */
	public synchronized void flushViewTime() {
		if (CustomLogger.isEmpty(this.viewTimeBuffer)) {
			return;
		}
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("viewtime", this.viewTimeBuffer);
		this.logEventRaw("l_viewtime", map);
		this.viewTimeBuffer = "";
	}

	/**
	 * Example for module "nav": ("home", "") gets 1, ("news", "") gets 2, and ("home", "") again
	 * gets 1. Lists last for the life of this instance.
	 */
	public final synchronized int getLinkIndex(String module, String link, String position) {
		int index = -1;
		ArrayList<LinkKey> indexes = this.linkIndexes.get(module);
		// The key's module is left empty because the list is already per module; a different
		// position counts as a different link.
		LinkKey l = new LinkKey("", link, position);
		if (indexes == null) {
			indexes = new ArrayList<LinkKey>();
		}
		if (indexes.contains(l)) {
			index = indexes.indexOf(l) + 1;
		} else {
			indexes.add(l);
			this.linkIndexes.put(module, indexes);
			index = indexes.size();
		}
		return index;
	}

	public String formatTimestamp() {
		long unixtime = System.currentTimeMillis();
		int secs = (int) (unixtime / 1000);
		int msecs = (int) (unixtime % 1000);

		// Seconds and zero-padded milliseconds; e.g. 5042 ms gives "5.042".
		String t = String.format(Locale.US, "%d.%03d", secs, msecs);
		return t;
	}

	public void sendView(String moduleName, LinkList links, HashMap<String, String> params) {
		if (params == null) {
			params = new HashMap<String, String>();
		}
		LinkedHashMap<String, Object> pageParams = new JsonMap();
		Iterator<Map.Entry<String, String>> pageParams_Iterator = params.entrySet().iterator();
		while (pageParams_Iterator.hasNext()) {
			Map.Entry<String, String> e = pageParams_Iterator.next();
			// Null page values become empty strings before the shared view path.
			pageParams.put(e.getKey(), e.getValue() != null ? e.getValue() : "");
		}
		JsonMap j = new JsonMap();
		j.put("linkData", links);
		j.put("pageData", pageParams);
		this.sendViewInternal(moduleName, j);
	}

	public void queueClicks(ArrayList<HashMap<String, String>> list) {
		if (list == null) {
			return;
		}
		// Every entry in one call gets the same timestamp.
		String t = this.formatTimestamp();
		Iterator<HashMap<String, String>> list_Iterator = list.iterator();
		while (list_Iterator.hasNext()) {
			HashMap<String, String> p = (HashMap<String, String>) list_Iterator.next();
			String module = p.get("_cl_module");
			String link = p.get("_cl_link");
			if (CustomLogger.isEmpty(module) || CustomLogger.isEmpty(link)) {
				CustomLogHelper.logError("Some module(s) or link(s) are empty. not send.");
				continue;
			}
			String position = p.get("_cl_position");
			if (position == null) {
				position = "";
			}
			LinkKey l = new LinkKey(module, link, position);
			// A click already pending is ignored, so it is recorded once until it is dequeued.
			if (this.pendingClicks.contains(l)) {
				continue;
			}
			this.pendingClicks.add(l);
			int index = this.getLinkIndex(module, link, position);
			// Example: module "nav", index 2, time "5.042" gives "+nav:2#5.042"; dequeueClicks
			// writes "~" in place of "#".
			String vt = String.format(Locale.getDefault(), "%s%s:%s%s%s", "+", module, String.valueOf(index), "#", t);
			this.appendViewTime(vt);
		}
	}

	/**
	 * Invalid keys are removed from the caller's map; an empty referer falls back to the
	 * Activity's calling package read in init, and if that is empty too, no _cl_referer is added.
	 */
	public void sendStart(String referer, HashMap<String, String> params) {
		if (params == null) {
			params = new HashMap<String, String>();
		}

		Iterator<String> it = params.keySet().iterator();
		while (it.hasNext()) {
			String key = it.next();
			if (!DeviceInfo2.isValidPageParamKey(key)) {
				it.remove();
			}
		}
		if (CustomLogger.isEmpty(referer)) {
			if (!CustomLogger.isEmpty(this.callingPackage)) {
				referer = this.callingPackage;
				params.put("_cl_referer", referer);
			}
		} else {
			params.put("_cl_referer", referer);
		}

		this.logEventRaw("start", params);
	}

	public void dequeueClicks(ArrayList<HashMap<String, String>> list) {
		if (list == null) {
			return;
		}
		String t = this.formatTimestamp();
		Iterator<HashMap<String, String>> list_Iterator = list.iterator();
		while (list_Iterator.hasNext()) {
			HashMap<String, String> p = (HashMap<String, String>) list_Iterator.next();
			String module = p.get("_cl_module");
			String link = p.get("_cl_link");
			if (CustomLogger.isEmpty(module) || CustomLogger.isEmpty(link)) {
				CustomLogHelper.logError("Some module(s) or link(s) are empty. not send.");
				continue;
			}
			String position = p.get("_cl_position");
			if (position == null) {
				position = "";
			}
			LinkKey l = new LinkKey(module, link, position);
			// Only clicks that are pending are closed; each is removed, so a second dequeue of the
			// same click does nothing.
			if (!this.pendingClicks.contains(l)) {
				continue;
			}
			this.pendingClicks.remove(l);

			int index = this.getLinkIndex(module, link, position);
			String vt = String.format(Locale.getDefault(), "%s%s:%s%s%s", "+", module, String.valueOf(index), "~", t);
			this.appendViewTime(vt);
		}
	}
}
