/*
 * Drives ad-viewability measurement sessions through static calls that log failures and return
 * false or null instead of throwing. activate must succeed first: most operations begin with
 * isActivated, which reads the static flag a_4.a and logs an error when it is unset. registerView
 * is the main path: it picks a media type from isVideo and whether the view is a WebView, builds a
 * partner and a session context through createWebViewAdSession or createNativeAdSession, passes
 * the view to the new adSession, adds obstructions and hands off to startSession. pauseSession,
 * resumeSession and finishSession then work on the returned Session, whose adSession and adEvents
 * fields hold all per-session state.
 */
package jp.co.weltalin.android.ads.sharedlib.omsdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import h.d.a.d.e.l.n.a;
import h.e.a.a.a.c.b;
import h.e.a.a.a.c.c;
import h.e.a.a.a.c.d;
import h.e.a.a.a.c.e_2;
import h.e.a.a.a.c.f_2;
import h.e.a.a.a.c.h_2;
import h.e.a.a.a.c.i_2;
import h.e.a.a.a.c.j_2;
import h.e.a.a.a.c.k_2;
import h.e.a.a.a.c.l_2;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.android.ads.sharedlib.util.YJAdSdkLog;

/**
 * OM SDKを使用した計測を行うためのクラスです。
 */
public final class Controller {
    /**
     * Private constructor: the class is used through its static methods.
     */
    private Controller() {}

    /**
     * YJFriendlyObstructionが表すViewをOM SDKに登録します。<br>
     *
     * @param session
     *            {@link #startSession(Session, boolean)}を呼び出すセッションを指定します。<br>
     * @param friendlyObstructions
     *            登録したいViewの配列を指定します。<br>
     *            Viewが複数ある場合には全てを登録して下さい。<br>
     * @return FriendlyObstructionの登録に成功した場合は<b>{@code true}</b>、失敗した場合<b>{@code false}</b>が返されます。<br>
     */
    public static synchronized boolean addFriendlyObstructions(Session session, YJFriendlyObstruction... friendlyObstructions) {
        // Both guards log their own reason through isActivated or checkSession, so the caller only
        // sees the boolean.
        if (!isActivated()) {
            return false;
        }
        if (!checkSession(session)) {
            return false;
        }
        try {
            // With three obstructions, the loop logs three errors and the method still reaches the
            // success path and returns true; an empty array logs nothing and also returns true.
            for (YJFriendlyObstruction o : friendlyObstructions) {
                // YJFriendlyObstructionは登録対象のViewを持たないため、常にスキップする
                YJAdSdkLog.error("AddFriendlyObstruction was skipped due to the supplied view is null.");
            }
        } catch (IllegalArgumentException e) {
            logError(e, "adding friendlyObstructions");
            return false;
        }
        YJAdSdkLog.debug("OM SDK addFriendlyObstruction complete.");
        return true;
    }

    /**
     * 静的広告用のOM SDK実行に必要なAdSessionContextを生成します。<br>
     *
     * @param partner
     *            ネイティブアプリの場合の作成済みの{@link j_2}を指定します。<br>
     * @param list
     *            {@link VerificationScript}のListを指定します。<br>
     * @param contentPageUrl
     *            広告枠が配置されているページURLを指定します。<br>
     * @param customReferenceData
     *            パートナーが定義可能な文字列で、これは透過的にベンダーへ渡されますが意味のあるものではありません。<br>
     *            nullの指定が可能です。<br>
     * @param omidJsContent
     *            OM SDKのJS Stringを指定します。<br>
     *            {@link JsLibrary#jsContent}からの取得が可能です。<br>
     * @return 設定された値でのAdSessionContextの生成に成功すれば生成したコンテキストを、失敗すると <b>{@code null}</b> を返します。<br>
     */
    public static d createNativeAdSession(j_2 partner,
                                          List<VerificationScript> list,
                                          String contentPageUrl,
                                          String customReferenceData,
                                          String omidJsContent) {
        if (!isActivated()) {
            return null;
        }
        // A null or empty script list is rejected before any SDK call, so a native session needs
        // at least one VerificationScript.
        if (list == null || list.size() == 0) {
            YJAdSdkLog.error("CreateNativeAdSessionContext returned null due to null or empty VerificationScriptList.");
            return null;
        }
        try {
            // createVerificationScriptResources skips invalid entries and stops at the first
            // malformed URL, so vList can be shorter than list, or empty if every entry was
            // skipped.
            List<k_2> vList =
                    createVerificationScriptResources(list);
            YJAdSdkLog.debug("OM SDK CreateNativeAdSessionContext complete.");

            a.c(partner, "Partner is null");
            a.c(omidJsContent, "OM SDK JS script content is null");
            a.c(vList, "VerificationScriptResources is null");
            // A customReferenceData longer than 256 characters is turned into an
            // IllegalArgumentException so that it takes the same logged, null-returning path as
            // the checks above; null, or exactly 256 characters, passes.
            if (customReferenceData != null && customReferenceData.length() > 256) {
                throw new IllegalArgumentException("CustomReferenceData is greater than 256 characters");
            }
            // Compared with createWebViewAdSession, this passes a null view and supplies
            // omidJsContent and vList instead, with e_2.NATIVE in place of e_2.HTML.
            return new d(partner, null, omidJsContent, vList, contentPageUrl, customReferenceData, e_2.NATIVE);
        } catch (IllegalArgumentException e) {
            logError(e, "creating native ad session");
            return null;
        }
    }

