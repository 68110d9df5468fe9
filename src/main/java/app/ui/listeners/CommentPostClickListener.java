/*
 * Posts a comment when tapped. A post starts when the fragment has no submission in flight and the
 * comment, category and thread are all non-empty. It then builds the request fields, marks the
 * fragment as submitted and shows the loading view. Finally it adds an XML fetch to the fragment's
 * composite disposable, with LoginResultCallback and LoginErrorCallback receiving the outcome. The
 * shared submitted flag blocks a second post until the result callback resets it on success. The
 * two click logs at the end are sent on every tap, whether or not a post started.
 */
package app.ui.listeners;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.HashMap;

import jp.co.weltalin.android.finance.YFinTopActivity;

import app.finance.comment.parse.LoginAwareXmlQuoteFetcher;
import app.util.AppHelpers;

public final class CommentPostClickListener implements View.OnClickListener {
    public final ThreadFragment fragment;
    public final String comment;
    public final String stockCode;
    public final String category;
    public final String thread;

    public CommentPostClickListener(ThreadFragment fragment, String comment, String stockCode, String category, String thread) {
        this.fragment = fragment;
        this.comment = comment;
        this.stockCode = stockCode;
        this.category = category;
        this.thread = thread;
    }

    @Override
    public final void onClick(View view) {
        ThreadFragment fragment = this.fragment;
        String comment = this.comment;
        String stockCode = this.stockCode;
        String category = this.category;
        String thread = this.thread;
        if (!fragment.submitted && !TextUtils.isEmpty(comment) && !TextUtils.isEmpty(category) && !TextUtils.isEmpty(thread)) {
            HashMap xmlData = AppHelpers.newHashMapSingle("comment", comment);
            // An empty stock code does not stop the post; it only leaves the stock_code field out
            // of the request.
            if (!TextUtils.isEmpty(stockCode)) {
                xmlData.put("stock_code", stockCode);
            }
            xmlData.put("thread", thread);

            xmlData.put("category", category);
            // Set before the request starts, so a repeated tap while it runs fails the first check
            // and posts nothing.
            fragment.submitted = true;
            fragment.showLoadingView(fragment.rootView);

            Context context = fragment.getContext();
            fragment.compositeDisposable.c(new k.b.a.e.e.d.a<>(new LoginAwareXmlQuoteFetcher(context, xmlData, fragment.compositeDisposable))
                    .c(YFinTopActivity.Utils.getConfigInteger(context))
                    .g(Schedulers.io())
                    .b(AndroidSchedulers.mainThread())
                    .d(new LoginResultCallback(fragment),
                            new LoginErrorCallback(fragment)));
        }
        fragment.logClick("-deleteButton-android");
        fragment.customLogSender.logClick("", "delete", "delete", "0");
    }
}
