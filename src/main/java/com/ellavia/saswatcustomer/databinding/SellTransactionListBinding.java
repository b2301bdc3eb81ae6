/*
 * Wraps the views of the sell_transaction_list layout in typed fields, so callers reach each child
 * without looking it up themselves. Either inflate overload builds the layout and passes its root
 * to bind. bind finds six required children by id under a LinearLayout root and builds the binding
 * through the private constructor. The fields are final, so a binding stays tied to the views
 * found at bind time, and a missing child makes bind throw a NullPointerException that names its
 * resource instead of returning a binding with a null view.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

public final class SellTransactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sellDate;

  @NonNull
  public final ImageView sellGoArrow;

  @NonNull
  public final LinearLayout sellLlTxnDetails;

  @NonNull
  public final TextView sellReferenceNumber;

  @NonNull
  public final TextView sellTotalAmount;

  @NonNull
  public final TextView sellTotalQuantity;

  private SellTransactionListBinding(@NonNull LinearLayout rootView, @NonNull TextView sellDate,
      @NonNull ImageView sellGoArrow, @NonNull LinearLayout sellLlTxnDetails,
      @NonNull TextView sellReferenceNumber, @NonNull TextView sellTotalAmount,
      @NonNull TextView sellTotalQuantity) {
    this.rootView = rootView;
    this.sellDate = sellDate;
    this.sellGoArrow = sellGoArrow;
    this.sellLlTxnDetails = sellLlTxnDetails;
    this.sellReferenceNumber = sellReferenceNumber;
    this.sellTotalAmount = sellTotalAmount;
    this.sellTotalQuantity = sellTotalQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters apply to the root. Attaching is done
    // by hand below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.sell_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellTransactionListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.sell_date;
      TextView sellDate = ViewBindings.findChildViewById(rootView, id);
      if (sellDate == null) {
        break missingId;
      }

      id = R.id.sell_go_arrow;
      ImageView sellGoArrow = ViewBindings.findChildViewById(rootView, id);
      if (sellGoArrow == null) {
        break missingId;
      }

      id = R.id.sell_ll_txn_details;
      LinearLayout sellLlTxnDetails = ViewBindings.findChildViewById(rootView, id);
      if (sellLlTxnDetails == null) {
        break missingId;
      }

      id = R.id.sell_reference_number;
      TextView sellReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (sellReferenceNumber == null) {
        break missingId;
      }

      id = R.id.sell_total_amount;
      TextView sellTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (sellTotalAmount == null) {
        break missingId;
      }

      id = R.id.sell_total_quantity;
      TextView sellTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (sellTotalQuantity == null) {
        break missingId;
      }

      // This is reached only when all six lookups found a view. The cast assumes the root of this
      // layout is a LinearLayout.
      return new SellTransactionListBinding((LinearLayout) rootView, sellDate, sellGoArrow,
          sellLlTxnDetails, sellReferenceNumber, sellTotalAmount, sellTotalQuantity);
    }
    // Turns the numeric id into its resource name so the message names the view. For example, a
    // missing sell_total_amount yields a name ending in sell_total_amount rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
