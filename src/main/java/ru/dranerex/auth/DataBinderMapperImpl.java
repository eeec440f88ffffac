/*
 * Maps this module's five data-binding layouts to their generated binding classes. getDataBinder
 * turns an R.layout id into a small local key through INTERNAL_LAYOUT_ID_LOOKUP, then checks the
 * root view's tag to choose the class. getLayoutId goes the other way, from tag to layout id, and
 * convertBrIdToString names the local binding ids. Unknown layouts yield null or 0, and the base
 * adapters mapper is listed as the one dependency.
 */
package ru.dranerex.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.dranerex.auth.databinding.FragmentCodeBindingImpl;
import ru.dranerex.auth.databinding.FragmentCodeConstraintlayoutBindingImpl;
import ru.dranerex.auth.databinding.FragmentLoginBindingImpl;
import ru.dranerex.auth.databinding.FragmentPincodeBindingImpl;
import ru.dranerex.auth.databinding.FragmentPincodeBindingV23Impl;
import ru.dranerex.auth.databinding.LoginActivityBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local keys start at 1 because SparseIntArray.get returns 0 for a missing layout id, so 0 must
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTCODE = 1;

  private static final int LAYOUT_FRAGMENTCODECONSTRAINTLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTLOGIN = 3;

  private static final int LAYOUT_FRAGMENTPINCODE = 4;

  private static final int LAYOUT_LOGINACTIVITY = 5;

  /**
   * Filled once in the static block below; its keys are R.layout ids and its values are the local
   * keys above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code, LAYOUT_FRAGMENTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code_constraintlayout, LAYOUT_FRAGMENTCODECONSTRAINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pincode, LAYOUT_FRAGMENTPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout that is not in the table gives 0 here, and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root inflated from one of these layouts carries its layout tag, so a missing tag stops
      // binding with an exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCODE: {
          if ("layout/fragment_code_0".equals(tag)) {
            return new FragmentCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCODECONSTRAINTLAYOUT: {
          if ("layout/fragment_code_constraintlayout_0".equals(tag)) {
            return new FragmentCodeConstraintlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_code_constraintlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // fragment_pincode has two variants: the "layout-v23/" tag marks the API 23 resource
        // version and selects FragmentPincodeBindingV23Impl, while the plain tag selects
        // FragmentPincodeBindingImpl.
        case  LAYOUT_FRAGMENTPINCODE: {
          if ("layout/fragment_pincode_0".equals(tag)) {
            return new FragmentPincodeBindingImpl(component, view);
          }
          if ("layout-v23/fragment_pincode_0".equals(tag)) {
            return new FragmentPincodeBindingV23Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pincode is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; for every layout listed here the method still returns
    // null afterwards, so none of them is bound from several root views.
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
    // A null tag gives 0, the same result as an unknown tag below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library's base adapters mapper is the only dependency returned.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local binding ids 0 to 15 in alphabetical order; for example, 1 is busy and 15 is viewModel.
     * These numbers are separate from the constants in the BR class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "busy");
      sKeys.put(2, "canLogin");
      sKeys.put(3, "code");
      sKeys.put(4, "count");
      sKeys.put(5, "counter");
      sKeys.put(6, "description");
      sKeys.put(7, "fingerprintAvailable");
      sKeys.put(8, "isBusy");
      sKeys.put(9, "pin");
      sKeys.put(10, "pincode");
      sKeys.put(11, "progress");
      sKeys.put(12, "usernameInternal");
      sKeys.put(13, "valid");
      sKeys.put(14, "versionName");
      sKeys.put(15, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Six tags map onto five layouts because both pincode tags point to R.layout.fragment_pincode;
     * for example, getLayoutId("layout-v23/fragment_pincode_0") returns that id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_code_0", R.layout.fragment_code);
      sKeys.put("layout/fragment_code_constraintlayout_0", R.layout.fragment_code_constraintlayout);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_pincode_0", R.layout.fragment_pincode);
      sKeys.put("layout-v23/fragment_pincode_0", R.layout.fragment_pincode);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
    }
  }
}
