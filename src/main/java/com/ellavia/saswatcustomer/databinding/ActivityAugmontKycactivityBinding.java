/*
 * Holds typed references to the views of the activity_augmont_kycactivity layout, so callers need
 * not look them up by id. inflate creates the layout and hands the root to bind. bind finds each
 * required view in a fixed order and builds the holder through the private constructor. If any
 * view is absent, bind throws instead of returning a partial holder. getRoot returns the
 * LinearLayout that the whole tree hangs from.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

public final class ActivityAugmontKycactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding augmontkycToolBar;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llPan;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llValidateStatus;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final ImageView validatedBank;

  @NonNull
  public final ImageView validatedPan;

  @NonNull
  public final ImageView validatedState;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityAugmontKycactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayoutBinding augmontkycToolBar, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llPan, @NonNull LinearLayout llState,
      @NonNull LinearLayout llValidateStatus, @NonNull TextView stateView,
      @NonNull ImageView validatedBank, @NonNull ImageView validatedPan,
      @NonNull ImageView validatedState) {
    this.rootView = rootView;
    this.augmontkycToolBar = augmontkycToolBar;
    this.llAccount = llAccount;
    this.llPan = llPan;
    this.llState = llState;
    this.llValidateStatus = llValidateStatus;
    this.stateView = stateView;
    this.validatedBank = validatedBank;
    this.validatedPan = validatedPan;
    this.validatedState = validatedState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAugmontKycactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAugmontKycactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters; attaching is done separately below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_augmont_kycactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAugmontKycactivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, so only the first missing view, in this order, is reported.
    missingId: {
      id = R.id.augmontkyc_tool_bar;
      // Lookups search the descendants of rootView, not rootView itself; the toolbar is found and
      // bound before any other view is checked.
      View augmontkycToolBar = ViewBindings.findChildViewById(rootView, id);
      if (augmontkycToolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_augmontkycToolBar = ToolbarLayoutBinding.bind(augmontkycToolBar);

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_pan;
      LinearLayout llPan = ViewBindings.findChildViewById(rootView, id);
      if (llPan == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_validate_status;
      LinearLayout llValidateStatus = ViewBindings.findChildViewById(rootView, id);
      if (llValidateStatus == null) {
        break missingId;
      }

      id = R.id.state_view;
      TextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.validated_bank;
      ImageView validatedBank = ViewBindings.findChildViewById(rootView, id);
      if (validatedBank == null) {
        break missingId;
      }

      id = R.id.validated_pan;
      ImageView validatedPan = ViewBindings.findChildViewById(rootView, id);
      if (validatedPan == null) {
        break missingId;
      }

      id = R.id.validated_state;
      ImageView validatedState = ViewBindings.findChildViewById(rootView, id);
      if (validatedState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new ActivityAugmontKycactivityBinding((LinearLayout) rootView, binding_augmontkycToolBar,
          llAccount, llPan, llState, llValidateStatus, stateView, validatedBank, validatedPan,
          validatedState);
    }
    // Example: if ll_pan is missing, id equals R.id.ll_pan here and the message ends with that
    // resource's full name, in the form package:id/ll_pan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
