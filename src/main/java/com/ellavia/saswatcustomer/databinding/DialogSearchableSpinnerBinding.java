/*
 * Gives typed access to the search field and list of the dialog_searchable_spinner layout. inflate
 * creates the layout and passes its root to bind; bind can also be called on an existing root.
 * bind looks up the EditText and the RecyclerView by id and builds the object only when both are
 * found, throwing otherwise.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

public final class DialogSearchableSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as the androidx RecyclerView, so the layout must use that class for this id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvStateList;

  private DialogSearchableSpinnerBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvStateList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvStateList = rvStateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false and attaching, when
    // requested, is done next with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_searchable_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchableSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup; a break leaves it holding the id of the view not found,
    // which the code after the block reports.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_state_list;
      RecyclerView rvStateList = ViewBindings.findChildViewById(rootView, id);
      if (rvStateList == null) {
        break missingId;
      }

      // Reached only after both views were found; rootView must be a LinearLayout for this cast to
      // succeed.
      return new DialogSearchableSpinnerBinding((LinearLayout) rootView, etSearch, rvStateList);
    }
    // For example, a layout without rv_state_list leaves id as R.id.rv_state_list, and the message
    // ends in :id/rv_state_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
