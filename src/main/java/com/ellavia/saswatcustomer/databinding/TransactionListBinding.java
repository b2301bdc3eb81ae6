/*
 * Holds typed references to the children of the transaction_list layout: a LinearLayout root
 * holding text views, an image and a nested LinearLayout. The inflate overloads create the tree
 * and pass its root to bind. bind finds each child by id in a fixed order and hands them all to
 * the private constructor. It throws a NullPointerException naming the first absent id, so every
 * public field is set once and is never null.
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

public final class TransactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView goArrow;

  @NonNull
  public final LinearLayout llTxnDetails;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalQuantity;

  private TransactionListBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ImageView goArrow, @NonNull LinearLayout llTxnDetails,
      @NonNull TextView referenceNumber, @NonNull TextView totalAmount,
      @NonNull TextView totalQuantity) {
    this.rootView = rootView;
    this.date = date;
    this.goArrow = goArrow;
    this.llTxnDetails = llTxnDetails;
    this.referenceNumber = referenceNumber;
    this.totalAmount = totalAmount;
    this.totalQuantity = totalQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and is sized without a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here. The explicit addView below attaches the
    // root, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // For example, if date and goArrow are found but llTxnDetails is not, the block is left with
      // id equal to R.id.ll_txn_details and the later lookups never run.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.go_arrow;
      ImageView goArrow = ViewBindings.findChildViewById(rootView, id);
      if (goArrow == null) {
        break missingId;
      }

      id = R.id.ll_txn_details;
      LinearLayout llTxnDetails = ViewBindings.findChildViewById(rootView, id);
      if (llTxnDetails == null) {
        break missingId;
      }

      id = R.id.reference_number;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_quantity;
      TextView totalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantity == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching the rootView field type.
      return new TransactionListBinding((LinearLayout) rootView, date, goArrow, llTxnDetails,
          referenceNumber, totalAmount, totalQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
