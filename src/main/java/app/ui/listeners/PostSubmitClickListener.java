/*
 * Posts a new board thread when the create button is clicked. It logs the click twice, builds a
 * form map from the thread creation fragment's fields, and wraps the map in a
 * LoginAwareJsonFetcher. The request chain is given a configured integer, Schedulers.io(), the
 * Android main-thread scheduler, and ThreadLoadedCallback and ErrorCallback3 as its two handlers.
 * Its result goes into the fragment's disposables. All state is read from the fragment at click
 * time.
 */
package app.ui.listeners;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.HashMap;

import app.finance.comment.parse.LoginAwareJsonFetcher;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class PostSubmitClickListener implements View.OnClickListener {
    public final BbsThreadCreationFragment fragment;

    @Override
    public final void onClick(View view) {
        BbsThreadCreationFragment bbsThreadCreationFragment = this.fragment;
        bbsThreadCreationFragment.sendBoardClickLog("-createButton-android");
        CustomLogSender customLogSender = bbsThreadCreationFragment.customLogSender;
        String reputationType = "";
        customLogSender.logClick("", "create", "button", "0");
        HashMap hashMap = new HashMap();
        // categoryIndex picks an entry of thread_category_option. An index outside that array
        // throws ArrayIndexOutOfBoundsException.
        hashMap.put("category", bbsThreadCreationFragment.getResources().getStringArray(R.array.thread_category_option)[bbsThreadCreationFragment.categoryIndex]);
        hashMap.put("title", bbsThreadCreationFragment.threadTitle);
        hashMap.put("body", bbsThreadCreationFragment.threadBody);
        // The media entry is added only when an original image exists. It is sent as a JSON string
        // whose type is png and which holds the origin and thumbnail Base64 strings.
        if (!TextUtils.isEmpty(bbsThreadCreationFragment.imageBase64)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", "png");
                jsonObject.put("origin", bbsThreadCreationFragment.imageBase64);
                jsonObject.put("thumbnail", bbsThreadCreationFragment.imageThumbBase64);
                hashMap.put("media", jsonObject.toString());
            } catch (JSONException e) {
            }
        }
        // Spinner position 0 sends "3", position 1 sends "1" and position 2 sends "2". Any other
        // value leaves reputation_type as "".
        int evaluation = bbsThreadCreationFragment.commentEvaluation;
        if (evaluation == 0) {
            reputationType = "3";
        } else if (evaluation == 1) {
            reputationType = "1";
        } else if (evaluation == 2) {
            reputationType = "2";
        }
        hashMap.put("reputation_type", reputationType);
        k.b.a.c.a compositeDisposable = bbsThreadCreationFragment.disposables;
        Context context = bbsThreadCreationFragment.getContext();
        k.b.a.c.a compositeDisposable2 = bbsThreadCreationFragment.disposables;
        LoginAwareJsonFetcher fetcher = new LoginAwareJsonFetcher(context, hashMap, compositeDisposable2);
        compositeDisposable.c(new k.b.a.e.e.d.a<>(fetcher).c(YFinTopActivity.Utils.getConfigInteger(context)).g(Schedulers.io()).b(AndroidSchedulers.mainThread()).d(new ThreadLoadedCallback(bbsThreadCreationFragment), new ErrorCallback3(bbsThreadCreationFragment)));
    }

    public PostSubmitClickListener(BbsThreadCreationFragment bbsThreadCreationFragment) {
        this.fragment = bbsThreadCreationFragment;
    }
}
