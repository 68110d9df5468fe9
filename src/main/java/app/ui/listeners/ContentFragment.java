/*
 * Runs the board thread-writing form. onCreateView inflates the layout, sends the custom link
 * logs, attaches watchers, spinners and click listeners, and starts a login when the user is
 * signed out. onActivityResult handles request code 1000, which turns a picked image into original
 * and thumbnail Base64 strings, and request code 1001, which moves a user who is still signed out
 * to the board top screen. The image strings, hasImageSelected and the preview icon are kept in
 * step both by the success path and by clearImageAndShowError. Page-view and click logs go through
 * use cases that onDestroy cancels.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.di.subcomponents.MainContentFragment;
import app.analytics.pagelog.PageLogHelper;
import app.bbs.post.ResultCallback;
import app.util.AppHelpers;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.cybevio.YJLoginManager;

/**
 * bbs書き込み-内容入力
 *
 */
public class ContentFragment extends MainContentFragment implements ResultCallback, Injectable {

    /**
     * スピナーコントロールの初期位置値
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * スレッドタイトル
     */
    public String title = "";

    /**
     * スレッド本文
     */
    public String body = "";

    /**
     * 選択されたカテゴリー
     */
    public int categoryIndex = 0;

    /**
     * 選択された評価タイプ
     */
    public int reputationIndex = 0;

    public boolean useThumbnail = true;

    public boolean sendOriginal = true;

    /**
     * 本文に添付する画像（original）
     */
    public String imageOrigin = "";

    /**
     * 本文に添付する画像（thumbnail）
     */
    public String imageThumbnail = "";

    /**
     * 株式タイプ
     */
    public int stockType = 0;

    /**
     * 株式コード
     */
    public int stockCode = 0;

    /**
     * タイトル入力欄
     */
    public EditText titleEditText;

    /**
     * カウント表示
     */
    public TextView titleCounter;

    /**
     * 本文入力欄
     */
    public EditText bodyEditText;

    /**
     * カウント表示
     */
    public TextView bodyCounter;

    /**
     * Assigned in onCreateView and null before then, which is why clearImageAndShowError returns
     * early when it is null. It shows the checked drawable when hasImageSelected is true and the
     * add drawable otherwise.
     */
    public ImageView imagePreview;

    //文字数表示の色
    public int validColor;
    /**
     * Both colours are resolved in onCreateView, and updateCounterColor reads them. A counter
     * coloured before the view exists would get 0 for both.
     */
    public int invalidColor;

    /**
     * ログ用
     */
    public HashMap<String, String> logParams = new HashMap<String, String>();
    /**
     * Created in onCreateView with the resolved class-name string. Every custom link log this
     * screen sends goes through it.
     */
    public CustomLogSender customLogSender;
    /**
     * Kept so that onPause and onDestroyView can hide the soft keyboard for this view.
     */
    public View rootView;

    /**
     * Neither use case is assigned in this class, but onDestroy calls cancel on both. They must be
     * set before the fragment is destroyed.
     */
    public SendClickLog sendClickLog;
    public SendPageViewLog sendPageViewLog;

    /**
     * Created in onViewCreated. sendClickLog does nothing while it is null, and otherwise reports
     * its elapsedMillis with each click.
     */
    public ClickLogTimer clickLogTimer;

    @Override
    public boolean shouldShowBottomNavigation() {
        return false;
    }

    /**
     * Push results and push errors from ResultCallback are ignored on this screen.
     */
    @Override
    public void onPushResult(int i, Bundle bundle) {
    }

