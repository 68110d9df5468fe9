/*
 * Turns a push payload, delivered as a Bundle of strings, into a system notification and logs its
 * receipt. onHandleWork copies the payload into the instance fields and then takes one of three
 * paths. A stock price alert is posted when code, message and type are all set. A news push is
 * posted when contentId, category, message and type are set, and a manual web, stock or
 * announcement push is posted in any other case. Each path wraps a MainActivity intent in a
 * PendingIntent, builds the notification with buildNotification (which reads the message field)
 * and posts it with a tag and an id. onHandleWork must set bundle and message before
 * generateRequestCode or buildNotification runs.
 */
package jp.co.weltalin.android.finance;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import app.model.FilterSettings;
import app.analytics.pagelog.SettingsStore;
import app.util.AppHelpers;
import dagger.android.AndroidInjection;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.data.repository.ultEvent.UltEventRepository;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;

public class YFinFcmIntentService extends JobIntentService {
    @Inject
    public SendClickLog sendClickLog;
    @Inject
    public UltEventRepository ultEventRepository;

    /**
     * Extras of the work item being handled; generateRequestCode reads the wake lock id from it,
     * so it must be assigned before that method is called.
     */
    public Bundle bundle;
    /**
     * Created in onCreate; logClick sends nothing while this is null.
     */
    public ClickLogTimer clickLogTimer;

    /**
     * Payload values are copied from the bundle on each onHandleWork call, and a missing key
     * becomes an empty string.
     */
    public String code;
    public String stockCode;
    public String url;
    public String contentId;
    public String category;
    public String type;
    /**
     * buildNotification uses this as ticker, body and expanded text, so it must be set before any
     * builder is made.
     */
    public String message;

