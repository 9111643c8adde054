/*
 * Builds the data binding for this module's two layouts and names sixteen other mappers as
 * dependencies. getDataBinder turns a layout resource id into a local index through layoutIds,
 * then requires the view's tag to equal the string expected for that index before it constructs
 * the binding. TagLayoutIdMap goes the other way, from a tag string to a resource id, for
 * getLayoutId. Both tables are filled once in static initializers and are only read afterwards.
 */
package com.mc.cpyr.module_mirorio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.strings.StringDecoder;
import lib.binding.AdLoader;
import lib.binding.RequestParams;

import app.games.module.mirorio.databinding.GameScratchFragmentBinding;
import app.games.module.mirorio.databinding.ScratchLayoutBinding;
import app.games.module.mirorio.ScratchLayouts;
import app.util.codec.bytes.ByteStringDecoder;
import app.util.text.builder.StringBuilderDecoder;

public class DataBinderMapperImpl extends RequestParams {

    /**
     * Maps a layout resource id to its switch index, 1 or 2. SparseIntArray.get returns 0 for any
     * id not put here, and callers read 0 as a layout this class does not handle.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(ScratchLayouts.game_scratch_fragment_mirorio, 1);
        layoutIds.put(ScratchLayouts.scratch_layout_mirorio, 2);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first call here touches the nested class and runs its static block, so the tag table
        // is built on demand. A null or unknown tag yields 0, never null.
        Integer tmpVal = com.mc.cpyr.module_mirorio.DataBinderMapperImpl.TagLayoutIdMap.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<RequestParams> collectDependencies() {
        // A capacity of 16 matches the sixteen mappers added below.
        ArrayList<RequestParams> arrayList = new ArrayList<RequestParams>(16);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.ext.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.admodule.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.api.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.openlib.DataBinderMapperImpl());
        arrayList.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        arrayList.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        arrayList.add(new com.tz.gg.kits.DataBinderMapperImpl());
        arrayList.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(AdLoader bindingComponent, View view, int layoutId) {
        // For example, scratch_layout_mirorio reads back as 2 and selects case 2. An id from
        // another module reads back as 0, skips the block and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A recognised layout must carry a tag, so an untagged view throws instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 17));
            }
            switch(localizedLayoutId) {
                case  1: {
                    if(ByteStringDecoder.decode(new byte[]{}, 166).equals(tag)) {
                        return new GameScratchFragmentBinding(bindingComponent, view);
                    }
                    // Reached when the tag is present but different; the message is decoded text
                    // with the actual tag appended.
                    throw new IllegalArgumentException(StringBuilderDecoder.appendDecoded(new byte[]{}, 144, new StringBuilder(), tag));
                }
                case  2: {
                    if(StringDecoder.decode(new byte[]{}, 216).equals(tag)) {
                        return new ScratchLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.appendDecoded(new byte[]{}, 86, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinders(AdLoader bindingComponent, View[] view, int layoutId) {
        // Left-to-right evaluation means view[0] is read only after the array is known to be
        // non-empty. Only an untagged first view of a known layout reaches the throw.
        if(view == null || view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 78));
    }

    // Maps layout tags to layout resource ids.
    public static class TagLayoutIdMap {

        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

        static {
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 179), ScratchLayouts.game_scratch_fragment_mirorio);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 112), ScratchLayouts.scratch_layout_mirorio);
        }
    }
}
