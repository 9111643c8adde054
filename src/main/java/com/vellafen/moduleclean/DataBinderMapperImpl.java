/*
 * Connects this module's layout resources to their generated binding classes for the data binding
 * library. A SparseIntArray turns a layout resource id into a local index from 1 to 21.
 * getDataBinder switches on that index, checks the root view's tag against the expected tag for
 * that layout, and builds the matching binding from the component and view. getLayoutId runs the
 * other way, from a tag string to a layout resource id, through the nested LayoutIdLookup map.
 * collectDependencies lists the mappers of other modules so the library can consult them for
 * layouts this class does not map.
 */
package com.vellafen.moduleclean;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import strings.codec.StringDecoder;
import app.util.codec.bytes.impl.ByteStringDecoder;
import app.util.format.impl.StringBuilderDecoder;

import app.module.clean.LayoutIds;
import app.module.clean.databinding.CleanupTabsBindingImpl;
import app.module.clean.databinding.CleanupItemMediaCatogryBindingImpl;
import app.module.clean.databinding.MediaItem;
import app.module.clean.databinding.CleanupFragmentTencentCleanBindingImpl;
import app.module.clean.databinding.CleanPresenter;
import app.module.clean.databinding.CleanupItemJunkClassifyBindingImpl;
import app.module.clean.databinding.CleanupTxReconmendBindingImpl;
import app.module.clean.databinding.CleanupSortPopWindowBindingImpl;
import app.module.clean.databinding.CleanupRecommendItemBindingImpl;
import app.module.clean.databinding.CleanHost;
import app.module.clean.databinding.CleanupItemMenuBindingImpl;
import app.module.clean.databinding.CleanupActivityCyleLorBindingImpl;
import app.module.clean.databinding.ClickLambdaFunction;
import app.module.clean.databinding.AdManager;
import app.module.clean.databinding.CleanupItemMediaChildBindingImpl;
import app.module.clean.databinding.CleanupItemChildDocumentBindingImpl;
import app.module.clean.databinding.CleanupTencentCleanHeaderBindingImpl;
import app.module.clean.databinding.CleanupTxJunkContainerBindingImpl;
import app.module.clean.databinding.CleanupDialogNormalBindingImpl;
import app.module.clean.databinding.CleanupFragmentDocumentSortCleanBindingImpl;
import app.module.clean.databinding.CleanupFragmentVideoCleanBindingImpl;