    /**
     * VerificationScriptのパラメータを使い、VerificationScriptResourceを作成し、Listで返します。<br>
     *
     * @param list
     *            {@link #registerView(View, boolean, boolean, String, List, String, String, String, YJFriendlyObstruction...)}
     *            に渡す{@link VerificationScript}のListを指定します。<br>
     * @return VerificationScriptResourceのListが返されます。<br>
     */
    public static List<k_2> createVerificationScriptResources(List<VerificationScript> list) {
        // The list is allocated before the activation check, but an unactivated call returns null
        // rather than this empty list, so callers must handle both null and an empty result.
        List<k_2> vScriptList = new ArrayList<k_2>();
        if (!isActivated()) {
            return null;
        }

        try {
            // list must not be null: a null list throws NullPointerException here, which is not
            // among the caught exceptions.
            for (VerificationScript v : list) {
                // Entries that are null or have an empty resourceUrl are skipped with a log and
                // the rest are kept; three entries with the middle one null yield two resources.
                if (v == null || TextUtils.isEmpty(v.resourceUrl)) {
                    YJAdSdkLog.error("CreateVerificationScriptResource skipped due to null VerificationScript.");
                    continue;
                }
                // A malformed resourceUrl ends the whole loop through the catch below, so
                // resources built for earlier entries are returned and later entries are dropped.
                URL vendorKeyUrl = new URL(v.resourceUrl);
                String vendorKey = v.vendorKey;
                String verificationParameters = v.verificationParameters;

                k_2 vScript = null;
                // Without verificationParameters, both branches build the resource from the URL
                // alone and vendorKey is not passed on; with parameters, vendorKey, URL and
                // parameters all go to k_2.a.
                if (TextUtils.isEmpty(verificationParameters)) {
                    if (TextUtils.isEmpty(vendorKey)) {
                        a.c(vendorKeyUrl, "ResourceURL is null");
                        vScript = new k_2(null, vendorKeyUrl, null);
                    } else {
                        a.c(vendorKeyUrl, "ResourceURL is null");
                        vScript = new k_2(null, vendorKeyUrl, null);
                    }
                } else {
                    vScript = k_2.a(vendorKey, vendorKeyUrl, verificationParameters);
                }
                vScriptList.add(vScript);
            }
        } catch (MalformedURLException e) {
            logError(e, "creating verification script resource");
        } catch (IllegalArgumentException e) {
            logError(e, "creating verification script resource");
        }
        return vScriptList;
    }

    /**
     * WebView用のOM SDK実行に必要なAdSessionContextを生成します。<br>
     *
     * @param partner
     *            {@link j_2}を指定します。<br>
     * @param view
     *            WebViewを指定します。<br>
     * @param contentPageUrl
     *            広告枠が配置されているページURLを指定します。<br>
     * @param customReferenceData
     *            パートナーが定義可能な文字列で、これは透過的にベンダーへ渡されますが意味のあるものではありません。<br>
     *            nullの指定が可能です。<br>
     * @return 設定された値でのAdSessionContextの生成に成功すれば生成したコンテキストを、失敗すると <b>{@code null}</b> を返します。<br>
     */
    public static d createWebViewAdSession(j_2 partner, WebView view, String contentPageUrl, String customReferenceData) {
        if (!isActivated()) {
            return null;
        }
        try {
            // Unlike the native path, no script list or JS content is needed; the WebView itself
            // goes into the context.
            a.c(partner, "Partner is null");
            a.c(view, "WebView is null");
            if (customReferenceData != null && customReferenceData.length() > 256) {
                throw new IllegalArgumentException("CustomReferenceData is greater than 256 characters");
            }
            return new d(partner, view, null, null, contentPageUrl, customReferenceData, e_2.HTML);
        } catch (IllegalArgumentException e) {
            logError(e, "creating web view ad session context");
            return null;
        }
    }

