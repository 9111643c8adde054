/*
 * Resolves this module's feed, scene, lockscreen and unlock layouts to their generated binding
 * classes, and lists the binding mappers of other modules. A static table turns each layout
 * resource id into a small local index. getDataBinder switches on that index, checks the root
 * view's tag against the string expected for that layout, and then either constructs the matching
 * binding or throws. getLayoutId works the other way, from a tag name through InnerBrLookup's
 * static map to a resource id. Both tables are filled in static initializers, and unregistered
 * layout ids or tag names yield null or 0 rather than an exception.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.databinding.DataBinderMapper;
import shared.databinding.DataBindingComponent;
import shared.strings.StringDecoder;
import base.util.codec.text.bytes.ByteStringDecoder;
import base.util.message.format.StringBuilderDecoder;

import base.app.feed.scenes.ui.databinding.AdCardsBinding;
import base.app.feed.scenes.ui.databinding.FragmentScenesTaskBinding;
import base.app.feed.scenes.ui.databinding.FragmentScenesBatrryPreBinding;
import base.app.feed.scenes.ui.databinding.UnlockTemp1Binding;
import base.app.feed.scenes.ui.databinding.BatChaKlContainerBinding;
import base.app.feed.scenes.ui.databinding.CardScreenBinding;
import base.app.feed.scenes.ui.databinding.ContentAdViewBinding;
import base.app.feed.scenes.ui.databinding.FragmentScenesPreBinding;
import base.app.feed.scenes.ui.databinding.UnlockRedPackPlusBinding;
import base.app.feed.scenes.ui.databinding.FragmentScenesBinding;
import base.app.feed.scenes.ui.databinding.AdTmplMediaVBinding;
import base.app.feed.scenes.ui.databinding.EmptyScreenBinding;
import base.app.feed.scenes.ui.databinding.AdTmplImageTextBinding;
import base.app.feed.scenes.ui.databinding.TabNewsFeedListBinding;
import base.app.feed.scenes.ui.databinding.IncNewsFeedListBinding;
import base.app.feed.scenes.ui.databinding.UnlockAdVideoBinding;
import base.app.feed.scenes.ui.databinding.AdTmplMediaPBinding;
import base.app.feed.scenes.ui.databinding.DialogLockscreenContainerBinding;
import base.app.feed.scenes.ui.databinding.FragmentGamePushBinding;
import base.app.feed.scenes.ui.databinding.FragmentScenesResultBinding;
import base.app.feed.scenes.ui.databinding.FragmentScenesPreAppInstallBinding;
import base.app.feed.scenes.ui.databinding.FragmentScenesClipPreBinding;
import base.app.feed.scenes.ui.databinding.FragmentScenesPreApkBinding;
import app.ads.errors.FeedLayouts;

/**
 * Maps this module's layouts to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices for the scene fragment layouts. Together with the groups below they cover
     * every value from 1 to 23 exactly once. Each must stay positive, because getDataBinder treats
     * 0 as not found. Each must also stay unique, because they serve as switch case labels and the
     * compiler rejects duplicate labels.
     */
    private static final int LAYOUT_NF_FRAGMENT_SCENES = 13;
    private static final int LAYOUT_NF_FRAGMENT_SCENES_PRE = 16;
    private static final int LAYOUT_NF_FRAGMENT_SCENES_TASK = 20;
    private static final int LAYOUT_NF_FRAGMENT_SCENES_RESULT = 19;
    private static final int LAYOUT_NF_FRAGMENT_SCENES_CLIP_PRE = 15;
    private static final int LAYOUT_NF_FRAGMENT_SCENES_PRE_APP_INSTALL = 18;
    private static final int LAYOUT_NF_FRAGMENT_SCENES_PRE_APK = 17;
    private static final int LAYOUT_NF_FRAGMENT_GAME_PUSH = 12;
    private static final int LAYOUT_NF_FRAGMENT_SCENES_BATRRY_PRE = 14;

    /**
     * Local indices for the unlock layouts and the content ad view; they are grouped by name
     * prefix, not by numeric order.
     */
    private static final int LAYOUT_UL__LAYOUT_UNLOCK_TEMP1 = 23;
    private static final int LAYOUT_ES__CONTENT_AD_VIEW = 4;
    private static final int LAYOUT_UL__LAYOUT_UNLOCK_RED_PACK_PLUS = 22;
    private static final int LAYOUT_UL__LAYOUT_UNLOCK_AD_VIDEO = 21;

    /**
     * Local indices for the card, empty-screen, lockscreen-container, ad template and news feed
     * list layouts. The static block below registers all layouts in ascending local index, 1
     * through 23.
     */
    private static final int LAYOUT_CS__LAYOUT_AD_CARDS = 1;
    private static final int LAYOUT_CS__LAYOUT_CARD_SCREEN = 2;
    private static final int LAYOUT_EC__LAYOUT_EMPTY_SCREEN = 3;
    private static final int LAYOUT_LSC__LAYOUT_BAT_CHA_KL_CONTAINER = 5;
    private static final int LAYOUT_LSC__LAYOUT_DIALOG_LOCKSCREEN_CONTAINER = 6;
    private static final int LAYOUT_NF__LAYOUT_TAB_NEWS_FEED_LIST = 11;
    private static final int LAYOUT_NF__INC_NEWS_FEED_LIST = 10;
    private static final int LAYOUT_NF__AD_TMPL_IMAGE_TEXT = 7;
    private static final int LAYOUT_NF__AD_TMPL_MEDIA_P = 8;
    private static final int LAYOUT_NF__AD_TMPL_MEDIA_V = 9;

    /**
     * Maps a layout resource id to its local index. The initial capacity of 23 equals the number
     * of puts, so the array does not grow during initialization. SparseIntArray.get returns 0 for
     * an id that was never put, which is why no local index may be 0. The field is public and
     * mutable, so a put made elsewhere would change what getDataBinder resolves.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(23);

    static {
        // layout resource id -> local index used by getDataBinder
        LAYOUT_IDS.put(FeedLayouts.cs__layout_ad_cards, LAYOUT_CS__LAYOUT_AD_CARDS);
        LAYOUT_IDS.put(FeedLayouts.cs__layout_card_screen, LAYOUT_CS__LAYOUT_CARD_SCREEN);
        LAYOUT_IDS.put(FeedLayouts.ec__layout_empty_screen, LAYOUT_EC__LAYOUT_EMPTY_SCREEN);

        LAYOUT_IDS.put(FeedLayouts.es_content_ad_view, LAYOUT_ES__CONTENT_AD_VIEW);

        LAYOUT_IDS.put(FeedLayouts.lsc__layout_bat_cha_kl_container, LAYOUT_LSC__LAYOUT_BAT_CHA_KL_CONTAINER);
        LAYOUT_IDS.put(FeedLayouts.lsc__layout_dialog_lockscreen_container, LAYOUT_LSC__LAYOUT_DIALOG_LOCKSCREEN_CONTAINER);


        LAYOUT_IDS.put(FeedLayouts.nf__ad_tmpl_image_text, LAYOUT_NF__AD_TMPL_IMAGE_TEXT);
        LAYOUT_IDS.put(FeedLayouts.nf__ad_tmpl_media_p, LAYOUT_NF__AD_TMPL_MEDIA_P);
        LAYOUT_IDS.put(FeedLayouts.nf__ad_tmpl_media_v, LAYOUT_NF__AD_TMPL_MEDIA_V);
        LAYOUT_IDS.put(FeedLayouts.nf__inc_news_feed_list, LAYOUT_NF__INC_NEWS_FEED_LIST);
        LAYOUT_IDS.put(FeedLayouts.nf__layout_tab_news_feed_list, LAYOUT_NF__LAYOUT_TAB_NEWS_FEED_LIST);

        // Scene fragment layouts, indices 12 to 20, followed by the unlock layouts with indices 21
        // to 23.
        LAYOUT_IDS.put(FeedLayouts.nf_fragment_game_push, LAYOUT_NF_FRAGMENT_GAME_PUSH);
        LAYOUT_IDS.put(FeedLayouts.nf_fragment_scenes, LAYOUT_NF_FRAGMENT_SCENES);
        LAYOUT_IDS.put(FeedLayouts.nf_fragment_scenes_batrry_pre, LAYOUT_NF_FRAGMENT_SCENES_BATRRY_PRE);
        LAYOUT_IDS.put(FeedLayouts.nf_fragment_scenes_clip_pre, LAYOUT_NF_FRAGMENT_SCENES_CLIP_PRE);
        LAYOUT_IDS.put(FeedLayouts.nf_fragment_scenes_pre, LAYOUT_NF_FRAGMENT_SCENES_PRE);
        LAYOUT_IDS.put(FeedLayouts.nf_fragment_scenes_pre_apk, LAYOUT_NF_FRAGMENT_SCENES_PRE_APK);
        LAYOUT_IDS.put(FeedLayouts.nf_fragment_scenes_pre_app_install, LAYOUT_NF_FRAGMENT_SCENES_PRE_APP_INSTALL);
        LAYOUT_IDS.put(FeedLayouts.nf_fragment_scenes_result, LAYOUT_NF_FRAGMENT_SCENES_RESULT);

        LAYOUT_IDS.put(FeedLayouts.nf_fragment_scenes_task, LAYOUT_NF_FRAGMENT_SCENES_TASK);
        LAYOUT_IDS.put(FeedLayouts.ul__layout_unlock_ad_video, LAYOUT_UL__LAYOUT_UNLOCK_AD_VIDEO);
        LAYOUT_IDS.put(FeedLayouts.ul__layout_unlock_red_pack_plus, LAYOUT_UL__LAYOUT_UNLOCK_RED_PACK_PLUS);
        LAYOUT_IDS.put(FeedLayouts.ul__layout_unlock_temp1, LAYOUT_UL__LAYOUT_UNLOCK_TEMP1);
    }

    /**
     * Returns the layout resource id registered under a layout tag name, or 0 when the name is
     * null or absent from InnerBrLookup. For example, a tag string that was never put gives a null
     * Integer from the map and therefore 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = DataBinderMapperImpl.InnerBrLookup.layoutIdsByName.get(tag);
        // The ternary avoids unboxing a null Integer, which would throw NullPointerException for
        // an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the binding mappers of twelve other modules in a fixed order, so a caller can
     * consult them for layouts this mapper does not register. Each call builds a new list and new
     * mapper instances; nothing is cached.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 12 matches the number of adds that follow.
        ArrayList<DataBinderMapper> result = new ArrayList<>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.vig.ads.embed.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. The layout resource id is first mapped to a local
     * index; an id not in LAYOUT_IDS gives 0, and the method returns null. For a registered id,
     * the root view must carry a non-null tag equal to the string expected for that layout,
     * otherwise an exception is thrown. Example: layoutId equal to
     * FeedLayouts.cs__layout_card_screen maps to 2 and selects LAYOUT_CS__LAYOUT_CARD_SCREEN; with
     * a matching tag, the method returns a new CardScreenBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong to this module, so views of
            // unregistered layouts are never inspected.
            final Object tag = view.getTag();
            // A missing tag on a registered layout is a hard error rather than a null result,
            // because the tag is what every case below compares against.
            if (tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 143));
            }
            // The 23 cases appear in ascending local index, one per LAYOUT_IDS entry, so every
            // index the lookup can yield has a case. Each case calls equals on the expected string
            // with the tag as the argument, so a tag that is not an equal String simply fails to
            // match. Every case either returns or throws, so none falls through.
            switch (localizedLayoutId) {
                case LAYOUT_CS__LAYOUT_AD_CARDS: {
                    if (ByteStringDecoder.decode(new byte[]{}, 174).equals(tag)) {
                        return new AdCardsBinding(bindingComponent, view);
                    }
                    // The offending tag is handed to the message builder, together with a fresh
                    // StringBuilder for each failure.
                    throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 120, new StringBuilder(), tag));
                }
                case LAYOUT_CS__LAYOUT_CARD_SCREEN: {
                    if (ByteStringDecoder.decode(new byte[]{}, 177).equals(tag)) {
                        return new CardScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 144, new StringBuilder(), tag));
                }
                case LAYOUT_EC__LAYOUT_EMPTY_SCREEN: {
                    if (StringDecoder.decode(new byte[]{}, 230).equals(tag)) {
                        return new EmptyScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 240, new StringBuilder(), tag));
                }
                case LAYOUT_ES__CONTENT_AD_VIEW: {
                    if (StringDecoder.decode(new byte[]{}, 99).equals(tag)) {
                        return new ContentAdViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 183, new StringBuilder(), tag));
                }
                case LAYOUT_LSC__LAYOUT_BAT_CHA_KL_CONTAINER: {
                    if (StringDecoder.decode(new byte[]{}, 217).equals(tag)) {
                        return new BatChaKlContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 189, new StringBuilder(), tag));
                }
                case LAYOUT_LSC__LAYOUT_DIALOG_LOCKSCREEN_CONTAINER: {
                    if (StringDecoder.decode(new byte[]{}, 225).equals(tag)) {
                        return new DialogLockscreenContainerBinding(bindingComponent, view);
                    }
                    // This case and several others build their error text with composeMessage
                    // instead of buildMessage; both receive the same kinds of arguments, with the
                    // offending tag last.
                    throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 124, new StringBuilder(), tag));
                }
                case LAYOUT_NF__AD_TMPL_IMAGE_TEXT: {
                    if (ByteStringDecoder.decode(new byte[]{}, 226).equals(tag)) {
                        return new AdTmplImageTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 99, new StringBuilder(), tag));
                }
                case LAYOUT_NF__AD_TMPL_MEDIA_P: {
                    if (StringDecoder.decode(new byte[]{}, 234).equals(tag)) {
                        return new AdTmplMediaPBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 112, new StringBuilder(), tag));
                }
                case LAYOUT_NF__AD_TMPL_MEDIA_V: {
                    if (ByteStringDecoder.decode(new byte[]{}, 55).equals(tag)) {
                        return new AdTmplMediaVBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 8, new StringBuilder(), tag));
                }
                case LAYOUT_NF__INC_NEWS_FEED_LIST: {
                    if (StringDecoder.decode(new byte[]{}, 227).equals(tag)) {
                        return new IncNewsFeedListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 142, new StringBuilder(), tag));
                }
                case LAYOUT_NF__LAYOUT_TAB_NEWS_FEED_LIST: {
                    if (StringDecoder.decode(new byte[]{}, 26).equals(tag)) {
                        return new TabNewsFeedListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 42, new StringBuilder(), tag));
                }
                case LAYOUT_NF_FRAGMENT_GAME_PUSH: {
                    if (ByteStringDecoder.decode(new byte[]{}, 127).equals(tag)) {
                        return new FragmentGamePushBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 142, new StringBuilder(), tag));
                }
                case LAYOUT_NF_FRAGMENT_SCENES: {
                    if (ByteStringDecoder.decode(new byte[]{}, 93).equals(tag)) {
                        return new FragmentScenesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 181, new StringBuilder(), tag));
                }
                case LAYOUT_NF_FRAGMENT_SCENES_BATRRY_PRE: {
                    if (StringDecoder.decode(new byte[]{}, 158).equals(tag)) {
                        return new FragmentScenesBatrryPreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 32, new StringBuilder(), tag));
                }
                case LAYOUT_NF_FRAGMENT_SCENES_CLIP_PRE: {
                    if (StringDecoder.decode(new byte[]{}, 43).equals(tag)) {
                        return new FragmentScenesClipPreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 143, new StringBuilder(), tag));
                }
                case LAYOUT_NF_FRAGMENT_SCENES_PRE: {
                    if (ByteStringDecoder.decode(new byte[]{}, 253).equals(tag)) {
                        return new FragmentScenesPreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 169, new StringBuilder(), tag));
                }
                case LAYOUT_NF_FRAGMENT_SCENES_PRE_APK: {
                    if (StringDecoder.decode(new byte[]{}, 111).equals(tag)) {
                        return new FragmentScenesPreApkBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 108, new StringBuilder(), tag));
                }
                case LAYOUT_NF_FRAGMENT_SCENES_PRE_APP_INSTALL: {
                    if (ByteStringDecoder.decode(new byte[]{}, 76).equals(tag)) {
                        return new FragmentScenesPreAppInstallBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 150, new StringBuilder(), tag));
                }
                case LAYOUT_NF_FRAGMENT_SCENES_RESULT: {
                    if (ByteStringDecoder.decode(new byte[]{}, 226).equals(tag)) {
                        return new FragmentScenesResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 132, new StringBuilder(), tag));
                }
                case LAYOUT_NF_FRAGMENT_SCENES_TASK: {
                    if (StringDecoder.decode(new byte[]{}, 18).equals(tag)) {
                        return new FragmentScenesTaskBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 106, new StringBuilder(), tag));
                }
                // The last three cases cover the unlock layouts, indices 21 to 23.
                case LAYOUT_UL__LAYOUT_UNLOCK_AD_VIDEO: {
                    if (ByteStringDecoder.decode(new byte[]{}, 130).equals(tag)) {
                        return new UnlockAdVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 82, new StringBuilder(), tag));
                }
                case LAYOUT_UL__LAYOUT_UNLOCK_RED_PACK_PLUS: {
                    if (ByteStringDecoder.decode(new byte[]{}, 224).equals(tag)) {
                        return new UnlockRedPackPlusBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 110, new StringBuilder(), tag));
                }
                case LAYOUT_UL__LAYOUT_UNLOCK_TEMP1: {
                    if (ByteStringDecoder.decode(new byte[]{}, 86).equals(tag)) {
                        return new UnlockTemp1Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 191, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when layoutId is not in LAYOUT_IDS, because every registered index has a
        // case that returns or throws.
        return null;
    }

    /**
     * Variant for a root given as an array of views. It returns null for a null or empty array and
     * for an unregistered layout id. For a registered id, it throws RuntimeException if the first
     * view has no tag, and otherwise returns null; no branch constructs a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // The length check runs before view[0] is read, so an empty array cannot cause an index
        // error.
        if (view == null || view.length == 0) {
            return null;
        }
        // Same resource-id-to-local-index lookup as the single-view method; an unregistered id
        // skips the tag check entirely.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is consulted; the rest of the array is never read.
            final Object tag = view[0].getTag();
            // As in the single-view method, a registered layout without a tag is an error rather
            // than a null result.
            if (tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 179));
            }
        }
        return null;
    }

    /**
     * Layout tag name -> layout resource id.
     */
    public static class InnerBrLookup {
        /**
         * Maps a layout tag name to its layout resource id; getLayoutId is its only reader here.
         * Capacity 23 matches the number of puts. The keys come from decoder calls in this class's
         * static initializer, so they exist only once InnerBrLookup is loaded, on its first access
         * from getLayoutId. If two decoder calls produced the same name, the later put would
         * replace the earlier entry.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(23);

        static {
            // Entries follow the same layout order as LAYOUT_IDS. Each of the 23 resource ids
            // therefore appears in both tables: as a key there and as a value here.
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 217), FeedLayouts.cs__layout_ad_cards);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 243),
                    FeedLayouts.cs__layout_card_screen);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 87), FeedLayouts.ec__layout_empty_screen);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 48), FeedLayouts.es_content_ad_view);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 68), FeedLayouts.lsc__layout_bat_cha_kl_container);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 13), FeedLayouts.lsc__layout_dialog_lockscreen_container);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 115), FeedLayouts.nf__ad_tmpl_image_text);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 155), FeedLayouts.nf__ad_tmpl_media_p);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 61),
                    FeedLayouts.nf__ad_tmpl_media_v);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 28), FeedLayouts.nf__inc_news_feed_list);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 17), FeedLayouts.nf__layout_tab_news_feed_list);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 226),
                    FeedLayouts.nf_fragment_game_push);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 62), FeedLayouts.nf_fragment_scenes);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 15), FeedLayouts.nf_fragment_scenes_batrry_pre);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 232),
                    FeedLayouts.nf_fragment_scenes_clip_pre);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 26), FeedLayouts.nf_fragment_scenes_pre);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 56),
                    FeedLayouts.nf_fragment_scenes_pre_apk);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 246), FeedLayouts.nf_fragment_scenes_pre_app_install);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 251),
                    FeedLayouts.nf_fragment_scenes_result);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 244),
                    FeedLayouts.nf_fragment_scenes_task);
            // The unlock layouts close the table, matching indices 21 to 23 in LAYOUT_IDS.
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 186),
                    FeedLayouts.ul__layout_unlock_ad_video);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 150),
                    FeedLayouts.ul__layout_unlock_red_pack_plus);
            layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 84),
                    FeedLayouts.ul__layout_unlock_temp1);
        }
    }
}
