/*
 * Maps layout resource ids to data-binding objects for the 27 layouts listed here, and maps tag
 * strings back to those layout ids. The static block fills layoutIds, which turns a resource id
 * into a case number from 1 to 27. The single-view getDataBinder uses that number to choose which
 * binding class to build, after checking that the root view's tag equals the string expected for
 * that case. getLayoutId goes the other way through LayoutIds.keyToLayoutId, and
 * collectDependencies adds one more mapper to the chain. Both tables are static and filled when
 * the class loads, so every override can read them without any setup call.
 */
package app.ui.dialog2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.decode.strings.impl.StringDecoder;
import app.util.text.message.builder.MessageBuilder;
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import app.ui.common.dialog.binding.AdRenderBannerNativeBinding;
import app.ui.common.dialog.binding.AwardDialogBinding;
import app.ui.common.dialog.binding.AwardDoubleRedPacketDialogBinding;
import app.ui.common.dialog.binding.AwardRedPacketDialogBinding;
import app.ui.common.dialog.binding.Checks;
import app.ui.common.dialog.binding.MoneyTaskDialogBinding;
import app.ui.common.dialog.binding.ChangeBgDialogTipsBinding;
import app.ui.common.dialog.binding.ChangeBgHandleImageAniDialogBinding;
import app.ui.common.dialog.binding.ChangeBgLayoutNetworkErrorBinding;
import app.ui.common.dialog.binding.MagicDialogTipsBinding;
import app.ui.common.dialog.binding.PreviewViewProgressBtnBinding;
import app.ui.common.dialog.binding.Parser;
import app.ui.common.dialog.binding.ListHost;
import app.ui.common.dialog.binding.GiftBigDialogBinding;
import app.ui.common.dialog.binding.LoadTask;
import app.ui.common.dialog.binding.EmptyStateHost;
import app.ui.common.dialog.binding.LotteryRedPacketFragmentBinding;
import app.ui.common.dialog.binding.LotteryRedPacketSucFragmentBinding;
import app.ui.common.dialog.binding.OpenRedPacketFragmentBinding;
import app.ui.common.dialog.binding.PhraseWrongTipsDialogBinding;
import app.ui.common.dialog.binding.StageDialogBinding;
import app.ui.common.dialog.binding.IntroGuideDialogBinding;
import app.ui.common.dialog.binding.CashProgressLayoutBinding;
import app.ui.common.dialog.binding.RenderInnerNativeBinding;
import app.ui.common.dialog.binding.DialogPageTemplateBinding;
import app.ui.common.dialog.binding.ToolbarViewBinding;
import app.ui.common.dialog.binding.UserWalletViewBinding;

/**
 * Overrides the DataBinderMapper hooks. The only state is the two static lookup tables, which the
 * methods read and never change.
 */
public class LibcommonDataBinderMapper extends DataBinderMapper {

    /**
     * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * mean "layout not handled here". The 27 constants are distinct and run without gaps up to 27,
     * which matches the capacity given to layoutIds.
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

    /**
     * The highest case number. The switch in getDataBinder has one case for each number from 1 to
     * 27, so adding a layout means adding a constant, a put in the static block and a switch case
     * together.
     */
    private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

    // Layout resource id -> case number used in the switch below.
    public static final SparseIntArray layoutIds = new SparseIntArray(27);