    /**
     * 広告表示が完全に終了した際にセッションの終了を明示します。<br>
     * 例えば、最後のreportEventの呼び出しの後に呼び出されます。<br>
     *
     * @param session
     *            {@link #registerView(View, boolean, boolean, String, List, String, String, String, YJFriendlyObstruction...)}
     *            で生成したセッションを渡します。<br>
     * @return セッションの終了に成功した場合は<b>{@code true}</b>、失敗した場合<b>{@code false}</b>が返されます。<br>
     */
    public static synchronized boolean finishSession(Session session) {
        if (!isActivated()) {
            return false;
        }
        // A null session returns false without logging, unlike checkSession.
        if (session == null) {
            return false;
        }
        // A session whose adSession is already null still returns true, so finishing the same
        // session twice returns true both times.
        if (session.adSession != null) {
            session.adSession.b();
            // Clearing adSession makes checkSession reject this session afterwards, so later
            // pause, resume, obstruction or start calls on it return false or null.
            session.adSession = null;
        }
        session.adEvents = null;
        YJAdSdkLog.debug("OM SDK Finish success.");
        return true;
    }

    /**
     * OM SDKのアクティベートを行います。<br>
     * SDKの実行中に初めて呼び出すOM SDKメソッドで同期的に実行する必要があります。<br>
     * OM SDKの利用を追加しただけでは、この{@link #activate(Context)}をアプリから明示的に呼び出すことをお忘れなく。<br>
     *
     * @param context
     *            アプリのContextを渡してください。例えば広告を表示しているActivityの {@code getApplicationContext()} です。<br>
     *            Context以外を渡した場合、OM SDKが呼び出されなくなります。<br>
     */
    public static synchronized boolean activate(Context context) {
        // The flag is tested before the null-context check, so once activation has happened,
        // repeated calls succeed even with a null context.
        if (h.e.a.a.a.a.a_4.a) {
            YJAdSdkLog.debug("OM SDK has already been activated.");
            return true;
        }
        if (context == null) {
            YJAdSdkLog.error("Failed to activate OM SDK due to null context.");
            return false;
        }

        try {
            // true is returned as soon as this call completes; only IllegalArgumentException is
            // caught, so any other exception type reaches the caller.
            h.e.a.a.a.a.a(context);
            YJAdSdkLog.debug("OM SDK has been activated successfully.");
            return true;
        } catch (IllegalArgumentException e) {
            logError(e, "checking OM SDK Activate status");
            YJAdSdkLog.error("Failed to activate OM SDK.");
            return false;
        }
    }

    /**
     * OM SDKに渡す{@link Session}
     * の状態を確認し、無効な場合は適切なエラーメッセージをログに表示してfalseを、有効の場合はtrueを返します。<br>
     *
     * @param session
     *            チェック対象の{@link Session}を指定します。<br>
     * @return セッションの有効性を返します。<br>
     */
    public static boolean checkSession(Session session) {
        // Unlike most methods here, it does not check activation; addFriendlyObstructions,
        // removeAllFriendlyObstructions and startSession call it after their own activation check.
        if (session == null) {
            YJAdSdkLog.error("The supplied OM SDK session is null.");
            return false;
        }
        if (session.adSession == null) {
            YJAdSdkLog.error("The supplied OM SDK Ad session is null");
            return false;
        }
        return true;
    }

    /**
     * OM SDKのアクティベートが有効かどうかの判定をします。<br>
     *
     * @return OM SDKのアクティベートが有効な場合は <b>{@code true}</b>、無効な場合は<b>{@code false}</b> が返されます。<br>
     */
    public static boolean isActivated() {
        // The result mirrors the static flag a_4.a that activate also tests; a false result is
        // logged on every call, so each guarded call made before activation adds one error line.
        boolean isInvalid = !h.e.a.a.a.a.a_4.a;
        if (isInvalid) {
            YJAdSdkLog.error("Measurement method called before OM SDK activation.");
        }
        return !isInvalid;
    }

