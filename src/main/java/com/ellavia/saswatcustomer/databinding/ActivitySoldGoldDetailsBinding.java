/*
 * Holds typed references to every view the sold-gold details screen needs, so callers avoid
 * repeated findViewById lookups. inflate turns the activity_sold_gold_details layout into a view
 * tree and hands its root to bind. bind resolves each required child id in turn and either builds
 * the binding or throws on the first id it cannot find. The toolbar is kept as a nested
 * ToolbarLayoutBinding built from the view found under sold_gold_tool_bar. After bind returns,
 * every field is non-null and points into the same tree whose top getRoot returns.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

/**
 * Instances come only from bind, since the constructor is private, so a binding never exists with
 * a missing view; each public field is final and points into one inflated tree.
 */
public final class ActivitySoldGoldDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to LinearLayout, so the layout's
   * root element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goldSoldAmountLabel;

  @NonNull
  public final TextView goldSoldAmountValue;

  @NonNull
  public final LinearLayout goldSoldDetail;

  @NonNull
  public final LinearLayout goldSoldPriceSection;

  @NonNull
  public final LinearLayout llSoldGoldCalculationView;

  @NonNull
  public final LinearLayout llSoldGoldDetails;

  @NonNull
  public final TextView llSoldGoldErrorText;

  @NonNull
  public final TextView soldAccountNumberLabel;

  @NonNull
  public final TextView soldAccountNumberText;

  @NonNull
  public final TextView soldBankNameLabel;

  @NonNull
  public final TextView soldBankNameText;

  @NonNull
  public final Button soldGoldGetInvoice;

  @NonNull
  public final Button soldGoldGoHome;

  @NonNull
  public final ProgressBar soldGoldProgressBar;

  /**
   * Holds the nested binding rather than a plain View, letting callers reach the toolbar layout's
   * own views through it.
   */
  @NonNull
  public final ToolbarLayoutBinding soldGoldToolBar;

  @NonNull
  public final TextView soldGoldWeightLabel;

  @NonNull
  public final TextView soldGoldWeightValue;

  @NonNull
  public final TextView soldIfscLabel;

  @NonNull
  public final TextView soldIfscText;

  @NonNull
  public final TextView soldNameAsInBankLabel;

  @NonNull
  public final TextView soldNameAsInBankText;

  @NonNull
  public final TextView soldRatePerGramLabel;

  @NonNull
  public final TextView soldRatePerGramValue;

  /**
   * Only stores its arguments; all null checks happen in bind before this is called, which is why
   * the fields can be declared non-null.
   */
  private ActivitySoldGoldDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goldSoldAmountLabel, @NonNull TextView goldSoldAmountValue,
      @NonNull LinearLayout goldSoldDetail, @NonNull LinearLayout goldSoldPriceSection,
      @NonNull LinearLayout llSoldGoldCalculationView, @NonNull LinearLayout llSoldGoldDetails,
      @NonNull TextView llSoldGoldErrorText, @NonNull TextView soldAccountNumberLabel,
      @NonNull TextView soldAccountNumberText, @NonNull TextView soldBankNameLabel,
      @NonNull TextView soldBankNameText, @NonNull Button soldGoldGetInvoice,
      @NonNull Button soldGoldGoHome, @NonNull ProgressBar soldGoldProgressBar,
      @NonNull ToolbarLayoutBinding soldGoldToolBar, @NonNull TextView soldGoldWeightLabel,
      @NonNull TextView soldGoldWeightValue, @NonNull TextView soldIfscLabel,
      @NonNull TextView soldIfscText, @NonNull TextView soldNameAsInBankLabel,
      @NonNull TextView soldNameAsInBankText, @NonNull TextView soldRatePerGramLabel,
      @NonNull TextView soldRatePerGramValue) {
    this.rootView = rootView;
    this.goldSoldAmountLabel = goldSoldAmountLabel;
    this.goldSoldAmountValue = goldSoldAmountValue;
    this.goldSoldDetail = goldSoldDetail;
    this.goldSoldPriceSection = goldSoldPriceSection;
    this.llSoldGoldCalculationView = llSoldGoldCalculationView;
    this.llSoldGoldDetails = llSoldGoldDetails;
    this.llSoldGoldErrorText = llSoldGoldErrorText;
    this.soldAccountNumberLabel = soldAccountNumberLabel;
    this.soldAccountNumberText = soldAccountNumberText;
    this.soldBankNameLabel = soldBankNameLabel;
    this.soldBankNameText = soldBankNameText;
    this.soldGoldGetInvoice = soldGoldGetInvoice;
    this.soldGoldGoHome = soldGoldGoHome;
    this.soldGoldProgressBar = soldGoldProgressBar;
    this.soldGoldToolBar = soldGoldToolBar;
    this.soldGoldWeightLabel = soldGoldWeightLabel;
    this.soldGoldWeightValue = soldGoldWeightValue;
    this.soldIfscLabel = soldIfscLabel;
    this.soldIfscText = soldIfscText;
    this.soldNameAsInBankLabel = soldNameAsInBankLabel;
    this.soldNameAsInBankText = soldNameAsInBankText;
    this.soldRatePerGramLabel = soldRatePerGramLabel;
    this.soldRatePerGramValue = soldRatePerGramValue;
  }

  /**
   * Returns the stored root on every call; it is the top of the tree that all the other fields
   * point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySoldGoldDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoldGoldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, because inflating with attachToRoot true would return the parent
    // rather than the layout's own root, and bind needs the latter.
    View root = inflater.inflate(R.layout.activity_sold_gold_details, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException; the one-argument overload always passes null and false, so it never
    // reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and stops at the first miss, so only that one id is
   * reported even if several are absent. It also works on a tree inflated elsewhere, as long as
   * its root is a LinearLayout containing all twenty-three listed ids.
   */
  @NonNull
  public static ActivitySoldGoldDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so whenever a break leaves this block, id still holds
    // the id that was not found; the code after the block relies on that to name it.
    missingId: {
      id = R.id.gold_sold_amount_label;
      // A view found under this id but of another class is not treated as missing: the typed
      // assignment throws ClassCastException instead.
      TextView goldSoldAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (goldSoldAmountLabel == null) {
        break missingId;
      }

      id = R.id.gold_sold_amount_value;
      TextView goldSoldAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (goldSoldAmountValue == null) {
        break missingId;
      }

      id = R.id.gold_sold_detail;
      LinearLayout goldSoldDetail = ViewBindings.findChildViewById(rootView, id);
      if (goldSoldDetail == null) {
        break missingId;
      }

      id = R.id.gold_SoldPriceSection;
      LinearLayout goldSoldPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (goldSoldPriceSection == null) {
        break missingId;
      }

      id = R.id.ll_SoldGoldCalculation_View;
      LinearLayout llSoldGoldCalculationView = ViewBindings.findChildViewById(rootView, id);
      if (llSoldGoldCalculationView == null) {
        break missingId;
      }

      id = R.id.ll_sold_gold_details;
      LinearLayout llSoldGoldDetails = ViewBindings.findChildViewById(rootView, id);
      if (llSoldGoldDetails == null) {
        break missingId;
      }

      id = R.id.llSoldGoldError_text;
      TextView llSoldGoldErrorText = ViewBindings.findChildViewById(rootView, id);
      if (llSoldGoldErrorText == null) {
        break missingId;
      }

      id = R.id.sold_account_number_label;
      TextView soldAccountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldAccountNumberLabel == null) {
        break missingId;
      }

      id = R.id.sold_account_number_text;
      TextView soldAccountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (soldAccountNumberText == null) {
        break missingId;
      }

      id = R.id.sold_bank_name_label;
      TextView soldBankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldBankNameLabel == null) {
        break missingId;
      }

      id = R.id.sold_bank_name_text;
      TextView soldBankNameText = ViewBindings.findChildViewById(rootView, id);
      if (soldBankNameText == null) {
        break missingId;
      }

      id = R.id.sold_gold_get_invoice;
      Button soldGoldGetInvoice = ViewBindings.findChildViewById(rootView, id);
      if (soldGoldGetInvoice == null) {
        break missingId;
      }

      id = R.id.sold_gold_go_Home;
      Button soldGoldGoHome = ViewBindings.findChildViewById(rootView, id);
      if (soldGoldGoHome == null) {
        break missingId;
      }

      id = R.id.sold_gold_progressBar;
      ProgressBar soldGoldProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (soldGoldProgressBar == null) {
        break missingId;
      }

      // Looked up as a plain View because it is wrapped in ToolbarLayoutBinding below instead of
      // being stored directly.
      id = R.id.sold_gold_tool_bar;
      View soldGoldToolBar = ViewBindings.findChildViewById(rootView, id);
      if (soldGoldToolBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarLayoutBinding.bind is never handed null.
      ToolbarLayoutBinding binding_soldGoldToolBar = ToolbarLayoutBinding.bind(soldGoldToolBar);

      id = R.id.sold_gold_weight_label;
      TextView soldGoldWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldGoldWeightLabel == null) {
        break missingId;
      }

      id = R.id.sold_gold_weight_value;
      TextView soldGoldWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (soldGoldWeightValue == null) {
        break missingId;
      }

      id = R.id.sold_ifsc_label;
      TextView soldIfscLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldIfscLabel == null) {
        break missingId;
      }

      id = R.id.sold_ifsc_text;
      TextView soldIfscText = ViewBindings.findChildViewById(rootView, id);
      if (soldIfscText == null) {
        break missingId;
      }

      id = R.id.sold_name_as_in_bank_label;
      TextView soldNameAsInBankLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldNameAsInBankLabel == null) {
        break missingId;
      }

      id = R.id.sold_name_as_in_bank_text;
      TextView soldNameAsInBankText = ViewBindings.findChildViewById(rootView, id);
      if (soldNameAsInBankText == null) {
        break missingId;
      }

      id = R.id.sold_rate_per_gram_label;
      TextView soldRatePerGramLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldRatePerGramLabel == null) {
        break missingId;
      }

      id = R.id.sold_rate_per_gram_value;
      TextView soldRatePerGramValue = ViewBindings.findChildViewById(rootView, id);
      if (soldRatePerGramValue == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the given
      // root is not a LinearLayout, and that check comes only after every child has been found.
      return new ActivitySoldGoldDetailsBinding((LinearLayout) rootView, goldSoldAmountLabel,
          goldSoldAmountValue, goldSoldDetail, goldSoldPriceSection, llSoldGoldCalculationView,
          llSoldGoldDetails, llSoldGoldErrorText, soldAccountNumberLabel, soldAccountNumberText,
          soldBankNameLabel, soldBankNameText, soldGoldGetInvoice, soldGoldGoHome,
          soldGoldProgressBar, binding_soldGoldToolBar, soldGoldWeightLabel, soldGoldWeightValue,
          soldIfscLabel, soldIfscText, soldNameAsInBankLabel, soldNameAsInBankText,
          soldRatePerGramLabel, soldRatePerGramValue);
    }
    // Turns the numeric id into its full resource name, e.g.
    // "com.ellavia.saswatcustomer:id/sold_ifsc_text". Resources.getResourceName throws
    // NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, so a layout lacking, say,
    // sold_gold_go_Home fails here with that name instead of later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
