/*
 * Gives typed access to the toolbar, four text inputs and two containers of the
 * activity_bank_validation layout. Either inflate method inflates the layout and passes its root
 * to bind. bind resolves every view by id and only then calls the private constructor, so a
 * returned instance never holds a null view. A missing view makes bind throw NullPointerException
 * naming the first absent id.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

public final class ActivityBankValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding bankkycToolBar;

  @NonNull
  public final EditText etAccountHolderName;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etIfsc;

  @NonNull
  public final LinearLayout llValidateBank;

  @NonNull
  public final LinearLayout llValidateStatus;

  private ActivityBankValidationBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayoutBinding bankkycToolBar, @NonNull EditText etAccountHolderName,
      @NonNull EditText etAccountNumber, @NonNull EditText etBankName, @NonNull EditText etIfsc,
      @NonNull LinearLayout llValidateBank, @NonNull LinearLayout llValidateStatus) {
    this.rootView = rootView;
    this.bankkycToolBar = bankkycToolBar;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.etIfsc = etIfsc;
    this.llValidateBank = llValidateBank;
    this.llValidateStatus = llValidateStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_validation, parent, false);
    // Inflation always passes false, so the root is added here only when asked; a null parent with
    // true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankValidationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent view. For example, if et_ifsc
    // and ll_validate_bank are both missing, only et_ifsc is reported, because id still holds
    // R.id.et_ifsc.
    missingId: {
      id = R.id.bankkyc_tool_bar;
      View bankkycToolBar = ViewBindings.findChildViewById(rootView, id);
      if (bankkycToolBar == null) {
        break missingId;
      }
      // The included toolbar is bound as its own holder from the view found under
      // bankkyc_tool_bar.
      ToolbarLayoutBinding binding_bankkycToolBar = ToolbarLayoutBinding.bind(bankkycToolBar);

      id = R.id.et_account_holder_name;
      EditText etAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountHolderName == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_ifsc;
      EditText etIfsc = ViewBindings.findChildViewById(rootView, id);
      if (etIfsc == null) {
        break missingId;
      }

      id = R.id.ll_validate_bank;
      LinearLayout llValidateBank = ViewBindings.findChildViewById(rootView, id);
      if (llValidateBank == null) {
        break missingId;
      }

      id = R.id.ll_validate_status;
      LinearLayout llValidateStatus = ViewBindings.findChildViewById(rootView, id);
      if (llValidateStatus == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; rootView must be a LinearLayout or the cast
      // fails.
      return new ActivityBankValidationBinding((LinearLayout) rootView, binding_bankkycToolBar,
          etAccountHolderName, etAccountNumber, etBankName, etIfsc, llValidateBank,
          llValidateStatus);
    }
    // getResourceName turns the failed id into a readable name; it throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