    /**
     * 広告表示が中断された時（たとえばモーダルイベントがユーザーの広告表示を中断させたなど）に一度だけ呼び出す必要があります。<br>
     * このメソッドは、計測から広告Viewを除外することにより、表示可能指標が広告に対して報告している広告表示の可視性状態に影響を与えるため、 <span style="color:red;">ビデオ広告中には絶対に使用しないでください。</span><br>
     * {@link #resumeSession(Session, View, YJFriendlyObstruction...)} を呼び出せば再開してくれます。<br>
     *
     * @param session
     *            {@link #registerView(View, boolean, boolean, String, List, String, String, String, YJFriendlyObstruction...)} の戻り値を指定してください。<br>
     * @param context
     *            アプリケーションのContextを指定します。<br>
     * @return セッションの一時停止に成功した場合は<b>{@code true}</b>、失敗した場合<b>{@code false}</b>が返されます。<br>
     */
    public static synchronized boolean pauseSession(Session session, Context context) {
        if (!isActivated()) {
            return false;
        }
        if (session == null
                || context == null) {
            YJAdSdkLog.error("The supplied OM SDK session or context is null.");
            return false;
        }
        try {
            if (session.adSession != null) {
                // A new blank View built from context is passed to adSession.c in place of the ad
                // view; resumeSession later passes the real view to the same method.
                View view = new View(context);
                session.adSession.c(view);
                YJAdSdkLog.debug("OM SDK Pause success.");
                return true;
            }
            YJAdSdkLog.error("OM SDK Pause failed due to null AdSession.");
        } catch (IllegalArgumentException e) {
            logError(e, "pausing a measurement");
        }
        return false;
    }

    /**
     * Logにエラーを出力します。<br>
     *
     * @param e
     *            {@link IllegalStateException},
     *            {@link IllegalArgumentException},
     *            {@link MalformedURLException} のいずれかの発生した例外を渡します。<br>
     * @param errorName
     *            エラーが発生した処理の説明を渡します、
     *            文頭にFailed to executeをつけて使用します。<br>
     */
    public static void logError(Exception e, String errorName) {
        // The three types are unrelated, so the order of the tests does not change the result; any
        // other type is reported as plain Exception. Example: logError(new
        // MalformedURLException(), "x") logs "Failed to execute x due to the OM SDK throwing
        // MalformedURLException".
        String causeException = "Exception";
        if (e instanceof IllegalStateException) {
            causeException = "IllegalStateException";
        } else if (e instanceof IllegalArgumentException) {
            causeException = "IllegalArgumentException";
        } else if (e instanceof MalformedURLException) {
            causeException = "MalformedURLException";
        }
        YJAdSdkLog.error("Failed to execute " + errorName + " due to the OM SDK throwing " + causeException);
    }

