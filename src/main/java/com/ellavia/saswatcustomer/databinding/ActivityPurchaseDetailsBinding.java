/*
 * Holds typed references to the views of the purchase-details layout so calling code can reach
 * them without its own lookups. An instance can only come from inflate, which builds the layout
 * and hands it to bind, or from bind called directly on a view that already exists. bind finds
 * each required view in a fixed order and wraps the toolbar view in its own nested binding. If
 * every lookup succeeds, it passes them all to the private constructor; otherwise it throws with
 * the resource name of the first view it could not find.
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

/**
 * All fields are final and set once by the private constructor, so a binding always points at the
 * same views for its whole life; to point at a new view tree, call bind or inflate again.
 */
public final class ActivityPurchaseDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is a LinearLayout because bind casts the view
   * it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPayment;

  @NonNull
  public final ImageView ivPriceValidIcon;

  @NonNull
  public final TextView llInternalServerError;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llPriceValid;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final LinearLayout llPurchaseSummary;

  @NonNull
  public final ProgressBar progressBarPurchase;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding purchaseToolBar;

  @NonNull
  public final TextView tvGoldPrice;

  @NonNull
  public final TextView tvGoldPriceLabel;

  @NonNull
  public final TextView tvGoldWeightLabel;

  @NonNull
  public final TextView tvGoldWeightValue;

  @NonNull
  public final TextView tvGstLabel;

  @NonNull
  public final TextView tvGstValue;

  @NonNull
  public final TextView tvPriceDate;

  @NonNull
  public final TextView tvPriceTime;

  @NonNull
  public final TextView tvPriceValid;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCostLabel;

  @NonNull
  public final TextView tvTotalCostValue;

  @NonNull
  public final TextView tvTotalPriceLabel;

  @NonNull
  public final TextView tvTotalPriceValue;

  /**
   * Arguments must arrive in the order bind passes them; adding a view means changing the field,
   * this parameter list, the assignment below and the call in bind together.
   */
  private ActivityPurchaseDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPayment,
      @NonNull ImageView ivPriceValidIcon, @NonNull TextView llInternalServerError,
      @NonNull LinearLayout llPayment, @NonNull LinearLayout llPriceValid,
      @NonNull LinearLayout llPurchase, @NonNull LinearLayout llPurchaseSummary,
      @NonNull ProgressBar progressBarPurchase, @NonNull ToolbarLayoutBinding purchaseToolBar,
      @NonNull TextView tvGoldPrice, @NonNull TextView tvGoldPriceLabel,
      @NonNull TextView tvGoldWeightLabel, @NonNull TextView tvGoldWeightValue,
      @NonNull TextView tvGstLabel, @NonNull TextView tvGstValue, @NonNull TextView tvPriceDate,
      @NonNull TextView tvPriceTime, @NonNull TextView tvPriceValid, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalCostLabel,
      @NonNull TextView tvTotalCostValue, @NonNull TextView tvTotalPriceLabel,
      @NonNull TextView tvTotalPriceValue) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.ivPriceValidIcon = ivPriceValidIcon;
    this.llInternalServerError = llInternalServerError;
    this.llPayment = llPayment;
    this.llPriceValid = llPriceValid;
    this.llPurchase = llPurchase;
    this.llPurchaseSummary = llPurchaseSummary;
    this.progressBarPurchase = progressBarPurchase;
    this.purchaseToolBar = purchaseToolBar;
    this.tvGoldPrice = tvGoldPrice;
    this.tvGoldPriceLabel = tvGoldPriceLabel;
    this.tvGoldWeightLabel = tvGoldWeightLabel;
    this.tvGoldWeightValue = tvGoldWeightValue;
    this.tvGstLabel = tvGstLabel;
    this.tvGstValue = tvGstValue;
    this.tvPriceDate = tvPriceDate;
    this.tvPriceTime = tvPriceTime;
    this.tvPriceValid = tvPriceValid;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTotalCostLabel = tvTotalCostLabel;
    this.tvTotalCostValue = tvTotalCostValue;
    this.tvTotalPriceLabel = tvTotalPriceLabel;
    this.tvTotalPriceValue = tvTotalPriceValue;
  }

  /**
   * Returns the same view every time; calling code typically passes it to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it, while the
    // attachment itself is left to the check below so that the returned root is always the
    // layout's own view.
    View root = inflater.inflate(R.layout.activity_purchase_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root in both the attached and the detached cases, so a missing view fails
    // the same way either way.
    return bind(root);
  }

  /**
   * Looks each id up among the root's descendants and stops at the first one that is missing, so
   * only one id is ever reported even if several are absent.
   */
  @NonNull
  public static ActivityPurchaseDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnPayment;
      TextView btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      // Example: if btnPayment is found but this lookup returns null, id still holds
      // R.id.ivPriceValidIcon when the block is left, and the error names that view.
      id = R.id.ivPriceValidIcon;
      ImageView ivPriceValidIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceValidIcon == null) {
        break missingId;
      }

      id = R.id.llInternalServerError;
      TextView llInternalServerError = ViewBindings.findChildViewById(rootView, id);
      if (llInternalServerError == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.llPriceValid;
      LinearLayout llPriceValid = ViewBindings.findChildViewById(rootView, id);
      if (llPriceValid == null) {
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

      id = R.id.progressBarPurchase;
      ProgressBar progressBarPurchase = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPurchase == null) {
        break missingId;
      }

      id = R.id.purchase_tool_bar;
      // Kept as a plain View because it is only handed to ToolbarLayoutBinding.bind; its concrete
      // type does not matter here.
      View purchaseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (purchaseToolBar == null) {
        break missingId;
      }
      // No try or catch surrounds this call, so anything the nested bind throws leaves this method
      // unchanged, and the lookups after it never run.
      ToolbarLayoutBinding binding_purchaseToolBar = ToolbarLayoutBinding.bind(purchaseToolBar);

      id = R.id.tvGoldPrice;
      TextView tvGoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPrice == null) {
        break missingId;
      }

      id = R.id.tvGoldPriceLabel;
      TextView tvGoldPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvGoldWeightLabel;
      TextView tvGoldWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldWeightLabel == null) {
        break missingId;
      }

      id = R.id.tvGoldWeightValue;
      TextView tvGoldWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldWeightValue == null) {
        break missingId;
      }

      id = R.id.tvGstLabel;
      TextView tvGstLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGstLabel == null) {
        break missingId;
      }

      id = R.id.tvGstValue;
      TextView tvGstValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGstValue == null) {
        break missingId;
      }

      id = R.id.tvPriceDate;
      TextView tvPriceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDate == null) {
        break missingId;
      }

      id = R.id.tvPriceTime;
      TextView tvPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTime == null) {
        break missingId;
      }

      id = R.id.tvPriceValid;
      TextView tvPriceValid = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValid == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCostLabel;
      TextView tvTotalCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCostLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalCostValue;
      TextView tvTotalCostValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCostValue == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceLabel;
      TextView tvTotalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceValue;
      TextView tvTotalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceValue == null) {
        break missingId;
      }

      // The cast comes only after every lookup has succeeded; a root that is not a LinearLayout
      // would fail here with ClassCastException rather than with the missing-view error.
      return new ActivityPurchaseDetailsBinding((LinearLayout) rootView, btnPayment,
          ivPriceValidIcon, llInternalServerError, llPayment, llPriceValid, llPurchase,
          llPurchaseSummary, progressBarPurchase, binding_purchaseToolBar, tvGoldPrice,
          tvGoldPriceLabel, tvGoldWeightLabel, tvGoldWeightValue, tvGstLabel, tvGstValue,
          tvPriceDate, tvPriceTime, tvPriceValid, tvSubtitle, tvTitle, tvTotalCostLabel,
          tvTotalCostValue, tvTotalPriceLabel, tvTotalPriceValue);
    }
    // Turns the numeric id into its full resource name so the message identifies the view; it is
    // reached only through a break, so id always holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
