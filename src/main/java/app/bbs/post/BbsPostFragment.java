/*
 * Builds the board post-composition screen. onCreateView reads the thread and stock arguments,
 * then wires the toolbar, the character counter, the reply header, the pulldown, the photo picker
 * and the login area. When the user is not logged in, it starts one-tap login with request 1001.
 * onViewCreated works out a thread type from the market type and sends a page-view log from it. An
 * image picked under request 1000 is decoded into a full-size bitmap and a preview bitmap, and
 * both are Base64-encoded into imageData and previewImageData. stockType and screenType come from
 * the arguments and drive both page-view logging and click logging.
 */
package app.bbs.post;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.analytics.pagelog.PageLogHelper;
import app.di.subcomponents.MainContentFragment;
import app.finance.comment.parse.FeedParser;
import app.ui.listeners.BbsTopFragment;
import app.util.AppHelpers;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.bbs.ThreadType;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.bbs.post.BbsPostLogType;
import jp.co.weltalin.android.finance.presentation.bbs.post.BbsPostPageViewResource;
import jp.co.weltalin.android.finance.presentation.bbs.post.BbsPostPresenter;
import jp.co.weltalin.android.finance.presentation.bbs.post.BbsPostUALContentType;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.cybevio.YJLoginManager;

import kotlin.NoWhenBranchMatchedException;