    static {
        // Each put pairs one resource id with its case number. Lookups only see what is put here,
        // so a layout missing from this block makes getDataBinder return null for it. A second put
        // for the same resource id would replace the first, because SparseIntArray.put overwrites.
        layoutIds.put(Layouts.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
        layoutIds.put(Layouts.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
        layoutIds.put(Layouts.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
        layoutIds.put(Layouts.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
        layoutIds.put(Layouts.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
        layoutIds.put(Layouts.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
        layoutIds.put(Layouts.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
        layoutIds.put(Layouts.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
        layoutIds.put(Layouts.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
        layoutIds.put(Layouts.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
        layoutIds.put(Layouts.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
        layoutIds.put(Layouts.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
        layoutIds.put(Layouts.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
        layoutIds.put(Layouts.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
        layoutIds.put(Layouts.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
        layoutIds.put(Layouts.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
        layoutIds.put(Layouts.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
        layoutIds.put(Layouts.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
        layoutIds.put(Layouts.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
        layoutIds.put(Layouts.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
        layoutIds.put(Layouts.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
        layoutIds.put(Layouts.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
        layoutIds.put(Layouts.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
        layoutIds.put(Layouts.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
        layoutIds.put(Layouts.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
        layoutIds.put(Layouts.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
        layoutIds.put(Layouts.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
    }

    /**
     * Handles the multi-view form of the lookup. For a known layout it checks only that the first
     * view has a tag, and it ends in null whether or not that check passes.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperBinder, View[] views, int layoutId) {
        // This guard must stay ahead of views[0]: an empty array would otherwise throw
        // ArrayIndexOutOfBoundsException, and a null array would throw NullPointerException.
        if(views == null || views.length == 0) {
            return null;
        }
        // An id that is not in layoutIds comes back as 0, so the tag check is skipped and the
        // method falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the root view, views[0], is inspected. The tags of the other views are never
            // read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                // A known layout whose root view has no tag fails here with a RuntimeException.
                // Its message comes from StringDecoder.decode with index 2.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 2));
            }
        }
        // No binding is created from a view array here; only the tag is checked.
        return null;
    }

    /**
     * Builds the binding for one root view. It looks the layout up in layoutIds, rejects a null
     * tag, picks a case by number, checks that the tag equals that case's expected string, and
     * then constructs that case's binding class from mapperBinder and view. An unknown layout id
     * returns null and never touches the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperBinder, View view, int layoutId) {
        // For example, if layoutId is Layouts.libcommon_dialog_award, the lookup gives 2, the
        // switch enters case LAYOUT_LIBCOMMONDIALOGAWARD, and if the tag matches, an
        // AwardDialogBinding is returned.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // There is no null check on view here, unlike the array overload. A known layout id
            // with a null view throws NullPointerException on getTag, so callers must pass a
            // non-null view.
            final Object tag = view.getTag();
            if (tag == null) {
                // Testing for null before the switch means a missing tag surfaces as a
                // RuntimeException. A tag that is present but wrong becomes an
                // IllegalArgumentException in the case below.
                throw new RuntimeException(oOOOOoOO.oooOOo0o(new byte[]{}, 255));
            }
            // Every value layoutIds can return (1 to 27) has a case, and every case either returns
            // a binding or throws. The final return null is therefore reached only for unmapped
            // ids.
            switch (localizedLayoutId) {
                case  LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
                    // The pattern for every case: the expected string is built by a decoder call,
                    // and equals is called on it rather than on tag. A tag that is not a String
                    // therefore fails the check instead of throwing. On a mismatch, the actual tag
                    // is handed to MessageBuilder together with a fresh StringBuilder to form the
                    // exception text.
                    if (!oOOOOoOO.oooOOo0o(new byte[]{}, 148).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 89, new StringBuilder(), tag));
                    }
                    return new AdRenderBannerNativeBinding(mapperBinder, view);
                }
                // Each case has its own arguments for the decoder call and the message call.
                // Change them per case only, since cases share no expected string in code.
                case  LAYOUT_LIBCOMMONDIALOGAWARD: {
                    if (!StringDecoder.decode(new byte[]{}, 124).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 3, new StringBuilder(), tag));
                    }
                    return new AwardDialogBinding(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
                    if (!StringDecoder.decode(new byte[]{}, 98).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 52, new StringBuilder(), tag));
                    }
                    return new AwardDoubleRedPacketDialogBinding(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
                    if (!oOOOOoOO.oooOOo0o(new byte[]{}, 37).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 105, new StringBuilder(), tag));
                    }
                    return new AwardRedPacketDialogBinding(mapperBinder, view);
                }
                // The class built is fixed by this switch, not by the layout's name. Here the
                // card-reissue layout yields a Checks instance, so any rename or move of a binding
                // class has to keep this pairing intact.
                case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
                    if (!StringDecoder.decode(new byte[]{}, 159).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 106, new StringBuilder(), tag));
                    }
                    return new Checks(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
                    if (!StringDecoder.decode(new byte[]{}, 132).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 136, new StringBuilder(), tag));
                    }
                    return new MoneyTaskDialogBinding(mapperBinder, view);
                }
                // Here too the pairing is explicit: the more-gold layout yields
                // ChangeBgDialogTipsBinding. The next two cases likewise pair red-packet layouts
                // with ChangeBg bindings.
                case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
                    if (!oOOOOoOO.oooOOo0o(new byte[]{}, 31).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 148, new StringBuilder(), tag));
                    }
                    return new ChangeBgDialogTipsBinding(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
                    if (!StringDecoder.decode(new byte[]{}, 202).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 84, new StringBuilder(), tag));
                    }
                    return new ChangeBgHandleImageAniDialogBinding(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
                    if (!oOOOOoOO.oooOOo0o(new byte[]{}, 149).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 47, new StringBuilder(), tag));
                    }
                    return new ChangeBgLayoutNetworkErrorBinding(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
                    if (!oOOOOoOO.oooOOo0o(new byte[]{}, 142).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 135, new StringBuilder(), tag));
                    }
                    return new MagicDialogTipsBinding(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
                    if (!oOOOOoOO.oooOOo0o(new byte[]{}, 54).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 8, new StringBuilder(), tag));
                    }
                    return new PreviewViewProgressBtnBinding(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
                    if (!StringDecoder.decode(new byte[]{}, 113).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 129, new StringBuilder(), tag));
                    }
                    // The dial-success layout builds a Parser, and the two cases that follow build
                    // ListHost and, after GiftBigDialogBinding, LoadTask and EmptyStateHost. These
                    // are still constructed with (mapperBinder, view), like every other case.
                    return new Parser(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
                    if (!StringDecoder.decode(new byte[]{}, 40).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 150, new StringBuilder(), tag));
                    }
                    return new ListHost(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
                    // Expected strings are chosen by decoder family and index. This case uses the
                    // oOOOOoOO call with index 170, which the user-wallet case also uses.
                    if (!oOOOOoOO.oooOOo0o(new byte[]{}, 170).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 88, new StringBuilder(), tag));
                    }
                    return new GiftBigDialogBinding(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
                    if (!oOOOOoOO.oooOOo0o(new byte[]{}, 151).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 41, new StringBuilder(), tag));
                    }
                    return new LoadTask(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
                    if (!StringDecoder.decode(new byte[]{}, 133).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 71, new StringBuilder(), tag));
                    }
                    return new EmptyStateHost(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
                    if (!StringDecoder.decode(new byte[]{}, 21).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 222, new StringBuilder(), tag));
                    }
                    return new LotteryRedPacketFragmentBinding(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
                    if (!StringDecoder.decode(new byte[]{}, 44).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 204, new StringBuilder(), tag));
                    }
                    return new LotteryRedPacketSucFragmentBinding(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
                    if (!oOOOOoOO.oooOOo0o(new byte[]{}, 230).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 29, new StringBuilder(), tag));
                    }
                    return new OpenRedPacketFragmentBinding(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
                    if (!oOOOOoOO.oooOOo0o(new byte[]{}, 152).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 42, new StringBuilder(), tag));
                    }
                    return new PhraseWrongTipsDialogBinding(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
                    if (!oOOOOoOO.oooOOo0o(new byte[]{}, 38).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 18, new StringBuilder(), tag));
                    }
                    return new StageDialogBinding(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
                    if (!oOOOOoOO.oooOOo0o(new byte[]{}, 74).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 104, new StringBuilder(), tag));
                    }
                    return new IntroGuideDialogBinding(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
                    if (!oOOOOoOO.oooOOo0o(new byte[]{}, 52).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 189, new StringBuilder(), tag));
                    }
                    return new CashProgressLayoutBinding(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
                    if (!oOOOOoOO.oooOOo0o(new byte[]{}, 3).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 216, new StringBuilder(), tag));
                    }
                    return new RenderInnerNativeBinding(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
                    if (!oOOOOoOO.oooOOo0o(new byte[]{}, 188).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 133, new StringBuilder(), tag));
                    }
                    return new DialogPageTemplateBinding(mapperBinder, view);
                }
                case  LAYOUT_LIBCOMMONVIEWTOOLBAR: {
                    if (!oOOOOoOO.oooOOo0o(new byte[]{}, 198).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 31, new StringBuilder(), tag));
                    }
                    return new ToolbarViewBinding(mapperBinder, view);
                }
                // The last case, number 27. A case number added beyond this needs its own block
                // here, or the lookup would succeed but the method would fall through to null.
                case  LAYOUT_LIBCOMMONVIEWUSERWALLET: {
                    if (!oOOOOoOO.oooOOo0o(new byte[]{}, 170).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 233, new StringBuilder(), tag));
                    }
                    return new UserWalletViewBinding(mapperBinder, view);
                }
            }
        }
        // Reached only when layoutIds gave 0, meaning the layout id is not one of the 27 mapped
        // here. Null then tells the caller this mapper has no binding for it.
        return null;
    }

    /**
     * Converts a tag string to a layout resource id using LayoutIds.keyToLayoutId. Its result can
     * be fed back into getDataBinder, since every resource id stored there is also a key in
     * layoutIds.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without a map lookup, so it gets the same "not found" value as a
        // missing key.
        if (tag == null) {
            return 0;
        }
        // The ternary checks for null before unboxing. Returning tmpVal directly would throw
        // NullPointerException for any tag not in the map.
        Integer tmpVal = LayoutIds.keyToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns a new list each call, holding one entry: the base-adapters DataBinderMapperImpl.
     * Callers get this mapper's dependencies from this list, so another mapper must be added here
     * to be included.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 14 is only a sizing hint. The list holds one element after the add
        // below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    // Tag key -> layout resource id.
    public static class LayoutIds {
        /**
         * Maps tag keys to layout resource ids, and is read only by getLayoutId. It is filled once
         * in the static block below, and the 27 puts name the same 27 layouts as layoutIds.
         */
        public static final HashMap<String, Integer> keyToLayoutId = new HashMap<String, Integer>(27);

        static {
            // Each key comes from a decoder call (either the oOOOOoOO family or StringDecoder)
            // with its own index. If two calls ever produce equal strings, HashMap.put keeps only
            // the later layout for that key.
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 76), Layouts.libcommon_ad_render_banner_native);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 157), Layouts.libcommon_dialog_award);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 100), Layouts.libcommon_dialog_award_double_red_packet);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 202), Layouts.libcommon_dialog_award_red_packet);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 85), Layouts.libcommon_dialog_card_reissue);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 133), Layouts.libcommon_dialog_money_task);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 79), Layouts.libcommon_dialog_more_gold);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 221), Layouts.libcommon_dialog_red_packet);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 65), Layouts.libcommon_dialog_un_red_packet);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 188), Layouts.libcommon_dialog_withdraw_cash);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 213), Layouts.libcommon_fragment_cornucopia_rule_dialog);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 205), Layouts.libcommon_fragment_dial_suc_dialog);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 167), Layouts.libcommon_fragment_game_guide_dialog);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 144), Layouts.libcommon_fragment_gift_big_dialog);
            // Keys and values are independent per line, so reordering these puts changes nothing
            // unless two keys are equal. In that case the later put wins.
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 90), Layouts.libcommon_fragment_header);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 123), Layouts.libcommon_fragment_loading_dialog);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 175), Layouts.libcommon_fragment_lottery_red_packet);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 50), Layouts.libcommon_fragment_lottery_red_packet_suc);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 85), Layouts.libcommon_fragment_open_red_packet);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 76), Layouts.libcommon_fragment_phrase_wrong_tips_dialog);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 127), Layouts.libcommon_fragment_stage_dialolg);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 19), Layouts.libcommon_intro_guide_dialog);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 212), Layouts.libcommon_layout_cash_progress);
            keyToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 187), Layouts.libcommon_render_inner_native);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 175), Layouts.libcommon_view_dialog_page_template);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 61), Layouts.libcommon_view_toolbar);
            // The last put, for the user-wallet layout, completing the 27 entries that match the
            // initial capacity given above.
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 24), Layouts.libcommon_view_user_wallet);
        }
    }

  /**
   * Returns null for every id. This mapper supplies no names for binding-resource ids, whatever
   * localId is passed.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
