/*
 * Connects AreaActivity's view fields to the views of its layout and later disconnects them. The
 * constructor looks up each id in the source view and assigns the view, cast to the expected
 * class, to the matching field of the target. unbind clears the same fields and the stored target
 * reference, so the activity no longer refers to those views. The constructor has to run before
 * the activity uses any of these fields, and each binding can be unbound only once.
 */
package com.mobile.banglarbhumi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AreaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and relies on that null to
   * detect a second call.
   */
  private AreaActivity target;

  /**
   * source must contain a view for every id listed below; each lookup is done once here and the
   * fields are not refreshed afterwards.
   */
  public AreaActivity_ViewBinding(AreaActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field, such as "field 'toolbar'",
    // when the id is missing from source or the view is not of the given class, so removing or
    // retyping one of these views in the layout breaks the screen as soon as it binds.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.print = Utils.findRequiredViewAsType(source, R.id.print, "field 'print'", ImageView.class);
    target.textTo = Utils.findRequiredViewAsType(source, R.id.textTo, "field 'textTo'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.textFrom = Utils.findRequiredViewAsType(source, R.id.textFrom, "field 'textFrom'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    // Guidelines are bound like the other views even though they only serve as positioning
    // references inside a ConstraintLayout.
    target.guideline8 = Utils.findRequiredViewAsType(source, R.id.guideline8, "field 'guideline8'", Guideline.class);
    target.edtTxt1 = Utils.findRequiredViewAsType(source, R.id.edtTxt1, "field 'edtTxt1'", EditText.class);
    target.guideline10 = Utils.findRequiredViewAsType(source, R.id.guideline10, "field 'guideline10'", Guideline.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.radioGrpMain = Utils.findRequiredViewAsType(source, R.id.radioGrpMain, "field 'radioGrpMain'", RadioGroup.class);
    target.radioGrpMain1 = Utils.findRequiredViewAsType(source, R.id.radioGrpMain1, "field 'radioGrpMain1'", RadioGroup.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", RadioButton.class);
    target.radio5 = Utils.findRequiredViewAsType(source, R.id.radio5, "field 'radio5'", RadioButton.class);
    target.radio6 = Utils.findRequiredViewAsType(source, R.id.radio6, "field 'radio6'", RadioButton.class);
    target.radio7 = Utils.findRequiredViewAsType(source, R.id.radio7, "field 'radio7'", RadioButton.class);
    target.radio8 = Utils.findRequiredViewAsType(source, R.id.radio8, "field 'radio8'", RadioButton.class);
    // The radio fields go from radio8 straight to radio11; there are no radio9 or radio10 fields
    // here, and none are cleared in unbind either.
    target.radio11 = Utils.findRequiredViewAsType(source, R.id.radio11, "field 'radio11'", RadioButton.class);
    target.radio12 = Utils.findRequiredViewAsType(source, R.id.radio12, "field 'radio12'", RadioButton.class);
    target.radio13 = Utils.findRequiredViewAsType(source, R.id.radio13, "field 'radio13'", RadioButton.class);
    target.radio14 = Utils.findRequiredViewAsType(source, R.id.radio14, "field 'radio14'", RadioButton.class);
    target.radio15 = Utils.findRequiredViewAsType(source, R.id.radio15, "field 'radio15'", RadioButton.class);
    target.radio16 = Utils.findRequiredViewAsType(source, R.id.radio16, "field 'radio16'", RadioButton.class);
    target.radio17 = Utils.findRequiredViewAsType(source, R.id.radio17, "field 'radio17'", RadioButton.class);
    target.radio18 = Utils.findRequiredViewAsType(source, R.id.radio18, "field 'radio18'", RadioButton.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.guideline9 = Utils.findRequiredViewAsType(source, R.id.guideline9, "field 'guideline9'", Guideline.class);
    target.edtTxt2 = Utils.findRequiredViewAsType(source, R.id.edtTxt2, "field 'edtTxt2'", EditText.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.cardView1 = Utils.findRequiredViewAsType(source, R.id.cardView1, "field 'cardView1'", CardView.class);
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);
    // adView is bound as a plain LinearLayout, a container that other code can fill, not as a
    // specific ad view class.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the assignments below still
    // reach the activity.
    AreaActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigned is cleared here, in the same order; a view added to the
    // constructor needs a matching line here, or the activity keeps holding it after unbind.
    target.toolbar = null;
    target.imageView = null;
    target.print = null;
    target.textTo = null;
    target.constraintLayout = null;
    target.textFrom = null;
    target.textView8 = null;
    target.textView9 = null;
    target.guideline8 = null;
    target.edtTxt1 = null;
    target.guideline10 = null;
    target.cardView = null;
    target.radioGrpMain = null;
    target.radioGrpMain1 = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio4 = null;
    target.radio5 = null;
    target.radio6 = null;
    target.radio7 = null;
    target.radio8 = null;
    target.radio11 = null;
    target.radio12 = null;
    target.radio13 = null;
    target.radio14 = null;
    target.radio15 = null;
    target.radio16 = null;
    target.radio17 = null;
    target.radio18 = null;
    target.textView7 = null;
    target.textView10 = null;
    target.guideline9 = null;
    target.edtTxt2 = null;
    target.textView11 = null;
    target.cardView1 = null;
    target.constraintLayout2 = null;
    target.adView = null;
  }
}
