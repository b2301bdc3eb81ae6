/*
 * Connects the sell invoice layout, whose root is a ScrollView, to typed fields for the invoice's
 * text values, logo, download button and toolbar. inflate builds the tree from
 * R.layout.activity_sell_invoice, and bind checks 22 required children in turn. It either returns
 * a binding holding all of them or throws, naming the first one missing. The toolbar is wrapped in
 * its own ToolbarLayoutBinding. Because every field is final and checked, code that fills in the
 * invoice can write to any field without null checks.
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

public final class ActivitySellInvoiceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView acNo;

  @NonNull
  public final TextView acType;

  @NonNull
  public final TextView agumontTxnId;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankTransferUtr;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView ifscCode;

  /**
   * A ScrollView distinct from the root, found by ID inside it; the root itself is only reachable
   * through getRoot.
   */
  @NonNull
  public final ScrollView llSellDownloadInvoice;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView nameAsInBank;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final TextView saleTotalAmount;

  @NonNull
  public final TextView sellAmount;

  @NonNull
  public final TextView sellDate;

  @NonNull
  public final Button sellDownloadInvoice;

  /**
   * Nested binding for the included toolbar, built during bind from the view found under
   * sell_invoice_tool_bar.
   */
  @NonNull
  public final ToolbarLayoutBinding sellInvoiceToolBar;

  @NonNull
  public final TextView sellNameRefno;

  @NonNull
  public final TextView sellPricePerGram;

  @NonNull
  public final TextView sellerName;

  /**
   * A second ScrollView field, separate from both the root and llSellDownloadInvoice; each of the
   * three refers to its own view.
   */
  @NonNull
  public final ScrollView soldInvoiceScrollView;

  @NonNull
  public final TextView tvPoweredBy;

  @NonNull
  public final TextView website;

  /**
   * Private and reached only from bind, after each of the 22 child references has been found; the
   * argument order must match the field list because every parameter of the same type is
   * interchangeable at compile time.
   */
  private ActivitySellInvoiceBinding(@NonNull ScrollView rootView, @NonNull TextView acNo,
      @NonNull TextView acType, @NonNull TextView agumontTxnId, @NonNull TextView bankName,
      @NonNull TextView bankTransferUtr, @NonNull TextView company, @NonNull TextView ifscCode,
      @NonNull ScrollView llSellDownloadInvoice, @NonNull ImageView logo,
      @NonNull TextView nameAsInBank, @NonNull TextView poweredBy,
      @NonNull TextView saleTotalAmount, @NonNull TextView sellAmount, @NonNull TextView sellDate,
      @NonNull Button sellDownloadInvoice, @NonNull ToolbarLayoutBinding sellInvoiceToolBar,
      @NonNull TextView sellNameRefno, @NonNull TextView sellPricePerGram,
      @NonNull TextView sellerName, @NonNull ScrollView soldInvoiceScrollView,
      @NonNull TextView tvPoweredBy, @NonNull TextView website) {
    this.rootView = rootView;
    this.acNo = acNo;
    this.acType = acType;
    this.agumontTxnId = agumontTxnId;
    this.bankName = bankName;
    this.bankTransferUtr = bankTransferUtr;
    this.company = company;
    this.ifscCode = ifscCode;
    this.llSellDownloadInvoice = llSellDownloadInvoice;
    this.logo = logo;
    this.nameAsInBank = nameAsInBank;
    this.poweredBy = poweredBy;
    this.saleTotalAmount = saleTotalAmount;
    this.sellAmount = sellAmount;
    this.sellDate = sellDate;
    this.sellDownloadInvoice = sellDownloadInvoice;
    this.sellInvoiceToolBar = sellInvoiceToolBar;
    this.sellNameRefno = sellNameRefno;
    this.sellPricePerGram = sellPricePerGram;
    this.sellerName = sellerName;
    this.soldInvoiceScrollView = soldInvoiceScrollView;
    this.tvPoweredBy = tvPoweredBy;
    this.website = website;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout attributes from XML cannot be turned into params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that LayoutInflater returns the new ScrollView root rather than
    // parent; parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_sell_invoice, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run top to bottom and id is overwritten before each one, so when a break leaves
    // the block, id names the view that was not found. If only website is missing, 21 lookups
    // succeed and the error names id/website.
    missingId: {
      id = R.id.ac_no;
      TextView acNo = ViewBindings.findChildViewById(rootView, id);
      if (acNo == null) {
        break missingId;
      }

      id = R.id.ac_type;
      TextView acType = ViewBindings.findChildViewById(rootView, id);
      if (acType == null) {
        break missingId;
      }

      id = R.id.agumont_txn_id;
      TextView agumontTxnId = ViewBindings.findChildViewById(rootView, id);
      if (agumontTxnId == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_transfer_utr;
      TextView bankTransferUtr = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferUtr == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.ifsc_code;
      TextView ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.ll_sell_download_invoice;
      ScrollView llSellDownloadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llSellDownloadInvoice == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name_as_in_bank;
      TextView nameAsInBank = ViewBindings.findChildViewById(rootView, id);
      if (nameAsInBank == null) {
        break missingId;
      }

      id = R.id.powered_by;
      TextView poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.sale_total_amount;
      TextView saleTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (saleTotalAmount == null) {
        break missingId;
      }

      id = R.id.sell_amount;
      TextView sellAmount = ViewBindings.findChildViewById(rootView, id);
      if (sellAmount == null) {
        break missingId;
      }

      id = R.id.sell_date;
      TextView sellDate = ViewBindings.findChildViewById(rootView, id);
      if (sellDate == null) {
        break missingId;
      }

      id = R.id.sell_download_invoice;
      Button sellDownloadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (sellDownloadInvoice == null) {
        break missingId;
      }

      id = R.id.sell_invoice_tool_bar;
      View sellInvoiceToolBar = ViewBindings.findChildViewById(rootView, id);
      if (sellInvoiceToolBar == null) {
        break missingId;
      }
      // The toolbar binding is created partway through the checks; if a later lookup such as
      // sell_name_refno fails, this object is dropped along with the others and the exception
      // still names the later ID.
      ToolbarLayoutBinding binding_sellInvoiceToolBar = ToolbarLayoutBinding.bind(sellInvoiceToolBar);

      id = R.id.sell_name_refno;
      TextView sellNameRefno = ViewBindings.findChildViewById(rootView, id);
      if (sellNameRefno == null) {
        break missingId;
      }

      id = R.id.sell_price_per_gram;
      TextView sellPricePerGram = ViewBindings.findChildViewById(rootView, id);
      if (sellPricePerGram == null) {
        break missingId;
      }

      id = R.id.seller_name;
      TextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.sold_invoice_scroll_view;
      ScrollView soldInvoiceScrollView = ViewBindings.findChildViewById(rootView, id);
      if (soldInvoiceScrollView == null) {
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

      // The cast needs the inflated root to be a ScrollView; any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivitySellInvoiceBinding((ScrollView) rootView, acNo, acType, agumontTxnId,
          bankName, bankTransferUtr, company, ifscCode, llSellDownloadInvoice, logo, nameAsInBank,
          poweredBy, saleTotalAmount, sellAmount, sellDate, sellDownloadInvoice,
          binding_sellInvoiceToolBar, sellNameRefno, sellPricePerGram, sellerName,
          soldInvoiceScrollView, tvPoweredBy, website);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, which
    // would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
