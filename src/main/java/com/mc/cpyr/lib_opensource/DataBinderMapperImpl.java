/*
 * Handles data-binding lookups for a module that registers no layouts itself: both lookup tables
 * start empty, so lookups yield 0 and binder requests return null unless a tag check throws.
 * collectDependencies returns new mappers for thirteen other modules.
 */
package com.mc.cpyr.lib_opensource;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.databinding.DataBinderMapper;
import support.databinding.DataBindingComponent;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a local code. SparseIntArray.get returns 0 for a missing key, and
   * 0 means "not this module's layout". No code here adds entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same as an unknown name.
    if (tag == null) {
      return 0;
    }
    Integer tmpId = LayoutIds.layoutIdsByName.get(tag);
    return tmpId == null ? 0 : tmpId;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the thirteen mappers added. Each call builds new instances.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // With layoutIds still empty this is 0, so the method falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails here instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},177));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns early so that views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},85));
      }
    }
    return null;
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
  }
}
