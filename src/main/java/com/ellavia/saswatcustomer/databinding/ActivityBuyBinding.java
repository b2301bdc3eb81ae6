/*
 * Binds the views of the activity_buy layout to typed fields: two RadioButtons in a RadioGroup, an
 * EditText, a ProgressBar, an ImageView, several LinearLayout sections, TextViews and an included
 * toolbar. inflate creates the tree and passes its root to bind. bind resolves every child by id
 * and builds the object only when all of them exist; otherwise it throws, naming the first missing
 * id. Calling code then reads and updates these fields directly, with no further lookups.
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
 * Every field is final and set once, so one binding always refers to one fixed view tree;
 * inflating again yields a new binding with new views.
 */
public final class ActivityBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton buyInGrams;

  @NonNull
  public final RadioButton buyInRupees;

  @NonNull
  public final TextView buyMinLimit;

  /**
   * Nested binding over the included toolbar, giving typed access to the toolbar's children
   * through its own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding buyToolBar;

  @NonNull
  public final EditText enterGoldQuantity;

  @NonNull
  public final TextView gmLabel;

  @NonNull
  public final LinearLayout goldPriceSection;

  @NonNull
  public final TextView goldRateLive;

  @NonNull
  public final TextView goldRateTime;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llByGold;

  @NonNull
  public final TextView llInternalServerError;

  @NonNull
  public final LinearLayout llResidenceVisit;

  @NonNull
  public final ProgressBar progressBarBuy;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final RadioGroup residenceRbutton;

  @NonNull
  public final TextView rupeesLabel;

  @NonNull
  public final TextView tvGoldPriceLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to build an instance, which guarantees no argument is
   * null.
   */
  private ActivityBuyBinding(@NonNull LinearLayout rootView, @NonNull RadioButton buyInGrams,
      @NonNull RadioButton buyInRupees, @NonNull TextView buyMinLimit,
      @NonNull ToolbarLayoutBinding buyToolBar, @NonNull EditText enterGoldQuantity,
      @NonNull TextView gmLabel, @NonNull LinearLayout goldPriceSection,
      @NonNull TextView goldRateLive, @NonNull TextView goldRateTime, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llByGold, @NonNull TextView llInternalServerError,
      @NonNull LinearLayout llResidenceVisit, @NonNull ProgressBar progressBarBuy,
      @NonNull ImageView refreshIcon, @NonNull RadioGroup residenceRbutton,
      @NonNull TextView rupeesLabel, @NonNull TextView tvGoldPriceLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buyInGrams = buyInGrams;
    this.buyInRupees = buyInRupees;
    this.buyMinLimit = buyMinLimit;
    this.buyToolBar = buyToolBar;
    this.enterGoldQuantity = enterGoldQuantity;
    this.gmLabel = gmLabel;
    this.goldPriceSection = goldPriceSection;
    this.goldRateLive = goldRateLive;
    this.goldRateTime = goldRateTime;
    this.llBuy = llBuy;
    this.llByGold = llByGold;
    this.llInternalServerError = llInternalServerError;
    this.llResidenceVisit = llResidenceVisit;
    this.progressBarBuy = progressBarBuy;
    this.refreshIcon = refreshIcon;
    this.residenceRbutton = residenceRbutton;
    this.rupeesLabel = rupeesLabel;
    this.tvGoldPriceLabel = tvGoldPriceLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received, ready to be set as the activity's content.
    return rootView;
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, the combination that never touches a parent
    // and so cannot fail on it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so root is the layout's top view; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_buy, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out of this block; the code after it reads the id variable to
    // report which view was missing.
    missingId: {
      id = R.id.buy_in_grams;
      // findChildViewById yields null for an absent id, and that null is what triggers the break.
      RadioButton buyInGrams = ViewBindings.findChildViewById(rootView, id);
      if (buyInGrams == null) {
        break missingId;
      }

      id = R.id.buy_in_rupees;
      RadioButton buyInRupees = ViewBindings.findChildViewById(rootView, id);
      if (buyInRupees == null) {
        break missingId;
      }

      id = R.id.buyMinLimit;
      TextView buyMinLimit = ViewBindings.findChildViewById(rootView, id);
      if (buyMinLimit == null) {
        break missingId;
      }

      // The toolbar is an include, so it is fetched as a generic View, checked like the others,
      // and then wrapped by ToolbarLayoutBinding.bind below.
      id = R.id.buy_tool_bar;
      View buyToolBar = ViewBindings.findChildViewById(rootView, id);
      if (buyToolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_buyToolBar = ToolbarLayoutBinding.bind(buyToolBar);

      id = R.id.enter_gold_quantity;
      EditText enterGoldQuantity = ViewBindings.findChildViewById(rootView, id);
      if (enterGoldQuantity == null) {
        break missingId;
      }

      id = R.id.gm_label;
      TextView gmLabel = ViewBindings.findChildViewById(rootView, id);
      if (gmLabel == null) {
        break missingId;
      }

      id = R.id.goldPriceSection;
      LinearLayout goldPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (goldPriceSection == null) {
        break missingId;
      }

      id = R.id.gold_rate_live;
      TextView goldRateLive = ViewBindings.findChildViewById(rootView, id);
      if (goldRateLive == null) {
        break missingId;
      }

      id = R.id.gold_rate_time;
      TextView goldRateTime = ViewBindings.findChildViewById(rootView, id);
      if (goldRateTime == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_by_gold;
      LinearLayout llByGold = ViewBindings.findChildViewById(rootView, id);
      if (llByGold == null) {
        break missingId;
      }

      id = R.id.llInternalServerError;
      TextView llInternalServerError = ViewBindings.findChildViewById(rootView, id);
      if (llInternalServerError == null) {
        break missingId;
      }

      id = R.id.ll_residence_visit;
      LinearLayout llResidenceVisit = ViewBindings.findChildViewById(rootView, id);
      if (llResidenceVisit == null) {
        break missingId;
      }

      id = R.id.progressBarBuy;
      ProgressBar progressBarBuy = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBuy == null) {
        break missingId;
      }

      id = R.id.refreshIcon;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.residence_rbutton;
      RadioGroup residenceRbutton = ViewBindings.findChildViewById(rootView, id);
      if (residenceRbutton == null) {
        break missingId;
      }

      id = R.id.rupees_label;
      TextView rupeesLabel = ViewBindings.findChildViewById(rootView, id);
      if (rupeesLabel == null) {
        break missingId;
      }

      id = R.id.tvGoldPriceLabel;
      TextView tvGoldPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all lookups returned views. Casting to LinearLayout throws
      // ClassCastException if rootView is some other type of view.
      return new ActivityBuyBinding((LinearLayout) rootView, buyInGrams, buyInRupees, buyMinLimit,
          binding_buyToolBar, enterGoldQuantity, gmLabel, goldPriceSection, goldRateLive,
          goldRateTime, llBuy, llByGold, llInternalServerError, llResidenceVisit, progressBarBuy,
          refreshIcon, residenceRbutton, rupeesLabel, tvGoldPriceLabel, tvTitle);
    }
    // Resolves the failing id to its resource name. If only llInternalServerError were absent, the
    // eleven lookups before it would succeed and the message would name llInternalServerError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
