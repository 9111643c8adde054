/*
 * Maps Android layout resource ids for seven cleanup layouts to their ViewDataBinding classes, and
 * maps tag names back to those ids. A SparseIntArray turns each resource id into an index from 1
 * to 7. oooO0oo0 switches on that index, checks the root view's tag and builds the matching
 * binding, returning null for ids it does not know. oOo00O0 returns a list of 28 other mappers,
 * and o0ooo00O resolves a tag string through LayoutIdLookup. Both tables are static and are filled
 * once when their class loads.
 */
package com.vellafen.module.cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oO0oo0o0.oo0oo0.o0ooo00O;
import oO0oo0o0.oo0oo0.oO0O0OOo;
import oO0oo0o0.strings.StringDecoder;

import app.module.cleanup.res.databinding.MediaItem;
import app.module.cleanup.res.databinding.CleanupItemAppManagerPageAppSizeBindingImpl;
import app.module.cleanup.res.databinding.AdManager;
import app.module.cleanup.res.databinding.CleanupItemPointBindingImpl;
import app.module.cleanup.res.databinding.ClickLambdaFunction;
import app.module.cleanup.res.databinding.CleanupFragmentAppManagerMainBindingImpl;
import app.module.cleanup.res.databinding.CleanupFragmentPointBindingImpl;
import app.module.cleanup.res.LayoutIds;
import app.text.builder.codec.StringBuilderDecoder;
import app.text.bytes.codec.impl.ByteStringDecoder;

/**
 * Holds no instance state, so every instance answers the same way from the two static tables.
 */
public class DataBinderMapperImpl extends o0ooo00O {

  // layout resource id -> index used by the switch in oooO0oo0
  public static final SparseIntArray sparseLayoutIds = new SparseIntArray(7);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
    // "not one of these layouts" in oooO0oo0 and oooOOooO.
    sparseLayoutIds.put(LayoutIds.cleanup_fragment_app_manager_main, 1);

    sparseLayoutIds.put(LayoutIds.cleanup_fragment_point, 2);

    sparseLayoutIds.put(LayoutIds.cleanup_fragment_point_tool, 3);

    sparseLayoutIds.put(LayoutIds.cleanup_item_app_manager_page_app_size, 4);

    sparseLayoutIds.put(LayoutIds.cleanup_item_app_manager_page_install_time, 5);

    sparseLayoutIds.put(LayoutIds.cleanup_item_app_manager_page_use_frequency, 6);

    // Each index must match a case label in oooO0oo0. Adding a layout needs a put here, a case
    // there and an entry in LayoutIdLookup.
    sparseLayoutIds.put(LayoutIds.cleanup_item_point, 7);
  }

  // layout tag name -> layout resource id
  public static class LayoutIdLookup {
    /**
     * Reverse table read by o0ooo00O; it holds the same seven layout ids that sparseLayoutIds
     * registers.
     */
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(7);

    static {
      nameToLayoutId.put(StringDecoder.decodeString(new byte[]{},191), LayoutIds.cleanup_fragment_app_manager_main);

      nameToLayoutId.put(StringDecoder.decodeString(new byte[]{},114), LayoutIds.cleanup_fragment_point);

      nameToLayoutId.put(StringDecoder.decodeString(new byte[]{},199), LayoutIds.cleanup_fragment_point_tool);

      nameToLayoutId.put(StringDecoder.decodeString(new byte[]{},71), LayoutIds.cleanup_item_app_manager_page_app_size);

      nameToLayoutId.put(StringDecoder.decodeString(new byte[]{},112), LayoutIds.cleanup_item_app_manager_page_install_time);

      // This key comes from a different decoder than its neighbours, but it still has to be
      // distinct, because a duplicate HashMap key would overwrite an earlier entry.
      nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{},105), LayoutIds.cleanup_item_app_manager_page_use_frequency);

      nameToLayoutId.put(StringDecoder.decodeString(new byte[]{},134), LayoutIds.cleanup_item_point);
    }
  }

  @Override
  public List<o0ooo00O> oOo00O0() {
    // The capacity of 28 equals the number of add calls below, so the list never grows.
    ArrayList<o0ooo00O> result = new ArrayList<o0ooo00O>(28);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bzm.defaultweathercommon.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.base.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.weather.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    // Every call creates a fresh list and fresh mapper instances.
    return result;
  }

  @Override
  public ViewDataBinding oooO0oo0(oO0O0OOo bindingComponent, View view, int layoutId) {
    // For example, LayoutIds.cleanup_fragment_point gives 2. An id that was never put in the
    // static block gives 0 and goes straight to the null return.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Throws rather than returning null, so a known layout whose root has no tag is treated as
        // an error.
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{},210));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag has to equal the decoded string exactly. String.equals returns false for a tag
          // that is not a String, which leads to the throw below.
          if(ByteStringDecoder.decode(new byte[]{},203).equals(tag)) {
            return new CleanupFragmentAppManagerMainBindingImpl(bindingComponent, view);
          }
          // The offending tag is passed to the message builder together with a fresh
          // StringBuilder.
          throw new IllegalArgumentException(StringBuilderDecoder.appendMismatch(new byte[]{},138, new StringBuilder(), tag));
        }
        case  2: {
          if(ByteStringDecoder.decode(new byte[]{},161).equals(tag)) {
            return new CleanupFragmentPointBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendMismatch(new byte[]{},200, new StringBuilder(), tag));
        }
        case  3: {
          if(ByteStringDecoder.decode(new byte[]{},209).equals(tag)) {
            // Index 3, cleanup_fragment_point_tool, builds AdManager.
            return new AdManager(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendMismatch(new byte[]{},246, new StringBuilder(), tag));
        }
        case  4: {
          if(StringDecoder.decodeString(new byte[]{},17).equals(tag)) {
            return new CleanupItemAppManagerPageAppSizeBindingImpl(bindingComponent, view);
          }
          // Cases 4 to 7 build their error message with appendMismatchDetail instead of
          // appendMismatch; both receive the tag.
          throw new IllegalArgumentException(StringBuilderDecoder.appendMismatchDetail(new byte[]{},81, new StringBuilder(), tag));
        }
        case  5: {
          if(StringDecoder.decodeString(new byte[]{},158).equals(tag)) {
            return new MediaItem(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendMismatchDetail(new byte[]{},178, new StringBuilder(), tag));
        }
        case  6: {
          if(ByteStringDecoder.decode(new byte[]{},229).equals(tag)) {
            return new ClickLambdaFunction(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendMismatchDetail(new byte[]{},253, new StringBuilder(), tag));
        }
        case  7: {
          if(ByteStringDecoder.decode(new byte[]{},190).equals(tag)) {
            return new CleanupItemPointBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendMismatchDetail(new byte[]{},93, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids missing from sparseLayoutIds, because every known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding oooOOooO(oO0O0OOo bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{},104));
      }
    }
    // Returns null whenever no exception is thrown, including for the seven known layouts.
    return null;
  }

  @Override
  public int o0ooo00O(String tag) {
    // 0 is the "unknown" result here, which matches the 0 that SparseIntArray gives for absent
    // keys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.nameToLayoutId.get(tag);
    // Unboxes the stored id. For example, the key registered for cleanup_item_point yields
    // LayoutIds.cleanup_item_point, and any unregistered string yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

}
