/*
 * Handles a click on a survey dialog's answer step. It disables every view in the answerViews
 * array and both buttons, then calls onSettingSelected on the owner's listener if one is set.
 * Because disabled views receive no clicks, a second tap cannot trigger the callback again.
 */
package app.ads.feedback.popup.tasks;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerViewsClickListener implements View.OnClickListener {
  /**
   * The array is read from element at click time, so an array assigned after construction is the
   * one disabled.
   */
  public final kotlin.jvm.internal.Ref.ObjectRef answerViews;

  public final TextView firstButton;

  public final TextView secondButton;

  public final jp.co.weltalin.android.ads.feedback.popup.EnqueteDialogFragment owner;

  @Override
  public final void onClick(View view) {
    kotlin.jvm.internal.Ref.ObjectRef answerViews = this.answerViews;
    TextView firstButton = this.firstButton;
    TextView secondButton = this.secondButton;
    jp.co.weltalin.android.ads.feedback.popup.EnqueteDialogFragment owner = this.owner;
    int flags = jp.co.weltalin.android.ads.feedback.popup.EnqueteDialogFragment.DEFAULT_CODE;
    Intrinsics.checkNotNullParameter(answerViews, "$answerViews");
    Intrinsics.checkNotNullParameter(owner, "this$0");
    // answerViews.element must be an array whose elements are all Views, or the casts fail.
    Object[] views = (Object[]) answerViews.element;
    ArrayList<Object> list = new ArrayList<>(views.length);
    for (Object answerView : views) {
      ((View) answerView).setEnabled(false);
      list.add(Unit.INSTANCE);
    }
    firstButton.setEnabled(false);
    secondButton.setEnabled(false);
    jp.co.weltalin.android.ads.feedback.popup.EnqueteListener listener = owner.getListener();
    // With no listener the click still disables all the views.
    if (listener != null) {
      listener.onSettingSelected();
    }
  }

  public AnswerViewsClickListener(
      kotlin.jvm.internal.Ref.ObjectRef answerViews,
      TextView firstButton,
      TextView secondButton,
      jp.co.weltalin.android.ads.feedback.popup.EnqueteDialogFragment owner) {
    this.answerViews = answerViews;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.owner = owner;
  }
}
