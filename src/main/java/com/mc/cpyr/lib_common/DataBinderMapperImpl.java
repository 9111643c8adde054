/*
 * Resolves data-binding objects for this module's layouts. A layout resource id is first turned
 * into a small local id through a static sparse table. The local id then picks which binding class
 * to build, provided the view's tag equals the decoded string expected for that layout. A second
 * static table maps tag strings back to layout resource ids for getLayoutId, and
 * collectDependencies supplies the mappers of other packages as fresh instances. Both tables are
 * filled once in static initializers and only read afterward, so instances hold no state of their
 * own.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vendor.databinding.DataBinderMapper;
import vendor.databinding.DataBindingComponent;
import vendor.text.TextDecoder;

import app.module.common.ui.LayoutResources;
import app.util.strings.codec.base.StringDecoder;
import app.util.messages.format.MessageFormatter;

import app.module.common.ui.databinding.FragmentLotteryRedPacketSucBinding;
import app.module.common.ui.databinding.FragmentCornucopiaRuleDialogBinding;
import app.module.common.ui.databinding.LayoutCashProgressBinding;
import app.module.common.ui.databinding.RenderInnerNativeBinding;
import app.module.common.ui.databinding.DialogCardReissueBinding;
import app.module.common.ui.databinding.ViewToolbarBinding;
import app.module.common.ui.databinding.DialogAwardBinding;
import app.module.common.ui.databinding.DialogAwardRedPacketBinding;
import app.module.common.ui.databinding.ViewUserWalletBinding;
import app.module.common.ui.databinding.FragmentLoadingDialogBinding;
import app.module.common.ui.databinding.IntroGuideDialogBinding;
import app.module.common.ui.databinding.FragmentDialSucDialogBinding;
import app.module.common.ui.databinding.DialogUnRedPacketBinding;
import app.module.common.ui.databinding.DialogAwardDoubleRedPacketBinding;
import app.module.common.ui.databinding.DialogMoreGoldBinding;
import app.module.common.ui.databinding.FragmentPhraseWrongTipsDialogBinding;
import app.module.common.ui.databinding.FragmentOpenRedPacketBinding;
import app.module.common.ui.databinding.FragmentStageDialolgBinding;
import app.module.common.ui.databinding.ViewDialogPageTemplateBinding;
import app.module.common.ui.databinding.DialogRedPacketBinding;
import app.module.common.ui.databinding.DialogMoneyTaskBinding;
import app.module.common.ui.databinding.DialogWithdrawCashBinding;
import app.module.common.ui.databinding.FragmentLotteryRedPacketBinding;
import app.module.common.ui.databinding.FragmentHeaderBinding;
import app.module.common.ui.databinding.FragmentGameGuideDialogBinding;
import app.module.common.ui.databinding.FragmentGiftBigDialogBinding;
import app.module.common.ui.databinding.AdRenderBannerNativeBinding;

/**
 * Two id spaces meet here: arbitrary resource ints from LayoutResources, and the local ids 1 to 27
 * below, which serve as switch labels in getDataBinder. Adding a layout means adding a constant, a
 * put in each static block and a case in the switch. If the lookup put or the case is missing,
 * getDataBinder falls through to null. If the tag entry is missing, getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 and are all distinct. getDataBinder treats 0 as the not-found value of
     * SparseIntArray.get, so a constant of 0 would make its layout unreachable, and two equal
     * constants would not compile as switch labels.
     */
    private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

    private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

    private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

    private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

    private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

    private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

    private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

    private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

    private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

    private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

    private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

    private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

    private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

    private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

    private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

    private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

    private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

    private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

    private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

    private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

    private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

    private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

    private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

    private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

    private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

    private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

    private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

    /**
     * Keyed by layout resource id and valued by local id. The initial capacity of 27 matches the
     * number of puts in the static block below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

    static {
        // Each put pairs a resource id with the constant of the matching name. SparseIntArray
        // keeps its keys sorted and finds them by binary search, so the order of these puts does
        // not affect lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
    }

    /**
     * Looks up a tag string in TagLayoutIdLookup.tagLayoutIds and returns the layout resource id
     * stored for it. It returns 0 when the tag is null or absent, so 0 is the only not-found
     * signal a caller can check.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null key is answered before the map is touched. HashMap would accept a null key, but
        // none is ever put, so the result would be 0 either way; this just returns it directly.
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integers, and a missing tag yields null. The ternary turns that into
        // 0 instead of letting auto-unboxing throw a NullPointerException.
        Integer tmpVal = TagLayoutIdLookup.tagLayoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds a new list on every call with one mapper instance from each of 14 other packages, in
     * a fixed order. Nothing caches the list, so each call allocates 14 new mappers; the capacity
     * of 14 equals the number of adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

    /**
     * Creates the binding for a single root view. An id outside this module's table gives local id
     * 0, and the method returns null without touching the view. For a known id the view must carry
     * a tag equal to the string expected for that layout; otherwise an exception is thrown rather
     * than null returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, which is why the local ids
        // start at 1. For example, LayoutResources.libcommon_dialog_award gives 2 and selects the
        // LAYOUT_LIBCOMMONDIALOGAWARD case. A resource id never put in the static block gives 0
        // and skips to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here. This method therefore
            // never checks the tag of a view from a layout outside its table.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched against an expected tag.
            // This is treated as an error carrying a decoded message rather than as a null result.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 35));
            }
            // Every case follows the same pattern: decode the expected tag, compare it to the
            // view's tag with equals, and build the binding on a match. On a mismatch it throws
            // IllegalArgumentException, with a message that MessageFormatter builds from decoded
            // text, a new StringBuilder and the actual tag. No case falls through to the next,
            // since each one either returns or throws.
            switch(localizedLayoutId) {
                case  LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
                    // Example trace: a layoutId equal to
                    // LayoutResources.libcommon_ad_render_banner_native maps to local id 1, so
                    // this case runs. If view.getTag() equals the decoded string, the binding is
                    // built around that view; otherwise the throw below runs with the tag that was
                    // found.
                    if (TextDecoder.decode(new byte[]{}, 254).equals(tag)) {
                        // The binding wraps the view that was passed in, and this method inflates
                        // nothing itself. bindingComponent is handed on unchanged and is never
                        // read here.
                        return new AdRenderBannerNativeBinding(bindingComponent, view);
                    }
                    // A fresh StringBuilder is made for each throw and passed to MessageFormatter
                    // along with the tag, so the value that failed the comparison is available for
                    // building the message.
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 26, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONDIALOGAWARD: {
                    if (TextDecoder.decode(new byte[]{}, 131).equals(tag)) {
                        return new DialogAwardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 81, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
                    if (StringDecoder.decode(new byte[]{}, 253).equals(tag)) {
                        return new DialogAwardDoubleRedPacketBinding(bindingComponent, view);
                    }
                    // Some cases build their message with concatDecoded and others with
                    // appendDecoded. Both receive arguments of the same kinds in the same order,
                    // and in each case the result is used only as the exception message.
                    throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 71, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
                    if (StringDecoder.decode(new byte[]{}, 86).equals(tag)) {
                        return new DialogAwardRedPacketBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 59, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
                    if (StringDecoder.decode(new byte[]{}, 105).equals(tag)) {
                        return new DialogCardReissueBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 115, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
                    if (TextDecoder.decode(new byte[]{}, 223).equals(tag)) {
                        return new DialogMoneyTaskBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 185, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
                    if (TextDecoder.decode(new byte[]{}, 127).equals(tag)) {
                        return new DialogMoreGoldBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 66, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
                    if (StringDecoder.decode(new byte[]{}, 105).equals(tag)) {
                        return new DialogRedPacketBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 178, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
                    if (TextDecoder.decode(new byte[]{}, 176).equals(tag)) {
                        return new DialogUnRedPacketBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 229, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
                    if (StringDecoder.decode(new byte[]{}, 65).equals(tag)) {
                        return new DialogWithdrawCashBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 194, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
                    if (TextDecoder.decode(new byte[]{}, 160).equals(tag)) {
                        return new FragmentCornucopiaRuleDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 102, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
                    if (StringDecoder.decode(new byte[]{}, 47).equals(tag)) {
                        return new FragmentDialSucDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 62, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
                    if (StringDecoder.decode(new byte[]{}, 133).equals(tag)) {
                        return new FragmentGameGuideDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 241, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
                    if (TextDecoder.decode(new byte[]{}, 250).equals(tag)) {
                        return new FragmentGiftBigDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 4, new StringBuilder(), tag));
                }
                // Cases are keyed by the local constants, not by resource ids, so their order here
                // is independent of how the resource ints are numbered.
                case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
                    if (StringDecoder.decode(new byte[]{}, 81).equals(tag)) {
                        return new FragmentHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 223, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
                    if (TextDecoder.decode(new byte[]{}, 58).equals(tag)) {
                        return new FragmentLoadingDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 47, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
                    if (TextDecoder.decode(new byte[]{}, 26).equals(tag)) {
                        return new FragmentLotteryRedPacketBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 189, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
                    if (TextDecoder.decode(new byte[]{}, 29).equals(tag)) {
                        return new FragmentLotteryRedPacketSucBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 115, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
                    if (TextDecoder.decode(new byte[]{}, 234).equals(tag)) {
                        return new FragmentOpenRedPacketBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 109, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
                    if (TextDecoder.decode(new byte[]{}, 139).equals(tag)) {
                        return new FragmentPhraseWrongTipsDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 120, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
                    if (TextDecoder.decode(new byte[]{}, 76).equals(tag)) {
                        return new FragmentStageDialolgBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 160, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
                    if (StringDecoder.decode(new byte[]{}, 223).equals(tag)) {
                        return new IntroGuideDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 11, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
                    if (StringDecoder.decode(new byte[]{}, 64).equals(tag)) {
                        return new LayoutCashProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 23, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
                    if (TextDecoder.decode(new byte[]{}, 185).equals(tag)) {
                        return new RenderInnerNativeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 43, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
                    if (StringDecoder.decode(new byte[]{}, 157).equals(tag)) {
                        return new ViewDialogPageTemplateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 223, new StringBuilder(), tag));
                }
                case  LAYOUT_LIBCOMMONVIEWTOOLBAR: {
                    if (StringDecoder.decode(new byte[]{}, 139).equals(tag)) {
                        return new ViewToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 209, new StringBuilder(), tag));
                }
                // Last case. The switch has a case for each of the 27 local ids put in
                // INTERNAL_LAYOUT_ID_LOOKUP, so every value read from that table reaches a case
                // that returns or throws.
                case  LAYOUT_LIBCOMMONVIEWUSERWALLET: {
                    if (StringDecoder.decode(new byte[]{}, 89).equals(tag)) {
                        return new ViewUserWalletBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 67, new StringBuilder(), tag));
                }
            }
        }
        // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every local id put
        // there has a case that leaves the method earlier.
        return null;
    }

    /**
     * Variant for bindings that span several root views. It returns null for a null or empty array
     * and for a layout id not found in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The array is checked first so that views[0] below is never read from a null or empty
        // array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view overload: 0 means the layout id does not belong to
        // this table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other elements of the array are not read.
            final Object tag = views[0].getTag();
            // A known layout whose first view has no tag throws a RuntimeException with a decoded
            // message, matching the single-view rule for untagged roots.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 45));
            }
        }
        return null;
    }

    // Maps layout tags to their layout resource ids.
    public static class TagLayoutIdLookup {
        /**
         * Keys are decoded tag strings and values are LayoutResources ids. This map runs from tag
         * to resource id, while INTERNAL_LAYOUT_ID_LOOKUP runs from resource id to local id. The
         * capacity of 27 matches the number of puts below.
         */
        public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(27);

        static {
            // Runs once, when TagLayoutIdLookup is first initialized; within this file,
            // getLayoutId triggers that by reading tagLayoutIds. The decoding here therefore
            // happens on the first tag lookup, not when DataBinderMapperImpl itself loads.
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 202), LayoutResources.libcommon_ad_render_banner_native);
            tagLayoutIds.put(TextDecoder.decode(new byte[]{}, 142), LayoutResources.libcommon_dialog_award);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 11), LayoutResources.libcommon_dialog_award_double_red_packet);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 119), LayoutResources.libcommon_dialog_award_red_packet);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 153), LayoutResources.libcommon_dialog_card_reissue);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 234), LayoutResources.libcommon_dialog_money_task);
            tagLayoutIds.put(TextDecoder.decode(new byte[]{}, 214), LayoutResources.libcommon_dialog_more_gold);
            tagLayoutIds.put(TextDecoder.decode(new byte[]{}, 26), LayoutResources.libcommon_dialog_red_packet);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 45), LayoutResources.libcommon_dialog_un_red_packet);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 186), LayoutResources.libcommon_dialog_withdraw_cash);
            tagLayoutIds.put(TextDecoder.decode(new byte[]{}, 42), LayoutResources.libcommon_fragment_cornucopia_rule_dialog);
            tagLayoutIds.put(TextDecoder.decode(new byte[]{}, 117), LayoutResources.libcommon_fragment_dial_suc_dialog);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 74), LayoutResources.libcommon_fragment_game_guide_dialog);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 222), LayoutResources.libcommon_fragment_gift_big_dialog);
            tagLayoutIds.put(TextDecoder.decode(new byte[]{}, 136), LayoutResources.libcommon_fragment_header);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 238), LayoutResources.libcommon_fragment_loading_dialog);
            tagLayoutIds.put(TextDecoder.decode(new byte[]{}, 247), LayoutResources.libcommon_fragment_lottery_red_packet);
            tagLayoutIds.put(TextDecoder.decode(new byte[]{}, 86), LayoutResources.libcommon_fragment_lottery_red_packet_suc);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 209), LayoutResources.libcommon_fragment_open_red_packet);
            tagLayoutIds.put(TextDecoder.decode(new byte[]{}, 247), LayoutResources.libcommon_fragment_phrase_wrong_tips_dialog);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 85), LayoutResources.libcommon_fragment_stage_dialolg);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 46), LayoutResources.libcommon_intro_guide_dialog);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 195), LayoutResources.libcommon_layout_cash_progress);
            tagLayoutIds.put(TextDecoder.decode(new byte[]{}, 197), LayoutResources.libcommon_render_inner_native);
            tagLayoutIds.put(TextDecoder.decode(new byte[]{}, 45), LayoutResources.libcommon_view_dialog_page_template);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 61), LayoutResources.libcommon_view_toolbar);
            // Last of the 27 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and to the
            // switch but not here would still get a binding from getDataBinder, yet getLayoutId
            // would return 0 for its tag.
            tagLayoutIds.put(TextDecoder.decode(new byte[]{}, 59), LayoutResources.libcommon_view_user_wallet);
        }
    }
}