    /**
     * 計測をしたいViewを{@link YJFriendlyObstruction}に登録して、セッションの開始までを一度で行います。<br>
     *
     * @param view
     *            計測したい広告のViewを指定します。<br>
     * @param isJavaScriptOwner
     *            広告主がAdSessionの所有者ならtrueを、自アプリがAdSessionの所有者ならfalseを指定します。<br>
     * @param isVideo
     *            VideoViewに対しての計測はtrue、それ以外はfalseを指定します。<br>
     * @param version
     *            アプリのバージョンを指定します。<br>
     * @param list
     *            {@link VerificationScript}のListを指定します。<br>
     *            不要な場合はnullを設定してください。<br>
     * @param contentPageUrl
     *            広告枠が配置されているページURLを指定します。<br>
     * @param customReferenceData
     *            パートナーが定義可能な文字列です。現在は利用されず、nullが渡されます。<br>
     * @param omidJsContent
     *            OM SDKのJS Stringを指定します。<br>
     *            {@link JsLibrary#jsContent}からの取得が基本です。<br>
     *            VerificationScriptを使用しない場合はnullも設定してください。<br>
     * @param obstructions
     *            {@link YJFriendlyObstruction}のリストを指定します。<br>
     *            視認性計測対象外になる可能性が高いViewを指定してください。<br>
     * @return 設定された値でのAdSessionの生成に成功すれば生成したセッションを、失敗すると <b>{@code null}</b> を返します。<br>
     */
    public static synchronized Session registerView(View view,
                                                    boolean isJavaScriptOwner,
                                                    boolean isVideo,
                                                    String version,
                                                    List<VerificationScript> list,
                                                    String contentPageUrl,
                                                    String customReferenceData,
                                                    String omidJsContent,
                                                    YJFriendlyObstruction... obstructions) {
        if(!isActivated()) {
            return null;
        }
        // version becomes part of the partner below, so a null or empty one is rejected up front.
        if(TextUtils.isEmpty(version)) {
            YJAdSdkLog.error("OM SDK RegisterView failed due to null or empty version.");
            return null;
        }
        // The partner name is fixed; only the version comes from the caller.
        String name = "ExamplePartner";
        c adSessionConfig = null;
        h_2 mediaCreationMode = h_2.BEGIN_TO_RENDER;
        // Example: isJavaScriptOwner false and isVideo false give viewerOwner NATIVE and
        // videoOwner NONE.
        i_2 viewerOwner = isJavaScriptOwner ? i_2.JAVASCRIPT : i_2.NATIVE;
        i_2 videoOwner = isVideo ? i_2.NATIVE : i_2.NONE;
        j_2 partner = null;
        d adSessionContext = null;

        if(isActivated()) {
            try {
                // isVideo takes precedence, then a WebView gives HTML_DISPLAY and any other view
                // NATIVE_DISPLAY; a WebView passed with isVideo true is configured as VIDEO.
                adSessionConfig = c.a(
                        (isVideo) ? f_2.VIDEO :
                                (view instanceof WebView) ? f_2.HTML_DISPLAY :
                                        f_2.NATIVE_DISPLAY,
                        mediaCreationMode,
                        viewerOwner,
                        videoOwner,
                        false
                );

            } catch (IllegalArgumentException e) {
                // The failure is only logged here; the null check below turns it into a null
                // return.
                logError(e, "creating ad session configuration");
            }
        }
        if(adSessionConfig == null) {
            YJAdSdkLog.error("OM SDK RegisterView failed due to the failure of AdSessionConfiguration creation.");
            return null;
        }

        try {
            // An IllegalArgumentException from these checks or any later step up to startSession
            // is logged by the catch at the end and yields null.
            a.e(name, "Name is null or empty");
            a.e(version, "Version is null or empty");
            partner =  new j_2(name, version);
            // A WebView goes to createWebViewAdSession, which does not use list or omidJsContent;
            // any other view needs a non-empty list for createNativeAdSession, otherwise the
            // context is null and registration fails.
            if(view instanceof WebView) {
                YJAdSdkLog.debug("The target View of registerView is WebView.");
                adSessionContext = createWebViewAdSession(partner, (WebView) view, contentPageUrl, null);
            } else {
                YJAdSdkLog.debug("The target View of registerView is not WebView.");
                adSessionContext = createNativeAdSession(partner, list, contentPageUrl, null, omidJsContent);
            }
            if(adSessionContext == null) {
                YJAdSdkLog.error("OM SDK RegisterView failed due to the failure of AdSessionContext creation.");
                return null;
            }
            Session session = new Session();
            // adSession is set and given the view before obstructions are added, because
            // addFriendlyObstructions rejects a session whose adSession is null.
            session.adSession = b.a(adSessionConfig, adSessionContext);
            session.adSession.c(view);
            if (obstructions != null) {
                // The boolean result is ignored, so registration continues even if adding
                // obstructions fails.
                addFriendlyObstructions(session, obstructions);
                YJAdSdkLog.debug("AddFriendlyObstruction before OM SDK registerView complete.");
            } else {
                YJAdSdkLog.debug("AddFriendlyObstruction was skipped.");
            }
            // startSession returns null on failure, in which case registerView returns null too,
            // although the debug line below is still written.
            session = startSession(session, isVideo);
            YJAdSdkLog.debug("OM SDK start success.");
            return session;
        } catch (IllegalArgumentException e) {
            logError(e, "registering an Ad view");
            return null;
        }
    }

    /**
     * すべてのFriendlyObstructionをOM SDKから登録解除します。<br>
     *
     * @param session
     *            {@link #registerView(View, boolean, boolean, String, List, String, String, String, YJFriendlyObstruction...)}
     *            の戻り値を指定してください。<br>
     * @return FriendlyObstructionの削除に成功した場合は<b>{@code true}</b>、失敗した場合<b>{@code false}</b>が返されます。<br>
     */
    public static synchronized boolean removeAllFriendlyObstructions(Session session) {
        if (!isActivated()) {
            return false;
        }
        if (!checkSession(session)) {
            return false;
        }
        try {
            // adSession must be an l_2 instance; a ClassCastException is not among the caught
            // exceptions.
            l_2 adSessionImpl = ((l_2) session.adSession);
            // The list d is cleared only while the flag h_4 is false; otherwise nothing is
            // removed, yet the method still returns true.
            if (!adSessionImpl.h_4) {
                adSessionImpl.d.clear();
            }
        } catch (IllegalArgumentException e) {
            logError(e, "removing all friendlyObstructions");
            return false;
        }
        YJAdSdkLog.debug("OM SDK removeAllFriendlyObstructions complete.");
        return true;
    }

