/*
 * Collects small static helpers that share no state and need no call order. They cover string and
 * StringBuilder joining, resource lookups and view or data-binding inflation with null checks,
 * Bundle and HashMap builders, hash combiners, linear float mapping, and thin wrappers that send
 * click or page-view logs, build custom-log link modules, or configure Moshi, OkHttp and Firebase
 * encoder descriptors. Most methods pass their arguments to one or two framework calls and return
 * the result. Where a method takes a label, it passes that label to a Kotlin Intrinsics null
 * check, which throws with the label as its message when the checked value is null.
 */
package app.util;

import app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import g.m.DataBindingUtil;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.assets.sbi.model.BalanceResponseV2;
import jp.co.weltalin.android.finance.assets.sbi.model.BalanceV2;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import jp.co.weltalin.android.finance.data.state.AccountSettlement;
import jp.co.weltalin.android.finance.domain.entity.chart.Macd;
import jp.co.weltalin.android.finance.domain.entity.chart.Rsi;
import jp.co.weltalin.android.finance.domain.entity.chart.Signal;
import jp.co.weltalin.android.finance.domain.entity.items.Volume;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.RankingTerm;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.model.PelleNor;
import jp.co.weltalin.android.finance.presentation.push.news.SettingsNewsPushContract;
import jp.co.weltalin.android.finance.presentation.push.news.SettingsNewsPushFragment;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundFragment;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceFragment;
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.analytics.internal.JsonMap;
import app.analytics.internal.LinkList;
import app.ui.listeners.CommentAdapter;
import app.ui.listeners.BbsTopFragment;
import app.ui.listeners.RankingStockFragment;
import app.ui.binding.CheckableBaseBinding;
import app.ui.binding.CheckableParentTextItemBinding;
import app.ui.binding.ContentLoadingBinding;
import app.ui.binding.ListItemBinding2;
import app.di.RetrofitClient;
import app.reveal.animation.BeatingRedrawListener;

import kotlin.jvm.internal.Intrinsics;
import n.b.a.a.e.g.q_2;

import okhttp3.OkHttpClient;

// Small static helper utilities.
public class AppHelpers {
    /**
     * Each call creates a new reflection-based Kotlin adapter factory, so calling this twice on
     * one builder registers two separate factory instances.
     */
    public static void addKotlinJsonAdapter(Moshi.Builder moshiBuilder) {
        KotlinJsonAdapterFactory factory = new KotlinJsonAdapterFactory();
        // Inserts the factory at the builder's current insertion offset and advances it.
        moshiBuilder.add(factory);
    }

    /**
     * The resolved message goes into bundle, while the new CommentAdapter screen is built from
     * data. The stored string reaches that screen only when the caller passes the same Bundle for
     * both.
     */
    public static void putStringAndOpen(BbsTopFragment fragment, int messageResId, Bundle bundle, String key,
            Bundle data, boolean replace) {
        // The string is resolved before the fragment swap, so the fragment's resources must still
        // be reachable when this runs.
        bundle.putString(key, fragment.getResources().getString(messageResId));
        fragment.replaceFragment(CommentAdapter.newInstance(data), replace);
    }

    /**
     * Returns only the second resource string. The first, from keyMessageResId, is written into
     * bundle under key and is not returned.
     */
    public static String putStringAndLoad(BbsTopFragment fragment, int keyMessageResId, Bundle bundle, String key,
            int loadMessageResId) {
        bundle.putString(key, fragment.getResources().getString(keyMessageResId));
        return fragment.getResources().getString(loadMessageResId);
    }

    /**
     * Follows the same steps as putStringAndLoad, with a RankingStockFragment as the source of
     * resources.
     */
    public static String putStringAndLoadFromFragment(RankingStockFragment fragment, int keyMessageResId, Bundle bundle,
            String key, int loadMessageResId) {
        bundle.putString(key, fragment.getResources().getString(keyMessageResId));
        return fragment.getResources().getString(loadMessageResId);
    }

