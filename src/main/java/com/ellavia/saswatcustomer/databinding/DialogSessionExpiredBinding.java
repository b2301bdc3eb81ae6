/*
 * Gives typed access to the views of the dialog_session_expired layout: a relogin control and a
 * message text. inflate creates the layout and passes its root to bind, which can also be called
 * on an existing root. bind finds both views by id, throws naming the first one missing, and
 * otherwise builds the object around the LinearLayout root.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

public final class DialogSessionExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout, not a Button; the typed local in bind makes the lookup fail with
   * ClassCastException if the view with this id is of another class.
   */
  @NonNull
  public final LinearLayout btnRelogin;

  @NonNull
  public final TextView tvSessionMessage;

  private DialogSessionExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRelogin, @NonNull TextView tvSessionMessage) {
    this.rootView = rootView;
    this.btnRelogin = btnRelogin;
    this.tvSessionMessage = tvSessionMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_session_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionExpiredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btnRelogin first, then tvSessionMessage; each sets id beforehand so a break
    // leaves the missing view's id for the message.
    missingId: {
      id = R.id.btnRelogin;
      LinearLayout btnRelogin = ViewBindings.findChildViewById(rootView, id);
      if (btnRelogin == null) {
        break missingId;
      }

      id = R.id.tvSessionMessage;
      TextView tvSessionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionMessage == null) {
        break missingId;
      }

      // Only reached with both views found; the root must be a LinearLayout for the cast.
      return new DialogSessionExpiredBinding((LinearLayout) rootView, btnRelogin, tvSessionMessage);
    }
    // getResourceName converts the failing id into its package:type/entry name, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
