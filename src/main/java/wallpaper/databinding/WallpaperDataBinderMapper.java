/*
 * Resolves this module's layout resources to their binding classes for the data binding runtime. A
 * layout resource id is first turned into a key from 1 to 6 through layoutIdByKey. The single-view
 * getDataBinder then checks the root view's tag against the string expected for that key and
 * builds the matching binding. getLayoutId works in the other direction, from a tag string to a
 * layout resource id, through TagLayoutMap. collectDependencies lists further mappers, and ids
 * this class does not know give null or 0.
 */
package wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import lib.util.text.TextDecoder;

import app.text.codec.bytes.impl.ByteStringDecoder;
import app.text.format.messages.ErrorMessages;

import app.databinding.DataBinderMapperImpl;
import app.ui.dialog2.LibcommonDataBinderMapper;
import app.binding4.AppDataBinderMapper;
import app.cache.core.strings.TabViewFactory;
import app.binding3.BindingMapper;

import app.feature.modules.wallpaper.databinding.AniDialogBinding;
import app.feature.modules.wallpaper.databinding.ChangeBgDialogTipsBinding;
import app.feature.modules.wallpaper.databinding.InitParams;
import app.feature.modules.wallpaper.databinding.LockScreenTipBinding;
import app.feature.modules.wallpaper.databinding.MainFragmentBinding;
import app.feature.modules.wallpaper.databinding.TabFragmentBinding;

public class WallpaperDataBinderMapper extends DataBinderMapper {

    /**
     * These keys serve only as switch labels. They start at 1 because SparseIntArray.get returns 0
     * for a missing id, so 0 can mean an unknown layout.
     */
    private static final int LAYOUT_WALLPAPERDIALOGANI = 1;

    private static final int LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP = 2;

    private static final int LAYOUT_WALLPAPERFRAGMENTDETAIL = 3;

    private static final int LAYOUT_WALLPAPERFRAGMENTMAIN = 4;

    private static final int LAYOUT_WALLPAPERFRAGMENTTAB = 5;

    private static final int LAYOUT_WALLPAPERLAYOUTNETWORKERROR = 6;

    /**
     * Maps a layout resource id to one of the keys above and is sized for its six entries. Only
     * ids stored here get past the checks in either getDataBinder.
     */
    public static final SparseIntArray layoutIdByKey = new SparseIntArray(6);

    static {
        // Filled once when the class loads, so the table is complete before any getDataBinder call
        // reads it.
        layoutIdByKey.put(HeaderStyleResourceIds.wallpaper_dialog_ani, LAYOUT_WALLPAPERDIALOGANI);
        layoutIdByKey.put(HeaderStyleResourceIds.wallpaper_dialog_lock_screen_tip, LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP);
        layoutIdByKey.put(HeaderStyleResourceIds.wallpaper_fragment_detail, LAYOUT_WALLPAPERFRAGMENTDETAIL);
        layoutIdByKey.put(HeaderStyleResourceIds.wallpaper_fragment_main, LAYOUT_WALLPAPERFRAGMENTMAIN);
        layoutIdByKey.put(HeaderStyleResourceIds.wallpaper_fragment_tab, LAYOUT_WALLPAPERFRAGMENTTAB);
        layoutIdByKey.put(HeaderStyleResourceIds.wallpaper_layout_network_error, LAYOUT_WALLPAPERLAYOUTNETWORKERROR);
    }

