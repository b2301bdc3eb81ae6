/*
 * Binds the views of the activity_main layout, whose root is a LinearLayout, to typed fields of
 * one immutable object. The two inflate overloads both end in bind, and bind can also be given an
 * already inflated root. bind resolves each child id in a fixed order and builds the object only
 * after all of them are found, so every public field is a live view. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Unlike the invoice and PAN screens,
 * this binding holds no nested toolbar binding.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to LinearLayout only after all child lookups succeed; a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editDisbursedAmount;

  @NonNull
  public final TextView editEmiAmount;

  @NonNull
  public final TextView editFirstEmiDate;

  @NonNull
  public final TextView editLoanId;

  @NonNull
  public final TextView editMobile;

  @NonNull
  public final TextView editName;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout llDb;

  @NonNull
  public final LinearLayout llDisbursedAmount;

  @NonNull
  public final LinearLayout llEmiAmount;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llFirstEmiDate;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout llLoan;

  @NonNull
  public final LinearLayout llLoanDeatils;

  @NonNull
  public final LinearLayout llLoanNumber;

  @NonNull
  public final LinearLayout llMobileNumber;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout loginDetails;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final ProgressBar progressBarDb;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editDisbursedAmount, @NonNull TextView editEmiAmount,
      @NonNull TextView editFirstEmiDate, @NonNull TextView editLoanId,
      @NonNull TextView editMobile, @NonNull TextView editName, @NonNull TextView errorText,
      @NonNull LinearLayout llDb, @NonNull LinearLayout llDisbursedAmount,
      @NonNull LinearLayout llEmiAmount, @NonNull LinearLayout llError,
      @NonNull LinearLayout llFirstEmiDate, @NonNull LinearLayout llGold,
      @NonNull LinearLayout llInsurance, @NonNull LinearLayout llLoan,
      @NonNull LinearLayout llLoanDeatils, @NonNull LinearLayout llLoanNumber,
      @NonNull LinearLayout llMobileNumber, @NonNull LinearLayout llName,
      @NonNull LinearLayout llSupport, @NonNull LinearLayout loginDetails, @NonNull ImageView logout,
      @NonNull ProgressBar progressBarDb) {
    this.rootView = rootView;
    this.editDisbursedAmount = editDisbursedAmount;
    this.editEmiAmount = editEmiAmount;
    this.editFirstEmiDate = editFirstEmiDate;
    this.editLoanId = editLoanId;
    this.editMobile = editMobile;
    this.editName = editName;
    this.errorText = errorText;
    this.llDb = llDb;
    this.llDisbursedAmount = llDisbursedAmount;
    this.llEmiAmount = llEmiAmount;
    this.llError = llError;
    this.llFirstEmiDate = llFirstEmiDate;
    this.llGold = llGold;
    this.llInsurance = llInsurance;
    this.llLoan = llLoan;
    this.llLoanDeatils = llLoanDeatils;
    this.llLoanNumber = llLoanNumber;
    this.llMobileNumber = llMobileNumber;
    this.llName = llName;
    this.llSupport = llSupport;
    this.loginDetails = loginDetails;
    this.logout = logout;
    this.progressBarDb = progressBarDb;
  }

  /**
   * Returns the root typed as LinearLayout rather than View, so callers need no cast to use
   * LinearLayout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The XML root's layout_* attributes are then
   * ignored by LayoutInflater, because there is no parent to build params from.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so bind always receives the layout's
   * own LinearLayout and not the parent. LayoutInflater.inflate would return the parent if it
   * attached itself. When attachToParent is true, parent must be non-null, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched among rootView's descendants with ViewBindings.findChildViewById. id is
   * overwritten just before each search, so when a lookup yields null the block exits with that
   * view's id and skips all the later ones.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.edit_disbursed_amount;
      TextView editDisbursedAmount = ViewBindings.findChildViewById(rootView, id);
      if (editDisbursedAmount == null) {
        break missingId;
      }

      id = R.id.edit_emi_amount;
      TextView editEmiAmount = ViewBindings.findChildViewById(rootView, id);
      if (editEmiAmount == null) {
        break missingId;
      }

      id = R.id.edit_first_emi_date;
      TextView editFirstEmiDate = ViewBindings.findChildViewById(rootView, id);
      if (editFirstEmiDate == null) {
        break missingId;
      }

      id = R.id.edit_loan_id;
      TextView editLoanId = ViewBindings.findChildViewById(rootView, id);
      if (editLoanId == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      TextView editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextView editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.ll_db;
      LinearLayout llDb = ViewBindings.findChildViewById(rootView, id);
      if (llDb == null) {
        break missingId;
      }

      id = R.id.ll_disbursed_amount;
      LinearLayout llDisbursedAmount = ViewBindings.findChildViewById(rootView, id);
      if (llDisbursedAmount == null) {
        break missingId;
      }

      id = R.id.ll_emi_amount;
      LinearLayout llEmiAmount = ViewBindings.findChildViewById(rootView, id);
      if (llEmiAmount == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_first_emi_date;
      LinearLayout llFirstEmiDate = ViewBindings.findChildViewById(rootView, id);
      if (llFirstEmiDate == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.ll_insurance;
      LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.ll_loan;
      LinearLayout llLoan = ViewBindings.findChildViewById(rootView, id);
      if (llLoan == null) {
        break missingId;
      }

      id = R.id.ll_loan_deatils;
      LinearLayout llLoanDeatils = ViewBindings.findChildViewById(rootView, id);
      if (llLoanDeatils == null) {
        break missingId;
      }

      id = R.id.ll_loan_number;
      LinearLayout llLoanNumber = ViewBindings.findChildViewById(rootView, id);
      if (llLoanNumber == null) {
        break missingId;
      }

      id = R.id.ll_mobile_number;
      LinearLayout llMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMobileNumber == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.login_details;
      LinearLayout loginDetails = ViewBindings.findChildViewById(rootView, id);
      if (loginDetails == null) {
        break missingId;
      }

      id = R.id.logout;
      ImageView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // The lookup depends only on the R.id constant, here progressBar_db, not on the field name
      // progressBarDb. Renaming the id in the layout changes this constant and the line that uses
      // it.
      id = R.id.progressBar_db;
      ProgressBar progressBarDb = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDb == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, editDisbursedAmount, editEmiAmount,
          editFirstEmiDate, editLoanId, editMobile, editName, errorText, llDb, llDisbursedAmount,
          llEmiAmount, llError, llFirstEmiDate, llGold, llInsurance, llLoan, llLoanDeatils,
          llLoanNumber, llMobileNumber, llName, llSupport, loginDetails, logout, progressBarDb);
    }
    // Example: if the views up to ll_gold are present but ll_gold is not, id holds R.id.ll_gold
    // here. The message then reads "Missing required view with ID: " followed by a name of the
    // form package:id/ll_gold. The views after ll_gold were never looked up, so no other gap is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
