/*
 * Maps four layout resource ids to data-binding classes. layoutIds turns a layout id into a local
 * index from 1 to 4. getDataBinder uses that index to pick which tag string the root view must
 * carry and which binding to construct. PipeTagMap supports the reverse lookup from a tag string
 * to a layout id in getLayoutId, and collectDependencies returns three base mappers.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.binding.AdLoader;
import lib.binding.RequestParams;

import lib.codec.StringDecoder;

import app.ui.databinding.pipe.NullChecks;
import app.ui.databinding.pipe.web.ActivityToolbarWebBinding;
import app.ui.databinding.pipe.web.AdManager;
import app.ui.databinding.pipe.web.LayoutWebBinding;
import app.ui.databinding.pipe.web.LayoutWebToolbarBinding;

import app.util.codec.bytes.decode.ByteStringDecoder;
import app.util.text.format.StringBuilderDecoder;

public class DataBinderMapperImpl extends RequestParams {

  // Maps layout resource ids to the local binding index.
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    // Indices follow this registration order and drive the switch in getDataBinder. A new layout
    // needs an entry here, a matching case there and a tag entry in PipeTagMap.
    layoutIds.put(NullChecks.pi__activity_toolbar_web, 1);
    layoutIds.put(NullChecks.pi__layout_web, 2);
    layoutIds.put(NullChecks.pi__layout_web_embed, 3);
    layoutIds.put(NullChecks.pi__layout_web_toolbar, 4);
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0 instead of throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = PipeTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<RequestParams> collectDependencies() {
    // This mapper lists only three dependencies, all of which also appear in the kits mapper's
    // list.
    ArrayList<RequestParams> result = new ArrayList<RequestParams>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(AdLoader bindingComponent, View view, int layoutId) {
    // For example, NullChecks.pi__layout_web_embed gives 3 and selects the AdManager case, while
    // any unregistered id gives 0 and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a registered layout is treated as an error rather than a cache miss.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 117));
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case compares the view tag with its own expected string and throws
          // IllegalArgumentException on a mismatch. The tag is passed into the message builder.
          if (!ByteStringDecoder.decode(new byte[]{}, 249).equals(tag)) {
          throw new IllegalArgumentException(StringBuilderDecoder.formatError(new byte[]{}, 250, new StringBuilder(), tag));
          }
          return new ActivityToolbarWebBinding(bindingComponent, view);
        }
        case  2: {
          if (!ByteStringDecoder.decode(new byte[]{}, 105).equals(tag)) {
          // Unlike the other cases, case 2 builds its message with formatErrorAlt.
          throw new IllegalArgumentException(StringBuilderDecoder.formatErrorAlt(new byte[]{}, 152, new StringBuilder(), tag));
          }
          return new LayoutWebBinding(bindingComponent, view);
        }
        case  3: {
          // The expected tag here comes from StringDecoder rather than ByteStringDecoder.
          if (!StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
          throw new IllegalArgumentException(StringBuilderDecoder.formatError(new byte[]{}, 118, new StringBuilder(), tag));
          }
          // Layout index 3 yields an AdManager, constructed like the other bindings from the
          // component and the view.
          return new AdManager(bindingComponent, view);
        }
        case  4: {
          if (!ByteStringDecoder.decode(new byte[]{}, 248).equals(tag)) {
          throw new IllegalArgumentException(StringBuilderDecoder.formatError(new byte[]{}, 144, new StringBuilder(), tag));
          }
          return new LayoutWebToolbarBinding(bindingComponent, view);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(AdLoader bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected. Every path that does not throw ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 164));
      }
    }
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class PipeTagMap {
    /**
     * Keys are built with both StringDecoder and ByteStringDecoder, and each value is a layout id
     * registered in layoutIds.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

    static {
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 254), NullChecks.pi__activity_toolbar_web);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 30), NullChecks.pi__layout_web);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 176), NullChecks.pi__layout_web_embed);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 238), NullChecks.pi__layout_web_toolbar);
    }
  }
}