    /**
     * Returns null for every input. The only other outcome is the exception below, which needs a
     * non-empty views array, a layout id known here and an untagged first view; null or empty
     * views skip the check entirely.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only rejects an untagged root; this module binds no multi-root layouts.
        if (views != null && views.length != 0 && layoutIdByKey.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(TextDecoder.StringDecoder.decode(new byte[]{}, 164));
        }
        return null;
    }

    /**
     * For an unknown id this returns null without touching view. For a known id, view must be
     * non-null, because its tag is read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: wallpaper_fragment_tab gives 5, which selects the TabFragmentBinding case. An
        // id missing from the table gives 0, and the method returns null.
        int localizedLayoutId = layoutIdByKey.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root carries no tag cannot be checked against its expected tag,
            // so this throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException(TextDecoder.StringDecoder.decode(new byte[]{}, 209));
            }
            switch (localizedLayoutId) {
                // Every case follows the same pattern. It compares the expected string with the
                // tag through String.equals, so a tag that is not an equal String never matches.
                // On a mismatch it throws IllegalArgumentException with a message built around the
                // actual tag; only a match constructs the binding.
                case  LAYOUT_WALLPAPERDIALOGANI: {
                    if (!TextDecoder.StringDecoder.decode(new byte[]{}, 218)
                            .equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(
                                ErrorMessages.formatMessage(new byte[]{}, 210, builder, tag));
                    }
                    return new AniDialogBinding(bindingComponent, view);
                }
                case  LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP: {
                    if (!TextDecoder.StringDecoder.decode(new byte[]{}, 100)
                            .equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ErrorMessages.formatMismatch(new byte[]{}, 27, builder, tag));
                    }
                    return new LockScreenTipBinding(bindingComponent, view);
                }
                case  LAYOUT_WALLPAPERFRAGMENTDETAIL: {
                    if (!TextDecoder.StringDecoder.decode(new byte[]{}, 25)
                            .equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ErrorMessages.formatMessage(new byte[]{}, 97, builder, tag));
                    }
                    return new InitParams(bindingComponent, view);
                }
                case  LAYOUT_WALLPAPERFRAGMENTMAIN: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 25).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ErrorMessages.formatMismatch(new byte[]{}, 51, builder, tag));
                    }
                    return new MainFragmentBinding(bindingComponent, view);
                }
                case  LAYOUT_WALLPAPERFRAGMENTTAB: {
                    if (!TextDecoder.StringDecoder.decode(new byte[]{}, 156)
                            .equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ErrorMessages.formatMessage(new byte[]{}, 43, builder, tag));
                    }
                    return new TabFragmentBinding(bindingComponent, view);
                }
                case  LAYOUT_WALLPAPERLAYOUTNETWORKERROR: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 180).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ErrorMessages.formatMismatch(new byte[]{}, 223, builder, tag));
                    }
                    return new ChangeBgDialogTipsBinding(bindingComponent, view);
                }
                // Reached only by a key that has no case above, in which case the method returns
                // null, just as for an unknown id.
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Performs a reverse lookup from a root view tag to a layout resource id. Both a null tag and
     * an unknown tag give 0, the same value that marks an unknown id in layoutIdByKey.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TagLayoutMap.tagToLayoutId.get(tag);
        // The null check guards the unboxing, since HashMap.get returns null for a missing tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds a new list on each call, holding seven mappers in a fixed order.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new DataBinderMapperImpl());
        result.add(new LibcommonDataBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new app.binding2.DataBinderMapper());
        result.add(new TabViewFactory());
        result.add(new BindingMapper());
        return result;
    }

    /**
     * Maps tag strings to layout resource ids, the reverse direction of layoutIdByKey. In this
     * class, getLayoutId is its only reader.
     */
    public static class TagLayoutMap {

        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(6);

        static {
            // The keys are computed once at class load. If two of them decoded to the same string,
            // only the later entry would remain, because HashMap.put replaces the value.
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 85), HeaderStyleResourceIds.wallpaper_dialog_ani);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 27), HeaderStyleResourceIds.wallpaper_dialog_lock_screen_tip);
            tagToLayoutId.put(TextDecoder.StringDecoder.decode(new byte[]{},
                    1), HeaderStyleResourceIds.wallpaper_fragment_detail);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 134), HeaderStyleResourceIds.wallpaper_fragment_main);
            tagToLayoutId.put(TextDecoder.StringDecoder.decode(new byte[]{},
                    40), HeaderStyleResourceIds.wallpaper_fragment_tab);
            tagToLayoutId.put(TextDecoder.StringDecoder.decode(new byte[]{},
                    247), HeaderStyleResourceIds.wallpaper_layout_network_error);
        }
    }

  /**
   * Returns null for every id, so this mapper supplies no names for binding ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
