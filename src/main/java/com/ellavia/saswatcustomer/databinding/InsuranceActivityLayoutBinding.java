/*
 * Gives typed access to the views of the insurance_activity_layout layout, including an included
 * toolbar. inflate creates the layout and passes its root to bind; bind can also be called on a
 * root inflated elsewhere. bind looks up ten views by id in a fixed order, binds the toolbar
 * through ToolbarLayoutBinding.bind, and hands the results to the private constructor. The first
 * view not found stops bind with a NullPointerException naming it, so no instance exists without a
 * view for each lookup.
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

public final class InsuranceActivityLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind fills it by casting the view it received to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView insuranceAmount;

  @NonNull
  public final TextView insuranceEndDate;

  @NonNull
  public final TextView insuranceErrorText;

  @NonNull
  public final TextView insuranceHeader;

  @NonNull
  public final TextView insuranceNumber;

  @NonNull
  public final TextView insuranceStartDate;

  /**
   * Stores the toolbar's binding, built from the view found under insurance_tool_bar, not the
   * toolbar view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding insuranceToolBar;

  @NonNull
  public final LinearLayout llInsuranceError;

  @NonNull
  public final LinearLayout llInsuranceLl;

  @NonNull
  public final ProgressBar progressBarInsurance;

  /**
   * Private: bind is the only caller and has already checked every looked-up view for null.
   */
  private InsuranceActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView insuranceAmount, @NonNull TextView insuranceEndDate,
      @NonNull TextView insuranceErrorText, @NonNull TextView insuranceHeader,
      @NonNull TextView insuranceNumber, @NonNull TextView insuranceStartDate,
      @NonNull ToolbarLayoutBinding insuranceToolBar, @NonNull LinearLayout llInsuranceError,
      @NonNull LinearLayout llInsuranceLl, @NonNull ProgressBar progressBarInsurance) {
    this.rootView = rootView;
    this.insuranceAmount = insuranceAmount;
    this.insuranceEndDate = insuranceEndDate;
    this.insuranceErrorText = insuranceErrorText;
    this.insuranceHeader = insuranceHeader;
    this.insuranceNumber = insuranceNumber;
    this.insuranceStartDate = insuranceStartDate;
    this.insuranceToolBar = insuranceToolBar;
    this.llInsuranceError = llInsuranceError;
    this.llInsuranceLl = llInsuranceLl;
    this.progressBarInsurance = progressBarInsurance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root is what inflate returns; the parent only supplies
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.insurance_activity_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search for, so after a break id names the first
    // missing view; views later in the order are not checked. A view with the right id but a
    // different class fails the typed assignment with ClassCastException.
    missingId: {
      id = R.id.insurance_amount;
      TextView insuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAmount == null) {
        break missingId;
      }

      id = R.id.insurance_end_date;
      TextView insuranceEndDate = ViewBindings.findChildViewById(rootView, id);
      if (insuranceEndDate == null) {
        break missingId;
      }

      id = R.id.insurance_error_text;
      TextView insuranceErrorText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceErrorText == null) {
        break missingId;
      }

      id = R.id.insurance_header;
      TextView insuranceHeader = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHeader == null) {
        break missingId;
      }

      id = R.id.insurance_number;
      TextView insuranceNumber = ViewBindings.findChildViewById(rootView, id);
      if (insuranceNumber == null) {
        break missingId;
      }

      id = R.id.insurance_start_date;
      TextView insuranceStartDate = ViewBindings.findChildViewById(rootView, id);
      if (insuranceStartDate == null) {
        break missingId;
      }

      id = R.id.insurance_tool_bar;
      // Fetched as a plain View since only its presence is checked here; the next statement binds
      // its contents.
      View insuranceToolBar = ViewBindings.findChildViewById(rootView, id);
      if (insuranceToolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_insuranceToolBar = ToolbarLayoutBinding.bind(insuranceToolBar);

      id = R.id.ll_insurance_error;
      LinearLayout llInsuranceError = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceError == null) {
        break missingId;
      }

      id = R.id.ll_insurance_ll;
      LinearLayout llInsuranceLl = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceLl == null) {
        break missingId;
      }

      id = R.id.progressBar_insurance;
      ProgressBar progressBarInsurance = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInsurance == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new InsuranceActivityLayoutBinding((LinearLayout) rootView, insuranceAmount,
          insuranceEndDate, insuranceErrorText, insuranceHeader, insuranceNumber,
          insuranceStartDate, binding_insuranceToolBar, llInsuranceError, llInsuranceLl,
          progressBarInsurance);
    }
    // For example, if ll_insurance_error is absent, id holds R.id.ll_insurance_error and the
    // message ends in :id/ll_insurance_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
