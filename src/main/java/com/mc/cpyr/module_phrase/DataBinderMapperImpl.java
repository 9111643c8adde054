/*
 * Builds the binding for this module's single layout and names sixteen other mappers as
 * dependencies. getDataBinder maps a resource id to index 1 through layoutIds, checks that the
 * view's tag equals one decoded string, and then constructs GamePhraseFragmentBinding. getLayoutId
 * goes the other way, from a tag to a resource id, through TagLayoutIdMap. Both tables are static
 * and are written only while their classes initialize.
 */
package com.mc.cpyr.module_phrase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.strings.StringDecoder;
import lib.binding.AdLoader;
import lib.binding.RequestParams;

import app.games.module.phrase.databinding.GamePhraseFragmentBinding;
import app.games.module.phrase.PhraseLayouts;
import app.util.codec.bytes.ByteStringDecoder;
import app.util.text.builder.StringBuilderDecoder;

public class DataBinderMapperImpl extends RequestParams {

    /**
     * Holds one entry. Any other id reads back as SparseIntArray's default of 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(PhraseLayouts.game_phrase_fragment_phrase, 1);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Returns 0 for a null tag or for a tag the table lacks, so callers never see null.
        Integer tmpVal = com.mc.cpyr.module_phrase.DataBinderMapperImpl.TagLayoutIdMap.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<RequestParams> collectDependencies() {
        // Sized for exactly the sixteen mappers added below.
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
        // A value of 0 means the layout is not game_phrase_fragment_phrase, and the method falls
        // through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // Once the layout is recognised, a tag is required, so an untagged view throws.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 18));
            }
            switch(localizedLayoutId) {
                case  1: {
                    if(StringDecoder.decode(new byte[]{}, 35).equals(tag)) {
                        return new GamePhraseFragmentBinding(bindingComponent, view);
                    }
                    // The exception message joins decoded text with the tag that failed to match.
                    throw new IllegalArgumentException(StringBuilderDecoder.joinDecoded(new byte[]{}, 42, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinders(AdLoader bindingComponent, View[] view, int layoutId) {
        // The short-circuit order keeps view[0] from being read on a null or empty array. Null
        // comes back for a missing array, an unknown layout or a tagged first view; only an
        // untagged first view of the known layout throws.
        if(view == null || view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 15));
    }

    // Maps layout tags to layout resource ids.
    public static class TagLayoutIdMap {

        /**
         * Keyed by one decoded tag string. It is built the first time getLayoutId reads it.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

        static {
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 115), PhraseLayouts.game_phrase_fragment_phrase);
        }
    }
}