public class BbsPostFragment extends MainContentFragment
        implements ResultCallback, Injectable {
    public static final int ZERO_VALUE = 0;
    /**
     * Holds the thread-name fetch subscription started in onCreateView; onDestroy disposes it, so
     * a late result cannot reach a destroyed fragment.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public BbsPostPresenter presenter;
    public String simpleCode, code, parentMid, parentBody, subject, threadName, unusedText;
    public String category = "";
    public String thread = "";
    public int selectedPosition = -1;
    /**
     * Starts at -1 and is overwritten from the "stock_type" argument, which also defaults to -1.
     * In sendClickLog, values 0 to 2 select a resource id; any other value, -1 included, gives an
     * empty id.
     */
    public int stockType = -1;
    /**
     * Set in onCreateView: 100 for market type 2, 101 for market type 3, otherwise a copy of
     * stockType. While it is -1, onResume sends no page view.
     */
    public int screenType;
    public View rootView;
    public EditText postEditText;
    public TextView counterTextView;
    public TextView openMoreTextView;
    public TextView openLessTextView;
    public TextView headerTextView;
    public Toolbar toolbar;
    public Button postButton;
    public ImageView pulldownImageView;
    public TextView pulldownTextView;
    public RelativeLayout rootLayout;
    public PostCallback postCallback;
    public ImageView photoImageView;
    /**
     * Base64 of the bitmap decoded at up to 1200x1200; an empty string means no image is attached.
     * hasImage needs both this and previewImageData to be non-empty.
     */
    public String imageData = "";
    /**
     * Base64 of the bitmap decoded at up to 300x300; showErrorToast clears it together with
     * imageData.
     */
    public String previewImageData = "";
    /**
     * Set true in onPause and false in onResume.
     */
    public boolean isPaused = false;

    /**
     * Stays null until onViewCreated finishes, so the null check in sendClickLog drops any earlier
     * click logs.
     */
    public ClickLogTimer clickLogTimer;

    public int state;

    public CustomLogSender logSender;
    /**
     * Replaced in onCreateView by PageLogHelper.buildPageParams and passed with every
     * sendLogWithSource call.
     */
    public HashMap<String, String> pageParams = new HashMap<>();

    /**
     * onCreateView reads these bundle keys: simple_code, code, parent_mid, parent_body, name,
     * category, thread and stock_type. Missing strings default to empty and stock_type defaults to
     * -1.
     */
    public static BbsPostFragment newInstance(Bundle bundle) {
        BbsPostFragment fragment = new BbsPostFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // category is already filled in here, because onCreateView runs before onViewCreated.
        // Without an activity, the whole page-view block is skipped.
        if (getActivity() != null) {
            int marketType = YFinTopActivity.Utils
                    .getMarketType(getActivity().getApplicationContext(), category);
            ThreadType threadType;
            // Market type 2 becomes a stock chat, 3 an FX chat, and any other value a stock-item
            // thread; onCreateView uses the same mapping for screenType.
            if (marketType == 2) {
                threadType = new ThreadType.Chat(ThreadType.Chat.ChatType.STOCK);
            } else if (marketType == 3) {
                threadType = new ThreadType.Chat(ThreadType.Chat.ChatType.FX);
            } else {
                threadType = ThreadType.StockItem.INSTANCE;
            }

            BbsPostLogType logType;
            BbsPostUALContentType ualContentType;

            if (threadType instanceof ThreadType.StockItem) {
                // 一致する種別がなければ STOCK として扱う
                BbsPostLogType.Stock.StockType stockLogType = BbsPostLogType.Stock.StockType.STOCK;
                // Stops at the first StockType whose key equals stockType; for example, stockType
                // -1 matches no key, so STOCK stays.
                for (BbsPostLogType.Stock.StockType candidate : BbsPostLogType.Stock.StockType.values()) {
                    if (candidate.getKey() == this.stockType) {
                        stockLogType = candidate;
                        break;
                    }
                }
                logType = new BbsPostLogType.Stock(stockLogType);
                // Only stock-item threads carry the code into the user-action content; chat
                // threads send NONE further down.
                ualContentType = new BbsPostUALContentType.Stock(code);
            } else {
                ualContentType = BbsPostUALContentType.Chat.INSTANCE;
                if (((ThreadType.Chat) threadType).getChatType()
                        == ThreadType.Chat.ChatType.STOCK) {
                    logType = new BbsPostLogType.Chat(BbsPostLogType.Chat.ChatType.STOCK);
                } else {
                    logType = new BbsPostLogType.Chat(BbsPostLogType.Chat.ChatType.FX);
                }
            }

            BbsPostPageViewResource resource;
            if (logType instanceof BbsPostLogType.Stock) {
                // The switch is on ordinal, so the declaration order of StockType picks the
                // resource triple; if the enum gains a constant without a case here, the default
                // throws NoWhenBranchMatchedException.
                switch (((BbsPostLogType.Stock) logType).getStockType().ordinal()) {
                    case 0:
                        // The triple is read back below through getScreenNameRes,
                        // getNonVipHierarchyId and getVipHierarchyId to build the page view.
                        resource = new BbsPostPageViewResource(2131756697, 2131757139, 2131757134);
                        break;
                    case 1:
                        resource = new BbsPostPageViewResource(2131756698, 2131757138, 2131757137);
                        break;
                    case 2:
                        resource = new BbsPostPageViewResource(2131756694, 2131757136, 2131757135);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else if (logType instanceof BbsPostLogType.Chat) {
                // The chat switch has two cases, ordinals 0 and 1; any other ordinal throws.
                switch (((BbsPostLogType.Chat) logType).getChatType().ordinal()) {
                    case 0:
                        resource = new BbsPostPageViewResource(2131756696, 2131756926, 2131756925);
                        break;
                    case 1:
                        resource = new BbsPostPageViewResource(2131756695, 2131756924, 2131756923);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }

            //ユーザー行動ログ送信
            UALPageViewContent content;
            if (ualContentType instanceof BbsPostUALContentType.Stock) {
                // Stock threads report the code under the "finance_brand_market" content kind.
                content = new UALPageViewContent.HasContent.BrandMarket("finance_brand_market",
                        ((BbsPostUALContentType.Stock) ualContentType).getCode());
            } else if (ualContentType instanceof BbsPostUALContentType.Chat) {
                content = UALPageViewContent.NONE.INSTANCE;
            } else {
                throw new NoWhenBranchMatchedException();
            }

            //ページビュー送信
            SendPageViewLog.PageView.WithVipHierarchyId pageView =
                    new SendPageViewLog.PageView.WithVipHierarchyId(getString(resource.getScreenNameRes()),
                            content, getString(resource.getNonVipHierarchyId()), getString(resource.getVipHierarchyId()));
            // The result goes to a plain DelegateSubscriber, so this method does not act on
            // whether the send succeeds or fails.
            this.presenter.getSendPageViewLog().sendPageViewLog(new SendPageViewLog.Request(pageView),
                    new IUseCase.DelegateSubscriber<>());
        }

        // sendClickLog returns early while this is null, so clicks before this point are not
        // logged. The timer is created even when getActivity() is null.
        clickLogTimer = new ClickLogTimer();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Enables the callbacks for this fragment's menu, so onOptionsItemSelected receives the
        // toolbar home item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Bitmap bitmap;
        Bitmap bitmapPreview;
        ContentResolver contentResolver = null;

        // 1 MiB (1,048,576 bytes), used below as the size threshold and as the target size for
        // scaling.
        final int resizeByte = 1024 * 1024;

        switch (requestCode) {
            // Request 1000 is the image-picker result. A cancel or null data calls
            // showErrorToast(-1), which clears the image without a toast. A null uri or a missing
            // resolver shows the error toast.
            case 1000:
                // 画像選択の結果
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri == null) {
                            showErrorToast(2131755243);
                        } else {
                            if (getContext() != null) {
                                contentResolver = getContext().getContentResolver();
                            }
                            if (contentResolver == null) {
                                showErrorToast(2131755243);
                            } else {
                                // try-with-resources closes the stream on every path. The decode
                                // calls are given the uri, not this stream; the stream itself is
                                // used only for the null check and for available().
                                try (InputStream is = contentResolver.openInputStream(uri)) {
                                    if (is == null) {
                                        throw new IOException();
                                    }

                                    // Two decodes of the same uri, bounded at 1200x1200 for the
                                    // upload and 300x300 for the preview.
                                    bitmap = YFinTopActivity.Utils.decodeScaledBitmap(getContext(), uri,
                                            1200,
                                            1200);
                                    bitmapPreview = YFinTopActivity.Utils.decodeScaledBitmap(getContext(), uri,
                                            300,
                                            300);

                                    // If either decode returns null, the IOException path clears
                                    // both image fields and shows the error toast.
                                    if (bitmap == null || bitmapPreview == null) {
                                        throw new IOException();
                                    }

                                    // available() gives the stream's estimate of readable bytes.
                                    // Above 1 MiB, both bitmaps pass through scaleBitmapToSize
                                    // with factor 0.9 and the 1 MiB target; at or below it, they
                                    // are encoded unchanged.
                                    if (is.available() > resizeByte) {
                                        bitmap = YFinTopActivity.Utils.scaleBitmapToSize(bitmap,
                                                0.9,
                                                resizeByte);
                                        bitmapPreview = YFinTopActivity.Utils.scaleBitmapToSize(bitmapPreview,
                                                0.9,
                                                resizeByte);
                                    }

                                    // Both fields are set together, so hasImage becomes true as
                                    // long as neither encoding returns empty.
                                    this.imageData = YFinTopActivity.Utils.encodeBitmapToBase64(bitmap);
                                    this.previewImageData = YFinTopActivity.Utils.encodeBitmapToBase64(bitmapPreview);

                                    // The icon is redrawn from hasImage, so it matches the fields
                                    // just written.
                                    this.photoImageView.setImageResource(
                                            hasImage() ?
                                                    2131230981 :
                                                    2131230980
                                    );
                                } catch (FileNotFoundException e) {
                                    showErrorToast(2131755243);
                                } catch (IOException e) {
                                    showErrorToast(2131755243);
                                } catch (OutOfMemoryError e) {
                                    // Large images can run out of memory during decoding; this
                                    // path calls System.gc and then clears the image the same way
                                    // as the other failures.
                                    System.gc();
                                    showErrorToast(2131755243);
                                }
                            }
                        }
                    } else {
                        showErrorToast(-1);
                    }
                } else {
                    showErrorToast(-1);
                }
                break;
            // Request 1001 is the one-tap login started at the end of onCreateView. If the user is
            // still not logged in when it returns, the board top screen is shown with has_back_key
            // false.
            case 1001:
                if (getActivity() != null && getActivity().getApplicationContext() != null) {
                    if (!YJLoginManager.isLoggedIn(getActivity().getApplicationContext())) {
                        BbsTopFragment fragment = new BbsTopFragment();
                        Bundle args = new Bundle();
                        args.putBoolean("has_back_key", false);
                        fragment.setArguments(args);
                        showInMainActivity(fragment);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // ホストが PostCallback を実装していない場合は何もしない
        try {
            // A null target fragment casts without error and leaves postCallback null; a target of
            // another type throws ClassCastException, which is caught, and postCallback keeps its
            // earlier value.
            postCallback = ((PostCallback) getTargetFragment());
        } catch (final ClassCastException e) {

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Inflates the menu for this screen; onOptionsItemSelected handles only the home item.
        menuInflater.inflate(2131558416, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // Requires arguments set through newInstance and an attached activity; the activity is
        // later cast to MainActivity, so it must be one.
        Bundle args = getArguments();
        simpleCode = args.getString("simple_code", "");
        code = args.getString("code", "");
        parentMid = args.getString("parent_mid", "");
        parentBody = args.getString("parent_body", "");
        threadName = args.getString("name", "");
        category = args.getString("category", "");
        thread = args.getString("thread", "");
        stockType = args.getInt("stock_type", -1);

        // Same market-type mapping as onViewCreated. For example, category market type 3 gives
        // screenType 101, and an unmatched type with stock_type 1 gives screenType 1.
        switch (YFinTopActivity.Utils.getMarketType(getActivity().getApplicationContext(), category)) {
            case 2:
                screenType = 100;
                break;
            case 3:
                screenType = 101;
                break;
            default:
                screenType = stockType;
                break;
        }
        String className = getClass().getName();
        // The sender's label comes from resolveStringAt, given this class name and screenType.
        logSender = new CustomLogSender(getActivity(),
                "", YFinTopActivity.Utils.resolveStringAt(getActivity().getApplicationContext(),
                className, screenType));

        pageParams = PageLogHelper
                .buildPageParams(className, getActivity().getApplicationContext());

        // レイアウト設定
        rootView = inflater.inflate(2131493463, container, false);

        rootLayout = (RelativeLayout) rootView.findViewById(R.id.layout_root);

        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        MainActivity activity = ((MainActivity) getActivity());
        activity.setSupportActionBar(toolbar);
        // The chart toggles are applied only after setSupportActionBar has produced an action bar.
        if (activity.getSupportActionBar() != null) {
            AppHelpers.setChartToggles(activity, true, true);
        }
        if (TextUtils.isEmpty(threadName)) {
            // スレッド名がない場合は取得する
            HashMap<String, String> params = new HashMap<>();
            params.put("thread", thread);
            params.put("category", category);
            if (getContext() != null) {
                // Fetches the thread name when none was passed, using the thread and category as
                // parameters. Results go to SearchResultCallback and errors to
                // ErrorIgnoringConsumer. The subscription is added to disposables so that
                // onDestroy cancels it.
                disposables.add(FeedParser.createCountRequest(getContext(),
                        params, 5, disposables)
                        .g(Schedulers.io())
                        .a(AndroidSchedulers.mainThread())
                        .c(new SearchResultCallback(this),
                                ErrorIgnoringConsumer.INSTANCE,
                                Functions.EMPTY_ACTION));
            }
        } else {
            // The passed name goes through parseHtml before it becomes the title.
            toolbar.setTitle(YFinTopActivity.Utils.parseHtml(threadName));
        }
        // キャンセルボタンのログ
        CustomLogLinkModuleCreator customLog = AppHelpers.createQueryBuilder(
                "h_navi",
                "cancel",
                "0");
        // Sent while the view is being built, not when cancel is tapped; the tap itself is logged
        // in onOptionsItemSelected.
        PageLogHelper.sendLogWithSource(logSender, pageParams, customLog);

        postEditText = (EditText) rootView.findViewById(R.id.text_post);
        counterTextView = (TextView) rootView.findViewById(R.id.text_counter);

        int messageValue = getResources().getInteger(2131361801);
        // The character limit comes from an integer resource; the watcher is given this fragment
        // and the limit.
        postEditText.addTextChangedListener(new CharLimitTextWatcher(this, messageValue));

        postButton = (Button) rootView.findViewById(R.id.button_post);
        postButton.setOnClickListener(new PostSubmitClickListener(this));
        //送信ボタン押下ログ
        CustomLogLinkModuleCreator customLog2 = new CustomLogLinkModuleCreator(
                "submit"
        );
        customLog2.addLinkWithPosition(
                "submit",
                "0");
        // The submit link module is sent while the view is built; the tap is handled by
        // PostSubmitClickListener.
        PageLogHelper.sendLogWithSource(logSender, pageParams, customLog2);

        // An empty parentMid means a new post: the reply header stays as laid out and only the top
        // margin changes. Otherwise the parent body is shown with its number, for example
        // parentMid "123" shows "No.123".
        if (TextUtils.isEmpty(parentMid)) {
            // Parent Bodyなし
            adjustHeaderMargin();
        } else {
            // Parent Bodyあり
            setHeaderVisibility(View.VISIBLE);

            TextView headerDataRoot = (TextView) rootView.findViewById(R.id.header_data_root);
            // The header root and open_less share ExpandTextClickListener, while open_more uses
            // ExpandTextClickListener2.
            headerDataRoot.setOnClickListener(new ExpandTextClickListener(this));

            headerTextView = (TextView) rootView.findViewById(R.id.text_header);
            headerTextView.setText(YFinTopActivity.Utils.parseHtml(parentBody));
            TextView headerMessageNo = (TextView) rootView.findViewById(R.id.text_header_no);
            headerMessageNo.setText(AppHelpers.newBuilderWithString("No.").append(parentMid).toString());
            ImageView headerImageClear
                    = (ImageView) rootView.findViewById(R.id.header_data_clear);
            // The clear icon gets ResetClickListener bound to this fragment.
            headerImageClear.setOnClickListener(new ResetClickListener(this));

            openMoreTextView = (TextView) rootView.findViewById(R.id.open_more);
            openLessTextView = (TextView) rootView.findViewById(R.id.open_less);

            // Queued on the header view, so CollapseTextRunnable runs after onCreateView returns
            // and not in the middle of setup.
            headerTextView.post(new CollapseTextRunnable(this));

            openMoreTextView.setOnClickListener(new ExpandTextClickListener2(this));
            openLessTextView.setOnClickListener(new ExpandTextClickListener(this));
        }

        LinearLayout pulldown = (LinearLayout) rootView.findViewById(R.id.layout_pulldown);
        if (TextUtils.isEmpty(simpleCode) || code.contains("=")) {
            // コードがない場合と、コードに「=」を含む場合はプルダウンを非表示
            pulldown.setVisibility(View.GONE);
        } else {
            // pulldownTextView is looked up from rootView, while the spinner and image come from
            // the pulldown layout.
            Spinner spinner = (Spinner) pulldown.findViewById(R.id.spinner_post);
            pulldownImageView = (ImageView) pulldown.findViewById(R.id.image_pulldown);
            pulldownTextView = (TextView) rootView.findViewById(R.id.text_pulldown);

            // Tapping anywhere on the pulldown row is forwarded to the spinner through
            // SpinnerClickListener.
            pulldown.setOnClickListener(new SpinnerClickListener(spinner));
            spinner.setOnItemSelectedListener(new PulldownItemSelectedListener(this));
        }

        LinearLayout logo = (LinearLayout) rootView.findViewById(R.id.layout_logo);
        logo.setOnClickListener(new LogoLayoutClickListener(this));

        // 画像選択
        photoImageView = (ImageView) rootView.findViewById(R.id.image_photo);
        // The image fields are instance fields, so a view rebuilt while the fragment instance
        // survives shows the attached-image icon if both are still set.
        photoImageView.setImageResource(
                hasImage() ? 2131230981 : 2131230980
        );

        String loginUrl = getResources().getString(2131757499);
        RelativeLayout login = (RelativeLayout) rootView.findViewById(R.id.layout_login);
        // The login row opens loginUrl through RelativeLayoutClickListener.
        login.setOnClickListener(
                new RelativeLayoutClickListener(this, loginUrl)
        );
        CustomLogLinkModuleCreator customLog5 = new CustomLogLinkModuleCreator(
                "register"
        );
        customLog5.addLinkWithPosition(
                "register",
                "0");
        PageLogHelper.sendLogWithSource(logSender, pageParams, customLog5);

        // 未ログインならワンタップログインを開始する
        if (getActivity() != null && getActivity().getApplicationContext() != null) {
            if (!YJLoginManager.isLoggedIn(getActivity().getApplicationContext())) {
                // Uses request code 1001, which onActivityResult handles to fall back to the board
                // top screen if login did not happen.
                YFinTopActivity.Utils.startOneTapLoginFromFragment(this, 1001);
            }
        }
        return rootView;
    }

    @Override
    public boolean shouldShowBottomNavigation() {
        // This screen always hides the bottom navigation.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscriptions are disposed before presenter.sendLogs runs; the presenter must be set
        // by this point or the call throws.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        presenter.sendLogs();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;

        Activity activity = getActivity();

        if(activity!=null) {
            final Context application = activity.getApplicationContext();
            final String className = getClass().getName();

            // Skips the page view when screenType is -1, that is, for a non-chat market with no
            // stock_type argument.
            if (screenType != -1) {
                PageLogHelper.sendPageView(application,
                        className, screenType, -1);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false for detached state or for any other item lets the menu system handle it
        // elsewhere.
        if (getActivity() == null) {
            return false;
        }
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        // Logs the click twice, once through the presenter and once through logSender, then hides
        // the keyboard before clearing the back stack.
        sendClickLog("-backButton-android", ClickLog.Action.TAP.INSTANCE);
        logSender.logClick("", "h_navi", "cancel", "0");
        YFinTopActivity.Utils.hideKeyboard(rootView, getActivity());
        clearBackStack();
        return true;
    }

    /**
     * Clears both image fields, so hasImage is false and the icon shows the no-image state, then
     * shows the message unless suppressed.
     */
    public final void showErrorToast(int errorMessage) {
        // Before onCreateView, nothing happens: the image fields are not cleared either.
        if (photoImageView == null) {
            return;
        }

        previewImageData = "";
        imageData = "";
        photoImageView.setImageResource(
                hasImage() ?
                        2131230981 :
                        2131230980
        );

        // Values below 1, such as -1, clear the image without a toast. The toast also needs isAdded()
        // to be true.
        if (errorMessage < 1 || !isAdded()) {
            return;
        }

        Toast.makeText(getContext(), getResources().getString(errorMessage),
                Toast.LENGTH_SHORT).show();
    }

    public final boolean hasImage() {
        // Both encodings must be present; a preview without the full image counts as no image.
        return !TextUtils.isEmpty(imageData) && !TextUtils.isEmpty(previewImageData);
    }

    public final void sendClickLog(String page, ClickLog.Action action) {
        if (clickLogTimer == null) {
            return;
        }
        String rscId;
        // Values 0, 1 and 2 use the same string resources as the first entry of the stock
        // page-view triples for ordinals 0, 1 and 2; chat screens and -1 send an empty id.
        switch (this.stockType) {
            case 0:
                rscId = getString(2131756697);
                break;
            case 1:
                rscId = getString(2131756698);
                break;
            case 2:
                rscId = getString(2131756694);
                break;
            default:
                rscId = "";
                break;
        }
        // The elapsed time is measured from when clickLogTimer was created in onViewCreated.
        ClickLog clickLog = new ClickLog(rscId, page, ClickLog.Category.BOARD, action,
                clickLogTimer.elapsedMillis(), null);
        this.presenter.getSendClickLog().sendClickLog(new SendClickLog.Request(clickLog),
                new IUseCase.DelegateSubscriber<>());
    }

    public final void setHeaderVisibility(int visibility) {
        (rootView.findViewById(R.id.linear_data)).setVisibility(visibility);
        rootView.findViewById(R.id.text_char_count).setVisibility(visibility);
    }

    public final void showConfirmDialog() {
        // Removes the loading overlay before the dialog so the dialog is not shown under it.
        removeLoadingView(rootView);
        DialogBuilder builder =
                new DialogBuilder(getContext(), this);
        builder.setTitle(2131755246);
        // the board's error message (2131755245 is the trade history's date range format in this build)
        builder.setMessage(2131755204);
        builder.setPositiveButton(android.R.string.ok);
        // Lets the user dismiss the dialog with back or an outside tap as well as with the OK
        // button.
        builder.cancelable = true;
        builder.show();
    }

    /**
     * Replaces only the top margin of the root layout with a dimension resource and keeps the
     * other three margins.
     */
    public final void adjustHeaderMargin() {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) rootLayout.getLayoutParams();
        float dimension = getResources().getDimension(2131165993);
        layoutParams.setMargins(layoutParams.leftMargin, (int) dimension, layoutParams.rightMargin,
                layoutParams.bottomMargin);
        rootLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onPushResult(int requestCode, Bundle params) {
    }

    @Override
    public void onPushError(int requestCode, Bundle params) {
    }

    /**
     * The target fragment can implement this to be told about posts; onAttach stores it in
     * postCallback.
     */
    public interface PostCallback {
        void onPosted();
    }
}