    @Override
    public void onHandleWork(Intent intent) {
        bundle = intent.getExtras();

        // A null or empty Bundle carries no payload, so nothing is posted or logged.
        if (bundle == null || bundle.isEmpty()) return;

        // The empty-string default keeps the later type.equals calls and isEmpty checks from
        // meeting null when a key is absent.
        code = bundle.getString("code", "");
        stockCode = bundle.getString("stock_code", "");
        url = bundle.getString("url", "");
        message = bundle.getString("message", "");
        type = bundle.getString("type", "");
        contentId = bundle.getString("content_id", "");
        category = bundle.getString("category", "");


        // If code, message and type are all non-empty, the outer else posts a stock alert;
        // otherwise the inner checks decide between a manual push and a news push.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(message) || TextUtils.isEmpty(type)) {
            // A news push needs contentId, category, message and type; if any one is missing, type
            // alone picks a manual push.
            if (TextUtils.isEmpty(contentId) || TextUtils.isEmpty(category) || TextUtils.isEmpty(message) || TextUtils.isEmpty(type)) {
                // type is matched against string resources; a type matching none of the three
                // posts and logs nothing.
                if (type.equals(getApplicationContext().getString(R.string.topic_type_web))) {
                    PendingIntent pendingIntent;
                    // The same value serves as the PendingIntent request code and the notification
                    // id.
                    int requestCode = generateRequestCode();

                    Intent i = new Intent(this, MainActivity.class);
                    i.putExtra("url", url);
                    i.putExtra("from", "manual_push_web");
                    i.setAction(Intent.ACTION_MAIN);
                    // NEW_TASK is required to start an activity from a service context; CLEAR_TOP
                    // reuses a running MainActivity and closes the activities above it.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // FLAG_IMMUTABLE gives the mutability Android 12 and later require;
                    // FLAG_UPDATE_CURRENT swaps in the new extras when an equal PendingIntent with
                    // this request code already exists.
                    pendingIntent = PendingIntent.getActivity(this, requestCode, i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                    String title = getApplicationContext().getString(R.string.type_announcement);
                    String channelId = "announcement_channel";
                    // NotificationChannel exists only from API 26; below that, NotificationCompat
                    // ignores the channel id.
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        // Passing false, false gives a channel with no sound and no vibration.
                        createNotificationChannel(channelId, title, false, false);
                    }

                    NotificationCompat.Builder builder = buildNotification(pendingIntent, title, channelId);
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    // The tag is the type and the id is the request code, so a later post with the
                    // same pair replaces this notification.
                    notificationManager.notify(type, requestCode, builder.build());

                    ultEventRepository.sendUltEvent(UltEventRepository.UltEvent.ManualPushWebReceive);
                    logClick("-push-manualWebReceive-android");
                } else if (type.equals(getApplicationContext().getString(R.string.topic_type_stock_info))) {
                    PendingIntent pendingIntent;
                    int requestCode;

                    Intent i = new Intent(this, MainActivity.class);
                    i.putExtra("from", "manual_push_stock");
                    // In this path the stock comes from the stock_code key and travels as the code
                    // extra.
                    i.putExtra("code", stockCode);
                    i.putExtra("fragment_type", "stock_detail");
                    i.setAction(Intent.ACTION_MAIN);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    requestCode = generateRequestCode();
                    pendingIntent = PendingIntent.getActivity(this,
                            requestCode,
                            i,
                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                    String title = getApplicationContext().getString(R.string.notification_title_push_stock_info);
                    // Stock info pushes get their own silent channel, separate from the
                    // announcement channel.
                    String channelId = "stock_info_channel";

                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        createNotificationChannel(channelId, title, false, false);
                    }

                    NotificationCompat.Builder builder = buildNotification(pendingIntent, title, channelId);

                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(type, requestCode, builder.build());

                    ultEventRepository.sendUltEvent(UltEventRepository.UltEvent.ManualPushStockReceive);
                    logClick("-push-manualStockReceive-android");
                } else if (type.equals(getApplicationContext().getString(R.string.topic_type_announcement))) {
                    PendingIntent pendingIntent;
                    int requestCode;
                    Intent intent1 = new Intent(this, MainActivity.class);
                    // Unlike the other manual paths, this intent carries only the from marker and
                    // no content extras.
                    intent1.putExtra("from", "manual_push_top");
                    intent1.setAction(Intent.ACTION_MAIN);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    requestCode = generateRequestCode();
                    pendingIntent = PendingIntent.getActivity(
                            this, requestCode, intent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                    String title = getApplicationContext().getString(R.string.type_announcement);
                    // Same channel id and title as the web path, so both kinds of push share one
                    // channel and its user settings.
                    String channelId = "announcement_channel";

                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        createNotificationChannel(channelId, title, false, false);
                    }

                    NotificationCompat.Builder builder = buildNotification(pendingIntent, title, channelId);

                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(type, requestCode, builder.build());

                    ultEventRepository.sendUltEvent(UltEventRepository.UltEvent.ManualPushTopReceive);
                    logClick("-push-manualTopReceive-android");
                }
            } else {
                String newsPushKey;
                // The payload category is saved here because the subscribed branch declares a
                // local named category that hides the field.
                String subCategory = category;

                // Per-topic switches are keyed by type; a subscribed news push is posted only when
                // its key maps to true, and an absent key counts as off.
                HashMap<String, Boolean> toggles = SettingsStore.loadToggleStates(getApplicationContext());
                newsPushKey = type;

                if (type.equals(getApplicationContext().getString(R.string.topic_type_manual_news))
                        || (toggles.containsKey(newsPushKey) && toggles.get(newsPushKey))) {
                    Intent i = new Intent(this, MainActivity.class);
                    if (type.equals(getApplicationContext().getString(R.string.topic_type_manual_news))) {
                        logClick("-push-manualNewsReceive-android");
                        ultEventRepository.sendUltEvent(UltEventRepository.UltEvent.ManualPushNewsReceive);
                        i.putExtra("from", "manual_push_news");
                    } else {
                        // Holds a click-log code, not the payload category; a type not listed
                        // below leaves it empty, and logClick is still called with the empty
                        // string.
                        String category = "";
                        switch (type) {
                            case "_fin_nikkei_morning":
                                category = "-push-newsNikkeiMorningRecieve-android";
                                break;
                            case "_fin_nikkei_daytime":
                                category = "-push-newsNikkeiDaytimeRecieve-android";
                                break;
                            case "_fin_nikkei_night":
                                category = "-push-newsNikkeiNightRecieve-android";
                                break;
                            case "_fin_kawase_morning":
                                category = "-push-newsKawaseMorningRecieve-android";
                                break;
                            case "_fin_kawase_night":
                                category = "-push-newsKawaseNightRecieve-android";
                                break;
                            case "_fin_this_week_market":
                                category = "-push-newsThisWeekRecieve-android";
                                break;
                            case "_fin_next_week_market":
                                category = "-push-newsNextWeekRecieve-android";
                                break;
                            case "_fin_stocks_stkms_special":
                                category = "-push-newsStockSpecialRecieve-android";
                                break;
                            case "_fin_market_mosf_market_outlook":
                                category = "-push-newsMarketOutlookRecieve-android";
                                break;
                        }
                        logClick(category);
                        Context appContext = getApplicationContext();
                        if (appContext != null) {
                            CustomLogSender customLogSender = new CustomLogSender(appContext,
                                    "", getString(R.string.key_news_custom_log_sender));

                            // The event name is built from the type: for example,
                            // _fin_nikkei_morning gives news_push__fin_nikkei_morning_receive.
                            customLogSender.logEvent("news_push_" + type + "_receive", new HashMap<>());
                        }


                        i.putExtra("from", "subscribe_push_news");
                    }
                    i.putExtra("fragment_type", "news");
                    i.putExtra("content_id", contentId);
                    i.putExtra("news_category", subCategory);
                    i.putExtra("topic_id", type);
                    i.setAction(Intent.ACTION_MAIN);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // contentId.hashCode() is also the notification id below, so a repeated push
                    // of the same article and type replaces the earlier notification, and
                    // FLAG_UPDATE_CURRENT refreshes its extras.
                    PendingIntent pendingIntent = PendingIntent.getActivity(
                            this, contentId.hashCode(), i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                    String title = getApplicationContext().getString(R.string.notification_title_manual_news);
                    // Manual and subscribed news share this one channel, so they share its sound
                    // and vibration.
                    String channelId = "_fin_manual_news";

                    NotificationCompat.Builder builder = buildNotification(pendingIntent, title, channelId);

                    Context c;
                    c = getApplicationContext();
                    // Sound defaults to on when the preference was never written; the int is a
                    // defaults bitmask holding either DEFAULT_SOUND or 0.
                    int sound = SettingsStore.getPreferences(c).readBoolean(
                            c.getString(R.string.manual_news_sound_key), true) ? Notification.DEFAULT_SOUND : 0;
                    c = getApplicationContext();
                    boolean vibration = SettingsStore.getPreferences(c).readBoolean(
                            c.getString(R.string.manual_news_vibration_key), true);

                    // From API 26, sound and vibration belong to the channel; Android keeps a
                    // channel's sound and vibration as first created, so later preference changes
                    // do not alter an existing channel.
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        createNotificationChannel(channelId, title, sound > 0, vibration);
                    } else {
                        // Below API 26 the flags go on the builder: with both preferences on the
                        // value is DEFAULT_SOUND | DEFAULT_VIBRATE | DEFAULT_LIGHTS, and with both
                        // off it is DEFAULT_LIGHTS alone.
                        if (vibration) sound |= Notification.DEFAULT_VIBRATE;
                        sound |= Notification.DEFAULT_LIGHTS;
                        builder.setDefaults(sound);
                    }

                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(type, contentId.hashCode(), builder.build());
                }
            }
        } else {
            // The saved alert settings for this stock code decide whether the alert is posted.
            FilterSettings filterSettings = YFinTopActivity.Utils.loadAlertSettings(getApplicationContext(), code);

            // notify only if the alert of the received type is still enabled
            if ((!type.equals("h") || filterSettings.sortType == 1)
                    && (!type.equals("l") || filterSettings.periodType == 1)
                    && (!type.equals("u") || filterSettings.marketType == 1)
                    && (!type.equals("d") || filterSettings.toCode == 1)
                    && (!type.equals("s") || filterSettings.limit == 1)
                    && (!type.equals("y") || filterSettings.offset == 1)
                    && (!type.equals("x") || filterSettings.flags == 1)) {
                // A type other than the seven letters passes every clause, so it is posted too,
                // and no setting is switched off for it.
                String title = getApplicationContext().getString(R.string.type_market_notice);
                int requestCode;

                // Seconds-based value; it also feeds the PendingIntent request code below.
                requestCode = generateRequestCode();
                Intent i = new Intent(this, MainActivity.class);
                i.putExtra("from", "stock_push_alert");
                i.putExtra("fragment_type", "stock_detail");
                i.putExtra("code", code);
                i.setAction(Intent.ACTION_MAIN);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // Without FLAG_UPDATE_CURRENT, an existing PendingIntent with an equal intent and
                // the same request code keeps its old extras.
                // The stock code is mixed into the request code so alerts for different codes get
                // their own PendingIntent.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 31 * requestCode + code.hashCode(), i, PendingIntent.FLAG_IMMUTABLE);


                String channelId = "stock_alert_channel";

                NotificationCompat.Builder builder = buildNotification(pendingIntent, title, channelId);

                Context c;
                c = getApplicationContext();
                // These alert preferences are separate from the news sound and vibration keys.
                int sound = SettingsStore.getPreferences(c).readBoolean(
                        c.getString(R.string.alert_screen_sound_key), true) ? Notification.DEFAULT_SOUND : 0;
                c = getApplicationContext();
                boolean vibration = SettingsStore.getPreferences(c).readBoolean(
                        c.getString(R.string.alert_screen_vibration_key), true);

                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    createNotificationChannel(channelId, title, sound > 0, vibration);
                } else {
                    if (vibration) sound |= Notification.DEFAULT_VIBRATE;
                    sound |= Notification.DEFAULT_LIGHTS;
                    builder.setDefaults(sound);
                }

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // The tag is the stock code and the id is the request code, so alerts for
                // different codes do not replace each other.
                notificationManager.notify(code, requestCode, builder.build());


                Context appContext = getApplicationContext();
                if (appContext != null) {
                    CustomLogSender customLogSender = new CustomLogSender(getApplicationContext(),
                            "", getString(R.string.key_app_mode_custom_log_sender));

                    customLogSender.logEvent("stock_push_receive", new HashMap<>());
                }

                logClick("-push-stockReceive-android");

                // the alert fires once, so switch it off for this code
                if (type.equals("h")) {
                    // The indexes follow the order of the checks above: h→0, l→1, u→2, d→3, s→4,
                    // y→5, x→6.
                    YFinTopActivity.Utils.disableAlertSetting(getApplicationContext(), code, 0);
                } else if (type.equals("l")) {
                    YFinTopActivity.Utils.disableAlertSetting(getApplicationContext(), code, 1);
                } else if (type.equals("u")) {
                    YFinTopActivity.Utils.disableAlertSetting(getApplicationContext(), code, 2);
                } else if (type.equals("d")) {
                    YFinTopActivity.Utils.disableAlertSetting(getApplicationContext(), code, 3);
                } else if (type.equals("s")) {
                    YFinTopActivity.Utils.disableAlertSetting(getApplicationContext(), code, 4);
                } else if (type.equals("y")) {
                    YFinTopActivity.Utils.disableAlertSetting(getApplicationContext(), code, 5);
                } else if (type.equals("x")) {
                    YFinTopActivity.Utils.disableAlertSetting(getApplicationContext(), code, 6);
                }
            }
        }
    }

    /**
     * Builds the notification but does not post it; callers add a channel or defaults and call
     * notify themselves.
     */
    public final NotificationCompat.Builder buildNotification(PendingIntent pendingIntent, String title, String channelId) {
        // The large icon is decoded from resources on every call.
        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_stat_large);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);

        builder.setContentIntent(pendingIntent);
        builder.setTicker(message);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setSmallIcon(R.drawable.ic_icon_notify);
        builder.setLargeIcon(largeIcon);
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        // Constructing BigTextStyle with the builder attaches the style to it, so the expanded
        // view shows the full message without a separate setStyle call.
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle(builder);
        style.bigText(message);
        style.setBigContentTitle(title);
        return builder;
    }

    // request code from the time of day and the wake lock id
    public final int generateRequestCode() {
        // The wake lock id is read from the work bundle and is 0 when the key is absent.
        int wakeLockId = bundle.getInt("android.support.content.wakelockid", 0);
        Calendar calendar = Calendar.getInstance();
        int time = calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60
                + calendar.get(Calendar.MINUTE) * 60
                + calendar.get(Calendar.SECOND);
        // Example: at 10:30:15 time is 37815, so with id 0 the result is 3781500; the largest
        // time, 86399, gives 8639900 plus the id. Two calls in the same second with the same id
        // return equal values.
        return time * 100 + wakeLockId;
    }

    /**
     * Uses API 26 classes; every caller in this file checks the SDK level first.
     */
    public final void createNotificationChannel(String channelID, String title, boolean sound, boolean vibration) {
        NotificationChannel channel;
        channel = new NotificationChannel(
                channelID,
                title,
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.setShowBadge(true);
        channel.enableLights(true);
        channel.enableVibration(vibration);
        // Clearing the sound makes the channel silent; when sound is true, the channel keeps the
        // system default sound.
        if (!sound) {
            channel.setSound(null, null);
        }
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        NotificationManager manager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        // If the manager is null, no channel is created and the notification is still posted to
        // the given channel id.
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * click_log
     */
    public final void logClick(String acode) {
        // Nothing is sent until onCreate has created the timer; the log carries the timer's
        // elapsedMillis value.
        if (clickLogTimer != null) {
            ClickLog clickLog = new ClickLog("",
                    acode,
                    ClickLog.Category.PUSH,
                    ClickLog.Action.RECEIVE.INSTANCE,
                    clickLogTimer.elapsedMillis(),
                    null);

            AppHelpers.sendClickLogWithSubscriber(sendClickLog, new SendClickLog.Request(clickLog));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so sendClickLog and ultEventRepository are filled
        // before any work is handled.
        AndroidInjection.inject(this);
        super.onCreate();
        clickLogTimer = new ClickLogTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the click-log use case when the service is destroyed.
        sendClickLog.cancel();
    }
}
