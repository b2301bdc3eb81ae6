/*
 * Holds typed references to the views of the sell-gold layout: an amount entry field, a radio
 * group with its two buttons, price and holdings labels, containers, a refresh icon and a progress
 * bar. inflate builds the layout and hands it to bind, which finds every required view in a fixed
 * order. The toolbar is turned into a nested ToolbarLayoutBinding. If all views are found, they go
 * into the private constructor; the first one missing ends the search with an exception naming it.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

/**
 * Every field is final and assigned once, so the binding stays tied to the view tree it was made
 * from; rebinding needs a new instance from bind or inflate.
 */
public final class ActivitySellGoldBinding implements ViewBinding {
  /**
   * The layout's top view, given back by getRoot; bind casts the view it receives to LinearLayout
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SellGoldPriceLabel;

  /**
   * The only editable view in this binding; its text is whatever the user types, so calling code
   * reads it from here.
   */
  @NonNull
  public final EditText enterGold;

  @NonNull
  public final TextView gmLabel;

  /**
   * Both the group and its two buttons, sellInGrams and sellInRupees, are looked up by their own
   * ids, so calling code can read the checked id from the group or check a button directly.
   */
  @NonNull
  public final RadioGroup goldSelection;

  @NonNull
  public final LinearLayout goldSellPriceSection;

  @NonNull
  public final TextView liveSellGoldPrice;

  @NonNull
  public final LinearLayout llGoldSell;

  @NonNull
  public final LinearLayout llResidenceVisit;

  @NonNull
  public final TextView llSellErrorText;

  @NonNull
  public final LinearLayout llSellGold;

  @NonNull
  public final LinearLayout llSellGoldView;

  @NonNull
  public final TextView rupeesLabel;

  @NonNull
  public final LinearLayout sellGoldHistoryInfobox;

  @NonNull
  public final TextView sellGoldPriceDate;

  @NonNull
  public final ImageView sellGoldRefreshIcon;

  @NonNull
  public final TextView sellGoldSummaryTitle;

  /**
   * A nested binding for the included toolbar layout, built in bind from the view found under
   * sell_gold_tool_bar.
   */
  @NonNull
  public final ToolbarLayoutBinding sellGoldToolBar;

  @NonNull
  public final RadioButton sellInGrams;

  @NonNull
  public final RadioButton sellInRupees;

  @NonNull
  public final TextView sellMinLimit;

  @NonNull
  public final TextView sellOwnedGold;

  @NonNull
  public final TextView sellOwnedGoldAmount;

  @NonNull
  public final LinearLayout sellSectionContainer;

  @NonNull
  public final ProgressBar sellprogressBar;

