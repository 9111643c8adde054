/*
 * Tells the data-binding runtime how to find binding classes for this module's layouts, and lists
 * three other modules' mappers that it should also consult. needsTagLayouts and
 * LayoutIdHolder.idsByName are the lookup tables. While they have no entries, getLayoutId answers
 * 0 and both getDataBinder overloads return null.
 */
package com.mc.cpyr.wxsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.util.text.ByteStringDecoder;
import oO0oo0o0.oooO00o0.oOo00O0;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray needsTagLayouts = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, so only a layout with a positive entry
    // requires its root view to carry a tag. A null tag on such a view raises a RuntimeException.
    int localizedLayoutId = needsTagLayouts.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tagObj = view.getTag();
      if(tagObj == null) throw new RuntimeException(ByteStringDecoder.decode(new byte[]{},84));
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so no index or null-pointer error can
    // occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = needsTagLayouts.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tagObj = views[0].getTag();
      if(tagObj == null) throw new RuntimeException(oOo00O0.ooOO0O0O(new byte[]{},135));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same answer as an unknown tag: 0, meaning no matching layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.idsByName.get(tag);
    // The null check keeps a missing key from being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIdHolder {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
}
