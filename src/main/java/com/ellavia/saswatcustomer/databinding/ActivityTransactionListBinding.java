/*
 * Holds typed references to the views of the activity_transaction_list layout so screen code can
 * use them without repeated id lookups. A caller either uses one of the inflate methods, which
 * inflate the layout and pass the root to bind, or calls bind on a view already inflated from this
 * layout. bind looks up each required view by id and wraps the included toolbar view in a
 * ToolbarLayoutBinding. It then hands everything to the private constructor, which stores the
 * results in final fields. Every view lookup is null-checked before construction, so a missing
 * view makes bind throw instead of producing a half-filled object.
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

public final class ActivityTransactionListBinding implements ViewBinding {
  /**
   * The view bind searched from, kept private and exposed only through getRoot; the cast in bind
   * requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goldPriceSection;

  @NonNull
  public final TextView liveGoldPrice;

  @NonNull
  public final LinearLayout llBuyGold;

  @NonNull
  public final LinearLayout llBuyGoldList;

  @NonNull
  public final TextView llInternalServerError;

  @NonNull
  public final LinearLayout llSIP;

  @NonNull
  public final LinearLayout llSellGold;

  @NonNull
  public final LinearLayout llSellGoldList;

  @NonNull
  public final LinearLayout llTranactionList;

  @NonNull
  public final TextView ownedGold;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final LinearLayout transactionHistoryInfobox;

  /**
   * A nested binding object rather than a View: bind finds the toolbar's view and passes it to
   * ToolbarLayoutBinding.bind, storing the result here.
   */
  @NonNull
  public final ToolbarLayoutBinding transactionlistToolBar;

  @NonNull
  public final TextView tvGoldPriceLabel;

  @NonNull
  public final TextView tvPriceDate;

  /**
   * Private so instances come only from bind, which has already checked each looked-up view for
   * null; it only copies its arguments into the final fields.
   */
  private ActivityTransactionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goldPriceSection, @NonNull TextView liveGoldPrice,
      @NonNull LinearLayout llBuyGold, @NonNull LinearLayout llBuyGoldList,
      @NonNull TextView llInternalServerError, @NonNull LinearLayout llSIP,
      @NonNull LinearLayout llSellGold, @NonNull LinearLayout llSellGoldList,
      @NonNull LinearLayout llTranactionList, @NonNull TextView ownedGold,
      @NonNull ProgressBar progressBar, @NonNull ImageView refreshIcon,
      @NonNull LinearLayout transactionHistoryInfobox,
      @NonNull ToolbarLayoutBinding transactionlistToolBar, @NonNull TextView tvGoldPriceLabel,
      @NonNull TextView tvPriceDate) {
    this.rootView = rootView;
    this.goldPriceSection = goldPriceSection;
    this.liveGoldPrice = liveGoldPrice;
    this.llBuyGold = llBuyGold;
    this.llBuyGoldList = llBuyGoldList;
    this.llInternalServerError = llInternalServerError;
    this.llSIP = llSIP;
    this.llSellGold = llSellGold;
    this.llSellGoldList = llSellGoldList;
    this.llTranactionList = llTranactionList;
    this.ownedGold = ownedGold;
    this.progressBar = progressBar;
    this.refreshIcon = refreshIcon;
    this.transactionHistoryInfobox = transactionHistoryInfobox;
    this.transactionlistToolBar = transactionlistToolBar;
    this.tvGoldPriceLabel = tvGoldPriceLabel;
    this.tvPriceDate = tvPriceDate;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root-level layout params have
   * no parent to resolve against; the caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attachToParent is true, so the parent only
    // supplies layout params and the inflated root, not the parent, comes back; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_transaction_list, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; rootView must be a LinearLayout, or the cast in
   * the return statement throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityTransactionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so when a break leaves this labeled block, id still
    // holds the view that was not found. Lookups run in this fixed order and stop at the first
    // miss, so only one missing view is reported per call even if several are absent. Each result
    // is assigned to a typed local, so a view with the right id but a different class fails with
    // ClassCastException.
    missingId: {
      id = R.id.goldPriceSection;
      LinearLayout goldPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (goldPriceSection == null) {
        break missingId;
      }

      id = R.id.live_gold_price;
      TextView liveGoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (liveGoldPrice == null) {
        break missingId;
      }

      id = R.id.ll_BuyGold;
      LinearLayout llBuyGold = ViewBindings.findChildViewById(rootView, id);
      if (llBuyGold == null) {
        break missingId;
      }

      id = R.id.ll_BuyGoldList;
      LinearLayout llBuyGoldList = ViewBindings.findChildViewById(rootView, id);
      if (llBuyGoldList == null) {
        break missingId;
      }

      id = R.id.llInternalServerError;
      TextView llInternalServerError = ViewBindings.findChildViewById(rootView, id);
      if (llInternalServerError == null) {
        break missingId;
      }

      id = R.id.ll_SIP;
      LinearLayout llSIP = ViewBindings.findChildViewById(rootView, id);
      if (llSIP == null) {
        break missingId;
      }

      id = R.id.ll_SellGold;
      LinearLayout llSellGold = ViewBindings.findChildViewById(rootView, id);
      if (llSellGold == null) {
        break missingId;
      }

      id = R.id.ll_SellGoldList;
      LinearLayout llSellGoldList = ViewBindings.findChildViewById(rootView, id);
      if (llSellGoldList == null) {
        break missingId;
      }

      id = R.id.ll_tranaction_list;
      LinearLayout llTranactionList = ViewBindings.findChildViewById(rootView, id);
      if (llTranactionList == null) {
        break missingId;
      }

      id = R.id.owned_gold;
      TextView ownedGold = ViewBindings.findChildViewById(rootView, id);
      if (ownedGold == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshIcon;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.transaction_history_infobox;
      LinearLayout transactionHistoryInfobox = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryInfobox == null) {
        break missingId;
      }

      id = R.id.transactionlist_tool_bar;
      // The included toolbar is fetched as a plain View because only its presence is checked here;
      // ToolbarLayoutBinding.bind on the next line binds its contents.
      View transactionlistToolBar = ViewBindings.findChildViewById(rootView, id);
      if (transactionlistToolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_transactionlistToolBar = ToolbarLayoutBinding.bind(transactionlistToolBar);

      id = R.id.tvGoldPriceLabel;
      TextView tvGoldPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvPriceDate;
      TextView tvPriceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDate == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the labeled block ends either here or
      // at a break.
      return new ActivityTransactionListBinding((LinearLayout) rootView, goldPriceSection,
          liveGoldPrice, llBuyGold, llBuyGoldList, llInternalServerError, llSIP, llSellGold,
          llSellGoldList, llTranactionList, ownedGold, progressBar, refreshIcon,
          transactionHistoryInfobox, binding_transactionlistToolBar, tvGoldPriceLabel, tvPriceDate);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name; for example, if progressBar is absent, id is R.id.progressBar and the message ends in
    // :id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block; a layout that drops a
    // required view fails here, at bind time, not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
