/*
 * Wraps the item_state layout, whose root is itself a single TextView, so getRoot() and
 * tvStateName return the same view. Both inflate overloads inflate without attaching, optionally
 * add the view to the parent, then pass it to bind, which casts the root instead of searching for
 * children.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellavia.saswatcustomer.R;

public final class ItemStateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvStateName;

  private ItemStateBinding(@NonNull TextView rootView, @NonNull TextView tvStateName) {
    this.rootView = rootView;
    this.tvStateName = tvStateName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching; parent must be
    // non-null whenever attachToParent is true, or addView below fails.
    View root = inflater.inflate(R.layout.item_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    TextView tvStateName = (TextView) rootView;

    return new ItemStateBinding((TextView) rootView, tvStateName);
  }
}
