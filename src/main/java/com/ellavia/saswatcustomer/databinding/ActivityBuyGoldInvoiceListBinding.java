/*
 * Binds the views of the activity_buy_gold_invoice_list layout: a Button, an error TextView, a
 * ProgressBar, a RecyclerView, a LinearLayout section and an included toolbar. inflate creates the
 * tree unattached and passes it to bind, which resolves each child by id and throws with the
 * missing id's name if any lookup fails.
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

/**
 * Immutable holder; all fields are final and set only through bind, so each one refers to a view
 * that existed at bind time.
 */
public final class ActivityBuyGoldInvoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMoreOptions;

  @NonNull
  public final TextView buyGoldInvoiceListErrorText;

  @NonNull
  public final ProgressBar buyGoldInvoiceListProgressBar;

  /**
   * Nested binding for the included toolbar layout, built from the view found under this id.
   */
  @NonNull
  public final ToolbarLayoutBinding buyGoldTransactionlistToolBar;

  @NonNull
  public final LinearLayout llBuyGoldTransactionList;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBuyGoldInvoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMoreOptions, @NonNull TextView buyGoldInvoiceListErrorText,
      @NonNull ProgressBar buyGoldInvoiceListProgressBar,
      @NonNull ToolbarLayoutBinding buyGoldTransactionlistToolBar,
      @NonNull LinearLayout llBuyGoldTransactionList, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnMoreOptions = btnMoreOptions;
    this.buyGoldInvoiceListErrorText = buyGoldInvoiceListErrorText;
    this.buyGoldInvoiceListProgressBar = buyGoldInvoiceListProgressBar;
    this.buyGoldTransactionlistToolBar = buyGoldTransactionlistToolBar;
    this.llBuyGoldTransactionList = llBuyGoldTransactionList;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyGoldInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyGoldInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is always the layout's own top view; attaching, if asked for,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_buy_gold_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyGoldInvoiceListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks here and leaves id naming the missing view for the message below.
    missingId: {
      id = R.id.btnMoreOptions;
      Button btnMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOptions == null) {
        break missingId;
      }

      id = R.id.buy_gold_invoiceList_error_text;
      TextView buyGoldInvoiceListErrorText = ViewBindings.findChildViewById(rootView, id);
      if (buyGoldInvoiceListErrorText == null) {
        break missingId;
      }

      id = R.id.buy_gold_invoiceList_progressBar;
      ProgressBar buyGoldInvoiceListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (buyGoldInvoiceListProgressBar == null) {
        break missingId;
      }

      // The toolbar include is found as a plain View so its absence can be caught like any other,
      // then converted into a ToolbarLayoutBinding.
      id = R.id.buy_gold_transactionlist_tool_bar;
      View buyGoldTransactionlistToolBar = ViewBindings.findChildViewById(rootView, id);
      if (buyGoldTransactionlistToolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_buyGoldTransactionlistToolBar = ToolbarLayoutBinding.bind(buyGoldTransactionlistToolBar);

      id = R.id.ll_buy_gold_transaction_list;
      LinearLayout llBuyGoldTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (llBuyGoldTransactionList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; a rootView that is not a LinearLayout makes the
      // cast throw.
      return new ActivityBuyGoldInvoiceListBinding((LinearLayout) rootView, btnMoreOptions,
          buyGoldInvoiceListErrorText, buyGoldInvoiceListProgressBar,
          binding_buyGoldTransactionlistToolBar, llBuyGoldTransactionList, recyclerView);
    }
    // Reports only the first missing id in lookup order; for example, a layout without
    // recyclerView ends with id equal to R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
