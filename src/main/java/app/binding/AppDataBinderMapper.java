/*
 * Maps the three lottery layout resources to their generated binding classes. Single-view
 * getDataBinder turns a layout id into a local index through layoutIds, insists the root view
 * carries a tag, and builds the binding only when that tag equals the string expected for the
 * layout. getLayoutId goes the other way, from a tag name to a layout id, through LayoutLookup.
 * collectDependencies hands back the base adapters mapper so lookups can reach it as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.error.message.MessageBuilder;
import app.util.text.cipher.StringCipher;
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO;

/** @noinspection ALL*/
public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Holds layout resource id to local index 1 through 3; SparseIntArray.get returns 0 for an
     * absent key, so any index above 0 marks a known layout.
     */
    public static final SparseIntArray layoutIds;
    static {
        layoutIds = new SparseIntArray(3);
        layoutIds.put(LayoutResources.game_lottery_fragment_dial, 1);
        layoutIds.put(LayoutResources.game_lottery_layout_lottery, 2);
        layoutIds.put(LayoutResources.lottery_layout_lottery_foot, 3);
    }
    /** @noinspection ALL*/
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent pageContext, View[] l,
                                         int layout) {
        // A null or empty array returns null before l[0] is read.
        if(l == null||l.length==0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layout);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a missing tag throws a RuntimeException.
            Object tag = l[0].getTag();
            if(tag == null) {
                String genError = (oOOOOoOO.oooOOo0o(new byte[]{}, 221));
                throw new RuntimeException(genError);
            }
        }
        // Multi-view layouts are only checked for a root tag; no binding is created for them.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        if(tag == null) {
            return 0;
        }
        int tmpVal = 0;
        Integer tmp = LayoutLookup.nameToId.get(tag);
        if(tmp != null) tmpVal = tmp.intValue();
        return tmpVal;
    }

    /** @noinspection ALL*/
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        // Ours is the only dependency listed, so the list holds one mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent pageContext, View rootView,
                                         int layout) {
        // rootView is dereferenced only for known layouts, so it must be non-null there.
        int localizedLayoutId = layoutIds.get(layout);
        if(localizedLayoutId > 0) {
            Object tag = rootView.getTag();
            if(tag == null) {
                String genError = (oOOOOoOO.oooOOo0o(new byte[]{}, 56));
                throw new RuntimeException(genError);
            }
            // For example, game_lottery_layout_lottery maps to 2, so case 2 builds
            // GameLotteryLayoutLotteryBindingImpl when the tag matches; a mismatched tag throws
            // IllegalArgumentException with the tag in its message.
            switch(localizedLayoutId) {
                case   1: {
                    if(StringCipher.decode(new byte[]{}, 211).equals(tag)) {
                        return new app.feature.main.lottery.databinding.GameLotteryFragmentDialBindingImpl(pageContext, rootView);
                    }
                    throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 131, new StringBuilder(), tag));
                }
                case   2: {
                    if(oOOOOoOO.oooOOo0o(new byte[]{}, 243).equals(tag)) {
                        return new app.feature.main.lottery.databinding.GameLotteryLayoutLotteryBindingImpl(pageContext, rootView);
                    }
                    throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 19, new StringBuilder(), tag));
                }
                case   3: {
                    if(StringCipher.decode(new byte[]{}, 227).equals(tag)) {
                        return new app.feature.main.lottery.databinding.LotteryLayoutLotteryFootBindingImpl(pageContext, rootView);
                    }
                    throw new IllegalArgumentException(MessageBuilder.build(new byte[]{}, 198, new StringBuilder(), tag));
                }
            }
        }
        // Layouts not in layoutIds give null.
        return null;
    }

    /** @noinspection ALL*/
    public static class LayoutLookup {
        /**
         * Keys are the decoded tag names, each mapped to the same three layout resources held by
         * layoutIds.
         */
        public static final HashMap<String, Integer> nameToId;
        static {
            nameToId = new HashMap<String, Integer>(3);
            nameToId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 8), LayoutResources.game_lottery_fragment_dial);
            nameToId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 137), LayoutResources.game_lottery_layout_lottery);
            nameToId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 64), LayoutResources.lottery_layout_lottery_foot);
        }
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}
