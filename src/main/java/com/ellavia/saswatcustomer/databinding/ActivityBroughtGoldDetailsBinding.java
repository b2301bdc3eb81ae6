/*
 * Binds the activity_brought_gold_details layout. It covers a toolbar, label and value text pairs
 * for gold weight, GST, total price and total purchase cost, two buttons, an error text, two
 * containers, a progress bar and a title. inflate builds the view tree and forwards its root to
 * bind, which looks up all sixteen child views in a fixed order and constructs the holder only if
 * every one exists. The first absent view ends the lookups and causes a NullPointerException
 * carrying its resource name.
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

public final class ActivityBroughtGoldDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; the other fields are descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding broughtGoldDetailsToolBar;

  @NonNull
  public final TextView btGoldWeightLabel;

  @NonNull
  public final TextView btGoldWeightValue;

  @NonNull
  public final TextView btGstLabel;

  @NonNull
  public final TextView btGstValue;

  @NonNull
  public final TextView btTotalCostPurchaselabel;

  @NonNull
  public final TextView btTotalCostPurchasevalue;

  @NonNull
  public final TextView btTotalPriceLabel;

  @NonNull
  public final TextView btTotalPriceValue;

  @NonNull
  public final Button getInvoice;

  @NonNull
  public final Button goHome;

  /**
   * Declared as a TextView although its id begins with ll. The generic lookup returns it as a
   * TextView, so a different view type under this id fails with ClassCastException.
   */
  @NonNull
  public final TextView llInternalServerError;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final LinearLayout llPurchaseSummary;

  @NonNull
  public final ProgressBar progressBarPurchase;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes seventeen views already checked by bind and stores them without further checks.
   */
  private ActivityBroughtGoldDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayoutBinding broughtGoldDetailsToolBar, @NonNull TextView btGoldWeightLabel,
      @NonNull TextView btGoldWeightValue, @NonNull TextView btGstLabel,
      @NonNull TextView btGstValue, @NonNull TextView btTotalCostPurchaselabel,
      @NonNull TextView btTotalCostPurchasevalue, @NonNull TextView btTotalPriceLabel,
      @NonNull TextView btTotalPriceValue, @NonNull Button getInvoice, @NonNull Button goHome,
      @NonNull TextView llInternalServerError, @NonNull LinearLayout llPurchase,
      @NonNull LinearLayout llPurchaseSummary, @NonNull ProgressBar progressBarPurchase,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.broughtGoldDetailsToolBar = broughtGoldDetailsToolBar;
    this.btGoldWeightLabel = btGoldWeightLabel;
    this.btGoldWeightValue = btGoldWeightValue;
    this.btGstLabel = btGstLabel;
    this.btGstValue = btGstValue;
    this.btTotalCostPurchaselabel = btTotalCostPurchaselabel;
    this.btTotalCostPurchasevalue = btTotalCostPurchasevalue;
    this.btTotalPriceLabel = btTotalPriceLabel;
    this.btTotalPriceValue = btTotalPriceValue;
    this.getInvoice = getInvoice;
    this.goHome = goHome;
    this.llInternalServerError = llInternalServerError;
    this.llPurchase = llPurchase;
    this.llPurchaseSummary = llPurchaseSummary;
    this.progressBarPurchase = progressBarPurchase;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroughtGoldDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroughtGoldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here. With a non-null parent the root still gets that parent's layout
    // parameters, and attachment happens only in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_brought_gold_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroughtGoldDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for failures: break skips to the throw below, with
    // id naming the lookup that failed.
    missingId: {
      id = R.id.brought_gold_details_tool_bar;
      View broughtGoldDetailsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (broughtGoldDetailsToolBar == null) {
        break missingId;
      }
      // The toolbar include is bound first, before its siblings, and exposed as a nested holder
      // rather than a plain View.
      ToolbarLayoutBinding binding_broughtGoldDetailsToolBar = ToolbarLayoutBinding.bind(broughtGoldDetailsToolBar);

      // Ids mix naming styles (bt_GoldWeightLabel, btGoldWeightValue); each must match the
      // layout's id exactly or that lookup returns null.
      id = R.id.bt_GoldWeightLabel;
      TextView btGoldWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (btGoldWeightLabel == null) {
        break missingId;
      }

      id = R.id.btGoldWeightValue;
      TextView btGoldWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (btGoldWeightValue == null) {
        break missingId;
      }

      id = R.id.btGstLabel;
      TextView btGstLabel = ViewBindings.findChildViewById(rootView, id);
      if (btGstLabel == null) {
        break missingId;
      }

      id = R.id.btGstValue;
      TextView btGstValue = ViewBindings.findChildViewById(rootView, id);
      if (btGstValue == null) {
        break missingId;
      }

      id = R.id.btTotalCostPurchaselabel;
      TextView btTotalCostPurchaselabel = ViewBindings.findChildViewById(rootView, id);
      if (btTotalCostPurchaselabel == null) {
        break missingId;
      }

      id = R.id.btTotalCostPurchasevalue;
      TextView btTotalCostPurchasevalue = ViewBindings.findChildViewById(rootView, id);
      if (btTotalCostPurchasevalue == null) {
        break missingId;
      }

      id = R.id.btTotalPriceLabel;
      TextView btTotalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (btTotalPriceLabel == null) {
        break missingId;
      }

      id = R.id.btTotalPriceValue;
      TextView btTotalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (btTotalPriceValue == null) {
        break missingId;
      }

      id = R.id.get_invoice;
      Button getInvoice = ViewBindings.findChildViewById(rootView, id);
      if (getInvoice == null) {
        break missingId;
      }

      id = R.id.go_Home;
      Button goHome = ViewBindings.findChildViewById(rootView, id);
      if (goHome == null) {
        break missingId;
      }

      id = R.id.llInternalServerError;
      TextView llInternalServerError = ViewBindings.findChildViewById(rootView, id);
      if (llInternalServerError == null) {
        break missingId;
      }

      id = R.id.ll_purchase;
      LinearLayout llPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llPurchase == null) {
        break missingId;
      }

      id = R.id.llPurchaseSummary;
      LinearLayout llPurchaseSummary = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseSummary == null) {
        break missingId;
      }

      // The progress bar is required like the rest; only the reference is captured, and its
      // visibility is not touched here.
      id = R.id.progressBarPurchase;
      ProgressBar progressBarPurchase = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPurchase == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: a layout with every view but tvTitle reaches the last check with id set to
      // R.id.tvTitle and never gets here. With all sixteen found, the root cast to LinearLayout
      // completes construction.
      return new ActivityBroughtGoldDetailsBinding((LinearLayout) rootView,
          binding_broughtGoldDetailsToolBar, btGoldWeightLabel, btGoldWeightValue, btGstLabel,
          btGstValue, btTotalCostPurchaselabel, btTotalCostPurchasevalue, btTotalPriceLabel,
          btTotalPriceValue, getInvoice, goHome, llInternalServerError, llPurchase,
          llPurchaseSummary, progressBarPurchase, tvTitle);
    }
    // Runs only after a break; concat appends the resource name, for example one ending in
    // id/get_invoice when the invoice button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