    @Override
    public void onPushError(int i, Bundle bundle) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Builds the page view from the write-page name and the board hierarchy id, with no extra
        // content.
        SendPageViewLog.PageView.WithHierarchyId pageView = new SendPageViewLog.PageView.WithHierarchyId(
            getString(R.string.page_view_log_yfin_bbs_write), UALPageViewContent.NONE.INSTANCE,
            getString(R.string.page_hierarchy_id_bbs));
        AppHelpers.sendPageViewLog(sendPageViewLog, new SendPageViewLog.Request(pageView));
        // The timer starts here, so each click log reports the time since the view was created.
        clickLogTimer = AppHelpers.newClickLogTimer(ClickLogTimer.Companion);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //Menu設定するよ宣言
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ContentResolver cr;
        // Code 1000 is the image picker's result. Code 1001 matches the login that onCreateView
        // starts.
        switch (requestCode) {
            // 画像選択の結果
            case 1000:
                // A cancelled or empty pick passes -1, so any earlier image is cleared without a
                // toast.
                if (resultCode != Activity.RESULT_OK || data == null) {
                    clearImageAndShowError(-1);
                } else if (data.getData() == null) {
                    clearImageAndShowError(R.string.bbs_post_error_image);
                } else {
                    // getContext() can be null once the fragment is detached, and that case shows
                    // the same image error.
                    cr = (getContext()!=null) ? getContext().getContentResolver() : null;
                    if (cr == null) {
                        clearImageAndShowError(R.string.bbs_post_error_image);
                    } else {
                        Bitmap bitmapOrigin;
                        Bitmap bitmapThumbnail;
                        // The stream is opened only to check that the URI can be read and to ask
                        // for available(). The bitmaps are decoded separately from the URI,
                        // bounded to 1200x1200 for the original and 300x300 for the thumbnail.
                        // try-with-resources closes the stream on every path.
                        try (InputStream in = cr.openInputStream(data.getData())) {
                            if (in == null) {
                                throw new IOException();
                            }
                            bitmapOrigin  = YFinTopActivity.Utils.loadScaledBitmap(getContext(), data.getData(), 1200, 1200);
                            bitmapThumbnail = YFinTopActivity.Utils.loadScaledBitmap(getContext(), data.getData(), 300, 300);
                            // A failed decode goes through the same IOException path as an
                            // unreadable stream, which clears both strings and shows the error
                            // toast.
                            if (bitmapOrigin == null || bitmapThumbnail == null) {
                                throw new IOException();
                            }
                            // When the stream reports more than 1048576 bytes available, both
                            // bitmaps are passed through scaleBitmapToSize with 0.9 and a bound of
                            // 1024*1024.
                            if (in.available() > 1024 * 1024) {
                                //リサイズ
                                bitmapOrigin = YFinTopActivity.Utils.scaleBitmapToSize(bitmapOrigin, 0.9, 1024 * 1024);
                                bitmapThumbnail = YFinTopActivity.Utils.scaleBitmapToSize(bitmapThumbnail, 0.9, 1024 * 1024);
                            }
                            // The fields are set only after both decodes succeed. hasImageSelected
                            // needs both strings to be non-empty, so the checked icon appears only
                            // if both encodings came out non-empty.
                            imageOrigin = YFinTopActivity.Utils.encodeBitmapToBase64(bitmapOrigin);
                            imageThumbnail = YFinTopActivity.Utils.encodeBitmapToBase64(bitmapThumbnail);
                            imagePreview.setImageResource((hasImageSelected() ? R.drawable.ic_image_checked_selector : R.drawable.ic_image_add_selector));
                        } catch (FileNotFoundException ex) {
                            clearImageAndShowError(R.string.bbs_post_error_image);
                        } catch (IOException e) {
                            clearImageAndShowError(R.string.bbs_post_error_image);
                        } catch (OutOfMemoryError e) {
                            System.gc();
                            clearImageAndShowError(R.string.bbs_post_error_image);
                        }
                    }
                }
                break;
            // ログインの結果
            case 1001:
                // This returns rather than breaking, but the effect is the same because nothing
                // follows the switch.
                if (getActivity() == null || getActivity().getApplicationContext() == null) {
                    return;
                }
                // The user came back from the login screen still signed out. The form is replaced
                // by the board top screen, with has_back_key set to false.
                if (!YJLoginManager.isLoggedIn(getActivity().getApplicationContext())) {
                    Fragment bbsTopFragment = new BbsTopFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("has_back_key", false);
                    bbsTopFragment.setArguments(bundle);
                    showInMainActivity(bbsTopFragment);
                }
                break;
            default:
                break;
        }
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        //xmlを読み込んでMenu設定
        inflater.inflate(R.menu.menu_publish, menu);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_bbs_write_thread, container, false);
        Button button = (Button) this.rootView.findViewById(R.id.confirm_submit_button);

        //ログ送信
        String simpleName = this.getClass().getName();
        this.customLogSender = new CustomLogSender(getActivity(), "", YFinTopActivity.Utils.resolveString(getActivity().getApplicationContext(), simpleName));
        this.logParams = PageLogHelper.buildPageParams(simpleName, getActivity().getApplicationContext());

        //キャンセル
        CustomLogLinkModuleCreator header = AppHelpers.createQueryBuilder("h_navi", "cancel", "0");
        PageLogHelper.sendLogWithSource(this.customLogSender, logParams, header);

        CustomLogLinkModuleCreator body = new CustomLogLinkModuleCreator("form");
        body.addLinkWithPosition("confirm", "0");
        body.addLinkWithPosition("image", "0");
        body.addLinkWithPosition("body", "0");
        body.addLinkWithPosition("title", "0");
        body.addLinkWithPosition("category", "0");
        body.addLinkWithPosition("value", "0");
        body.addLinkWithPosition("register", "0");
        PageLogHelper.sendLogWithSource(this.customLogSender, logParams, body);

        Context context = getContext().getApplicationContext();
        validColor = ContextCompat.getColor(context, R.color.base_txt_color);
        invalidColor = ContextCompat.getColor(getContext().getApplicationContext(), R.color.error_txt_color);
        this.titleEditText = (EditText) this.rootView.findViewById(R.id.bbs_thread_subject);
        this.titleCounter = (TextView) this.rootView.findViewById(R.id.bbs_thread_subject_counter);
        String format = getString(R.string.bbs_post_length_format_title);
        // The title and body watchers each get this fragment and their own length-format string,
        // so each counter is formatted separately.
        this.titleEditText.addTextChangedListener(new ShortTextWatcher(this, format));
        this.titleEditText.setOnClickListener(new FormLogClickListener(this));

        this.bodyEditText = (EditText) this.rootView.findViewById(R.id.bbs_thread_body);
        this.bodyCounter = (TextView) this.rootView.findViewById(R.id.bbs_thread_body_counter);
        final String format2 = getString(R.string.bbs_post_length_format_body);
        this.bodyEditText.addTextChangedListener(new LongTextWatcher(this, format2));
        this.bodyEditText.setOnClickListener(new LogFormClickListener(this));

        Spinner spinner = (Spinner) this.rootView.findViewById(R.id.category_spinner);
        // Both spinners are made non-focusable. Their selections reach the fragment only through
        // their item-selected listeners.
        spinner.setFocusable(false);
        spinner.setOnItemSelectedListener(new CategorySpinnerListener(this, spinner));

        spinner = (Spinner) this.rootView.findViewById(R.id.reputation_spinner);
        spinner.setFocusable(false);
        spinner.setOnItemSelectedListener(new EvaluationSpinnerListener(this, spinner));

        //ActionBar >> Toolbar
        Toolbar toolbar = (Toolbar) this.rootView.findViewById(R.id.app_toolbar);
        // The cast requires the host to be a MainActivity; any other host throws
        // ClassCastException here.
        MainActivity activity = (MainActivity) getActivity();
        activity.n6(toolbar);
        if (activity.B5() != null) {
            AppHelpers.setChartToggles(activity, true, true);
        }

        Button btn = (Button) this.rootView.findViewById(R.id.confirm_submit_button);
        btn.setOnClickListener(new ThreadCreationConfirmClickListener(this));

        LinearLayout linearLayout = (LinearLayout) this.rootView.findViewById(R.id.linear_image);
        linearLayout.setOnClickListener(new ImagePickClickListener(this));
        imagePreview = (ImageView) this.rootView.findViewById(R.id.post_image);
        // The image fields belong to the fragment instance, not the view. A re-created view
        // therefore shows the checked icon if an image was already picked.
        imagePreview.setImageResource((hasImageSelected() ? R.drawable.ic_image_checked_selector : R.drawable.ic_image_add_selector));

        RelativeLayout relativeLayout = (RelativeLayout) this.rootView.findViewById(R.id.linear_guideline);
        relativeLayout.setOnClickListener(new RegisterLinkClickListener(this));

        if (getActivity() == null || getActivity().getApplicationContext() == null) {
            return this.rootView;
        }
        //ログ判断
        if (!YJLoginManager.isLoggedIn(getActivity().getApplicationContext())) {
            // 結果はリクエストコード1001で受け取る
            YFinTopActivity.Utils.startOneTapLoginFromFragment(this, 1001);
        }

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden before the view is torn down, and again in onPause, so it does
        // not stay open after leaving the form.
        YFinTopActivity.Utils.hideSoftInput(rootView, getActivity());
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        YFinTopActivity.Utils.hideSoftInput(rootView, getActivity());
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both use cases are dereferenced here, so a null one throws during destroy.
        sendPageViewLog.cancel();
        sendClickLog.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        //ログ送信
        if (getActivity() != null) {
            // A custom page view is sent on every resume, separately from the page-view log sent
            // once in onViewCreated.
            PageLogHelper.sendPageView(getActivity().getApplicationContext(), this.getClass().getName(), -1, -1);
        }
    }

    //Counterの色処理
    public static void updateCounterColor(ContentFragment fragment, int length, int maxLength, EditText editText, TextView textView) {
        // The ranges with maxLength 100 are as follows. A length of 0 gives the default background
        // and the valid colour. A length of 1 to 100 gives the active background and the valid
        // colour. A length of 101 gives the error background and the invalid colour. A negative
        // length also falls into the last branch.
        if (length == 0) {
            editText.setBackgroundResource(R.drawable.bg_err_default);
            textView.setTextColor(fragment.validColor);
        } else if(length > 0 && length <= maxLength) {
            editText.setBackgroundResource(R.drawable.bg_focus_active);
            textView.setTextColor(fragment.validColor);
        } else {
            editText.setBackgroundResource(R.drawable.bg_err_text);
            textView.setTextColor(fragment.invalidColor);
        }
    }

    //エラーメッセージ表示
    public final void clearImageAndShowError(int msgId) {
        // Before onCreateView this returns without clearing the image strings.
        ImageView imagePreview = this.imagePreview;
        if (imagePreview == null) {
            return;
        }
        imageThumbnail = "";
        imageOrigin = "";
        imagePreview.setImageResource((hasImageSelected() ? R.drawable.ic_image_checked_selector : R.drawable.ic_image_add_selector));
        // Only positive ids show a toast, so -1 clears silently. isAdded() must also be true.
        if (msgId > 0 && isAdded()) {
            Toast.makeText(getContext(), getResources().getString(msgId), Toast.LENGTH_SHORT).show();
        }
    }

    public final boolean hasImageSelected() {
        // TextUtils.isEmpty is true for both null and "", so an image counts as selected only when
        // both strings hold text.
        return !TextUtils.isEmpty(imageOrigin) && !TextUtils.isEmpty(imageThumbnail);
    }

    //ログ送信
    public final void sendClickLog(String search_button, ClickLog.Action tap) {
        // Clicks before onViewCreated are dropped, because there is no timer yet.
        if (clickLogTimer != null) {
            ClickLog clickLog = new ClickLog(
                    getString(R.string.page_view_log_yfin_bbs_write),
                    search_button,
                    ClickLog.Category.BOARD,
                    tap,
                    clickLogTimer.elapsedMillis(),
                    null
            );
            AppHelpers.sendClickLogWithSubscriber(sendClickLog, new SendClickLog.Request(clickLog));
        }
    }
    //添加返回按钮
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With no activity the item is reported as not handled. android.R.id.home is the toolbar's
        // up button, which logs the click and then performs the activity's back action.
        if (getActivity() == null) {
            return false;
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                sendClickLog("-backButton-android", ClickLog.Action.TAP.INSTANCE);
                getActivity().onBackPressed();
                return true;
            default: return false;
        }
    }
}
