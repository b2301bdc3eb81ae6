/*
 * Resolves layout resources and view tags to binding objects for one layout, the login screen
 * layout. A layout resource id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. A positive result means the layout belongs here, and the view's tag
 * is then matched before LogInScreenLayoutBindingImpl is built. Any other layout yields null.
 * Reverse lookups turn a tag into a layout id and a BR id into its name, using holder classes
 * initialised on first use.
 */
package com.ellavia.saswatcustomer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.saswatcustomer.databinding.LogInScreenLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 has to mean an
   * unknown layout.
   */
  private static final int LAYOUT_LOGINSCREENLAYOUT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavia.saswatcustomer.R.layout.log_in_screen_layout, LAYOUT_LOGINSCREENLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINSCREENLAYOUT: {
          // Only this exact tag is accepted; any other non-null tag on the login layout throws
          // rather than returning null.
          if ("layout/log_in_screen_layout_0".equals(tag)) {
            return new LogInScreenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_in_screen_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and the method returns null even when that tag is
    // present.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry; for example, 1 yields viewModel and 2
    // yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/log_in_screen_layout_0", com.ellavia.saswatcustomer.R.layout.log_in_screen_layout);
    }
  }
}
