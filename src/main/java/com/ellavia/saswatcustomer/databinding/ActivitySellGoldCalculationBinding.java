/*
 * Binds the views of the activity_sell_gold_calculation layout to typed fields, so callers reach
 * them without their own findViewById lookups. inflate builds the view tree from the layout and
 * passes its root to bind. bind looks up each required child by id, wraps the included toolbar in
 * its own ToolbarLayoutBinding, and hands the results to the private constructor. Since bind is
 * the only place that calls the constructor, a returned binding has every view field set to a view
 * found in the tree. A layout that lacks a required id, or whose root is not a LinearLayout, makes
 * bind throw instead of returning a partial binding.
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

/**
 * Implements ViewBinding so that getRoot exposes the inflated tree. All view fields are public and
 * final: they are assigned once in the constructor and cannot be reassigned afterwards.
 */
public final class ActivitySellGoldCalculationBinding implements ViewBinding {
  /**
   * The top of the bound tree. It is kept private and exposed only through getRoot. bind casts it
   * to LinearLayout, so the layout's root must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNumberLabel;

  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final TextView bankNameLabel;

  @NonNull
  public final TextView bankNameText;

  /**
   * Typed as ProgressBar, so the view found under calculationprogressBar must be a ProgressBar. A
   * view of another class under that id fails with a ClassCastException when bind assigns the
   * lookup result.
   */
  @NonNull
  public final ProgressBar calculationprogressBar;

  @NonNull
  public final LinearLayout goldGramDetails;

  @NonNull
  public final TextView goldSellAmountLabel;

  @NonNull
  public final TextView goldSellAmountValue;

  @NonNull
  public final LinearLayout goldSellPriceSection;

  @NonNull
  public final TextView ifscLabel;

  @NonNull
  public final TextView ifscText;

  @NonNull
  public final LinearLayout llCalculationGold;

  @NonNull
  public final LinearLayout llConfirmSell;

  @NonNull
  public final TextView llSellCalculationErrorText;

  @NonNull
  public final LinearLayout llSellGoldCalculationView;

  @NonNull
  public final TextView nameAsInBankLabel;

  @NonNull
  public final TextView nameAsInBankText;

  @NonNull
  public final TextView ratePerGramLabel;

  @NonNull
  public final TextView ratePerGramValue;

