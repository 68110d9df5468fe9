/*
 * A settings panel that inflates its own layout into itself. It hooks the back button to a
 * listener that receives this view, hooks the log-store switch to one that receives the context,
 * and sets the switch's starting state from the recognizer config. It consumes every touch, so
 * nothing behind it reacts while it is shown. The back-button callback field always holds a
 * listener and is never null.
 */
package jp.co.weltalin.android.voice.ui.internal.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import app.reveal.animation.LogStoreToggleListener
import app.reveal.animation.SettingsBackClickListener
import jp.co.weltalin.android.voice.ui.R
import jp.co.weltalin.android.voice.ui.VoiceConfig

@SuppressLint("ViewConstructor")
internal class SettingsView(context: Context, voiceConfig: VoiceConfig) : FrameLayout(context) {

    /**
     * The type stored in onBackButtonClickListener; the back button's own click handler is
     * SettingsBackClickListener.
     */
    interface OnBackButtonClickListener {
        fun onBackButtonClick(view: SettingsView)
    }

    @JvmField val logStoreSwitch: SwitchCompat
    @JvmField var onBackButtonClickListener: OnBackButtonClickListener = DEFAULT_LISTENER

    init {
        LayoutInflater.from(context).inflate(R.layout.voice_ui_view_settings, this, true)
        // The !! throws NullPointerException if the inflated layout lacks this id.
        findViewById<View>(R.id.voice_ui_settings_back_button)!!.setOnClickListener(SettingsBackClickListener(this))
        logStoreSwitch = findViewById(R.id.voice_ui_log_store_switch)!!
        logStoreSwitch.setOnCheckedChangeListener(LogStoreToggleListener(context))
        // The toggle listener is attached first, so this assignment fires it whenever the config
        // value differs from the inflated state.
        logStoreSwitch.isChecked = voiceConfig.recognizerConfig.logStoreEnabled
    }

    /**
     * Every event, not just a tap, is consumed and treated as a click, so touches never reach
     * views underneath.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.performClick()
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    fun setOnBackButtonClickListener(listener: OnBackButtonClickListener?) {
        // A null argument is replaced by a no-op listener, which keeps the field non-null.
        this.onBackButtonClickListener = listener ?: DEFAULT_LISTENER
    }

    companion object {
        private val DEFAULT_LISTENER = object : OnBackButtonClickListener {
            override fun onBackButtonClick(view: SettingsView) {}
        }
    }


}
