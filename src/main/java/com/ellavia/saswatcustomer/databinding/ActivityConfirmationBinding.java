/*
 * Binds the payment confirmation screen: a status area, a progress bar, a server-error text, a
 * confirmation message and an included toolbar, which becomes a nested ToolbarLayoutBinding.
 * inflate creates the layout and defers to bind. bind resolves the seven children in a fixed order
 * and returns a binding only if all of them exist; otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

public final class ActivityConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmPayment;

  /**
   * A nested binding rather than a single view, so the toolbar's own children are reached through
   * it.
   */
  @NonNull
  public final ToolbarLayoutBinding confirmationToolBar;

  @NonNull
  public final LinearLayout llConfirmPayment;

  @NonNull
  public final TextView llInternalServerError;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvConfirmationMessage;

  private ActivityConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmPayment, @NonNull ToolbarLayoutBinding confirmationToolBar,
      @NonNull LinearLayout llConfirmPayment, @NonNull TextView llInternalServerError,
      @NonNull LinearLayout llStatus, @NonNull ProgressBar progressBar,
      @NonNull TextView tvConfirmationMessage) {
    this.rootView = rootView;
    this.confirmPayment = confirmPayment;
    this.confirmationToolBar = confirmationToolBar;
    this.llConfirmPayment = llConfirmPayment;
    this.llInternalServerError = llInternalServerError;
    this.llStatus = llStatus;
    this.progressBar = progressBar;
    this.tvConfirmationMessage = tvConfirmationMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirmation, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so the first missing id is reported.
    int id;
    missingId: {
      id = R.id.confirmPayment;
      TextView confirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayment == null) {
        break missingId;
      }

      id = R.id.confirmationToolBar;
      // The toolbar is found as a plain View and then handed to ToolbarLayoutBinding.bind. If that
      // call throws, the exception leaves this bind before ll_confirm_payment is looked up.
      View confirmationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationToolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_confirmationToolBar = ToolbarLayoutBinding.bind(confirmationToolBar);

      id = R.id.ll_confirm_payment;
      LinearLayout llConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmPayment == null) {
        break missingId;
      }

      id = R.id.llInternalServerError;
      TextView llInternalServerError = ViewBindings.findChildViewById(rootView, id);
      if (llInternalServerError == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // R.id values are app-wide, so progressBar has the same integer in every layout that uses
      // the name. The lookup is scoped to this root, so other screens do not interfere.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvConfirmationMessage;
      TextView tvConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationMessage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The constructor's argument order must match
      // its parameter order; three arguments are TextViews, so swapping two of them would still
      // compile but bind the wrong views.
      return new ActivityConfirmationBinding((LinearLayout) rootView, confirmPayment,
          binding_confirmationToolBar, llConfirmPayment, llInternalServerError, llStatus,
          progressBar, tvConfirmationMessage);
    }
    // id still holds the failing lookup's value here, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
