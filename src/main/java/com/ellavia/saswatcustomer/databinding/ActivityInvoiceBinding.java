/*
 * Binds the views of the activity_invoice layout, whose root is a ScrollView, to typed fields held
 * in one immutable object. Callers either use one of the two inflate overloads, both of which end
 * in bind, or pass an already inflated root straight to bind. bind looks up each required child by
 * id in a fixed order and wraps the included toolbar in its own ToolbarLayoutBinding. Only after
 * every lookup succeeds does it call the private constructor, so an instance exists only when all
 * views were found; otherwise it throws, naming the first id that was missing.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

public final class ActivityInvoiceBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it was given to ScrollView only
   * after all child lookups succeed, so a root of another type fails with a ClassCastException at
   * that point rather than earlier.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView InvoiceDate;

  @NonNull
  public final TextView InvoiceNo;

  @NonNull
  public final TextView PlaceOfSupply;

  @NonNull
  public final TextView buyRefNo;

  @NonNull
  public final TextView buyerName;

  @NonNull
  public final TextView cgstsgst;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discount;

  @NonNull
  public final Button downloadInvoice;

  @NonNull
  public final TextView grossAmount;

  @NonNull
  public final TextView gstin;

  @NonNull
  public final TextView hsnCode;

  @NonNull
  public final TextView igst;

  /**
   * Holds the nested binding for the included toolbar rather than the toolbar view itself, so the
   * toolbar's own views are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding invoiceToolBar;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final TextView quantity;

  /**
   * Set from the scroll_view lookup in bind, independently of rootView, which is whatever view was
   * passed to bind.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView totalPayable;

  @NonNull
  public final TextView totalPayableInwords;

  @NonNull
  public final TextView totalTax;

  @NonNull
  public final TextView tvPoweredBy;

  @NonNull
  public final TextView website;

  private ActivityInvoiceBinding(@NonNull ScrollView rootView, @NonNull TextView InvoiceDate,
      @NonNull TextView InvoiceNo, @NonNull TextView PlaceOfSupply, @NonNull TextView buyRefNo,
      @NonNull TextView buyerName, @NonNull TextView cgstsgst, @NonNull TextView company,
      @NonNull TextView description, @NonNull TextView discount, @NonNull Button downloadInvoice,
      @NonNull TextView grossAmount, @NonNull TextView gstin, @NonNull TextView hsnCode,
      @NonNull TextView igst, @NonNull ToolbarLayoutBinding invoiceToolBar, @NonNull ImageView logo,
      @NonNull TextView poweredBy, @NonNull TextView quantity, @NonNull ScrollView scrollView,
      @NonNull TextView totalPayable, @NonNull TextView totalPayableInwords,
      @NonNull TextView totalTax, @NonNull TextView tvPoweredBy, @NonNull TextView website) {
    this.rootView = rootView;
    this.InvoiceDate = InvoiceDate;
    this.InvoiceNo = InvoiceNo;
    this.PlaceOfSupply = PlaceOfSupply;
    this.buyRefNo = buyRefNo;
    this.buyerName = buyerName;
    this.cgstsgst = cgstsgst;
    this.company = company;
    this.description = description;
    this.discount = discount;
    this.downloadInvoice = downloadInvoice;
    this.grossAmount = grossAmount;
    this.gstin = gstin;
    this.hsnCode = hsnCode;
    this.igst = igst;
    this.invoiceToolBar = invoiceToolBar;
    this.logo = logo;
    this.poweredBy = poweredBy;
    this.quantity = quantity;
    this.scrollView = scrollView;
    this.totalPayable = totalPayable;
    this.totalPayableInwords = totalPayableInwords;
    this.totalTax = totalTax;
    this.tvPoweredBy = tvPoweredBy;
    this.website = website;
  }

  /**
   * Meets the ViewBinding contract with the narrower ScrollView type, so callers can use
   * ScrollView methods on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null root, LayoutInflater ignores the layout_* attributes on
   * the XML root, so the returned view carries no parent-specific layout params.
   */
  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards by hand. This way the value
   * bind receives is the layout's own ScrollView and never the parent, which is what inflate would
   * return if it attached itself, while parent still supplies layout params. parent must be
   * non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id with ViewBindings.findChildViewById, in the order
   * below. id is reassigned before every lookup, so at any break it holds exactly the id being
   * sought; views after that one are never checked.
   */
  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.InvoiceDate;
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

      id = R.id.buy_ref_no;
      TextView buyRefNo = ViewBindings.findChildViewById(rootView, id);
      if (buyRefNo == null) {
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

      id = R.id.download_invoice;
      Button downloadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (downloadInvoice == null) {
        break missingId;
      }

      id = R.id.gross_amount;
      TextView grossAmount = ViewBindings.findChildViewById(rootView, id);
      if (grossAmount == null) {
        break missingId;
      }

      id = R.id.gstin;
      TextView gstin = ViewBindings.findChildViewById(rootView, id);
      if (gstin == null) {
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

      id = R.id.invoice_tool_bar;
      View invoiceToolBar = ViewBindings.findChildViewById(rootView, id);
      if (invoiceToolBar == null) {
        break missingId;
      }
      // The include is fetched as a plain View and handed to ToolbarLayoutBinding.bind, which runs
      // that layout's own lookups. The search moves on to logo only after that call returns.
      ToolbarLayoutBinding binding_invoiceToolBar = ToolbarLayoutBinding.bind(invoiceToolBar);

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

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      return new ActivityInvoiceBinding((ScrollView) rootView, InvoiceDate, InvoiceNo,
          PlaceOfSupply, buyRefNo, buyerName, cgstsgst, company, description, discount,
          downloadInvoice, grossAmount, gstin, hsnCode, igst, binding_invoiceToolBar, logo,
          poweredBy, quantity, scrollView, totalPayable, totalPayableInwords, totalTax, tvPoweredBy,
          website);
    }
    // Example: if every view up to gstin is found but gstin is absent, id still holds R.id.gstin
    // here. getResourceName turns it into a name of the form package:id/gstin, and the exception
    // message ends with that name. Only the first gap is reported, even when later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
