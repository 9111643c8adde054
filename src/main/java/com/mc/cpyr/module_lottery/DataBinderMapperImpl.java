/*
 * Turns the three lottery-game layouts into their generated binding classes. layoutIdCodes maps
 * each layout resource id to a local code from 1 to 3. getDataBinder looks up that code, checks
 * the root view's tag against the name expected for the layout, and builds the matching binding;
 * it throws if the tag is null or does not match. getLayoutId goes the other way, from a tag name
 * to a resource id through LayoutIds. collectDependencies returns new mappers for sixteen other
 * modules.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.databinding.DataBinderMapper;
import support.databinding.DataBindingComponent;
import support.text.StringDecoder;

import base.game.lottery.ui.databinding.AdManager;
import base.game.lottery.ui.databinding.FragmentDialBinding;
import base.game.lottery.ui.databinding.LayoutLotteryBinding;
import base.util.format.codec.MessageDecoder;
import base.util.strings.codec.ByteDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for an unregistered id, and
   * getDataBinder treats 0 as "not this module's layout".
   */
  private static final int LAYOUT_GAMELOTTERYFRAGMENTDIAL = 1;

  private static final int LAYOUT_GAMELOTTERYLAYOUTLOTTERY = 2;

  private static final int LAYOUT_LOTTERYLAYOUTLOTTERYFOOT = 3;

  /**
   * Filled once in the static block below. The capacity of 3 matches the three entries.
   */
  public static final SparseIntArray layoutIdCodes = new SparseIntArray(3);

  static {
    layoutIdCodes.put(base.game.lottery.ui.R.game_lottery_fragment_dial, LAYOUT_GAMELOTTERYFRAGMENTDIAL);
    layoutIdCodes.put(base.game.lottery.ui.R.game_lottery_layout_lottery, LAYOUT_GAMELOTTERYLAYOUTLOTTERY);
    layoutIdCodes.put(base.game.lottery.ui.R.lottery_layout_lottery_foot, LAYOUT_LOTTERYLAYOUTLOTTERYFOOT);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Gives the resource id registered for the tag name, or 0 when the name is not in the map.
    Integer tmpId = LayoutIds.layoutIdsByName.get(tag);
    return tmpId == null ? 0 : tmpId;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the sixteen mappers added. Unlike the lib_opensource mapper's
    // list, this one includes that mapper and two more mc.cpyr libraries.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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
    // For example, base.game.lottery.ui.R.game_lottery_layout_lottery gives code 2, which selects
    // the LayoutLotteryBinding case. Any id not put in the static block gives 0, so the method
    // returns null.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout with an untagged root fails here, before the switch.
      if(tag == null) {
        throw new RuntimeException(ByteDecoder.decode(new byte[]{},10));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMELOTTERYFRAGMENTDIAL: {
          // Only an exact tag match builds the binding. Any other tag throws an
          // IllegalArgumentException whose message is built with the tag.
          if(ByteDecoder.decode(new byte[]{},50).equals(tag)) {
            return new FragmentDialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.decodeWithBuilder(new byte[]{},115, new StringBuilder(), tag));
        }
        case  LAYOUT_GAMELOTTERYLAYOUTLOTTERY: {
          if(StringDecoder.decode(new byte[]{},88).equals(tag)) {
            return new LayoutLotteryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.decodeWithBuilderTag(new byte[]{},172, new StringBuilder(), tag));
        }
        case  LAYOUT_LOTTERYLAYOUTLOTTERYFOOT: {
          if(StringDecoder.decode(new byte[]{},166).equals(tag)) {
            // The foot layout is bound by AdManager, which is built from the component and root
            // view like the other two bindings.
            return new AdManager(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.decodeWithBuilderTag(new byte[]{},123, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the read of views[0] below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. After this check no case builds a binding, so every
      // path that does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},114));
      }
    }
    return null;
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(3);

    static {
      // These tag names map back to the same three resource ids that layoutIdCodes registers, so
      // getLayoutId and getDataBinder cover the same layouts.
      layoutIdsByName.put(StringDecoder.decode(new byte[]{},2), base.game.lottery.ui.R.game_lottery_fragment_dial);
      layoutIdsByName.put(ByteDecoder.decode(new byte[]{},180), base.game.lottery.ui.R.game_lottery_layout_lottery);
      layoutIdsByName.put(ByteDecoder.decode(new byte[]{},6), base.game.lottery.ui.R.lottery_layout_lottery_foot);
    }
  }
}
