/*
 * Submits a board post. It logs the tap, hides the keyboard, reads the post text, builds a
 * parameter map and starts one of two asynchronous requests, chosen by the category's market type.
 * Each request runs on the io scheduler with a configured retry count and delivers on the main
 * thread. Each is also added to the fragment's CompositeDisposable, so it can be disposed together
 * with the fragment's other subscriptions.
 */
package app.bbs.post;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Objects;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

import app.finance.comment.parse.FinanceSourceFetcher;
import app.finance.comment.parse.LoginStatusRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public final class PostSubmitClickListener implements View.OnClickListener {
    public final BbsPostFragment host;

    public PostSubmitClickListener(BbsPostFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BbsPostFragment host = this.host;
        Objects.requireNonNull(host);
        host.sendClickLog("-submitButton-android", ClickLog.Action.TAP.INSTANCE);
        host.logSender.logClick("", "submit", "submit", "0");
        ((InputMethodManager) host.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        // The text field is looked up again on every click. Its content is kept on the fragment
        // and fills the posting or body key below.
        host.unusedText = (host.postEditText = (EditText) host.rootView.findViewById(R.id.text_post)).getText().toString();
        HashMap map = new HashMap();
        int i = YFinTopActivity.Utils.getMarketType(host.requireContext(), host.category);
        // Market type 1 uses the stock_code, subject and posting keys. Any other type posts to a
        // category thread with category, thread, title and body. Subject and title are always sent
        // empty.
        if (i == 1) {
            map.put("stock_code", host.simpleCode);
            map.put("subject", "");
            map.put("posting", host.unusedText);
        } else {
            map.put("category", host.category);
            map.put("thread", host.thread);
            map.put("title", "");
            map.put("body", host.unusedText);
        }
        // With an image, the origin and thumbnail data go into a JSON object of type png, which is
        // sent as a string under media. If building it throws, media is left out and the post is
        // sent without it.
        if (host.hasImage()) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("type", "png");
                jSONObject.put("origin", host.imageData);
                jSONObject.put("thumbnail", host.previewImageData);
                map.put("media", jSONObject.toString());
            } catch (JSONException unused) {
            }
        }
        if (!TextUtils.isEmpty(host.parentMid)) {
            map.put("comment", host.parentMid);
        }
        int i2 = host.selectedPosition;
        // -1 means no feeling is selected, so position 0 is still sent as "0".
        if (i2 != -1) {
            map.put("feel", String.valueOf(i2));
        }
        // The loading view is shown before the request is subscribed, so the result or error
        // consumer receives the fragment while it is loading.
        host.showLoadingView(host.rootView);
        if (i == 1) {
            CompositeDisposable compositeDisposable = host.disposables;
            Context context = host.requireContext();
            CompositeDisposable requestDisposables = host.disposables;
            FinanceSourceFetcher fetcher = new FinanceSourceFetcher(context, map, requestDisposables);
            // After an error, retry resubscribes to the SingleCreate up to the configured count
            // before LoginErrorConsumer is called. Success goes to PortfolioResultConsumer.
            compositeDisposable.add(new SingleCreate(fetcher).retry(YFinTopActivity.Utils.getConfigInteger(context)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PortfolioResultConsumer(host), new LoginErrorConsumer(host)));
            return;
        }
        CompositeDisposable compositeDisposable2 = host.disposables;
        Context context2 = host.requireContext();
        CompositeDisposable requestDisposables2 = host.disposables;
        LoginStatusRequest request = new LoginStatusRequest(context2, map, requestDisposables2);
        // This branch differs only in its request source and its success consumer,
        // BooleanResultCallback.
        compositeDisposable2.add(new SingleCreate(request).retry(YFinTopActivity.Utils.getConfigInteger(context2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BooleanResultCallback(host), new LoginErrorConsumer(host)));
    }
}
