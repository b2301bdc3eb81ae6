/*
 * Binds the buy-gold payment screen's views to typed fields, so callers reach the web view, the
 * progress bar, the success and rejection panels and their texts without repeated lookups. A
 * caller either calls inflate, which builds the layout and passes its root to bind, or calls bind
 * on a root it already has. bind looks up each child once, in a fixed order, and either returns a
 * binding holding all of them or throws. Every field is final, so one binding stays tied to the
 * one view tree it was built from.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

public final class ActivityBuyGoldPaymentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView declineMessage;

  @NonNull
  public final Button goldDetails;

  @NonNull
  public final Button goldFaildetails;

  @NonNull
  public final TextView llPaymentError;

  @NonNull
  public final LinearLayout llWebRejected;

  @NonNull
  public final LinearLayout llWebSucess;

  @NonNull
  public final ProgressBar paymentProgressWeb;

  @NonNull
  public final WebView paymentWebview;

  @NonNull
  public final ImageView success;

  @NonNull
  public final TextView successMessage;

  @NonNull
  public final ImageView successTick;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument; the constructor itself checks nothing.
   */
  private ActivityBuyGoldPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView declineMessage, @NonNull Button goldDetails,
      @NonNull Button goldFaildetails, @NonNull TextView llPaymentError,
      @NonNull LinearLayout llWebRejected, @NonNull LinearLayout llWebSucess,
      @NonNull ProgressBar paymentProgressWeb, @NonNull WebView paymentWebview,
      @NonNull ImageView success, @NonNull TextView successMessage,
      @NonNull ImageView successTick) {
    this.rootView = rootView;
    this.declineMessage = declineMessage;
    this.goldDetails = goldDetails;
    this.goldFaildetails = goldFaildetails;
    this.llPaymentError = llPaymentError;
    this.llWebRejected = llWebRejected;
    this.llWebSucess = llWebSucess;
    this.paymentProgressWeb = paymentProgressWeb;
    this.paymentWebview = paymentWebview;
    this.success = success;
    this.successMessage = successMessage;
    this.successTick = successTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyGoldPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for any container, and the caller
    // must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyGoldPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the inflater returns the layout's own root rather than
    // the parent. The parent is still passed so that the root's layout params suit that container.
    View root = inflater.inflate(R.layout.activity_buy_gold_payment, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyGoldPaymentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so the first missing id is reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. For example, if decline_message is present but gold_details is absent, id holds
      // R.id.gold_details when the block exits.
      id = R.id.decline_message;
      // findChildViewById searches below rootView and returns null when no view there carries the
      // id.
      TextView declineMessage = ViewBindings.findChildViewById(rootView, id);
      if (declineMessage == null) {
        break missingId;
      }

      id = R.id.gold_details;
      Button goldDetails = ViewBindings.findChildViewById(rootView, id);
      if (goldDetails == null) {
        break missingId;
      }

      id = R.id.gold_faildetails;
      Button goldFaildetails = ViewBindings.findChildViewById(rootView, id);
      if (goldFaildetails == null) {
        break missingId;
      }

      id = R.id.ll_payment_error;
      TextView llPaymentError = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentError == null) {
        break missingId;
      }

      id = R.id.ll_web_rejected;
      LinearLayout llWebRejected = ViewBindings.findChildViewById(rootView, id);
      if (llWebRejected == null) {
        break missingId;
      }

      id = R.id.ll_web_sucess;
      LinearLayout llWebSucess = ViewBindings.findChildViewById(rootView, id);
      if (llWebSucess == null) {
        break missingId;
      }

      id = R.id.payment_progress_web;
      ProgressBar paymentProgressWeb = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgressWeb == null) {
        break missingId;
      }

      id = R.id.payment_webview;
      WebView paymentWebview = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebview == null) {
        break missingId;
      }

      id = R.id.success;
      ImageView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.success_message;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.success_tick;
      ImageView successTick = ViewBindings.findChildViewById(rootView, id);
      if (successTick == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. The cast requires the layout's top
      // element to be a ConstraintLayout; otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new ActivityBuyGoldPaymentBinding((ConstraintLayout) rootView, declineMessage,
          goldDetails, goldFaildetails, llPaymentError, llWebRejected, llWebSucess,
          paymentProgressWeb, paymentWebview, success, successMessage, successTick);
    }
    // getResourceName turns the integer id into its readable package:type/entry name, for example
    // ending in id/gold_details, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull return promise for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