    public static String getStringChecked(View view, int messageResId, String label) {
        // Resolves through the view's Context, so the text follows that Context's locale and
        // configuration. An unknown id throws Resources.NotFoundException.
        String message = view.getContext().getString(messageResId);
        Intrinsics.checkNotNullExpressionValue(message, label);
        return message;
    }

    /**
     * Int arithmetic wraps on overflow. For example, a hash of 10 with prime 7 and multiplier 31
     * gives (10 + 7) * 31 = 527.
     */
    public static int computeEitherHash(StringEmptyEither value, int prime, int multiplier) {
        return (value.hashCode() + prime) * multiplier;
    }

    public static String appendRecyclerViewState(RecyclerView rv, StringBuilder sb) {
        // The text added is rv's toString output. sb is changed in place, so the caller's builder
        // keeps this text as well as returning it.
        sb.append(rv);
        return sb.toString();
    }

    public static List getChartDataChecked(BalanceResponseV2 balanceResponseV2, String label) {
        // The chain calls getResponse and then getChartData. A null response fails on the second
        // call before the label check is reached.
        List<BalanceV2> chartData = balanceResponseV2.getResponse().getChartData();
        Intrinsics.checkNotNullExpressionValue(chartData, label);
        return chartData;
    }

    /**
     * getName gives the binary name, so a nested class appears with '$', as in "a.B.C".
     */
    public static String appendClassName(Class simpleName, StringBuilder sb) {
        // sb keeps everything it already held, and the returned string is that content followed by
        // the name.
        sb.append(simpleName.getName());
        return sb.toString();
    }

