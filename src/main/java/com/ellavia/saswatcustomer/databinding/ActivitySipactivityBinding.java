/*
 * Connects the SIP screen layout to typed fields for the gold amount input, two LinearLayout
 * sections, a coming-soon label and the included toolbar. inflate builds the view tree from
 * R.layout.activity_sipactivity and hands it to bind. bind checks five required children and
 * either returns a filled binding or throws, naming the first ID not found.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

public final class ActivitySipactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, so callers read the gold amount as text and must parse it themselves.
   */
  @NonNull
  public final EditText editGoldAmount;

  @NonNull
  public final LinearLayout llGoldSip;

  @NonNull
  public final LinearLayout llSipNext;

  @NonNull
  public final ToolbarLayoutBinding sipToolBar;

  @NonNull
  public final TextView tvComingSoon;

  private ActivitySipactivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editGoldAmount, @NonNull LinearLayout llGoldSip,
      @NonNull LinearLayout llSipNext, @NonNull ToolbarLayoutBinding sipToolBar,
      @NonNull TextView tvComingSoon) {
    this.rootView = rootView;
    this.editGoldAmount = editGoldAmount;
    this.llGoldSip = llGoldSip;
    this.llSipNext = llSipNext;
    this.sipToolBar = sipToolBar;
    this.tvComingSoon = tvComingSoon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySipactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySipactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the new LinearLayout root, not parent, is returned for bind; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_sipactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySipactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the ID of the first view not found; missing both ll_sip_next and
    // tv_coming_soon reports only ll_sip_next.
    missingId: {
      id = R.id.edit_gold_amount;
      EditText editGoldAmount = ViewBindings.findChildViewById(rootView, id);
      if (editGoldAmount == null) {
        break missingId;
      }

      id = R.id.ll_gold_sip;
      LinearLayout llGoldSip = ViewBindings.findChildViewById(rootView, id);
      if (llGoldSip == null) {
        break missingId;
      }

      id = R.id.ll_sip_next;
      LinearLayout llSipNext = ViewBindings.findChildViewById(rootView, id);
      if (llSipNext == null) {
        break missingId;
      }

      id = R.id.sip_tool_bar;
      View sipToolBar = ViewBindings.findChildViewById(rootView, id);
      if (sipToolBar == null) {
        break missingId;
      }
      // Reached only after sip_tool_bar was found, so the nested bind gets a non-null view.
      ToolbarLayoutBinding binding_sipToolBar = ToolbarLayoutBinding.bind(sipToolBar);

      id = R.id.tv_coming_soon;
      TextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySipactivityBinding((LinearLayout) rootView, editGoldAmount, llGoldSip,
          llSipNext, binding_sipToolBar, tvComingSoon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