  /**
   * Holds a nested binding for the included toolbar layout, not a plain view, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding sellGoldCalculationToolBar;

  @NonNull
  public final TextView sellGoldWeightLabel;

  @NonNull
  public final TextView sellGoldWeightValue;

  /**
   * Private, so instances come only from bind, which has already checked every view before calling
   * here. Several parameters share the type TextView, so this order must match the argument order
   * in bind's return statement; swapping two of them would still compile.
   */
  private ActivitySellGoldCalculationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNumberLabel, @NonNull TextView accountNumberText,
      @NonNull TextView bankNameLabel, @NonNull TextView bankNameText,
      @NonNull ProgressBar calculationprogressBar, @NonNull LinearLayout goldGramDetails,
      @NonNull TextView goldSellAmountLabel, @NonNull TextView goldSellAmountValue,
      @NonNull LinearLayout goldSellPriceSection, @NonNull TextView ifscLabel,
      @NonNull TextView ifscText, @NonNull LinearLayout llCalculationGold,
      @NonNull LinearLayout llConfirmSell, @NonNull TextView llSellCalculationErrorText,
      @NonNull LinearLayout llSellGoldCalculationView, @NonNull TextView nameAsInBankLabel,
      @NonNull TextView nameAsInBankText, @NonNull TextView ratePerGramLabel,
      @NonNull TextView ratePerGramValue,
      @NonNull ToolbarLayoutBinding sellGoldCalculationToolBar,
      @NonNull TextView sellGoldWeightLabel, @NonNull TextView sellGoldWeightValue) {
    this.rootView = rootView;
    this.accountNumberLabel = accountNumberLabel;
    this.accountNumberText = accountNumberText;
    this.bankNameLabel = bankNameLabel;
    this.bankNameText = bankNameText;
    this.calculationprogressBar = calculationprogressBar;
    this.goldGramDetails = goldGramDetails;
    this.goldSellAmountLabel = goldSellAmountLabel;
    this.goldSellAmountValue = goldSellAmountValue;
    this.goldSellPriceSection = goldSellPriceSection;
    this.ifscLabel = ifscLabel;
    this.ifscText = ifscText;
    this.llCalculationGold = llCalculationGold;
    this.llConfirmSell = llConfirmSell;
    this.llSellCalculationErrorText = llSellCalculationErrorText;
    this.llSellGoldCalculationView = llSellGoldCalculationView;
    this.nameAsInBankLabel = nameAsInBankLabel;
    this.nameAsInBankText = nameAsInBankText;
    this.ratePerGramLabel = ratePerGramLabel;
    this.ratePerGramValue = ratePerGramValue;
    this.sellGoldCalculationToolBar = sellGoldCalculationToolBar;
    this.sellGoldWeightLabel = sellGoldWeightLabel;
    this.sellGoldWeightValue = sellGoldWeightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellGoldCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellGoldCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater only so that the root's layout params come from it.
    // attachToRoot stays false here and the addView below does the attaching, so the root is added
    // at most once. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_sell_gold_calculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout missing any required id fails right here with
    // bind's NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ActivitySellGoldCalculationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // was not found. Reaching the return inside the block skips the throw below.
    missingId: {
      id = R.id.account_number_label;
      TextView accountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLabel == null) {
        break missingId;
      }

      id = R.id.account_number_text;
      TextView accountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.bank_name_label;
      TextView bankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLabel == null) {
        break missingId;
      }

      id = R.id.bank_name_text;
      TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.calculationprogressBar;
      ProgressBar calculationprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (calculationprogressBar == null) {
        break missingId;
      }

      id = R.id.gold_gram_details;
      LinearLayout goldGramDetails = ViewBindings.findChildViewById(rootView, id);
      if (goldGramDetails == null) {
        break missingId;
      }

      id = R.id.gold_sell_amount_label;
      TextView goldSellAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (goldSellAmountLabel == null) {
        break missingId;
      }

      id = R.id.gold_sell_amount_value;
      TextView goldSellAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (goldSellAmountValue == null) {
        break missingId;
      }

      id = R.id.gold_SellPriceSection;
      LinearLayout goldSellPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (goldSellPriceSection == null) {
        break missingId;
      }

      id = R.id.ifsc_label;
      TextView ifscLabel = ViewBindings.findChildViewById(rootView, id);
      if (ifscLabel == null) {
        break missingId;
      }

      id = R.id.ifsc_text;
      TextView ifscText = ViewBindings.findChildViewById(rootView, id);
      if (ifscText == null) {
        break missingId;
      }

      id = R.id.ll_calculation_gold;
      LinearLayout llCalculationGold = ViewBindings.findChildViewById(rootView, id);
      if (llCalculationGold == null) {
        break missingId;
      }

      id = R.id.ll_confirm_sell;
      LinearLayout llConfirmSell = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmSell == null) {
        break missingId;
      }

      id = R.id.llSellCalculationError_text;
      TextView llSellCalculationErrorText = ViewBindings.findChildViewById(rootView, id);
      if (llSellCalculationErrorText == null) {
        break missingId;
      }

      id = R.id.ll_SellGoldCalculation_View;
      LinearLayout llSellGoldCalculationView = ViewBindings.findChildViewById(rootView, id);
      if (llSellGoldCalculationView == null) {
        break missingId;
      }

      id = R.id.name_as_in_bank_label;
      TextView nameAsInBankLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameAsInBankLabel == null) {
        break missingId;
      }

      id = R.id.name_as_in_bank_text;
      TextView nameAsInBankText = ViewBindings.findChildViewById(rootView, id);
      if (nameAsInBankText == null) {
        break missingId;
      }

      id = R.id.rate_per_gram_label;
      TextView ratePerGramLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratePerGramLabel == null) {
        break missingId;
      }

      id = R.id.rate_per_gram_value;
      TextView ratePerGramValue = ViewBindings.findChildViewById(rootView, id);
      if (ratePerGramValue == null) {
        break missingId;
      }

      id = R.id.sell_gold_calculation_tool_bar;
      // The included toolbar is first found as a plain View, because its binding is built from
      // that view's own subtree in the next step.
      View sellGoldCalculationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (sellGoldCalculationToolBar == null) {
        break missingId;
      }
      // Wraps the toolbar view in its own binding; only this nested object, not the raw View, is
      // stored in the field.
      ToolbarLayoutBinding binding_sellGoldCalculationToolBar = ToolbarLayoutBinding.bind(sellGoldCalculationToolBar);

      id = R.id.sell_gold_weight_label;
      TextView sellGoldWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (sellGoldWeightLabel == null) {
        break missingId;
      }

      id = R.id.sell_gold_weight_value;
      TextView sellGoldWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (sellGoldWeightValue == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned a view. The cast throws a ClassCastException if
      // the root is of any class other than LinearLayout.
      return new ActivitySellGoldCalculationBinding((LinearLayout) rootView, accountNumberLabel,
          accountNumberText, bankNameLabel, bankNameText, calculationprogressBar, goldGramDetails,
          goldSellAmountLabel, goldSellAmountValue, goldSellPriceSection, ifscLabel, ifscText,
          llCalculationGold, llConfirmSell, llSellCalculationErrorText, llSellGoldCalculationView,
          nameAsInBankLabel, nameAsInBankText, ratePerGramLabel, ratePerGramValue,
          binding_sellGoldCalculationToolBar, sellGoldWeightLabel, sellGoldWeightValue);
    }
    // Converts the numeric id into its resource name for the message. Example: if bank_name_text
    // is absent, the first three lookups succeed and the fourth returns null. id then still holds
    // R.id.bank_name_text, so the message ends with id/bank_name_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
