/*
 * Binds the coming-soon screen, whose one required child is an included toolbar, and exposes that
 * child as a nested ToolbarLayoutBinding. inflate builds the layout and hands its root to bind.
 * bind throws a NullPointerException naming the id if the toolbar is absent.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

public final class ActivityComingSoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding comingToolbar;

  private ActivityComingSoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding comingToolbar) {
    this.rootView = rootView;
    this.comingToolbar = comingToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coming_soon, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComingSoonBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always leaves id at R.id.coming_toolbar.
    missingId: {
      id = R.id.coming_toolbar;
      // The lookup yields a plain View, which is then given to ToolbarLayoutBinding.bind as that
      // binding's root.
      View comingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (comingToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_comingToolbar = ToolbarLayoutBinding.bind(comingToolbar);

      return new ActivityComingSoonBinding((ConstraintLayout) rootView, binding_comingToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
