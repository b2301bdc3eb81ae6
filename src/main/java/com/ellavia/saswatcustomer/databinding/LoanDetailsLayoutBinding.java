/*
 * Holds typed references to the loan details screen's twenty views, an included toolbar and the
 * root LinearLayout. Both inflate overloads create the layout unattached, optionally add it to the
 * parent, then call bind. bind looks up each child by id in a fixed order. The first lookup that
 * returns null stops the search, and the resource name of that id goes into a
 * NullPointerException, so a binding object exists only when every lookup succeeded.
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

public final class LoanDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disbursedAmount;

  @NonNull
  public final TextView emiAmount;

  @NonNull
  public final TextView firstEmiDate;

  @NonNull
  public final TextView interestOverDueAmount;

  @NonNull
  public final TextView interestOverDueAmountText;

  /**
   * Not a view but a nested binding built by ToolbarLayoutBinding.bind from the included toolbar's
   * root, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding laonToolBar;

  @NonNull
  public final LinearLayout llLoanError;

  @NonNull
  public final LinearLayout llLoanLl;

  @NonNull
  public final TextView loanAccountNumber;

  @NonNull
  public final TextView loanErrorText;

  @NonNull
  public final TextView loanHeader;

  @NonNull
  public final TextView nextEmiDate;

  @NonNull
  public final TextView noOfInstallmentPending;

  @NonNull
  public final TextView noOfInstallmentPendingText;

  @NonNull
  public final TextView overduePenaltyAsof;

  @NonNull
  public final TextView overduePenaltyAsofText;

  @NonNull
  public final ProgressBar progressBarLoan;

  @NonNull
  public final TextView totalAmountOverDue;

  @NonNull
  public final TextView totalAmountOverDueText;

  @NonNull
  public final TextView totalInstallment;

  private LoanDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disbursedAmount, @NonNull TextView emiAmount,
      @NonNull TextView firstEmiDate, @NonNull TextView interestOverDueAmount,
      @NonNull TextView interestOverDueAmountText, @NonNull ToolbarLayoutBinding laonToolBar,
      @NonNull LinearLayout llLoanError, @NonNull LinearLayout llLoanLl,
      @NonNull TextView loanAccountNumber, @NonNull TextView loanErrorText,
      @NonNull TextView loanHeader, @NonNull TextView nextEmiDate,
      @NonNull TextView noOfInstallmentPending, @NonNull TextView noOfInstallmentPendingText,
      @NonNull TextView overduePenaltyAsof, @NonNull TextView overduePenaltyAsofText,
      @NonNull ProgressBar progressBarLoan, @NonNull TextView totalAmountOverDue,
      @NonNull TextView totalAmountOverDueText, @NonNull TextView totalInstallment) {
    this.rootView = rootView;
    this.disbursedAmount = disbursedAmount;
    this.emiAmount = emiAmount;
    this.firstEmiDate = firstEmiDate;
    this.interestOverDueAmount = interestOverDueAmount;
    this.interestOverDueAmountText = interestOverDueAmountText;
    this.laonToolBar = laonToolBar;
    this.llLoanError = llLoanError;
    this.llLoanLl = llLoanLl;
    this.loanAccountNumber = loanAccountNumber;
    this.loanErrorText = loanErrorText;
    this.loanHeader = loanHeader;
    this.nextEmiDate = nextEmiDate;
    this.noOfInstallmentPending = noOfInstallmentPending;
    this.noOfInstallmentPendingText = noOfInstallmentPendingText;
    this.overduePenaltyAsof = overduePenaltyAsof;
    this.overduePenaltyAsofText = overduePenaltyAsofText;
    this.progressBarLoan = progressBarLoan;
    this.totalAmountOverDue = totalAmountOverDue;
    this.totalAmountOverDueText = totalAmountOverDueText;
    this.totalInstallment = totalInstallment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the view given to bind, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static LoanDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.loan_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any break skips the return and falls through to the exception, with id still holding the
    // lookup that failed. Example: if emi_amount is absent, disbursed_amount passes, id becomes
    // R.id.emi_amount, its lookup returns null, and the message names that id.
    missingId: {
      id = R.id.disbursed_amount;
      TextView disbursedAmount = ViewBindings.findChildViewById(rootView, id);
      if (disbursedAmount == null) {
        break missingId;
      }

      id = R.id.emi_amount;
      TextView emiAmount = ViewBindings.findChildViewById(rootView, id);
      if (emiAmount == null) {
        break missingId;
      }

      id = R.id.first_emi_date;
      TextView firstEmiDate = ViewBindings.findChildViewById(rootView, id);
      if (firstEmiDate == null) {
        break missingId;
      }

      id = R.id.interest_over_due_amount;
      TextView interestOverDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (interestOverDueAmount == null) {
        break missingId;
      }

      id = R.id.interest_over_due_amount_text;
      TextView interestOverDueAmountText = ViewBindings.findChildViewById(rootView, id);
      if (interestOverDueAmountText == null) {
        break missingId;
      }

      id = R.id.laon_tool_bar;
      // Found as a plain View because the included layout decides the root's type; it is checked
      // for null before being handed to the nested bind.
      View laonToolBar = ViewBindings.findChildViewById(rootView, id);
      if (laonToolBar == null) {
        break missingId;
      }
      // A failure inside this nested bind surfaces from that call rather than through the
      // missingId label, so the message names a toolbar child, not a loan view.
      ToolbarLayoutBinding binding_laonToolBar = ToolbarLayoutBinding.bind(laonToolBar);

      id = R.id.ll_loan_error;
      LinearLayout llLoanError = ViewBindings.findChildViewById(rootView, id);
      if (llLoanError == null) {
        break missingId;
      }

      id = R.id.ll_loan_ll;
      LinearLayout llLoanLl = ViewBindings.findChildViewById(rootView, id);
      if (llLoanLl == null) {
        break missingId;
      }

      id = R.id.loan_account_number;
      TextView loanAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (loanAccountNumber == null) {
        break missingId;
      }

      id = R.id.loan_error_text;
      TextView loanErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loanErrorText == null) {
        break missingId;
      }

      id = R.id.loan_header;
      TextView loanHeader = ViewBindings.findChildViewById(rootView, id);
      if (loanHeader == null) {
        break missingId;
      }

      id = R.id.next_emi_date;
      TextView nextEmiDate = ViewBindings.findChildViewById(rootView, id);
      if (nextEmiDate == null) {
        break missingId;
      }

      id = R.id.no_of_installment_pending;
      TextView noOfInstallmentPending = ViewBindings.findChildViewById(rootView, id);
      if (noOfInstallmentPending == null) {
        break missingId;
      }

      id = R.id.no_of_installment_pending_text;
      TextView noOfInstallmentPendingText = ViewBindings.findChildViewById(rootView, id);
      if (noOfInstallmentPendingText == null) {
        break missingId;
      }

      id = R.id.overdue_penalty_asof;
      TextView overduePenaltyAsof = ViewBindings.findChildViewById(rootView, id);
      if (overduePenaltyAsof == null) {
        break missingId;
      }

      id = R.id.overdue_penalty_asof_text;
      TextView overduePenaltyAsofText = ViewBindings.findChildViewById(rootView, id);
      if (overduePenaltyAsofText == null) {
        break missingId;
      }

      id = R.id.progressBar_loan;
      ProgressBar progressBarLoan = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoan == null) {
        break missingId;
      }

      id = R.id.total_amount_over_due;
      TextView totalAmountOverDue = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountOverDue == null) {
        break missingId;
      }

      id = R.id.total_amount_over_due_text;
      TextView totalAmountOverDueText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountOverDueText == null) {
        break missingId;
      }

      id = R.id.total_installment;
      TextView totalInstallment = ViewBindings.findChildViewById(rootView, id);
      if (totalInstallment == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups; a root of another type with every
      // child present throws ClassCastException here.
      return new LoanDetailsLayoutBinding((LinearLayout) rootView, disbursedAmount, emiAmount,
          firstEmiDate, interestOverDueAmount, interestOverDueAmountText, binding_laonToolBar,
          llLoanError, llLoanLl, loanAccountNumber, loanErrorText, loanHeader, nextEmiDate,
          noOfInstallmentPending, noOfInstallmentPendingText, overduePenaltyAsof,
          overduePenaltyAsofText, progressBarLoan, totalAmountOverDue, totalAmountOverDueText,
          totalInstallment);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.ellavia.saswatcustomer:id/emi_amount, which makes the failing id readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