    public static Map unmodifiableCopy(LinkedHashMap hashMap, String label) {
        // Copying into a fresh LinkedHashMap before wrapping means later edits to hashMap do not
        // show through the returned view. The view iterates in hashMap's insertion order as it was
        // at copy time.
        Map unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap<>(hashMap));
        Intrinsics.checkNotNullExpressionValue(unmodifiableMap, label);
        return unmodifiableMap;
    }

    public static String appendCanonicalClassName(Class simpleName, StringBuilder sb, String value) {
        // getCanonicalName uses '.' for nested classes, unlike getName. It returns null for local
        // and anonymous classes, and appending a null String writes the text null.
        sb.append(simpleName.getCanonicalName());
        sb.append(value);
        return sb.toString();
    }

    public static CustomLogLinkModuleCreator createQueryBuilder(String serviceSectionName, String link,
            String outerTemplate) {
        // Returns the builder without calling build, so the caller can add more links first.
        // buildQueryResult builds at once instead.
        CustomLogLinkModuleCreator builder = new CustomLogLinkModuleCreator(serviceSectionName);
        builder.addLinkWithPosition(link, outerTemplate);
        return builder;
    }

    /**
     * Appends the simple name, value, the simple name again, then value2. For a class Foo with
     * value "." and value2 "" the added text is Foo.Foo.
     */
    public static String appendSimpleNameTwice(Class simpleName, StringBuilder sb, String value, String value2) {
        sb.append(simpleName.getSimpleName());
        sb.append(value);
        sb.append(simpleName.getSimpleName());
        sb.append(value2);
        return sb.toString();
    }

    public static CustomLogLinkModuleCreator createQueryBuilderWithTwoPairs(String serviceSectionName, String link,
            String outerTemplate, String link2, String outerTemplate2) {
        CustomLogLinkModuleCreator builder = new CustomLogLinkModuleCreator(serviceSectionName);
        // The pairs are added in argument order, link before link2, so the built result lists them
        // in that order if the builder keeps insertion order.
        builder.addLinkWithPosition(link, outerTemplate);
        builder.addLinkWithPosition(link2, outerTemplate2);
        return builder;
    }

    public static String concatChar(String str, char c) {
        // For "a" and 'b' the result is "ab". A null str becomes the text null followed by the
        // character.
        return str + c;
    }

    public static LinkList newListWith(JsonMap jsonMap) {
        // Each call returns a new list holding jsonMap as its single element.
        LinkList linkList = new LinkList<>();
        linkList.add(jsonMap);
        return linkList;
    }

    public static String concatInt(String str, int i) {
        // The int is written in decimal with its sign, so ("id", -5) gives "id-5".
        return str + i;
    }

    /**
     * The result is built in the same call, so no further link can be added to it. Use
     * createQueryBuilder when more pairs are needed.
     */
    public static JsonMap buildQueryResult(String serviceSectionName, String link, String outerTemplate) {
        CustomLogLinkModuleCreator builder = new CustomLogLinkModuleCreator(serviceSectionName);
        builder.addLinkWithPosition(link, outerTemplate);
        return builder.build();
    }

    public static String concatIntString(String str, int i, String str2) {
        // For ("p", 3, "x") the result is "p3x".
        return str + i + str2;
    }

    /**
     * Matches createQueryBuilderWithTwoPairs followed by build, in one call.
     */
    public static JsonMap buildQueryResultTwo(String serviceSectionName, String link, String outerTemplate,
            String link2, String outerTemplate2) {
        CustomLogLinkModuleCreator builder = new CustomLogLinkModuleCreator(serviceSectionName);
        builder.addLinkWithPosition(link, outerTemplate);
        builder.addLinkWithPosition(link2, outerTemplate2);
        return builder.build();
    }

    public static String concatIntStringInt(String str, int i, String str2, int i2) {
        // Concatenation runs left to right and the left operand is already a String, so the ints
        // are never added together. ("r", 1, "c", 2) gives "r1c2".
        return str + i + str2 + i2;
    }

    public static JsonMap buildQueryWithBuilder(CustomLogLinkModuleCreator builder, String link,
            String outerTemplate, String link2, String outerTemplate2) {
        // The builder belongs to the caller, so any pairs it already holds stay ahead of these two
        // in the built result.
        builder.addLinkWithPosition(link, outerTemplate);
        builder.addLinkWithPosition(link2, outerTemplate2);
        return builder.build();
    }

    public static int addIntParamAndSum(int value, CustomLogLinkModuleCreator builder, String link, int i,
            int i2) {
        // The position text for link is value in decimal, for example 7 becomes "7".
        builder.addLinkWithPosition(link, String.valueOf(value));
        // The returned sum does not depend on the builder and wraps on int overflow.
        return i + i2;
    }

    public static ListItemBinding2 inflateListItemBinding(ViewGroup parent, ViewGroup container,
            boolean attachToParent, String label) {
        // The inflater comes from parent's Context, but the binding is inflated against container,
        // which may be a different group. When attachToParent is false the new root is not added
        // to container.
        ListItemBinding2 inflate = ListItemBinding2.inflate(LayoutInflater.from(parent.getContext()), container,
                attachToParent);
        Intrinsics.checkNotNullExpressionValue(inflate, label);
        return inflate;
    }

    public static String concatLong(String str, long j) {
        // A long is written with all of its digits, so ("t", 1234567890123L) gives
        // "t1234567890123".
        return str + j;
    }

    public static ContentLoadingBinding inflateContentLoadingBinding(ViewGroup parent, ViewGroup container,
            boolean attachToParent, String label) {
        // Uses the same inflation steps as inflateListItemBinding, for the ContentLoadingBinding
        // layout.
        ContentLoadingBinding inflate = ContentLoadingBinding.inflate(LayoutInflater.from(parent.getContext()),
                container, attachToParent);
        Intrinsics.checkNotNullExpressionValue(inflate, label);
        return inflate;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        // The fragment contributes its toString text between the two strings.
        return str + fragment + str2;
    }

    public static Uri buildUri(String str, String str2) {
        // Nothing is inserted between the parts, so str must already end with any separator the
        // joined string needs.
        return Uri.parse(str + str2);
    }

    public static String concatObject(String str, Object obj) {
        // A null obj contributes the text null.
        return str + obj;
    }

    public static SettingsNewsPushContract.Presenter putCheckedAndGetPresenter(CheckBox checkBox, HashMap hashMap,
            String key, SettingsNewsPushFragment fragment) {
        // The checkbox state is stored as a boxed Boolean under key and replaces any earlier
        // value. The presenter is returned after the map is updated.
        hashMap.put(key, checkBox.isChecked());
        return fragment.getPresenter();
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    public static ScreeningQueriesFundFragment.ULTParam createUltParam(CheckableBaseBinding binding, String label,
            String a, String b, String c) {
        // binding only passes through the null check. The ULTParam is built from a, b and c, in
        // that order.
        Intrinsics.checkNotNullExpressionValue(binding, label);
        return new ScreeningQueriesFundFragment.ULTParam(a, b, c);
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static ScreeningQueriesFundFragment.ULTParam createUltParamAlt(CheckableParentTextItemBinding binding,
            String label, String a, String b, String c) {
        // Follows the same steps as createUltParam, for a CheckableParentTextItemBinding.
        Intrinsics.checkNotNullExpressionValue(binding, label);
        return new ScreeningQueriesFundFragment.ULTParam(a, b, c);
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static ClickLogTimer newClickLogTimer(ClickLogTimer.Companion companion) {
        // The companion is only null-checked. The timer is constructed directly, so each call
        // returns a new instance.
        Objects.requireNonNull(companion);
        return new ClickLogTimer();
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        // For ("a", "b", "c", "d", "e") the result is "abcde". Each null argument contributes the
        // text null.
        return a + b + c + d + e;
    }

    public static q_2 mergeAndBuild(q_2 message, q_2 other) {
        q_2.c builder = q_2.x(message);
        builder.m(other);
        return builder.o();
    }

    public static String concatType(String str, Type type) {
        return str + type;
    }

    public static void appendHex(int i, StringBuilder sb, String str) {
        // Integer.toHexString reads i as unsigned and uses lowercase digits, so 255 appends "ff"
        // and -1 appends "ffffffff". Nothing is returned; only sb changes.
        sb.append(Integer.toHexString(i));
        sb.append(str);
    }

    public static String concatObjectO(String str, org.threeten.bp.temporal.TemporalField value) {
        // The temporal field contributes its toString text.
        return str + value;
    }

    public static void setLinearAnimator(ValueAnimator animator, BeatingRedrawListener listener) {
        // A linear interpolator gives the listener values that advance evenly over the duration.
        // The listener is added rather than set, so earlier update listeners stay attached.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(listener);
    }

    public static String appendIntChar(StringBuilder builder, int i, char c) {
        // For i 42 and c '%' the builder gains "42%", and the builder's entire content is
        // returned.
        builder.append(i);
        builder.append(c);
        return builder.toString();
    }

    public static void putStringPref(SharedPreferences prefs, String key, String stringValue) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, stringValue);
        // apply updates the in-memory preferences at once, writes to disk in the background, and
        // reports no result.
        edit.apply();
    }

    public static int hashStringWithSeed(String str, int seed, int multiplier) {
        // For example, "a".hashCode() is 97, so seed 1 and multiplier 31 give (97 + 1) * 31 =
        // 3038. Large values wrap around.
        return (str.hashCode() + seed) * multiplier;
    }

    public static void setTextFromResource(View view, int resId, CheckableBaseBinding binding) {
        // The string is resolved through the view's resources and passed to the binding's setter,
        // so the text follows that view's configuration.
        binding.setText(view.getResources().getString(resId));
    }

    public static String appendIntString(StringBuilder builder, int i, String str) {
        builder.append(i);
        builder.append(str);
        return builder.toString();
    }

    public static void setTextFromResourceAlt(View view, int resId, CheckableParentTextItemBinding binding) {
        // Follows the same steps as setTextFromResource, for a CheckableParentTextItemBinding.
        binding.setText(view.getResources().getString(resId));
    }

    public static String appendStringChar(StringBuilder builder, String str, char c) {
        // The builder is changed in place and its entire content is returned, not only the
        // appended part.
        builder.append(str);
        builder.append(c);
        return builder.toString();
    }

    public static Bundle bundleWithInt(String key, int value) {
        // Each call returns a new Bundle holding only this one int.
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    public static String appendTwoStrings(StringBuilder builder, String str, String str2) {
        builder.append(str);
        builder.append(str2);
        return builder.toString();
    }

    public static void sendToggledLog(CheckBox checkBox, ClickLog.Action.TOGGLED.Companion companion, SettingsNewsPushFragment fragment, String label) {
        // The checkbox state is read when the call runs and converted by the companion's
        // fromBoolean. label becomes the click name.
        fragment.sendClickLog(label, companion.fromBoolean(checkBox.isChecked()));
    }

    public static String appendThreeStrings(StringBuilder builder, String str, String str2, String str3) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        return builder.toString();
    }

    public static void enqueueSuccessResult(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        // Completes the future held by completer with a success result, so whatever waits on that
        // future sees success.
        completer.set(ListenableWorker.Result.success());
    }

    public static String appendDecimalChar(StringBuilder builder, BigDecimal decimal, char c) {
        // BigDecimal appends through toString, which can use exponent form. A value created from
        // "1E+3" appends as 1E+3, not 1000.
        builder.append(decimal);
        builder.append(c);
        return builder.toString();
    }

    public static float mapRange(float value, float inputMin, float scale, float outputMin) {
        // Scales the offset from inputMin, then shifts it to outputMin. With value 5, inputMin 0,
        // scale 2 and outputMin 10 the result is (5 - 0) * 2 + 10 = 20.
        return ((value - inputMin) * scale) + outputMin;
    }

    public static String appendListChar(StringBuilder builder, List items, char c) {
        builder.append(items);
        builder.append(c);
        return builder.toString();
    }

    public static void logError(String message, String extra, Throwable throwable, int level) {
        // message and extra are joined with no separator before being logged with the throwable.
        jp.co.weltalin.android.ads.core.AdLogger.INSTANCE.error(message + extra, throwable);
    }

    public static float mapRangeInverse(float value, float inputMin, float divisor, float outputMin) {
        // Undoes mapRange when called with the same scale and the two offsets swapped. 20 with
        // inputMin 10, divisor 2 and outputMin 0 gives 5. A zero divisor gives Infinity or NaN
        // instead of throwing.
        return ((value - inputMin) / divisor) + outputMin;
    }

    public static String appendPeriodicChar(StringBuilder builder, RankingTerm.RepeatPeriodic repeatPeriodic, char c) {
        builder.append(repeatPeriodic);
        builder.append(c);
        return builder.toString();
    }

    public static void logTwoErrors(String message1, Throwable throwable1, int level1, IOException ioe, Throwable throwable2, int level2) {
        jp.co.weltalin.android.ads.core.AdLogger.INSTANCE.error(message1, throwable1);
        // Writes a second, separate entry whose message is ioe's toString text, paired with
        // throwable2 rather than ioe.
        jp.co.weltalin.android.ads.core.AdLogger.INSTANCE.error(ioe.toString(), throwable2);
    }

    public static Bundle bundleWithString(String key, String value) {
        // Each call returns a new Bundle holding only this one string.
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String appendBigDecimalEitherChar(StringBuilder builder, BigDecimalEither either, char c) {
        builder.append(either);
        builder.append(c);
        return builder.toString();
    }

    public static void appendThreeStringsVoid(StringBuilder builder, String str, String str2, String str3) {
        // Unlike appendThreeStrings, this returns nothing; the builder is only changed in place.
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
    }

    public static void addVolume(BigDecimalEither value, List list) {
        // Wraps value in a new Volume and appends it at the end of list.
        list.add(new Volume(value));
    }

    public static String appendDateEitherChar(StringBuilder builder, DateEither either, char c) {
        builder.append(either);
        builder.append(c);
        return builder.toString();
    }

    public static void appendFourStringsVoid(StringBuilder builder, String str, String str2, String str3, String str4) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
    }

    public static void sendClickLogWithSubscriber(SendClickLog sendClickLog, SendClickLog.Request request) {
        // A new DelegateSubscriber is passed on each call, so no subscriber is shared between
        // requests.
        sendClickLog.sendClickLog(request, new IUseCase.DelegateSubscriber<>());
    }

    public static String appendStringEitherChar(StringBuilder builder, StringEither either, char c) {
        builder.append(either);
        builder.append(c);
        return builder.toString();
    }

    public static void addMacd(BigDecimalEither value, List list) {
        // Follows the same pattern as addVolume, wrapping the value in a Macd.
        list.add(new Macd(value));
    }

    public static void sendPageViewLog(SendPageViewLog sendPageViewLog, SendPageViewLog.Request request) {
        // Follows the same pattern as sendClickLogWithSubscriber, with a fresh subscriber for each
        // page-view request.
        sendPageViewLog.sendPageViewLog(request, new IUseCase.DelegateSubscriber<>());
    }

    public static int getResourceIdByName(String prefix, int number, Resources res, String resType, String namespace) {
        // Looks the resource up by name: prefix "icon_" with number 3 searches for "icon_3".
        // getIdentifier returns 0 when nothing matches.
        return res.getIdentifier(prefix + number, resType, namespace);
    }

    public static void addRsi(BigDecimalEither value, List list) {
        // Follows the same pattern as addVolume, wrapping the value in an Rsi.
        list.add(new Rsi(value));
    }

    /**
     * The click log is sent before the settlement table is shown. The pair passed to
     * openSettlementDetail is accountSettlement2 and data2, not the pair given to Intrinsics.checkNotNullParameter.
     */
    public static void updatePerformanceView(YFinStockDetailPerformanceFragment fragment, String label1, AccountSettlement accountSettlement, String label2, YFinStockDetailPerformanceContract.StockSettlementTableViewData data, String label3, String clickLogAction, AccountSettlement accountSettlement2, YFinStockDetailPerformanceContract.StockSettlementTableViewData data2) {
        // Each of the three checks throws with its label when its argument is null, so nothing is
        // logged or opened in that case.
        Intrinsics.checkNotNullParameter(fragment, label1);
        Intrinsics.checkNotNullParameter(accountSettlement, label2);
        Intrinsics.checkNotNullParameter(data, label3);
        fragment.sendClickLog(clickLogAction);
        fragment.openSettlementDetail(accountSettlement2, data2);
    }

    public static String appendStringEmptyEitherChar(StringBuilder builder, StringEmptyEither either, char c) {
        builder.append(either);
        builder.append(c);
        return builder.toString();
    }

    public static void addSignal(BigDecimalEither value, List list) {
        // Follows the same pattern as addVolume, wrapping the value in a Signal.
        list.add(new Signal(value));
    }

    public static void setChartToggles(MainActivity activity, boolean isChecked0, boolean isChecked1) {
        // B5 is called once for each setter: home-as-up is set from isChecked0, then show-home
        // from isChecked1.
        activity.B5().setDisplayHomeAsUpEnabled(isChecked0);
        activity.B5().setDisplayShowHomeEnabled(isChecked1);
    }

    public static String appendBooleanChar(StringBuilder builder, boolean bool, char c) {
        // A boolean appends as true or false before the character.
        builder.append(bool);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Apart from being passed to Intrinsics.checkNotNullParameter, viewData is not used. Only the click log is sent.
     */
    public static void updateOverview(StockDetailOverviewFragment fragment, String label1, StocksViewData viewData, String label2, String clickLogAction) {
        Intrinsics.checkNotNullParameter(fragment, label1);
        Intrinsics.checkNotNullParameter(viewData, label2);
        fragment.sendClickLog(clickLogAction);
    }

    public static String getFundCodeValue(PelleNor fund, String label) {
        // getFundCode must return non-null for getValue to be reached. The label check covers only
        // the inner value.
        String code = fund.getFundCode().getValue();
        Intrinsics.checkNotNullExpressionValue(code, label);
        return code;
    }

    public static void deliverClient(OkHttpClient.Builder builder, RetrofitClient client) {
        // A new OkHttpClient is created from builder on each call and passed to
        // client.applyClient.
        client.applyClient(new OkHttpClient(builder));
    }

    public static void setFormattedText(Object[] args, int length, String pattern, String label, TextView view) {
        // Only the first length elements of args are used. If length exceeds args.length, copyOf
        // pads with null, which %s prints as null. String.format uses the default locale, so
        // number output can vary by device.
        String formatted = String.format(pattern, Arrays.copyOf(args, length));
        Intrinsics.checkNotNullExpressionValue(formatted, label);
        view.setText(formatted);
    }

    public static String appendClassNameOf(org.threeten.bp.temporal.TemporalAccessor obj, StringBuilder builder) {
        // Uses the runtime class of obj, so a subclass contributes its own binary name.
        builder.append(obj.getClass().getName());
        return builder.toString();
    }

    public static void showFormattedResult(Object[] args, int length, String pattern, String label, ScreeningResultFundFragment fragment, ClickLog.Action action, int viewId) {
        String formatted = String.format(pattern, Arrays.copyOf(args, length));
        Intrinsics.checkNotNullExpressionValue(formatted, label);
        // A null action falls back to the TAP action. The formatted string becomes the click name.
        fragment.sendClickLog(formatted, action != null ? action : ClickLog.Action.TAP.INSTANCE);
    }

    public static String formatChecked(Object[] args, int length, String pattern, String label) {
        // Formats the same way as setFormattedText but returns the text instead of setting it on a
        // view.
        String formatted = String.format(pattern, Arrays.copyOf(args, length));
        Intrinsics.checkNotNullExpressionValue(formatted, label);
        return formatted;
    }

    public static Bundle logClickAndReturnBundle(CustomLogSender customLog, String click, String label, String label2, String extra) {
        customLog.logClick(click, label, label2, extra);
        // The returned Bundle is new and empty; it does not depend on the values that were logged.
        return new Bundle();
    }

    public static StringBuilder newBuilderWithChar(char c) {
        // Returns the builder rather than a String, so the caller can keep appending.
        StringBuilder sb = new StringBuilder();
        sb.append(c);
        return sb;
    }

    public static StringBuilder newBuilderWithString(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }

    public static boolean getBooleanChecked(n.b.a.a.e.g.z.b.b_2 flag, int key, String label) {
        Boolean value = flag.d(key);
        // The label check runs before the Boolean is unboxed on return, so a null gives the
        // labelled error and not an unboxing failure.
        Intrinsics.checkNotNullExpressionValue(value, label);
        return value;
    }

    public static int computeListHash(List list, int seed, int multiplier) {
        // Follows the same seed-and-multiply scheme as hashStringWithSeed. List.hashCode depends
        // on element order, so [1, 2] hashes to 994 and [2, 1] to 1024 before seeding.
        return (list.hashCode() + seed) * multiplier;
    }

    public static String[] selectAndGetArray(Spinner spinner, int position, ScreeningFragment fragment, int arrayResId) {
        // Sets the selection first, then loads the array from resources; the array is read
        // independently of the spinner's adapter.
        spinner.setSelection(position);
        return fragment.getResources().getStringArray(arrayResId);
    }

    public static StringBuilder newBuilderConcatIntString(String str, int i, String str2) {
        // The int is written in decimal between the two strings, and the builder is returned so
        // the caller can keep appending.
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        return sb;
    }

    public static View inflateViewChecked(ViewGroup parent, int layoutId, ViewGroup container, boolean attachToParent, String label) {
        // inflate returns the inflated root when attachToParent is false, and returns container
        // itself when it is true and container is non-null.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutId, container, attachToParent);
        Intrinsics.checkNotNullExpressionValue(inflate, label);
        return inflate;
    }

    public static StringBuilder newBuilderConcatTwo(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        return sb;
    }

    public static View putViewAndFind(RelativeLayout relLayout, int viewId1, HashMap viewMap, String key, int viewId2) {
        // Stores the view for viewId1 under key, which is null if it is absent, then returns a
        // second lookup for viewId2. Both lookups search only relLayout's subtree.
        viewMap.put(key, relLayout.findViewById(viewId1));
        return relLayout.findViewById(viewId2);
    }

    public static StringBuilder newBuilderConcatThree(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb;
    }

    public static ViewDataBinding inflateBindingChecked(ViewGroup parent, int layoutId, ViewGroup container, boolean attachToParent, String label) {
        // The result is typed as the base ViewDataBinding, so the caller casts it to the generated
        // class for layoutId.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, container, attachToParent);
        Intrinsics.checkNotNullExpressionValue(binding, label);
        return binding;
    }

    public static StringBuilder newBuilderConcatFive(String str, String str2, String str3, String str4, String str5) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        sb.append(str5);
        return sb;
    }

    public static FieldDescriptor withProtobufTag(int fieldTag, FieldDescriptor.Builder builder) {
        // Attaches a protobuf tag property carrying fieldTag, which sets this field's number when
        // encoding.
        return builder.withProperty(AtProtobuf.builder().tag(fieldTag).build()).build();
    }

    public static StringBuilder newBuilderConcatObject(String str, n.b.a.a.e.n.p1.j_2 value, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(value);
        sb.append(str2);
        return sb;
    }

    public static Moshi buildMoshiWithAdapter(Moshi.Builder builder, ApiModules.BigDecimalAdapter adapter, Class type, Moshi.Builder finalBuilder) {
        builder.add(adapter);
        // nullSafe makes a JSON null map to a null value without reaching the date parser.
        builder.add(type, new com.squareup.moshi.adapters.Rfc3339DateJsonAdapter().nullSafe());
        return finalBuilder.build();
    }

    public static StringBuilder newBuilderConcatEntity(String str, org.threeten.bp.temporal.TemporalAccessor entity, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(entity);
        sb.append(str2);
        return sb;
    }

    public static Object getServiceChecked(ApiModules.FinanceAndroid module, RetrofitClient client, String label, Class type, String label2) {
        // module is only null-checked. The service comes from client.createService for type.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(client, label);
        Object service = client.createService(type);
        Intrinsics.checkNotNullExpressionValue(service, label2);
        return service;
    }

    public static DecimalFormat createDecimalFormat(String pattern) {
        DecimalFormat decimalFormat = new DecimalFormat();
        // The pattern's symbols follow the default locale, so "#,##0.00" formats 1234.5 as
        // 1,234.50 in an English locale.
        decimalFormat.applyPattern(pattern);
        return decimalFormat;
    }

    public static String buildWithCapacity(int capacity, String str, int value) {
        // capacity only presizes the buffer; longer output still grows it.
        return new StringBuilder(capacity).append(str).append(value).toString();
    }

    public static HashMap newHashMapSingle(String key, String value) {
        HashMap hashMap = new HashMap<>();
        // Each call returns a new map holding this single entry.
        hashMap.put(key, value);
        return hashMap;
    }

    public static int computeIntHash(int value, int seed, int multiplier) {
        // Integer.hashCode returns the value itself, so (3, 1, 31) gives (3 + 1) * 31 = 124.
        return (Integer.hashCode(value) + seed) * multiplier;
    }

    public static HashMap newHashMapPair(String key1, String value1, String key2, String value2) {
        HashMap hashMap = new HashMap<>();
        hashMap.put(key1, value1);
        // If key2 equals key1, value2 replaces value1 and the map holds a single entry.
        hashMap.put(key2, value2);
        return hashMap;
    }

    public static String appendResourceString(Context context, int resId, StringBuilder builder, int value) {
        // The resource string comes first, then value in decimal; builder keeps both and the
        // entire content is returned.
        builder.append(context.getString(resId));
        builder.append(value);
        return builder.toString();
    }

    /**
     * The returned map is a copy of source, not of map. Map and label are only passed to
     * Intrinsics.checkNotNullParameter. The copy keeps the iteration order of source.
     */
    public static LinkedHashMap copyMapChecked(Map map, String label, Map source) {
        Intrinsics.checkNotNullParameter(map, label);
        return new LinkedHashMap<>(source);
    }
}
