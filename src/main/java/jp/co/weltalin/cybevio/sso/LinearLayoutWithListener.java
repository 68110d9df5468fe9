/*
 * LinearLayout that reacts to each switch to landscape or portrait by posting a ResumeTimersTask
 * for its listener to the main thread 200 ms later. RotateListener is an empty marker interface.
 * The listener given to setRotateListener must be a WebLayoutListener, because it is cast to that
 * type.
 */
package jp.co.weltalin.cybevio.sso;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.login.webview.ResumeTimersTask;
import app.login.webview.WebLayoutListener;

public class LinearLayoutWithListener extends LinearLayout {

    public RotateListener rotateListener;

    /** リスナーセッター */
    public void setRotateListener(@Nullable final RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /**
     * 画面回転を検知し、200ms後にリスナー向けのタスクを実行する
     * @param newConfig 新しい構成
     */
    @CallSuper
    @Override
    public void onConfigurationChanged(@NonNull final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // With no listener, the change reaches only the superclass.
        if (rotateListener == null) {
            return;
        }

        switch(newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                // Throws ClassCastException if the listener implements RotateListener but not
                // WebLayoutListener.
                WebLayoutListener listener = (WebLayoutListener) rotateListener;
                // A main-looper Handler runs the task on the UI thread after 200 ms, whatever
                // thread delivered the change.
                new Handler(Looper.getMainLooper()).postDelayed(new ResumeTimersTask(listener), 200L);
                break;
            }
            case Configuration.ORIENTATION_PORTRAIT: {
                WebLayoutListener listener = (WebLayoutListener) rotateListener;
                new Handler(Looper.getMainLooper()).postDelayed(new ResumeTimersTask(listener), 200L);
                break;
            }
            // Undefined and other orientations post nothing.
            default:
                break;
        }
    }

    /** デフォルトコンストラクタ */
    public LinearLayoutWithListener(@NonNull final Context context) {
        super(context);
    }

    /** コンストラクタ */
    public LinearLayoutWithListener(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    /** 画面回転イベントリスナー */
    public interface RotateListener {
    }
}
