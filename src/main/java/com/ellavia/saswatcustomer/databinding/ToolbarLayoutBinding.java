/*
 * Binds the toolbar_layout layout, a ConstraintLayout root with an ImageView and a TextView, to
 * final typed fields. Both inflate overloads funnel into bind. bind looks up the two children in a
 * fixed order and either constructs the binding or throws a NullPointerException naming the first
 * one not found. Because of that check, a binding that exists always holds both views.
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

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final TextView toolBarName;

  private ToolbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView toolBarBack,
      @NonNull TextView toolBarName) {
    this.rootView = rootView;
    this.toolBarBack = toolBarBack;
    this.toolBarName = toolBarName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from a parent; use the three-argument
    // form to size it for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout parameters, but adds the view only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.tool_bar_back;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      // This is checked only after toolBarBack was found, so if both children are missing the
      // error names tool_bar_back.
      id = R.id.tool_bar_name;
      TextView toolBarName = ViewBindings.findChildViewById(rootView, id);
      if (toolBarName == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((ConstraintLayout) rootView, toolBarBack, toolBarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
