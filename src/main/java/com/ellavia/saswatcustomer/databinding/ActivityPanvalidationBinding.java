/*
 * Binds the views of the activity_panvalidation layout, whose root is a LinearLayout, to typed
 * fields, including a nested ToolbarLayoutBinding for its included toolbar. inflate reaches bind
 * in both overloads. bind resolves each id in order and builds the object only when all are found;
 * otherwise it throws with the first missing id.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

public final class ActivityPanvalidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPanNumber;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final LinearLayout llValidatePan;

  /**
   * The included toolbar, exposed as its own binding so that its child views are reached through
   * this object rather than through a plain View.
   */
  @NonNull
  public final ToolbarLayoutBinding pankycToolBar;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPanNumber;

  @NonNull
  public final TextView tvSelectedDob;

  /**
   * Private, so an instance comes only from bind, after every argument has passed a null check.
   */
  private ActivityPanvalidationBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPanNumber, @NonNull ImageView ivCalendar,
      @NonNull LinearLayout llValidatePan, @NonNull ToolbarLayoutBinding pankycToolBar,
      @NonNull TextView tvDob, @NonNull TextView tvName, @NonNull TextView tvPanNumber,
      @NonNull TextView tvSelectedDob) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPanNumber = etPanNumber;
    this.ivCalendar = ivCalendar;
    this.llValidatePan = llValidatePan;
    this.pankycToolBar = pankycToolBar;
    this.tvDob = tvDob;
    this.tvName = tvName;
    this.tvPanNumber = tvPanNumber;
    this.tvSelectedDob = tvSelectedDob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanvalidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that the layout's own root, not parent, reaches bind. parent must
   * be non-null whenever attachToParent is true, as addView is called on it.
   */
  @NonNull
  public static ActivityPanvalidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_panvalidation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up among rootView's descendants with ViewBindings.findChildViewById, setting id
   * before each lookup. The cast of rootView to LinearLayout happens only once every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityPanvalidationBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pan_number;
      EditText etPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPanNumber == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ll_validate_pan;
      LinearLayout llValidatePan = ViewBindings.findChildViewById(rootView, id);
      if (llValidatePan == null) {
        break missingId;
      }

      id = R.id.pankyc_tool_bar;
      View pankycToolBar = ViewBindings.findChildViewById(rootView, id);
      if (pankycToolBar == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped by ToolbarLayoutBinding.bind, which
      // performs that layout's own lookups before tv_dob is searched.
      ToolbarLayoutBinding binding_pankycToolBar = ToolbarLayoutBinding.bind(pankycToolBar);

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pan_number;
      TextView tvPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPanNumber == null) {
        break missingId;
      }

      id = R.id.tv_selected_dob;
      TextView tvSelectedDob = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDob == null) {
        break missingId;
      }

      return new ActivityPanvalidationBinding((LinearLayout) rootView, etName, etPanNumber,
          ivCalendar, llValidatePan, binding_pankycToolBar, tvDob, tvName, tvPanNumber,
          tvSelectedDob);
    }
    // Example: with et_name and et_pan_number present but iv_calendar missing, id holds
    // R.id.iv_calendar. The message ends with a name of the form package:id/iv_calendar, and the
    // later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
