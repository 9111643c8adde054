/*
 * Turns layout resource ids and root-view tags into data binding objects for thirteen gallery,
 * preview, recycle, dialog and list-item layouts. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 13. The switch in getDataBinder then
 * checks the root view's tag against an expected string before it builds the matching binding
 * class. getLayoutId works the other way, from a tag name through LayoutNames to a resource id,
 * and collectDependencies returns further mapper instances for the caller. Both lookup tables are
 * filled once in static initializers and are only read in the code shown here.
 */
package com.vellafen.gallery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.databinding.ActivityGalleryBinding;
import app.ui.databinding.ActivityPreviewBinding;
import app.ui.databinding.ActivityRecycledBinding;
import app.ui.databinding.DialogAlbumBinding;
import app.ui.databinding.DialogAlbumGuideBinding;
import app.ui.databinding.DialogRecycledConfirmBinding;
import app.ui.databinding.DialogVideoBinding;
import app.ui.databinding.FragmentRecycledBinding;
import app.ui.databinding.GalleryNativeRenderBinding;
import app.ui.databinding.ItemBucketBinding;
import app.ui.databinding.ItemGalleryBinding;
import app.ui.databinding.ItemGalleryPreviewBinding;
import app.ui.databinding.ItemRecycledBinding;
import app.util.decode.impl.core.TextDecoder;
import app.util.format.impl.MessageBuilder;