    /**
     * {@link #pauseSession(Session, Context)}を呼び出して一時停止していたセッションを再開します。<br>
     *
     * @param session
     *            {@link #registerView(View, boolean, boolean, String, List, String, String, String, YJFriendlyObstruction...)}
     *            でリストを指定して、セッションを開始します。<br>
     * @param view
     *            計測したい広告のViewを指定します。<br>
     * @param obstructions
     *            {@link YJFriendlyObstruction}のリストを指定します。<br>
     *            視認性計測対象外になる可能性が高いViewを指定してください。<br>
     * @return セッションの再開に成功した場合は<b>{@code true}</b>、失敗した場合<b>{@code false}</b>が返されます。<br>
     */
    public static synchronized boolean resumeSession(Session session, View view, YJFriendlyObstruction... obstructions) {
        if (!isActivated()) {
            return false;
        }
        if (session == null) {
            YJAdSdkLog.error("The supplied OM SDK session is null.");
            return false;
        }

        try {
            b adSession = session.adSession;
            if (adSession != null) {
                // The ad view is passed to adSession.c again, as registerView did, before the
                // obstructions are reset.
                adSession.c(view);
                // Existing obstructions are cleared before the given ones are added; a failed
                // clear is logged, but the resume still proceeds.
                if (removeAllFriendlyObstructions(session)) {
                    YJAdSdkLog.debug("All added FriendlyObstructions has been removed before OM SDK resume.");
                } else {
                    YJAdSdkLog.error("Failed to removeAllFriendlyObstructions before OM SDK resume.");
                }
                if (obstructions != null) {
                    // Each obstruction goes through its own addFriendlyObstructions call, and each
                    // result is ignored.
                    for (YJFriendlyObstruction o : obstructions) {
                        addFriendlyObstructions(session, o);
                    }
                    YJAdSdkLog.debug("AddFriendlyObstruction before OM SDK resume complete.");
                } else {
                    YJAdSdkLog.debug("AddFriendlyObstruction was skipped.");
                }

                YJAdSdkLog.debug("OM SDK Resume success.");
                // The true result depends only on adSession being present, not on the outcome of
                // the obstruction steps.
                return true;
            }
            YJAdSdkLog.error("OM SDK Resume failed due to null AdSession.");
        } catch (IllegalArgumentException e) {
            logError(e, "resuming a measurement");
        }

        return false;
    }

    /**
     * {@link #registerView(View, boolean, boolean, String, List, String, String, String, YJFriendlyObstruction...)}で生成したセッションのインプレッションが
     * 生成・開始されたことをOM SDK に通知します。<br>
     * {@link #registerView(View, boolean, boolean, String, List, String, String, String, YJFriendlyObstruction...)}
     * に統合されています。<br>
     *
     * @param session
     *            {@link #registerView(View, boolean, boolean, String, List, String, String, String, YJFriendlyObstruction...)}
     *            の戻り値を指定してください。<br>
     * @param isVideo
     *            VideoViewに対しての計測はtrue、それ以外はfalseを指定します。<br>
     * @return セッションの開始に成功した場合は{@code session}を、失敗した場合<b>{@code null}</b>が返されます。<br>
     */
    public static Session startSession(Session session, boolean isVideo) {
        // This method is not synchronized itself; registerView calls it while already holding the
        // Controller class lock.
        if (!isActivated()) {
            return null;
        }
        if (!checkSession(session)) {
            return null;
        }
        b adSession = session.adSession;
        try {
            // For video, h.e.a.a.a.c.m.a.a is called on adSession before the events object is
            // created; its result is not kept in the Session.
            if (isVideo) {
                // MediaEvents
                h.e.a.a.a.c.m.a.a(adSession);
                YJAdSdkLog.debug("OM SDK createMediaEvents complete.");
            }
            // adEvents is stored before adSession.d() runs, so if d throws, the method returns
            // null while adEvents stays set on the passed session.
            session.adEvents = h.e.a.a.a.c.a.a(adSession);
            adSession.d();
        } catch (IllegalArgumentException e) {
            logError(e, "starting ad session");
            return null;
        } catch (IllegalStateException e) {
            logError(e, "starting ad session");
            return null;
        }

        return session;
    }
}
