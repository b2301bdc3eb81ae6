/*
 * Connects the sell-gold invoice list layout to typed view fields. Either inflate method builds
 * the tree from R.layout.activity_sell_gold_invoice_list and passes its root to bind. bind finds
 * every required child by ID and returns a binding with all fields filled, or throws. Callers then
 * reach the list, progress bar, error text, button and toolbar through the final fields, with no
 * further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

public final class ActivitySellGoldInvoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSellGoldInvoiceTransactionList;

  @NonNull
  public final RecyclerView sellGoldInvoiceRecyclerView;

  @NonNull
  public final TextView sellGoldInvoicelistErrorText;

  @NonNull
  public final ProgressBar sellGoldInvoicelistProgressBar;

  /**
   * Holds the included toolbar as its own binding, so the toolbar's inner views are reached
   * through this object rather than through a plain View.
   */
  @NonNull
  public final ToolbarLayoutBinding sellGoldTransactionlistToolBar;

  @NonNull
  public final Button sellgoldinvoicebtnMoreOptions;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivitySellGoldInvoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSellGoldInvoiceTransactionList,
      @NonNull RecyclerView sellGoldInvoiceRecyclerView,
      @NonNull TextView sellGoldInvoicelistErrorText,
      @NonNull ProgressBar sellGoldInvoicelistProgressBar,
      @NonNull ToolbarLayoutBinding sellGoldTransactionlistToolBar,
      @NonNull Button sellgoldinvoicebtnMoreOptions) {
    this.rootView = rootView;
    this.llSellGoldInvoiceTransactionList = llSellGoldInvoiceTransactionList;
    this.sellGoldInvoiceRecyclerView = sellGoldInvoiceRecyclerView;
    this.sellGoldInvoicelistErrorText = sellGoldInvoicelistErrorText;
    this.sellGoldInvoicelistProgressBar = sellGoldInvoicelistProgressBar;
    this.sellGoldTransactionlistToolBar = sellGoldTransactionlistToolBar;
    this.sellgoldinvoicebtnMoreOptions = sellgoldinvoicebtnMoreOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellGoldInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to turn into params; use
    // the three-argument form when the view will sit inside a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellGoldInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater would otherwise return the parent instead of the
    // new root, and bind needs the root; passing parent still gives the root layout params for it.
    View root = inflater.inflate(R.layout.activity_sell_gold_invoice_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellGoldInvoiceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, and the first view not found breaks out with
    // id still naming it, so only the first absent view, in the order written, is reported.
    missingId: {
      id = R.id.ll_sell_gold_invoice_transaction_list;
      LinearLayout llSellGoldInvoiceTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (llSellGoldInvoiceTransactionList == null) {
        break missingId;
      }

      id = R.id.sell_gold_invoice_recyclerView;
      RecyclerView sellGoldInvoiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sellGoldInvoiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.sell_gold_invoicelist_error_text;
      TextView sellGoldInvoicelistErrorText = ViewBindings.findChildViewById(rootView, id);
      if (sellGoldInvoicelistErrorText == null) {
        break missingId;
      }

      id = R.id.sell_gold_invoicelist_progressBar;
      ProgressBar sellGoldInvoicelistProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sellGoldInvoicelistProgressBar == null) {
        break missingId;
      }

      id = R.id.sell_gold_transactionlist_tool_bar;
      View sellGoldTransactionlistToolBar = ViewBindings.findChildViewById(rootView, id);
      if (sellGoldTransactionlistToolBar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so ToolbarLayoutBinding.bind never gets null
      // here.
      ToolbarLayoutBinding binding_sellGoldTransactionlistToolBar = ToolbarLayoutBinding.bind(sellGoldTransactionlistToolBar);

      id = R.id.sellgoldinvoicebtnMoreOptions;
      Button sellgoldinvoicebtnMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (sellgoldinvoicebtnMoreOptions == null) {
        break missingId;
      }

      return new ActivitySellGoldInvoiceListBinding((LinearLayout) rootView,
          llSellGoldInvoiceTransactionList, sellGoldInvoiceRecyclerView,
          sellGoldInvoicelistErrorText, sellGoldInvoicelistProgressBar,
          binding_sellGoldTransactionlistToolBar, sellgoldinvoicebtnMoreOptions);
    }
    // getResourceName gives the package:type/entry form, so a missing RecyclerView yields a
    // message ending in id/sell_gold_invoice_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