  /**
   * Private, so instances come only from bind; parameters follow the same order as the argument
   * list in bind, and the field, the parameter, the assignment and that call must all change
   * together.
   */
  private ActivitySellGoldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView SellGoldPriceLabel, @NonNull EditText enterGold, @NonNull TextView gmLabel,
      @NonNull RadioGroup goldSelection, @NonNull LinearLayout goldSellPriceSection,
      @NonNull TextView liveSellGoldPrice, @NonNull LinearLayout llGoldSell,
      @NonNull LinearLayout llResidenceVisit, @NonNull TextView llSellErrorText,
      @NonNull LinearLayout llSellGold, @NonNull LinearLayout llSellGoldView,
      @NonNull TextView rupeesLabel, @NonNull LinearLayout sellGoldHistoryInfobox,
      @NonNull TextView sellGoldPriceDate, @NonNull ImageView sellGoldRefreshIcon,
      @NonNull TextView sellGoldSummaryTitle, @NonNull ToolbarLayoutBinding sellGoldToolBar,
      @NonNull RadioButton sellInGrams, @NonNull RadioButton sellInRupees,
      @NonNull TextView sellMinLimit, @NonNull TextView sellOwnedGold,
      @NonNull TextView sellOwnedGoldAmount, @NonNull LinearLayout sellSectionContainer,
      @NonNull ProgressBar sellprogressBar) {
    this.rootView = rootView;
    this.SellGoldPriceLabel = SellGoldPriceLabel;
    this.enterGold = enterGold;
    this.gmLabel = gmLabel;
    this.goldSelection = goldSelection;
    this.goldSellPriceSection = goldSellPriceSection;
    this.liveSellGoldPrice = liveSellGoldPrice;
    this.llGoldSell = llGoldSell;
    this.llResidenceVisit = llResidenceVisit;
    this.llSellErrorText = llSellErrorText;
    this.llSellGold = llSellGold;
    this.llSellGoldView = llSellGoldView;
    this.rupeesLabel = rupeesLabel;
    this.sellGoldHistoryInfobox = sellGoldHistoryInfobox;
    this.sellGoldPriceDate = sellGoldPriceDate;
    this.sellGoldRefreshIcon = sellGoldRefreshIcon;
    this.sellGoldSummaryTitle = sellGoldSummaryTitle;
    this.sellGoldToolBar = sellGoldToolBar;
    this.sellInGrams = sellInGrams;
    this.sellInRupees = sellInRupees;
    this.sellMinLimit = sellMinLimit;
    this.sellOwnedGold = sellOwnedGold;
    this.sellOwnedGoldAmount = sellOwnedGoldAmount;
    this.sellSectionContainer = sellSectionContainer;
    this.sellprogressBar = sellprogressBar;
  }

  /**
   * Always returns the same LinearLayout that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller decides where the root goes.
   */
  @NonNull
  public static ActivitySellGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since the root is then added to it
   * directly.
   */
  @NonNull
  public static ActivitySellGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, which keeps the returned root as the layout's own top view.
    View root = inflater.inflate(R.layout.activity_sell_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view in the order listed, and the label block ends at the first null result;
   * views after that point are never looked up.
   */
  @NonNull
  public static ActivitySellGoldBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.SellGoldPriceLabel;
      TextView SellGoldPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (SellGoldPriceLabel == null) {
        break missingId;
      }

      id = R.id.enter_gold;
      // The lookup is generic, so if the view under enter_gold is not an EditText, the assignment
      // fails with ClassCastException instead of the missing-view error.
      EditText enterGold = ViewBindings.findChildViewById(rootView, id);
      if (enterGold == null) {
        break missingId;
      }

      id = R.id.gm_label;
      TextView gmLabel = ViewBindings.findChildViewById(rootView, id);
      if (gmLabel == null) {
        break missingId;
      }

      id = R.id.gold_selection;
      RadioGroup goldSelection = ViewBindings.findChildViewById(rootView, id);
      if (goldSelection == null) {
        break missingId;
      }

      id = R.id.gold_SellPriceSection;
      LinearLayout goldSellPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (goldSellPriceSection == null) {
        break missingId;
      }

      id = R.id.live_sell_gold_price;
      TextView liveSellGoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (liveSellGoldPrice == null) {
        break missingId;
      }

      id = R.id.ll_gold_sell;
      LinearLayout llGoldSell = ViewBindings.findChildViewById(rootView, id);
      if (llGoldSell == null) {
        break missingId;
      }

      id = R.id.ll_residence_visit;
      LinearLayout llResidenceVisit = ViewBindings.findChildViewById(rootView, id);
      if (llResidenceVisit == null) {
        break missingId;
      }

      id = R.id.llSellError_text;
      TextView llSellErrorText = ViewBindings.findChildViewById(rootView, id);
      if (llSellErrorText == null) {
        break missingId;
      }

      id = R.id.ll_sell_gold;
      LinearLayout llSellGold = ViewBindings.findChildViewById(rootView, id);
      if (llSellGold == null) {
        break missingId;
      }

      id = R.id.ll_SellGold_View;
      LinearLayout llSellGoldView = ViewBindings.findChildViewById(rootView, id);
      if (llSellGoldView == null) {
        break missingId;
      }

      id = R.id.rupees_label;
      TextView rupeesLabel = ViewBindings.findChildViewById(rootView, id);
      if (rupeesLabel == null) {
        break missingId;
      }

      id = R.id.sell_gold_history_infobox;
      LinearLayout sellGoldHistoryInfobox = ViewBindings.findChildViewById(rootView, id);
      if (sellGoldHistoryInfobox == null) {
        break missingId;
      }

      id = R.id.sell_GoldPriceDate;
      TextView sellGoldPriceDate = ViewBindings.findChildViewById(rootView, id);
      if (sellGoldPriceDate == null) {
        break missingId;
      }

      id = R.id.sell_gold_refreshIcon;
      ImageView sellGoldRefreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellGoldRefreshIcon == null) {
        break missingId;
      }

      id = R.id.sell_gold_summary_title;
      TextView sellGoldSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellGoldSummaryTitle == null) {
        break missingId;
      }

      id = R.id.sell_gold_tool_bar;
      // Taken as a plain View because its only use is being handed to ToolbarLayoutBinding.bind.
      View sellGoldToolBar = ViewBindings.findChildViewById(rootView, id);
      if (sellGoldToolBar == null) {
        break missingId;
      }
      // This call is not wrapped in a try block, so a failure inside the nested bind leaves this
      // method at once, before sell_in_grams is looked up.
      ToolbarLayoutBinding binding_sellGoldToolBar = ToolbarLayoutBinding.bind(sellGoldToolBar);

      id = R.id.sell_in_grams;
      // Example: if everything up to the toolbar is found but this lookup returns null, id holds
      // R.id.sell_in_grams when the block is left, so the message names that button.
      RadioButton sellInGrams = ViewBindings.findChildViewById(rootView, id);
      if (sellInGrams == null) {
        break missingId;
      }

      id = R.id.sell_in_rupees;
      RadioButton sellInRupees = ViewBindings.findChildViewById(rootView, id);
      if (sellInRupees == null) {
        break missingId;
      }

      id = R.id.sellMinLimit;
      TextView sellMinLimit = ViewBindings.findChildViewById(rootView, id);
      if (sellMinLimit == null) {
        break missingId;
      }

      id = R.id.sell_owned_gold;
      TextView sellOwnedGold = ViewBindings.findChildViewById(rootView, id);
      if (sellOwnedGold == null) {
        break missingId;
      }

      id = R.id.sell_owned_gold_amount;
      TextView sellOwnedGoldAmount = ViewBindings.findChildViewById(rootView, id);
      if (sellOwnedGoldAmount == null) {
        break missingId;
      }

      id = R.id.sellSectionContainer;
      LinearLayout sellSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellSectionContainer == null) {
        break missingId;
      }

      id = R.id.sellprogressBar;
      ProgressBar sellprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (sellprogressBar == null) {
        break missingId;
      }

      // Reached only when all the lookups have succeeded; the cast of the root to LinearLayout
      // happens last, so a wrong root type surfaces here.
      return new ActivitySellGoldBinding((LinearLayout) rootView, SellGoldPriceLabel, enterGold,
          gmLabel, goldSelection, goldSellPriceSection, liveSellGoldPrice, llGoldSell,
          llResidenceVisit, llSellErrorText, llSellGold, llSellGoldView, rupeesLabel,
          sellGoldHistoryInfobox, sellGoldPriceDate, sellGoldRefreshIcon, sellGoldSummaryTitle,
          binding_sellGoldToolBar, sellInGrams, sellInRupees, sellMinLimit, sellOwnedGold,
          sellOwnedGoldAmount, sellSectionContainer, sellprogressBar);
    }
    // id keeps the value from the lookup that failed, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