/**
 * Module-level mapper whose methods answer only for this module's layouts; they report "not mine"
 * with null or 0 so the library's merged lookup can move on to the mappers from
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local indices run from 1 to 21 with no gaps. 0 is never used, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as a layout outside this module. Adding
   * a layout needs a new index, a lookup entry and a matching switch case.
   */
  private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 1;

  private static final int LAYOUT_CLEANUPDIALOGNORMAL = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 3;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 4;

  private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 5;

  private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6;

  private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 7;

  private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 8;

  private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;

  private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;

  private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 11;

  private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 12;

  private static final int LAYOUT_CLEANUPITEMMEDIACLEAN = 13;

  private static final int LAYOUT_CLEANUPITEMMENU = 14;

  private static final int LAYOUT_CLEANUPRECOMMENDITEM = 15;

  private static final int LAYOUT_CLEANUPSORTITEM = 16;

  private static final int LAYOUT_CLEANUPSORTPOPWINDOW = 17;

  private static final int LAYOUT_CLEANUPTABS = 18;

  private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 19;

  private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 20;

  private static final int LAYOUT_CLEANUPTXRECONMEND = 21;

  // Maps layout resource ids to the local indices used by the binder switch
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Registers each of the 21 layout ids against its index, and the initial capacity of 21
    // matches that count. SparseIntArray keys are unique, so a second put with the same layout id
    // would replace the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_media_clean, LAYOUT_CLEANUPITEMMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_recommend_item, LAYOUT_CLEANUPRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_sort_pop_window, LAYOUT_CLEANUPSORTPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_tabs, LAYOUT_CLEANUPTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
  }

  /**
   * Builds the binding for a layout with one root view. For example, a layoutId equal to
   * LayoutIds.cleanup_tabs looks up index 18 and reaches the LAYOUT_CLEANUPTABS case. That case
   * returns a new CleanupTabsBindingImpl if the view's tag equals the expected string, and throws
   * otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // A layout id that is not in the table gives 0 here. It then skips the whole block and falls
    // through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag is read once and shared by every case. Comparing it is what ties this view
      // instance to the layout the caller says it was inflated from.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked. It fails with a RuntimeException
      // instead of returning null, so no other mapper gets a chance at it.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 206));
      }
      // Every value the table can hold (1 to 21) has a case, and each case either returns or
      // throws. A known layout therefore never reaches the trailing null.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
          // equals is called on the expected string, not on the tag. A tag that is not a String,
          // or a String that differs, simply compares false and leads to the throw below.
          if(StringDecoder.decode(new byte[]{}, 114).equals(tag)) {
            return new CleanupActivityCyleLorBindingImpl(mapper, view);
          }
          // On a mismatch the message is assembled in a fresh StringBuilder and includes the
          // actual tag, so the exception shows what the view carried instead.
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTag(new byte[]{}, 237, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPDIALOGNORMAL: {
          if(ByteStringDecoder.decode(new byte[]{}, 9).equals(tag)) {
            return new CleanupDialogNormalBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTag(new byte[]{}, 103, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
          if(ByteStringDecoder.decode(new byte[]{}, 11).equals(tag)) {
            return new AdManager(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTag(new byte[]{}, 101, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
          if(ByteStringDecoder.decode(new byte[]{}, 47).equals(tag)) {
            return new CleanupFragmentDocumentSortCleanBindingImpl(mapper, view);
          }
          // Some cases build the message with decodeWithTagVariant instead of decodeWithTag. Both
          // take the same arguments: a byte array, a number, a new StringBuilder and the tag.
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTagVariant(new byte[]{}, 94, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
          if(StringDecoder.decode(new byte[]{}, 97).equals(tag)) {
            return new MediaItem(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTag(new byte[]{}, 91, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
          if(ByteStringDecoder.decode(new byte[]{}, 143).equals(tag)) {
            return new ClickLambdaFunction(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTagVariant(new byte[]{}, 72, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
          if(ByteStringDecoder.decode(new byte[]{}, 4).equals(tag)) {
            return new CleanupFragmentTencentCleanBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTag(new byte[]{}, 143, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
          if(StringDecoder.decode(new byte[]{}, 230).equals(tag)) {
            return new CleanupFragmentVideoCleanBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTag(new byte[]{}, 127, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
          if(ByteStringDecoder.decode(new byte[]{}, 12).equals(tag)) {
            return new CleanupItemChildDocumentBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTagVariant(new byte[]{}, 2, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
          if(ByteStringDecoder.decode(new byte[]{}, 76).equals(tag)) {
            return new CleanupItemJunkClassifyBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTagVariant(new byte[]{}, 89, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACATOGRY: {
          if(ByteStringDecoder.decode(new byte[]{}, 24).equals(tag)) {
            return new CleanupItemMediaCatogryBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTag(new byte[]{}, 194, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACHILD: {
          if(ByteStringDecoder.decode(new byte[]{}, 98).equals(tag)) {
            return new CleanupItemMediaChildBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTagVariant(new byte[]{}, 194, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACLEAN: {
          if(ByteStringDecoder.decode(new byte[]{}, 202).equals(tag)) {
            return new CleanHost(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTagVariant(new byte[]{}, 129, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENU: {
          if(StringDecoder.decode(new byte[]{}, 67).equals(tag)) {
            return new CleanupItemMenuBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTag(new byte[]{}, 113, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPRECOMMENDITEM: {
          if(StringDecoder.decode(new byte[]{}, 195).equals(tag)) {
            return new CleanupRecommendItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTag(new byte[]{}, 52, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPSORTITEM: {
          if(ByteStringDecoder.decode(new byte[]{}, 253).equals(tag)) {
            return new CleanPresenter(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTagVariant(new byte[]{}, 242, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPSORTPOPWINDOW: {
          if(ByteStringDecoder.decode(new byte[]{}, 73).equals(tag)) {
            return new CleanupSortPopWindowBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTag(new byte[]{}, 130, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTABS: {
          if(StringDecoder.decode(new byte[]{}, 72).equals(tag)) {
            return new CleanupTabsBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTagVariant(new byte[]{}, 15, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTENCENTCLEANHEADER: {
          if(StringDecoder.decode(new byte[]{}, 95).equals(tag)) {
            return new CleanupTencentCleanHeaderBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTagVariant(new byte[]{}, 8, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTXJUNKCONTAINER: {
          if(StringDecoder.decode(new byte[]{}, 129).equals(tag)) {
            return new CleanupTxJunkContainerBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTagVariant(new byte[]{}, 58, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTXRECONMEND: {
          if(StringDecoder.decode(new byte[]{}, 78).equals(tag)) {
            return new CleanupTxReconmendBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.decodeWithTag(new byte[]{}, 198, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the lookup returned 0, that is for a layout id this module does not
    // register. Null lets the library ask the other mappers.
    return null;
  }

  /**
   * Variant for layouts inflated into several top-level views. Only the first view's tag is
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // A null or empty array has no root to inspect, so null is returned before any lookup,
    // whatever the layout id.
    if(views == null  || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so a layout outside this module gets 0 and
    // goes straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first root is the only one whose tag is read here.
      final Object tag = views[0].getTag();
      // A known layout whose first root has no tag fails in the same way as in the single-view
      // method, with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 204));
      }
    }
    // No branch in this method constructs a binding. Every call that does not throw returns null,
    // leaving multi-root layouts to other mappers.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, backed by
   * LayoutIdLookup.tagToLayoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. 0 is the value the caller reads as "unknown
    // layout".
    if(tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing key yields null. That null is turned into 0 here
    // instead of being unboxed, which would throw a NullPointerException.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, so the data binding library can look up
   * layouts whose ids this class does not hold.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 27 equals the number of add calls below. Each call creates a new
    // list and new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // The first entry is the data binding library's own base adapters mapper. The other 26 come
    // from the program's other modules, and adding a dependency module means adding its mapper
    // here.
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

  /**
   * Holds the tag-to-layout-id table that getLayoutId reads. Being a nested static class, its map
   * is filled by its own static initialiser when the class is first initialised, not when
   * DataBinderMapperImpl loads.
   */
  public static class LayoutIdLookup {

    /**
     * 21 entries, one for each layout registered in INTERNAL_LAYOUT_ID_LOOKUP. Keys are tag
     * strings returned by the decoders, and values are layout resource ids.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(21);

    static {
      // Keys come from the same decoder classes used in getDataBinder. HashMap keys are unique, so
      // two equal decoded strings would leave only the later layout reachable by tag.
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 81), LayoutIds.cleanup_activity_media_clean);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 44), LayoutIds.cleanup_dialog_normal);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 226), LayoutIds.cleanup_fragment_document_clean);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 232), LayoutIds.cleanup_fragment_document_sort_clean);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 43), LayoutIds.cleanup_fragment_img_clean);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 97), LayoutIds.cleanup_fragment_media_clean);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 64), LayoutIds.cleanup_fragment_tencent_clean);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 2), LayoutIds.cleanup_fragment_video_clean);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 228), LayoutIds.cleanup_item_child_document);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 103), LayoutIds.cleanup_item_junk_classify);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 6), LayoutIds.cleanup_item_media_catogry);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 69), LayoutIds.cleanup_item_media_child);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 23), LayoutIds.cleanup_item_media_clean);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 7), LayoutIds.cleanup_item_menu);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 142), LayoutIds.cleanup_recommend_item);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 181), LayoutIds.cleanup_sort_item);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 16), LayoutIds.cleanup_sort_pop_window);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 168), LayoutIds.cleanup_tabs);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 15), LayoutIds.cleanup_tencent_clean_header);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 122), LayoutIds.cleanup_tx_junk_container);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 137), LayoutIds.cleanup_tx_reconmend);
    }
  }
}
