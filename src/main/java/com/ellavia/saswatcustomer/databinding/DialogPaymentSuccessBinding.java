/*
 * Gives typed access to the two views of the dialog_payment_success layout. inflate inflates the
 * layout and calls bind, or bind is called on an existing root. bind looks up the button and the
 * title by id, throws naming the first one missing, and otherwise builds the object with the
 * LinearLayout root.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

public final class DialogPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogOk;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogPaymentSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogOk,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogOk = btnDialogOk;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root view is returned; attaching to parent, which then
    // must be non-null, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btnDialogOk is looked up first, so if both views are missing the exception names only
    // btnDialogOk.
    missingId: {
      id = R.id.btnDialogOk;
      Button btnDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOk == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view; the root cast throws ClassCastException if
      // it is not a LinearLayout.
      return new DialogPaymentSuccessBinding((LinearLayout) rootView, btnDialogOk, tvDialogTitle);
    }
    // Turns the failing id held in id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
