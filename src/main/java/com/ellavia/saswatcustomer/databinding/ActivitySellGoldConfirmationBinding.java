/*
 * Binds the views of the activity_sell_gold_confirmation layout to 27 typed fields, so callers
 * reach them directly. It also exposes the root as a LinearLayout. inflate builds the tree from
 * the layout and passes its root to bind. bind looks up each required child by id in a fixed
 * order, turns the included toolbar view into a ToolbarLayoutBinding, and hands everything to the
 * private constructor. The layout differs from the calculation screen in adding an EditText and
 * further text views next to the confirm labels. A missing id makes bind throw a
 * NullPointerException that names the first missing resource, and a root that is not a
 * LinearLayout fails on the cast.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

/**
 * Implements ViewBinding. Every field is final and assigned once in the constructor, so a binding
 * keeps pointing at the same views for as long as it lives.
 */
public final class ActivitySellGoldConfirmationBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind casts it to LinearLayout, so the
   * layout's top element must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly after the layout id GoldGramsLabel, which begins with a capital letter, so this
   * field's case differs from the others. It is also the first id bind checks.
   */
  @NonNull
  public final TextView GoldGramsLabel;

  @NonNull
  public final TextView accountNumberConfirmLabel;

  @NonNull
  public final TextView accountNumberConfirmText;

  @NonNull
  public final TextView bankNameConfirmLabel;

  @NonNull
  public final TextView bankNameConfirmText;

  @NonNull
  public final ProgressBar calculationconfirmprogressBar;

  @NonNull
  public final LinearLayout confirmGoldDetails;

  /**
   * The only field typed EditText rather than TextView, so callers can read and change input
   * through it. The view under enter_otp must be an EditText; a plain TextView there fails with a
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final EditText enterOtp;

  @NonNull
  public final TextView goldSellAmountConfirmLabel;

  @NonNull
  public final TextView goldSellAmountConfirmValue;

  @NonNull
  public final LinearLayout goldSellPriceSectionConfirmation;

  @NonNull
  public final TextView ifscConfirmLabel;

  @NonNull
  public final TextView ifscConfirmText;

  @NonNull
  public final LinearLayout llCalculationConfirmGold;

  @NonNull
  public final LinearLayout llOtpView;

  @NonNull
  public final TextView llSellCalculationConfirmErrorText;

  @NonNull
  public final LinearLayout llSellGoldCalculationConfirmationView;

  @NonNull
  public final LinearLayout llValidateSell;

  @NonNull
  public final TextView nameAsInBankConfirmLabel;

  @NonNull
  public final TextView nameAsInBankConfirmText;

  @NonNull
  public final TextView ratePerGramConfirmLabel;

  @NonNull
  public final TextView ratePerGramConfirmValue;

  /**
   * A nested binding for the included toolbar rather than a View, so the toolbar's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding sellGoldCalculationConfirmationToolBar;

  /**
   * Typed as TextView, so the view under sell_gold_resendotp must be a TextView or a subclass of
   * it. Any click handling on it is attached by callers, not here.
   */
  @NonNull
  public final TextView sellGoldResendotp;

  /**
   * Typed as TextView. bind only checks that the view exists; it sets no text, so any text shown
   * comes from the layout or from callers.
   */
  @NonNull
  public final TextView sellGoldTimerTextView;

  @NonNull
  public final TextView sellGoldWeightConfirmLabel;

  @NonNull
  public final TextView sellGoldWeightConfirmValue;

  /**
   * Private, so only bind creates instances, after confirming every view exists. Many parameters
   * share the type TextView, so this order must match the argument order in bind's return
   * statement; a swap would compile but bind the wrong views.
   */
  private ActivitySellGoldConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView GoldGramsLabel, @NonNull TextView accountNumberConfirmLabel,
      @NonNull TextView accountNumberConfirmText, @NonNull TextView bankNameConfirmLabel,
      @NonNull TextView bankNameConfirmText, @NonNull ProgressBar calculationconfirmprogressBar,
      @NonNull LinearLayout confirmGoldDetails, @NonNull EditText enterOtp,
      @NonNull TextView goldSellAmountConfirmLabel, @NonNull TextView goldSellAmountConfirmValue,
      @NonNull LinearLayout goldSellPriceSectionConfirmation, @NonNull TextView ifscConfirmLabel,
      @NonNull TextView ifscConfirmText, @NonNull LinearLayout llCalculationConfirmGold,
      @NonNull LinearLayout llOtpView, @NonNull TextView llSellCalculationConfirmErrorText,
      @NonNull LinearLayout llSellGoldCalculationConfirmationView,
      @NonNull LinearLayout llValidateSell, @NonNull TextView nameAsInBankConfirmLabel,
      @NonNull TextView nameAsInBankConfirmText, @NonNull TextView ratePerGramConfirmLabel,
      @NonNull TextView ratePerGramConfirmValue,
      @NonNull ToolbarLayoutBinding sellGoldCalculationConfirmationToolBar,
      @NonNull TextView sellGoldResendotp, @NonNull TextView sellGoldTimerTextView,
      @NonNull TextView sellGoldWeightConfirmLabel, @NonNull TextView sellGoldWeightConfirmValue) {
    this.rootView = rootView;
    this.GoldGramsLabel = GoldGramsLabel;
    this.accountNumberConfirmLabel = accountNumberConfirmLabel;
    this.accountNumberConfirmText = accountNumberConfirmText;
    this.bankNameConfirmLabel = bankNameConfirmLabel;
    this.bankNameConfirmText = bankNameConfirmText;
    this.calculationconfirmprogressBar = calculationconfirmprogressBar;
    this.confirmGoldDetails = confirmGoldDetails;
    this.enterOtp = enterOtp;
    this.goldSellAmountConfirmLabel = goldSellAmountConfirmLabel;
    this.goldSellAmountConfirmValue = goldSellAmountConfirmValue;
    this.goldSellPriceSectionConfirmation = goldSellPriceSectionConfirmation;
    this.ifscConfirmLabel = ifscConfirmLabel;
    this.ifscConfirmText = ifscConfirmText;
    this.llCalculationConfirmGold = llCalculationConfirmGold;
    this.llOtpView = llOtpView;
    this.llSellCalculationConfirmErrorText = llSellCalculationConfirmErrorText;
    this.llSellGoldCalculationConfirmationView = llSellGoldCalculationConfirmationView;
    this.llValidateSell = llValidateSell;
    this.nameAsInBankConfirmLabel = nameAsInBankConfirmLabel;
    this.nameAsInBankConfirmText = nameAsInBankConfirmText;
    this.ratePerGramConfirmLabel = ratePerGramConfirmLabel;
    this.ratePerGramConfirmValue = ratePerGramConfirmValue;
    this.sellGoldCalculationConfirmationToolBar = sellGoldCalculationConfirmationToolBar;
    this.sellGoldResendotp = sellGoldResendotp;
    this.sellGoldTimerTextView = sellGoldTimerTextView;
    this.sellGoldWeightConfirmLabel = sellGoldWeightConfirmLabel;
    this.sellGoldWeightConfirmValue = sellGoldWeightConfirmValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellGoldConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellGoldConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. attachToRoot is
    // always false here, and the root is added by addView below when attachToParent is true, so it
    // is never attached twice. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sell_gold_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id missing from the freshly inflated tree makes bind throw here, before a
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivitySellGoldConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. A break therefore leaves id set to the first id
    // whose view is missing, and the code after the block uses it to build the error. The return
    // inside the block is the only normal exit.
    missingId: {
      id = R.id.GoldGramsLabel;
      TextView GoldGramsLabel = ViewBindings.findChildViewById(rootView, id);
      if (GoldGramsLabel == null) {
        break missingId;
      }

      id = R.id.account_number_confirm_label;
      TextView accountNumberConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberConfirmLabel == null) {
        break missingId;
      }

      id = R.id.account_number_confirm_text;
      TextView accountNumberConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberConfirmText == null) {
        break missingId;
      }

      id = R.id.bank_name_confirm_label;
      TextView bankNameConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankNameConfirmLabel == null) {
        break missingId;
      }

      id = R.id.bank_name_confirm_text;
      TextView bankNameConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameConfirmText == null) {
        break missingId;
      }

      id = R.id.calculationconfirmprogressBar;
      ProgressBar calculationconfirmprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (calculationconfirmprogressBar == null) {
        break missingId;
      }

      id = R.id.confirm_gold_details;
      LinearLayout confirmGoldDetails = ViewBindings.findChildViewById(rootView, id);
      if (confirmGoldDetails == null) {
        break missingId;
      }

      id = R.id.enter_otp;
      // Assigning the lookup result to an EditText local is where a wrongly typed view under
      // enter_otp would fail.
      EditText enterOtp = ViewBindings.findChildViewById(rootView, id);
      if (enterOtp == null) {
        break missingId;
      }

      id = R.id.gold_sell_amount_confirm_label;
      TextView goldSellAmountConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (goldSellAmountConfirmLabel == null) {
        break missingId;
      }

      id = R.id.gold_sell_amount_confirm_value;
      TextView goldSellAmountConfirmValue = ViewBindings.findChildViewById(rootView, id);
      if (goldSellAmountConfirmValue == null) {
        break missingId;
      }

      id = R.id.gold_SellPriceSectionConfirmation;
      LinearLayout goldSellPriceSectionConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (goldSellPriceSectionConfirmation == null) {
        break missingId;
      }

      id = R.id.ifsc_confirm_label;
      TextView ifscConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (ifscConfirmLabel == null) {
        break missingId;
      }

      id = R.id.ifsc_confirm_text;
      TextView ifscConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (ifscConfirmText == null) {
        break missingId;
      }

      id = R.id.ll_calculation_confirm_gold;
      LinearLayout llCalculationConfirmGold = ViewBindings.findChildViewById(rootView, id);
      if (llCalculationConfirmGold == null) {
        break missingId;
      }

      id = R.id.ll_otp_view;
      LinearLayout llOtpView = ViewBindings.findChildViewById(rootView, id);
      if (llOtpView == null) {
        break missingId;
      }

      id = R.id.llSellCalculationConfirmError_text;
      TextView llSellCalculationConfirmErrorText = ViewBindings.findChildViewById(rootView, id);
      if (llSellCalculationConfirmErrorText == null) {
        break missingId;
      }

      id = R.id.ll_SellGoldCalculationConfirmation_View;
      LinearLayout llSellGoldCalculationConfirmationView = ViewBindings.findChildViewById(rootView, id);
      if (llSellGoldCalculationConfirmationView == null) {
        break missingId;
      }

      id = R.id.ll_validate_sell;
      LinearLayout llValidateSell = ViewBindings.findChildViewById(rootView, id);
      if (llValidateSell == null) {
        break missingId;
      }

      id = R.id.name_as_in_bank_confirm_label;
      TextView nameAsInBankConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameAsInBankConfirmLabel == null) {
        break missingId;
      }

      id = R.id.name_as_in_bank_confirm_text;
      TextView nameAsInBankConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (nameAsInBankConfirmText == null) {
        break missingId;
      }

      id = R.id.rate_per_gram_confirm_label;
      TextView ratePerGramConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratePerGramConfirmLabel == null) {
        break missingId;
      }

      id = R.id.rate_per_gram_confirm_value;
      TextView ratePerGramConfirmValue = ViewBindings.findChildViewById(rootView, id);
      if (ratePerGramConfirmValue == null) {
        break missingId;
      }

      id = R.id.sell_gold_calculation_confirmation_tool_bar;
      // Found as a plain View first, because the nested binding is built from this view's own
      // subtree rather than from the whole tree.
      View sellGoldCalculationConfirmationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (sellGoldCalculationConfirmationToolBar == null) {
        break missingId;
      }
      // The nested binding replaces the raw View from here on; the View itself is not stored in
      // any field.
      ToolbarLayoutBinding binding_sellGoldCalculationConfirmationToolBar = ToolbarLayoutBinding.bind(sellGoldCalculationConfirmationToolBar);

      id = R.id.sell_gold_resendotp;
      TextView sellGoldResendotp = ViewBindings.findChildViewById(rootView, id);
      if (sellGoldResendotp == null) {
        break missingId;
      }

      id = R.id.sell_gold_timer_textView;
      TextView sellGoldTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellGoldTimerTextView == null) {
        break missingId;
      }

      id = R.id.sell_gold_weight_confirm_label;
      TextView sellGoldWeightConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (sellGoldWeightConfirmLabel == null) {
        break missingId;
      }

      id = R.id.sell_gold_weight_confirm_value;
      TextView sellGoldWeightConfirmValue = ViewBindings.findChildViewById(rootView, id);
      if (sellGoldWeightConfirmValue == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned a view. The cast throws a ClassCastException
      // for a root of any class other than LinearLayout. The arguments follow the constructor's
      // parameter order.
      return new ActivitySellGoldConfirmationBinding((LinearLayout) rootView, GoldGramsLabel,
          accountNumberConfirmLabel, accountNumberConfirmText, bankNameConfirmLabel,
          bankNameConfirmText, calculationconfirmprogressBar, confirmGoldDetails, enterOtp,
          goldSellAmountConfirmLabel, goldSellAmountConfirmValue, goldSellPriceSectionConfirmation,
          ifscConfirmLabel, ifscConfirmText, llCalculationConfirmGold, llOtpView,
          llSellCalculationConfirmErrorText, llSellGoldCalculationConfirmationView, llValidateSell,
          nameAsInBankConfirmLabel, nameAsInBankConfirmText, ratePerGramConfirmLabel,
          ratePerGramConfirmValue, binding_sellGoldCalculationConfirmationToolBar,
          sellGoldResendotp, sellGoldTimerTextView, sellGoldWeightConfirmLabel,
          sellGoldWeightConfirmValue);
    }
    // getResourceName turns the saved id into its full resource name for the message. Example: if
    // ll_otp_view is missing but every earlier id is present, the first fourteen lookups succeed,
    // the fifteenth returns null, and the exception message ends with id/ll_otp_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so the message names the
    // exact view that is missing instead of failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
