/*
 * Holds the profile toolbar layout's two ImageViews and its TextView under a ConstraintLayout
 * root. Both inflate overloads create the view unattached, optionally add it to the parent, and
 * pass it to bind. bind finds each child by id and throws a NullPointerException naming the first
 * missing id, so a binding exists only when all three are present.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

public final class ProfileToolBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final TextView toolBarName;

  private ProfileToolBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileIcon, @NonNull ImageView toolBarBack,
      @NonNull TextView toolBarName) {
    this.rootView = rootView;
    this.profileIcon = profileIcon;
    this.toolBarBack = toolBarBack;
    this.toolBarName = toolBarName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it must be non-null whenever attachToParent is
    // true, because addView follows.
    View root = inflater.inflate(R.layout.profile_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileToolBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the exception with id still set. Example: if tool_bar_back
    // is absent, profile_icon passes, id becomes R.id.tool_bar_back, and that name ends up in the
    // message.
    missingId: {
      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.tool_bar_back;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.tool_bar_name;
      TextView toolBarName = ViewBindings.findChildViewById(rootView, id);
      if (toolBarName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed; another root
      // type throws ClassCastException here.
      return new ProfileToolBarBinding((ConstraintLayout) rootView, profileIcon, toolBarBack,
          toolBarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
