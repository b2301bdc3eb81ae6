/*
 * Declares the login screen's typed view fields and the AuthViewModel variable, while leaving the
 * view-model setter to a subclass. Every inflate and bind overload routes through ViewDataBinding.
 * The non-deprecated ones fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads, which call inflateInternal or bind with R.layout.log_in_screen_layout. The cast on
 * the result assumes the object built for that layout id is a LogInScreenLayoutBinding.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellavia.saswatcustomer.R;
import com.ellavia.saswatcustomer.uipackage.login.AuthViewModel;

public abstract class LogInScreenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNameText;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final TextView enterOtpText;

  @NonNull
  public final TextView getOtpButton;

  @NonNull
  public final LinearLayout getOtpLl;

  @NonNull
  public final ImageView imgMobile;

  @NonNull
  public final ImageView imgOtp;

  @NonNull
  public final LinearLayout layoutWelcome;

  @NonNull
  public final LinearLayout layoutWelcomeBack;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView loginDiscription;

  @NonNull
  public final LinearLayout loginLl;

  @NonNull
  public final LinearLayout mobileEntryLl;

  @NonNull
  public final ImageView mobileInfo;

  @NonNull
  public final LinearLayout otpEntryLl;

  @NonNull
  public final ImageView otpInfo;

  @NonNull
  public final ProgressBar progressBarLogin;

  @NonNull
  public final TextView reSendOtp;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final TextView welcomebackText;

  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and the Impl passes 0.
   */
  protected LogInScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNameText, EditText edtMobile, EditText edtOtp, TextView enterOtpText,
      TextView getOtpButton, LinearLayout getOtpLl, ImageView imgMobile, ImageView imgOtp,
      LinearLayout layoutWelcome, LinearLayout layoutWelcomeBack, TextView loginButton,
      TextView loginDiscription, LinearLayout loginLl, LinearLayout mobileEntryLl,
      ImageView mobileInfo, LinearLayout otpEntryLl, ImageView otpInfo,
      ProgressBar progressBarLogin, TextView reSendOtp, TextView timerTextView, TextView welcomeText,
      TextView welcomebackText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameText = appNameText;
    this.edtMobile = edtMobile;
    this.edtOtp = edtOtp;
    this.enterOtpText = enterOtpText;
    this.getOtpButton = getOtpButton;
    this.getOtpLl = getOtpLl;
    this.imgMobile = imgMobile;
    this.imgOtp = imgOtp;
    this.layoutWelcome = layoutWelcome;
    this.layoutWelcomeBack = layoutWelcomeBack;
    this.loginButton = loginButton;
    this.loginDiscription = loginDiscription;
    this.loginLl = loginLl;
    this.mobileEntryLl = mobileEntryLl;
    this.mobileInfo = mobileInfo;
    this.otpEntryLl = otpEntryLl;
    this.otpInfo = otpInfo;
    this.progressBarLogin = progressBarLogin;
    this.reSendOtp = reSendOtp;
    this.timerTextView = timerTextView;
    this.welcomeText = welcomeText;
    this.welcomebackText = welcomebackText;
  }

  /**
   * Abstract so the concrete binding decides what storing the model involves.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LogInScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent can return null when no default is set, which the nullable component
    // parameter accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is a DataBindingComponent passed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LogInScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, root and attachToRoot go straight to inflateInternal, which
    // does the attaching itself.
    return ViewDataBinding.<LogInScreenLayoutBinding>inflateInternal(inflater, R.layout.log_in_screen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LogInScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is a DataBindingComponent passed as Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LogInScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the inflated view is returned detached.
    return ViewDataBinding.<LogInScreenLayoutBinding>inflateInternal(inflater, R.layout.log_in_screen_layout, null, false, component);
  }

  public static LogInScreenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is a DataBindingComponent passed as Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static LogInScreenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id; the cast relies on that call
    // building the login binding for this id.
    return (LogInScreenLayoutBinding)bind(component, view, R.layout.log_in_screen_layout);
  }
}
