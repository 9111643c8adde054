/*
 * Binds this module's seven layouts to their generated binding classes and resolves layout tag
 * names back to layout resource ids. A binding request starts with a layout resource id. The id is
 * translated to a local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against an expected decoded string before the matching binding class is built.
 * getLayoutId works the other way, through InnerLayoutIdLookup.sKeys. collectDependencies lists
 * the mappers of other modules, which are combined with this one.
 */
package com.vellafen.vest.blue16cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.binding.RequestParams;
import lib.binding.AdLoader;

import app.module.cleanup.res.databinding.MediaItem;
import app.module.cleanup.res.databinding.ItemMenuHeaderBinding;
import app.module.cleanup.res.databinding.AdManager;
import app.module.cleanup.res.databinding.WifiItemMenuTitleBinding;
import app.module.cleanup.res.databinding.ClickLambdaFunction;
import app.module.cleanup.res.databinding.FragmentHomeBinding;
import app.module.cleanup.res.databinding.FragmentHomeHeaderBinding;
import app.module.cleanup.res.CleanupLayouts;

/**
 * Overrides the RequestParams mapping methods for this module's layouts only. Any layout id
 * outside the local table gives a null binding.
 */
public class DataBinderMapperImpl extends RequestParams {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_CLEANUPFRAGMENTHOME = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTHOMEHEADER = 2;

  private static final int LAYOUT_CLEANUPITEMMENUCHARA = 3;

  private static final int LAYOUT_CLEANUPITEMMENUHEADER = 4;

  private static final int LAYOUT_CLEANUPITEMMENUHOME = 5;

  private static final int LAYOUT_CLEANUPITEMMENUHOMEPLUS = 6;

  private static final int LAYOUT_WIFIITEMMENUTITLE = 7;

