/*
 * Looks up the four views of one family health question row and assigns them to the holder's
 * fields, and unbind later sets those fields back to null. A holder can be unbound only once.
 */
package com.lornerel.connect.view.presenter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.connect.R;
import com.lornerel.connect.view.components.CommonTextMedium;

public class FamilyHealthQuestionsAdapter$FamilyHealthQuestionsAdapterViewHolder_ViewBinding implements Unbinder {
  private FamilyHealthQuestionsAdapter.FamilyHealthQuestionsAdapterViewHolder target;

  @UiThread
  public FamilyHealthQuestionsAdapter$FamilyHealthQuestionsAdapterViewHolder_ViewBinding(FamilyHealthQuestionsAdapter.FamilyHealthQuestionsAdapterViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw when the row lacks the id or the view is not the expected class, so
    // the row layout must contain all four views.
    target.headerRadioText = Utils.findRequiredViewAsType(source, R.id.health_question_txt, "field 'headerRadioText'", CommonTextMedium.class);
    target.yesActionRadioButton = Utils.findRequiredViewAsType(source, R.id.yes_action_button, "field 'yesActionRadioButton'", Button.class);
    target.noActionRadioButton = Utils.findRequiredViewAsType(source, R.id.no_action_button, "field 'noActionRadioButton'", Button.class);
    target.buttonErrorMessage = Utils.findRequiredViewAsType(source, R.id.buttonerrormessage, "field 'buttonErrorMessage'", CommonTextMedium.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyHealthQuestionsAdapter.FamilyHealthQuestionsAdapterViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerRadioText = null;
    target.yesActionRadioButton = null;
    target.noActionRadioButton = null;
    target.buttonErrorMessage = null;
  }
}
