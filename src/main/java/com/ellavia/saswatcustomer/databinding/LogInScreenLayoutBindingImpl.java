/*
 * Concrete binding for the login layout. A static table gives each view with an id a slot in an
 * array that mapBindings fills while scanning the view tree. The private constructor hands those
 * slots to the parent's fields and then schedules a first rebind. No layout expression reads the
 * view model, so the dirty flags only record that a rebind is due, and executeBindings just clears
 * them.
 */
package com.ellavia.saswatcustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellavia.saswatcustomer.BR;
import com.ellavia.saswatcustomer.R;
import com.ellavia.saswatcustomer.uipackage.login.AuthViewModel;

public class LogInScreenLayoutBindingImpl extends LogInScreenLayoutBinding {

    /**
     * Null because the layout has no included sub-bindings to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is the root
        // RelativeLayout, so slots 1 to 22 here plus the root give the 23 passed to mapBindings.
        // Example: R.id.edt_mobile maps to 11, and bindings[11] becomes edtMobile.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar_login, 1);
        sViewsWithIds.put(R.id.layout_welcome, 2);
        sViewsWithIds.put(R.id.welcome_text, 3);
        sViewsWithIds.put(R.id.app_name_text, 4);
        sViewsWithIds.put(R.id.login_discription, 5);
        sViewsWithIds.put(R.id.layout_welcome_back, 6);
        sViewsWithIds.put(R.id.welcomeback_text, 7);
        sViewsWithIds.put(R.id.enter_otp_text, 8);
        sViewsWithIds.put(R.id.mobile_entry_ll, 9);
        sViewsWithIds.put(R.id.img_mobile, 10);
        sViewsWithIds.put(R.id.edt_mobile, 11);
        sViewsWithIds.put(R.id.mobile_info, 12);
        sViewsWithIds.put(R.id.otp_entry_ll, 13);
        sViewsWithIds.put(R.id.img_otp, 14);
        sViewsWithIds.put(R.id.edt_otp, 15);
        sViewsWithIds.put(R.id.otp_info, 16);
        sViewsWithIds.put(R.id.reSendOtp, 17);
        sViewsWithIds.put(R.id.timerTextView, 18);
        sViewsWithIds.put(R.id.get_otp_ll, 19);
        sViewsWithIds.put(R.id.get_otp_button, 20);
        sViewsWithIds.put(R.id.login_ll, 21);
        sViewsWithIds.put(R.id.login_button, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LogInScreenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at index 0 plus the 22 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LogInScreenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, and setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets the
                // flags to 0.
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to schedule executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false, telling the caller the
        // variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthViewModel ViewModel) {
        // Only stores the model: with no expression depending on it, no flag is set and no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Locked like the other flag accesses, because requests may come from other threads
            // while this runs.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor, leaving only the
     * 0x2 bit set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
