/*
 * Binds the main gold screen: its prices and holdings texts, info boxes, buy and plan panels, a
 * refresh icon, a progress bar, an error text and an included profile toolbar. inflate creates the
 * layout and passes its root to bind. bind resolves twenty children in a fixed order and builds
 * the binding only when every one is present; otherwise it throws a NullPointerException naming
 * the first id it could not find. The resulting fields are final, so the binding stays fixed to
 * one view tree.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

public final class ActivityGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMoreOptions;

  /**
   * Unlike the other screens' toolbars, this one is a ProfileToolBarBinding, so its children are
   * reached through that type.
   */
  @NonNull
  public final ProfileToolBarBinding goldToolBar;

  @NonNull
  public final ImageView imgAugmontLogo;

  @NonNull
  public final LinearLayout infoBox;

  @NonNull
  public final TextView liveGoldPrice;

  @NonNull
  public final LinearLayout llBuyGold;

  @NonNull
  public final LinearLayout llGoldRateView;

  @NonNull
  public final TextView llInternalServerError;

  @NonNull
  public final LinearLayout llSIP;

  @NonNull
  public final TextView ownedGold;

  @NonNull
  public final LinearLayout poweredBySection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final LinearLayout transactionHistoryInfobox;

  @NonNull
  public final TextView tvGoldGrowthInfo;

  @NonNull
  public final TextView tvGoldPriceLabel;

  @NonNull
  public final TextView tvGoldSavingsInfo;

  @NonNull
  public final TextView tvGoldTerms;

  @NonNull
  public final TextView tvPriceDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor takes twenty-one arguments, the root plus twenty children, and does no checks
   * of its own. Eleven of those children are TextViews, so a misordered call still compiles but
   * points fields at the wrong views.
   */
  private ActivityGoldBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMoreOptions,
      @NonNull ProfileToolBarBinding goldToolBar, @NonNull ImageView imgAugmontLogo,
      @NonNull LinearLayout infoBox, @NonNull TextView liveGoldPrice,
      @NonNull LinearLayout llBuyGold, @NonNull LinearLayout llGoldRateView,
      @NonNull TextView llInternalServerError, @NonNull LinearLayout llSIP,
      @NonNull TextView ownedGold, @NonNull LinearLayout poweredBySection,
      @NonNull ProgressBar progressBar, @NonNull ImageView refreshIcon,
      @NonNull LinearLayout transactionHistoryInfobox, @NonNull TextView tvGoldGrowthInfo,
      @NonNull TextView tvGoldPriceLabel, @NonNull TextView tvGoldSavingsInfo,
      @NonNull TextView tvGoldTerms, @NonNull TextView tvPriceDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMoreOptions = btnMoreOptions;
    this.goldToolBar = goldToolBar;
    this.imgAugmontLogo = imgAugmontLogo;
    this.infoBox = infoBox;
    this.liveGoldPrice = liveGoldPrice;
    this.llBuyGold = llBuyGold;
    this.llGoldRateView = llGoldRateView;
    this.llInternalServerError = llInternalServerError;
    this.llSIP = llSIP;
    this.ownedGold = ownedGold;
    this.poweredBySection = poweredBySection;
    this.progressBar = progressBar;
    this.refreshIcon = refreshIcon;
    this.transactionHistoryInfobox = transactionHistoryInfobox;
    this.tvGoldGrowthInfo = tvGoldGrowthInfo;
    this.tvGoldPriceLabel = tvGoldPriceLabel;
    this.tvGoldSavingsInfo = tvGoldSavingsInfo;
    this.tvGoldTerms = tvGoldTerms;
    this.tvPriceDate = tvPriceDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the inflater returns the layout root and not the
    // parent. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_gold, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so the first missing id is reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both btnMoreOptions and tvTitle are
      // absent, the message names btnMoreOptions, because its lookup comes first and the block
      // exits there.
      id = R.id.btnMoreOptions;
      TextView btnMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOptions == null) {
        break missingId;
      }

      id = R.id.gold_tool_bar;
      // The included toolbar is found as a plain View and then given to ProfileToolBarBinding.bind
      // as that binding's root. If that call throws, the exception leaves this bind before
      // img_augmont_logo is looked up.
      View goldToolBar = ViewBindings.findChildViewById(rootView, id);
      if (goldToolBar == null) {
        break missingId;
      }
      ProfileToolBarBinding binding_goldToolBar = ProfileToolBarBinding.bind(goldToolBar);

      id = R.id.img_augmont_logo;
      ImageView imgAugmontLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAugmontLogo == null) {
        break missingId;
      }

      id = R.id.infoBox;
      LinearLayout infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.live_gold_price;
      TextView liveGoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (liveGoldPrice == null) {
        break missingId;
      }

      id = R.id.ll_BuyGold;
      LinearLayout llBuyGold = ViewBindings.findChildViewById(rootView, id);
      if (llBuyGold == null) {
        break missingId;
      }

      id = R.id.ll_gold_rate_view;
      LinearLayout llGoldRateView = ViewBindings.findChildViewById(rootView, id);
      if (llGoldRateView == null) {
        break missingId;
      }

      // llInternalServerError and progressBar share their names, and so their integer ids, with
      // the confirmation layout. Each lookup searches only below this root, so the two screens
      // cannot pick up each other's views.
      id = R.id.llInternalServerError;
      TextView llInternalServerError = ViewBindings.findChildViewById(rootView, id);
      if (llInternalServerError == null) {
        break missingId;
      }

      id = R.id.ll_SIP;
      LinearLayout llSIP = ViewBindings.findChildViewById(rootView, id);
      if (llSIP == null) {
        break missingId;
      }

      id = R.id.owned_gold;
      TextView ownedGold = ViewBindings.findChildViewById(rootView, id);
      if (ownedGold == null) {
        break missingId;
      }

      id = R.id.poweredBySection;
      LinearLayout poweredBySection = ViewBindings.findChildViewById(rootView, id);
      if (poweredBySection == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshIcon;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.transaction_history_infobox;
      LinearLayout transactionHistoryInfobox = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryInfobox == null) {
        break missingId;
      }

      id = R.id.tvGoldGrowthInfo;
      TextView tvGoldGrowthInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldGrowthInfo == null) {
        break missingId;
      }

      id = R.id.tvGoldPriceLabel;
      TextView tvGoldPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvGoldSavingsInfo;
      TextView tvGoldSavingsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldSavingsInfo == null) {
        break missingId;
      }

      id = R.id.tv_gold_terms;
      TextView tvGoldTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTerms == null) {
        break missingId;
      }

      id = R.id.tvPriceDate;
      TextView tvPriceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. Each argument must sit in the
      // constructor's parameter position for its field, since neighbouring TextView arguments are
      // interchangeable to the compiler.
      return new ActivityGoldBinding((LinearLayout) rootView, btnMoreOptions, binding_goldToolBar,
          imgAugmontLogo, infoBox, liveGoldPrice, llBuyGold, llGoldRateView, llInternalServerError,
          llSIP, ownedGold, poweredBySection, progressBar, refreshIcon, transactionHistoryInfobox,
          tvGoldGrowthInfo, tvGoldPriceLabel, tvGoldSavingsInfo, tvGoldTerms, tvPriceDate, tvTitle);
    }
    // id still holds the value from the lookup that failed, so the name in the message matches the
    // first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