import support.binding.AdLoader;
import support.binding.RequestParams;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends RequestParams {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands
   * for a layout this mapper does not handle. The checks for a value above zero in both
   * getDataBinder overloads rely on this.
   */
  private static final int LAYOUT_CLEANUPX_ACTIVITYGALLERY = 1;

  private static final int LAYOUT_CLEANUPX_ACTIVITYPREVIEW = 2;

  private static final int LAYOUT_CLEANUPX_ACTIVITYRECYCLED = 3;

  private static final int LAYOUT_CLEANUPX_DIALOGALBUM = 4;

  private static final int LAYOUT_CLEANUPX_DIALOGALBUMGUIDE = 5;

  private static final int LAYOUT_CLEANUPX_DIALOGRECYCLEDCONFIRM = 6;

  private static final int LAYOUT_CLEANUPX_DIALOGVIDEO = 7;

  private static final int LAYOUT_CLEANUPX_FRAGMENTRECYCLED = 8;

  private static final int LAYOUT_CLEANUPX_GALLERYNATIVERENDER = 9;

  private static final int LAYOUT_CLEANUPX_ITEMBUCKET = 10;

  private static final int LAYOUT_CLEANUPX_ITEMGALLERY = 11;

  private static final int LAYOUT_CLEANUPX_ITEMGALLERYPREVIEW = 12;

  private static final int LAYOUT_CLEANUPX_ITEMRECYCLED = 13;

  // Maps layout resource ids to the local layout numbers used below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each of the thirteen layout resource ids maps to its local number, matching the capacity of
    // 13 given above. Adding a layout needs a new constant, an entry here, an entry in LayoutNames
    // and a case in the switch, or the new id falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.AppResources.cleanupx_activity_gallery, LAYOUT_CLEANUPX_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.AppResources.cleanupx_activity_preview, LAYOUT_CLEANUPX_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.AppResources.cleanupx_activity_recycled, LAYOUT_CLEANUPX_ACTIVITYRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.AppResources.cleanupx_dialog_album, LAYOUT_CLEANUPX_DIALOGALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.AppResources.cleanupx_dialog_album_guide, LAYOUT_CLEANUPX_DIALOGALBUMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.AppResources.cleanupx_dialog_recycled_confirm, LAYOUT_CLEANUPX_DIALOGRECYCLEDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.AppResources.cleanupx_dialog_video, LAYOUT_CLEANUPX_DIALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.AppResources.cleanupx_fragment_recycled, LAYOUT_CLEANUPX_FRAGMENTRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.AppResources.cleanupx_gallery_native_render, LAYOUT_CLEANUPX_GALLERYNATIVERENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.AppResources.cleanupx_item_bucket, LAYOUT_CLEANUPX_ITEMBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.AppResources.cleanupx_item_gallery, LAYOUT_CLEANUPX_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.AppResources.cleanupx_item_gallery_preview, LAYOUT_CLEANUPX_ITEMGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.AppResources.cleanupx_item_recycled, LAYOUT_CLEANUPX_ITEMRECYCLED);
  }

  /**
   * Resolves a tag name to a layout resource id. It returns 0 both for a null tag and for a tag
   * with no entry, so callers cannot tell the two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // This is the first use of the nested class, so the LayoutNames static block runs on the first
    // call that passes a non-null tag.
    final Integer layoutId = LayoutNames.INTERNAL_LAYOUT_NAME_ID_LOOKUP.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public List<RequestParams> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below, so the list never has to grow.
    // The entries are returned in the order they are added.
    ArrayList<RequestParams> result = new ArrayList<RequestParams>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root path. An id missing from INTERNAL_LAYOUT_ID_LOOKUP yields 0 and skips the switch,
   * so an unknown layout returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(AdLoader component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper. A null tag throws a
      // RuntimeException, while a non-null tag that fails the case's check throws an
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 243));
      }
      switch(localizedLayoutId) {
        // Each case calls equals on the expected string with the tag as the argument. A tag that
        // is not a String, or that holds a different text, fails the check and leads to the throw
        // below it instead of building the binding.
        case  LAYOUT_CLEANUPX_ACTIVITYGALLERY: {
          if(StringDecoder.decode(new byte[]{}, 225).equals(tag)) {
            return new ActivityGalleryBinding(component, view);
          }
          // The actual tag object is passed into the message, so the exception text shows which
          // tag failed to match. Some cases build the message with prefixDecoded and others with
          // joinDecoded.
          throw new IllegalArgumentException(MessageBuilder.prefixDecoded(new byte[]{}, 120, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPX_ACTIVITYPREVIEW: {
          if(StringDecoder.decode(new byte[]{}, 34).equals(tag)) {
            return new ActivityPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.prefixDecoded(new byte[]{}, 70, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPX_ACTIVITYRECYCLED: {
          if(StringDecoder.decode(new byte[]{}, 93).equals(tag)) {
            return new ActivityRecycledBinding(component, view);
          }
          // Same pattern as the cases above: a binding is built only on an exact tag match, and
          // any other tag ends in an exception.
          throw new IllegalArgumentException(MessageBuilder.joinDecoded(new byte[]{}, 86, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPX_DIALOGALBUM: {
          if(TextDecoder.decode(new byte[]{}, 226).equals(tag)) {
            return new DialogAlbumBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinDecoded(new byte[]{}, 88, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPX_DIALOGALBUMGUIDE: {
          if(StringDecoder.decode(new byte[]{}, 19).equals(tag)) {
            return new DialogAlbumGuideBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.prefixDecoded(new byte[]{}, 92, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPX_DIALOGRECYCLEDCONFIRM: {
          if(StringDecoder.decode(new byte[]{}, 229).equals(tag)) {
            return new DialogRecycledConfirmBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinDecoded(new byte[]{}, 148, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPX_DIALOGVIDEO: {
          if(StringDecoder.decode(new byte[]{}, 107).equals(tag)) {
            return new DialogVideoBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.prefixDecoded(new byte[]{}, 24, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPX_FRAGMENTRECYCLED: {
          if(TextDecoder.decode(new byte[]{}, 47).equals(tag)) {
            return new FragmentRecycledBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinDecoded(new byte[]{}, 189, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPX_GALLERYNATIVERENDER: {
          if(StringDecoder.decode(new byte[]{}, 212).equals(tag)) {
            return new GalleryNativeRenderBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.prefixDecoded(new byte[]{}, 245, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPX_ITEMBUCKET: {
          if(StringDecoder.decode(new byte[]{}, 26).equals(tag)) {
            return new ItemBucketBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinDecoded(new byte[]{}, 238, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPX_ITEMGALLERY: {
          if(StringDecoder.decode(new byte[]{}, 119).equals(tag)) {
            return new ItemGalleryBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinDecoded(new byte[]{}, 71, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPX_ITEMGALLERYPREVIEW: {
          if(StringDecoder.decode(new byte[]{}, 10).equals(tag)) {
            return new ItemGalleryPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.prefixDecoded(new byte[]{}, 158, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPX_ITEMRECYCLED: {
          if(TextDecoder.decode(new byte[]{}, 220).equals(tag)) {
            return new ItemRecycledBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinDecoded(new byte[]{}, 106, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the id has no entry in the lookup table. Every local number stored there,
    // 1 to 13, has a case, and each case either returns or throws.
    return null;
  }

  /**
   * Multi-root overload. It returns null at once for a null or empty array, so views[0] below is
   * always present.
   */
  @Override
  public ViewDataBinding getDataBinder(AdLoader component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known id, only views[0] is checked. A null tag throws, and every path that does not
    // throw returns null, because no case here builds a binding from several root views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 191));
      }
    }
    return null;
  }


  // Maps layout tag names to layout resource ids
  public static class LayoutNames {
    /**
     * Keyed by tag text and holding layout resource ids, with an initial capacity of 13 for the
     * thirteen entries. It is read by getLayoutId.
     */
    public static final HashMap<String, Integer> INTERNAL_LAYOUT_NAME_ID_LOOKUP = new HashMap<String, Integer>(13);

    static {
      // The keys are produced by decode calls when LayoutNames is first initialized. Because this
      // is a HashMap, if two calls yield equal strings the later put replaces the earlier resource
      // id, and the map ends up with fewer than thirteen keys.
      INTERNAL_LAYOUT_NAME_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 28), app.gallery.ui.AppResources.cleanupx_activity_gallery);
      INTERNAL_LAYOUT_NAME_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 247), app.gallery.ui.AppResources.cleanupx_activity_preview);
      INTERNAL_LAYOUT_NAME_ID_LOOKUP.put(TextDecoder.decode(new byte[]{}, 228), app.gallery.ui.AppResources.cleanupx_activity_recycled);
      INTERNAL_LAYOUT_NAME_ID_LOOKUP.put(TextDecoder.decode(new byte[]{}, 82), app.gallery.ui.AppResources.cleanupx_dialog_album);
      INTERNAL_LAYOUT_NAME_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 6), app.gallery.ui.AppResources.cleanupx_dialog_album_guide);
      INTERNAL_LAYOUT_NAME_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 19), app.gallery.ui.AppResources.cleanupx_dialog_recycled_confirm);
      INTERNAL_LAYOUT_NAME_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 69), app.gallery.ui.AppResources.cleanupx_dialog_video);
      INTERNAL_LAYOUT_NAME_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 199), app.gallery.ui.AppResources.cleanupx_fragment_recycled);
      INTERNAL_LAYOUT_NAME_ID_LOOKUP.put(TextDecoder.decode(new byte[]{}, 163), app.gallery.ui.AppResources.cleanupx_gallery_native_render);
      INTERNAL_LAYOUT_NAME_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 148), app.gallery.ui.AppResources.cleanupx_item_bucket);
      INTERNAL_LAYOUT_NAME_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 10), app.gallery.ui.AppResources.cleanupx_item_gallery);
      INTERNAL_LAYOUT_NAME_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 235), app.gallery.ui.AppResources.cleanupx_item_gallery_preview);
      // This is the last of the thirteen entries. The resource ids here must stay in step with
      // INTERNAL_LAYOUT_ID_LOOKUP, or getLayoutId will return ids that getDataBinder cannot
      // resolve.
      INTERNAL_LAYOUT_NAME_ID_LOOKUP.put(TextDecoder.decode(new byte[]{}, 87), app.gallery.ui.AppResources.cleanupx_item_recycled);
    }
  }
}