  // Maps layout resource ids to this module's local layout numbers.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Runs once at class load, before any getDataBinder call can read the table. The seven entries
    // match the initial capacity of 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanupLayouts.cleanup_fragment_home, LAYOUT_CLEANUPFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanupLayouts.cleanup_fragment_home_header, LAYOUT_CLEANUPFRAGMENTHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanupLayouts.cleanup_item_menu_chara, LAYOUT_CLEANUPITEMMENUCHARA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanupLayouts.cleanup_item_menu_header, LAYOUT_CLEANUPITEMMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanupLayouts.cleanup_item_menu_home, LAYOUT_CLEANUPITEMMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanupLayouts.cleanup_item_menu_home_plus, LAYOUT_CLEANUPITEMMENUHOMEPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CleanupLayouts.wifi_item_menu_title, LAYOUT_WIFIITEMMENUTITLE);
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not in the local
   * table.
   */
  @Override
  public ViewDataBinding getDataBinder(AdLoader mapper, View view, int layoutId) {
    // For an id from another module, the lookup yields 0. The check below fails and the method
    // goes straight to return null, without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout needs a tagged root view. A null tag throws RuntimeException before any
      // case runs, so every case can call equals on a decoded string without a null check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(lib.text.StringDecoder.decode(new byte[]{}, 188));
      }
      // The view tag must match the expected layout tag before binding.
      switch(localizedLayoutId) {
        // Each case compares a freshly decoded string with the tag through String.equals. A tag
        // that is not an equal String never matches, and the case throws IllegalArgumentException
        // with a message built from decoded text and the tag.
        case  LAYOUT_CLEANUPFRAGMENTHOME: {
          if(app.util.decode.bytes.text.ByteStringDecoder.decode(new byte[]{}, 254).equals(tag)) {
            return new FragmentHomeBinding(mapper, view);
          }
          throw new IllegalArgumentException(app.util.message.bytes.text.StringBuilderDecoder.appendDecoded(new byte[]{}, 86, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTHOMEHEADER: {
          if(app.util.decode.bytes.text.ByteStringDecoder.decode(new byte[]{}, 39).equals(tag)) {
            return new FragmentHomeHeaderBinding(mapper, view);
          }
          throw new IllegalArgumentException(app.util.message.bytes.text.StringBuilderDecoder.appendDecoded(new byte[]{}, 145, new StringBuilder(), tag));
        }
        // This layout's number maps to the AdManager binding class, not a class named after the
        // layout. Its mismatch message uses concatDecoded rather than appendDecoded.
        case  LAYOUT_CLEANUPITEMMENUCHARA: {
          if(app.util.decode.bytes.text.ByteStringDecoder.decode(new byte[]{}, 251).equals(tag)) {
            return new AdManager(mapper, view);
          }
          throw new IllegalArgumentException(app.util.message.bytes.text.StringBuilderDecoder.concatDecoded(new byte[]{}, 254, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENUHEADER: {
          if(lib.text.StringDecoder.decode(new byte[]{}, 10).equals(tag)) {
            return new ItemMenuHeaderBinding(mapper, view);
          }
          throw new IllegalArgumentException(app.util.message.bytes.text.StringBuilderDecoder.appendDecoded(new byte[]{}, 179, new StringBuilder(), tag));
        }
        // The item_menu_home layout is bound with MediaItem.
        case  LAYOUT_CLEANUPITEMMENUHOME: {
          if(lib.text.StringDecoder.decode(new byte[]{}, 217).equals(tag)) {
            return new MediaItem(mapper, view);
          }
          throw new IllegalArgumentException(app.util.message.bytes.text.StringBuilderDecoder.appendDecoded(new byte[]{}, 83, new StringBuilder(), tag));
        }
        // The item_menu_home_plus layout is bound with ClickLambdaFunction.
        case  LAYOUT_CLEANUPITEMMENUHOMEPLUS: {
          if(app.util.decode.bytes.text.ByteStringDecoder.decode(new byte[]{}, 137).equals(tag)) {
            return new ClickLambdaFunction(mapper, view);
          }
          throw new IllegalArgumentException(app.util.message.bytes.text.StringBuilderDecoder.appendDecoded(new byte[]{}, 245, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIITEMMENUTITLE: {
          if(app.util.decode.bytes.text.ByteStringDecoder.decode(new byte[]{}, 238).equals(tag)) {
            return new WifiItemMenuTitleBinding(mapper, view);
          }
          throw new IllegalArgumentException(app.util.message.bytes.text.StringBuilderDecoder.concatDecoded(new byte[]{}, 5, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when layoutId is not in the local table. Every known layout either returns a
    // binding or throws inside the switch.
    return null;
  }

  /**
   * This variant handles layouts whose root holds several views. A null or empty array returns
   * null before the table is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(AdLoader mapper, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag there throws, just as in the single-view
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(lib.text.StringDecoder.decode(new byte[]{}, 168));
      }
    }
    // Reached for unknown layouts and for known layouts whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag name to a layout resource id. Both a null tag and an unknown tag
   * yield 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check above matters because HashMap.get(null) would look up a null key instead of
    // failing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key returns a null Integer. It is turned into 0 here rather than unboxed, which
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<RequestParams> collectDependencies() {
    // Initial capacity 29 equals the number of add calls below, so the list never grows.
    ArrayList<RequestParams> result = new ArrayList<RequestParams>(29);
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
    result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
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
    return result;
  }

  // Maps layout tag names to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Filled once at class load and read by getLayoutId. The capacity of 7 matches the seven
     * layouts in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each key is decoded as the class loads. If two decoded keys were equal, the later put
      // would replace the earlier entry, leaving one tag for that layout.
      sKeys.put(lib.text.StringDecoder.decode(new byte[]{}, 205), CleanupLayouts.cleanup_fragment_home);
      sKeys.put(app.util.decode.bytes.text.ByteStringDecoder.decode(new byte[]{}, 116), CleanupLayouts.cleanup_fragment_home_header);
      sKeys.put(app.util.decode.bytes.text.ByteStringDecoder.decode(new byte[]{}, 8), CleanupLayouts.cleanup_item_menu_chara);
      sKeys.put(app.util.decode.bytes.text.ByteStringDecoder.decode(new byte[]{}, 43), CleanupLayouts.cleanup_item_menu_header);
      sKeys.put(lib.text.StringDecoder.decode(new byte[]{}, 186), CleanupLayouts.cleanup_item_menu_home);
      sKeys.put(app.util.decode.bytes.text.ByteStringDecoder.decode(new byte[]{}, 228), CleanupLayouts.cleanup_item_menu_home_plus);
      sKeys.put(app.util.decode.bytes.text.ByteStringDecoder.decode(new byte[]{}, 140), CleanupLayouts.wifi_item_menu_title);
    }
  }
}
