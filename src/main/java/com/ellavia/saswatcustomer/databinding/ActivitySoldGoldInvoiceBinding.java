/*
 * Gives typed access to the views of the sold-gold invoice screen built from the
 * activity_sold_gold_invoice layout. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds all twenty-seven required children by id and wraps the toolbar view in
 * a ToolbarLayoutBinding; only then does it call the private constructor. A missing id ends bind
 * with an exception naming that id, so a returned binding always has every field set. The same
 * class can bind a tree inflated by other code, provided its root is a LinearLayout.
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
 * Works the same way as the details-screen binding but over a different set of views, including
 * two ScrollView containers, an ImageView and one Button alongside the text fields.
 */
public final class ActivitySoldGoldInvoiceBinding implements ViewBinding {
  /**
   * Private so that callers reach it only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final ScrollView broughtScrollView;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView ifscCode;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * A ScrollView: bind assigns the view found under ll_sell_downolad_invoice to a ScrollView
   * variable, so another widget class there makes bind throw ClassCastException.
   */
  @NonNull
  public final ScrollView llSellDownoladInvoice;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView nameAsInBank;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final TextView saleTotalAmount;

  @NonNull
  public final TextView sellAmount;

  @NonNull
  public final TextView sellDate;

  @NonNull
  public final TextView sellPricePerGram;

  @NonNull
  public final TextView sellRefNo;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final Button soldGoldDownloadInvoice;

  /**
   * Nested binding for the included toolbar; its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding soldInvoiceToolBar;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalQuantity;

  @NonNull
  public final TextView tvPoweredBy;

  @NonNull
  public final TextView website;

  /**
   * Stores the twenty-eight references as given, the root plus twenty-seven children; being
   * private, it is reached only from bind after every lookup has passed.
   */
  private ActivitySoldGoldInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView acNo,
      @NonNull TextView acType, @NonNull TextView agumontTxnId, @NonNull TextView bankName,
      @NonNull TextView bankTransferUtr, @NonNull ScrollView broughtScrollView,
      @NonNull TextView company, @NonNull TextView date, @NonNull TextView ifscCode,
      @NonNull LinearLayout llContainer, @NonNull ScrollView llSellDownoladInvoice,
      @NonNull ImageView logo, @NonNull TextView nameAsInBank, @NonNull TextView poweredBy,
      @NonNull TextView referenceNumber, @NonNull TextView saleTotalAmount,
      @NonNull TextView sellAmount, @NonNull TextView sellDate, @NonNull TextView sellPricePerGram,
      @NonNull TextView sellRefNo, @NonNull TextView sellerName,
      @NonNull Button soldGoldDownloadInvoice, @NonNull ToolbarLayoutBinding soldInvoiceToolBar,
      @NonNull TextView totalAmount, @NonNull TextView totalQuantity, @NonNull TextView tvPoweredBy,
      @NonNull TextView website) {
    this.rootView = rootView;
    this.acNo = acNo;
    this.acType = acType;
    this.agumontTxnId = agumontTxnId;
    this.bankName = bankName;
    this.bankTransferUtr = bankTransferUtr;
    this.broughtScrollView = broughtScrollView;
    this.company = company;
    this.date = date;
    this.ifscCode = ifscCode;
    this.llContainer = llContainer;
    this.llSellDownoladInvoice = llSellDownoladInvoice;
    this.logo = logo;
    this.nameAsInBank = nameAsInBank;
    this.poweredBy = poweredBy;
    this.referenceNumber = referenceNumber;
    this.saleTotalAmount = saleTotalAmount;
    this.sellAmount = sellAmount;
    this.sellDate = sellDate;
    this.sellPricePerGram = sellPricePerGram;
    this.sellRefNo = sellRefNo;
    this.sellerName = sellerName;
    this.soldGoldDownloadInvoice = soldGoldDownloadInvoice;
    this.soldInvoiceToolBar = soldInvoiceToolBar;
    this.totalAmount = totalAmount;
    this.totalQuantity = totalQuantity;
    this.tvPoweredBy = tvPoweredBy;
    this.website = website;
  }

  /**
   * Returns the stored root, the top of the whole invoice tree, without any lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching; the root then has no layout params from
   * a container until something adds it.
   */
  @NonNull
  public static ActivitySoldGoldInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoldGoldInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout's own root, which bind needs;
    // the parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_sold_gold_invoice, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the children are checked in a fixed order and the first absent one ends the
   * search, so a layout missing both date and website reports only date.
   */
  @NonNull
  public static ActivitySoldGoldInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break out of this labeled block leaves id set to the lookup that returned null,
    // because id is assigned before each search.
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

      id = R.id.brought_scroll_view;
      // ViewBindings.findChildViewById is generic, so the type is fixed by this variable; a view
      // of another class under brought_scroll_view throws ClassCastException here rather than
      // counting as missing.
      ScrollView broughtScrollView = ViewBindings.findChildViewById(rootView, id);
      if (broughtScrollView == null) {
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

      id = R.id.ifsc_code;
      TextView ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_sell_downolad_invoice;
      ScrollView llSellDownoladInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llSellDownoladInvoice == null) {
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

      id = R.id.reference_number;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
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

      id = R.id.sell_price_per_gram;
      TextView sellPricePerGram = ViewBindings.findChildViewById(rootView, id);
      if (sellPricePerGram == null) {
        break missingId;
      }

      id = R.id.sell_ref_no;
      TextView sellRefNo = ViewBindings.findChildViewById(rootView, id);
      if (sellRefNo == null) {
        break missingId;
      }

      id = R.id.seller_name;
      TextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.sold_gold_download_invoice;
      Button soldGoldDownloadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (soldGoldDownloadInvoice == null) {
        break missingId;
      }

      id = R.id.sold_invoice_tool_bar;
      // Found as a plain View and then handed to ToolbarLayoutBinding.bind; the null check just
      // below means that call never sees null.
      View soldInvoiceToolBar = ViewBindings.findChildViewById(rootView, id);
      if (soldInvoiceToolBar == null) {
        break missingId;
      }
      // Built before the remaining ids are checked, so a later missing id discards this toolbar
      // binding along with everything else found so far.
      ToolbarLayoutBinding binding_soldInvoiceToolBar = ToolbarLayoutBinding.bind(soldInvoiceToolBar);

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

      // Reached only after all twenty-seven lookups succeed. The root cast runs last, so a root of
      // another class fails with ClassCastException only once every child has been found.
      return new ActivitySoldGoldInvoiceBinding((LinearLayout) rootView, acNo, acType, agumontTxnId,
          bankName, bankTransferUtr, broughtScrollView, company, date, ifscCode, llContainer,
          llSellDownoladInvoice, logo, nameAsInBank, poweredBy, referenceNumber, saleTotalAmount,
          sellAmount, sellDate, sellPricePerGram, sellRefNo, sellerName, soldGoldDownloadInvoice,
          binding_soldInvoiceToolBar, totalAmount, totalQuantity, tvPoweredBy, website);
    }
    // Gives a readable name for the failed id, e.g.
    // "com.ellavia.saswatcustomer:id/total_amount". Resources.getResourceName throws
    // NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown instead of returning null, so
    // callers never have to check the binding; for example, a layout without total_quantity fails
    // here naming that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
