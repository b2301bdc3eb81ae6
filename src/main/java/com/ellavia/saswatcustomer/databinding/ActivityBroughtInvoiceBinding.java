/*
 * Binds the views of the activity_brought_invoice layout to typed fields, so calling code can fill
 * the invoice text views and wire the download button without looking views up itself. inflate
 * builds the view tree from the layout and passes its root to bind. bind finds every required
 * child by id, wraps the included toolbar in its own ToolbarLayoutBinding, and only then calls the
 * private constructor. A binding therefore exists only when every lookup succeeded, so each public
 * field is non-null for the whole life of the object.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

/**
 * Instances are immutable holders: every field is final and assigned once in the private
 * constructor, so the views they point to never change after bind returns.
 */
public final class ActivityBroughtInvoiceBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root it receives to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView InvoiceDate;

  @NonNull
  public final TextView InvoiceNo;

  @NonNull
  public final TextView PlaceOfSupply;

  @NonNull
  public final Button broughtDownloadInvoice;

  @NonNull
  public final TextView broughtGstin;

  /**
   * Holds a nested binding for the included toolbar rather than a plain view, so the toolbar's own
   * children are reached through that object's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding broughtInvoiceToolBar;

  @NonNull
  public final ScrollView broughtScrollView;

  @NonNull
  public final TextView buyRef;

  @NonNull
  public final TextView buyerName;

  @NonNull
  public final TextView cgstsgst;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView grossAmount;

  @NonNull
  public final TextView hsnCode;

  @NonNull
  public final TextView igst;

  @NonNull
  public final ScrollView llDownoladInvoice;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalPayable;

  @NonNull
  public final TextView totalPayableInwords;

  @NonNull
  public final TextView totalQuantity;

  @NonNull
  public final TextView totalTax;

  @NonNull
  public final TextView tvPoweredBy;

  @NonNull
  public final TextView website;

  /**
   * Only bind calls this constructor, and only after checking each argument against null, which is
   * what lets the NonNull annotations hold.
   */
  private ActivityBroughtInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView InvoiceDate, @NonNull TextView InvoiceNo, @NonNull TextView PlaceOfSupply,
      @NonNull Button broughtDownloadInvoice, @NonNull TextView broughtGstin,
      @NonNull ToolbarLayoutBinding broughtInvoiceToolBar, @NonNull ScrollView broughtScrollView,
      @NonNull TextView buyRef, @NonNull TextView buyerName, @NonNull TextView cgstsgst,
      @NonNull TextView company, @NonNull TextView date, @NonNull TextView description,
      @NonNull TextView discount, @NonNull TextView grossAmount, @NonNull TextView hsnCode,
      @NonNull TextView igst, @NonNull ScrollView llDownoladInvoice, @NonNull ImageView logo,
      @NonNull TextView poweredBy, @NonNull TextView quantity, @NonNull TextView referenceNumber,
      @NonNull TextView totalAmount, @NonNull TextView totalPayable,
      @NonNull TextView totalPayableInwords, @NonNull TextView totalQuantity,
      @NonNull TextView totalTax, @NonNull TextView tvPoweredBy, @NonNull TextView website) {
    this.rootView = rootView;
    this.InvoiceDate = InvoiceDate;
    this.InvoiceNo = InvoiceNo;
    this.PlaceOfSupply = PlaceOfSupply;
    this.broughtDownloadInvoice = broughtDownloadInvoice;
    this.broughtGstin = broughtGstin;
    this.broughtInvoiceToolBar = broughtInvoiceToolBar;
    this.broughtScrollView = broughtScrollView;
    this.buyRef = buyRef;
    this.buyerName = buyerName;
    this.cgstsgst = cgstsgst;
    this.company = company;
    this.date = date;
    this.description = description;
    this.discount = discount;
    this.grossAmount = grossAmount;
    this.hsnCode = hsnCode;
    this.igst = igst;
    this.llDownoladInvoice = llDownoladInvoice;
    this.logo = logo;
    this.poweredBy = poweredBy;
    this.quantity = quantity;
    this.referenceNumber = referenceNumber;
    this.totalAmount = totalAmount;
    this.totalPayable = totalPayable;
    this.totalPayableInwords = totalPayableInwords;
    this.totalQuantity = totalQuantity;
    this.totalTax = totalTax;
    this.tvPoweredBy = tvPoweredBy;
    this.website = website;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, the view a caller sets as content or
    // adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityBroughtInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroughtInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true lets the inflater use parent only to build
    // layout params. Attaching by hand below keeps root as the layout's own top view; inflating
    // with attach set would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_brought_invoice, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws a
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroughtInvoiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block: each break skips the return and lands on the lines after the block, with id
    // still holding the id whose lookup failed.
    missingId: {
      id = R.id.InvoiceDate;
      // findChildViewById returns null when no view under rootView carries the id, and that null
      // is the only signal of a missing view.
      TextView InvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (InvoiceDate == null) {
        break missingId;
      }

      id = R.id.InvoiceNo;
      TextView InvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (InvoiceNo == null) {
        break missingId;
      }

      id = R.id.PlaceOfSupply;
      TextView PlaceOfSupply = ViewBindings.findChildViewById(rootView, id);
      if (PlaceOfSupply == null) {
        break missingId;
      }

      id = R.id.brought_download_invoice;
      Button broughtDownloadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (broughtDownloadInvoice == null) {
        break missingId;
      }

      id = R.id.brought_gstin;
      TextView broughtGstin = ViewBindings.findChildViewById(rootView, id);
      if (broughtGstin == null) {
        break missingId;
      }

      // The included toolbar is first found as a plain View so its presence is checked like every
      // other view, then handed to ToolbarLayoutBinding.bind to build the nested binding.
      id = R.id.brought_invoice_tool_bar;
      View broughtInvoiceToolBar = ViewBindings.findChildViewById(rootView, id);
      if (broughtInvoiceToolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_broughtInvoiceToolBar = ToolbarLayoutBinding.bind(broughtInvoiceToolBar);

      id = R.id.brought_scroll_view;
      ScrollView broughtScrollView = ViewBindings.findChildViewById(rootView, id);
      if (broughtScrollView == null) {
        break missingId;
      }

      id = R.id.buy_ref;
      TextView buyRef = ViewBindings.findChildViewById(rootView, id);
      if (buyRef == null) {
        break missingId;
      }

      id = R.id.buyer_name;
      TextView buyerName = ViewBindings.findChildViewById(rootView, id);
      if (buyerName == null) {
        break missingId;
      }

      id = R.id.cgstsgst;
      TextView cgstsgst = ViewBindings.findChildViewById(rootView, id);
      if (cgstsgst == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.gross_amount;
      TextView grossAmount = ViewBindings.findChildViewById(rootView, id);
      if (grossAmount == null) {
        break missingId;
      }

      id = R.id.hsn_code;
      TextView hsnCode = ViewBindings.findChildViewById(rootView, id);
      if (hsnCode == null) {
        break missingId;
      }

      id = R.id.igst;
      TextView igst = ViewBindings.findChildViewById(rootView, id);
      if (igst == null) {
        break missingId;
      }

      id = R.id.ll_downolad_invoice;
      ScrollView llDownoladInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llDownoladInvoice == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.powered_by;
      TextView poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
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

      id = R.id.total_payable;
      TextView totalPayable = ViewBindings.findChildViewById(rootView, id);
      if (totalPayable == null) {
        break missingId;
      }

      id = R.id.total_payable_inwords;
      TextView totalPayableInwords = ViewBindings.findChildViewById(rootView, id);
      if (totalPayableInwords == null) {
        break missingId;
      }

      id = R.id.total_quantity;
      TextView totalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantity == null) {
        break missingId;
      }

      id = R.id.total_tax;
      TextView totalTax = ViewBindings.findChildViewById(rootView, id);
      if (totalTax == null) {
        break missingId;
      }

      id = R.id.tv_powered_by;
      TextView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. A rootView of another type, such as the
      // root of a different layout, makes this cast throw ClassCastException.
      return new ActivityBroughtInvoiceBinding((LinearLayout) rootView, InvoiceDate, InvoiceNo,
          PlaceOfSupply, broughtDownloadInvoice, broughtGstin, binding_broughtInvoiceToolBar,
          broughtScrollView, buyRef, buyerName, cgstsgst, company, date, description, discount,
          grossAmount, hsnCode, igst, llDownoladInvoice, logo, poweredBy, quantity, referenceNumber,
          totalAmount, totalPayable, totalPayableInwords, totalQuantity, totalTax, tvPoweredBy,
          website);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message. For
    // example, if brought_gstin is absent, id ends as R.id.brought_gstin and the message names it
    // in package:id/brought_gstin form. Only the first missing id in lookup order is reported,
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
