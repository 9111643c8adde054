/*
 * Maps layout resource ids to data-binding classes for two layouts. A layout id is first
 * translated through layoutIds into a local index; getDataBinder then checks the root view's tag
 * against an expected string before building BottomNavBinding or ItemTabBinding. getLayoutId goes
 * the other way, turning a tag string into a layout id through KitsTagMap. collectDependencies
 * returns seven further mapper instances.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.binding.AdLoader;
import lib.binding.RequestParams;

import lib.codec.StringDecoder;

import app.ui.databinding.kits.LayoutIds;
import app.ui.databinding2.BottomNavBinding;
import app.ui.databinding2.ItemTabBinding;

import app.util.codec.bytes.decode.ByteStringDecoder;
import app.util.text.format.StringBuilderDecoder;

public class DataBinderMapperImpl extends RequestParams {

  // Maps layout resource ids to the local binding index.
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 means the
    // layout is not handled here.
    layoutIds.put(LayoutIds.kits__layout_tab_home, 1);
    layoutIds.put(LayoutIds.kits_item_tab, 2);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, the same value used for "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = KitsTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<RequestParams> collectDependencies() {
    // Capacity 7 matches the seven mappers added below, and each call creates new instances.
    ArrayList<RequestParams> result = new ArrayList<RequestParams>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(AdLoader bindingComponent, View view, int layoutId) {
    // An unregistered id gives 0, which skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose view has no tag cannot be checked, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 52));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the expected string exactly. On a mismatch, the actual tag is
          // passed into the error message.
          if (!ByteStringDecoder.decode(new byte[]{}, 15).equals(tag)) {
          throw new IllegalArgumentException(StringBuilderDecoder.formatError(new byte[]{}, 151, new StringBuilder(), tag));
          }
          return new BottomNavBinding(bindingComponent, view);
        }
        case  2: {
          if (!ByteStringDecoder.decode(new byte[]{}, 172).equals(tag)) {
          throw new IllegalArgumentException(StringBuilderDecoder.formatError(new byte[]{}, 38, new StringBuilder(), tag));
          }
          return new ItemTabBinding(bindingComponent, view);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(AdLoader bindingComponent, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Even a registered layout with a non-null tag falls
      // through to null, so no binding is built from a view array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 248));
      }
    }
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class KitsTagMap {
    /**
     * Used only by getLayoutId. Both entries are layout ids that are also keys in layoutIds.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 31), LayoutIds.kits__layout_tab_home);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 96), LayoutIds.kits_item_tab);
    }
  }
}
