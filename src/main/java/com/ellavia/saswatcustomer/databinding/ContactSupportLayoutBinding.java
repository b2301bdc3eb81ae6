/*
 * Gives typed access to the views of the contact_support_layout layout. inflate creates the layout
 * and passes its root to bind, or callers call bind on an existing root. bind fetches eleven views
 * by id in a fixed order, wraps the included toolbar in a ToolbarLayoutBinding, and passes the
 * results to the private constructor. Any missing view makes bind throw with that view's resource
 * name, so a constructed instance has a view for each lookup.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavia.saswatcustomer.R;

public final class ContactSupportLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the view it was given to LinearLayout to fill
   * this.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSupportError;

  @NonNull
  public final LinearLayout llSupportLl;

  @NonNull
  public final ProgressBar progressBarSupport;

  @NonNull
  public final TextView supportEmail;

  @NonNull
  public final TextView supportErrorText;

  @NonNull
  public final TextView supportHeader;

  @NonNull
  public final TextView supportHn;

  @NonNull
  public final TextView supportRm;

  @NonNull
  public final TextView supportSo;

  /**
   * Holds the toolbar's binding, produced by ToolbarLayoutBinding.bind from the view bind found,
   * not the toolbar view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding supportToolBar;

  @NonNull
  public final TextView supportWtsp;

  /**
   * Only bind calls this constructor, after checking each found view for null.
   */
  private ContactSupportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSupportError, @NonNull LinearLayout llSupportLl,
      @NonNull ProgressBar progressBarSupport, @NonNull TextView supportEmail,
      @NonNull TextView supportErrorText, @NonNull TextView supportHeader,
      @NonNull TextView supportHn, @NonNull TextView supportRm, @NonNull TextView supportSo,
      @NonNull ToolbarLayoutBinding supportToolBar, @NonNull TextView supportWtsp) {
    this.rootView = rootView;
    this.llSupportError = llSupportError;
    this.llSupportLl = llSupportLl;
    this.progressBarSupport = progressBarSupport;
    this.supportEmail = supportEmail;
    this.supportErrorText = supportErrorText;
    this.supportHeader = supportHeader;
    this.supportHn = supportHn;
    this.supportRm = supportRm;
    this.supportSo = supportSo;
    this.supportToolBar = supportToolBar;
    this.supportWtsp = supportWtsp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSupportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSupportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated root is what gets returned; the parent,
    // when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.contact_support_layout, parent, false);
    // Calls addView on parent directly, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSupportLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that, after a break out of this block, it names the first
    // view that was missing; later views are not checked.
    missingId: {
      id = R.id.ll_support_error;
      LinearLayout llSupportError = ViewBindings.findChildViewById(rootView, id);
      if (llSupportError == null) {
        break missingId;
      }

      id = R.id.ll_support_ll;
      LinearLayout llSupportLl = ViewBindings.findChildViewById(rootView, id);
      if (llSupportLl == null) {
        break missingId;
      }

      id = R.id.progressBar_support;
      ProgressBar progressBarSupport = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSupport == null) {
        break missingId;
      }

      id = R.id.support_email;
      TextView supportEmail = ViewBindings.findChildViewById(rootView, id);
      if (supportEmail == null) {
        break missingId;
      }

      id = R.id.support_error_text;
      TextView supportErrorText = ViewBindings.findChildViewById(rootView, id);
      if (supportErrorText == null) {
        break missingId;
      }

      id = R.id.support_header;
      TextView supportHeader = ViewBindings.findChildViewById(rootView, id);
      if (supportHeader == null) {
        break missingId;
      }

      id = R.id.support_hn;
      TextView supportHn = ViewBindings.findChildViewById(rootView, id);
      if (supportHn == null) {
        break missingId;
      }

      id = R.id.support_rm;
      TextView supportRm = ViewBindings.findChildViewById(rootView, id);
      if (supportRm == null) {
        break missingId;
      }

      id = R.id.support_so;
      TextView supportSo = ViewBindings.findChildViewById(rootView, id);
      if (supportSo == null) {
        break missingId;
      }

      id = R.id.support_tool_bar;
      // Looked up as a plain View; the next statement binds the toolbar's own contents through
      // ToolbarLayoutBinding.bind.
      View supportToolBar = ViewBindings.findChildViewById(rootView, id);
      if (supportToolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_supportToolBar = ToolbarLayoutBinding.bind(supportToolBar);

      id = R.id.support_wtsp;
      TextView supportWtsp = ViewBindings.findChildViewById(rootView, id);
      if (supportWtsp == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a LinearLayout fails
      // the cast here with ClassCastException.
      return new ContactSupportLayoutBinding((LinearLayout) rootView, llSupportError, llSupportLl,
          progressBarSupport, supportEmail, supportErrorText, supportHeader, supportHn, supportRm,
          supportSo, binding_supportToolBar, supportWtsp);
    }
    // For example, if support_email is absent, id holds R.id.support_email and the message names
    // that resource in package:id/support_email form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
