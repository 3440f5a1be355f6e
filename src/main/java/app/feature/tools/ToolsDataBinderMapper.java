/*
 * Turns an inflated root view into its binding by layout id, first checking that the root's plain
 * tag names that layout, and maps those tag strings back to layout ids. Only the two cleanupx
 * layouts are known.
 */
package app.feature.tools;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

/** Data binding of the tools page and its rows. */
public class ToolsDataBinderMapper extends DataBinderMapper {
    private static final String TAG_FRAGMENT_TOOLS = "layout/cleanupx_fragment_tools_0";
    private static final String TAG_TOOLS_ITEM_MENU = "layout/cleanupx_tools_item_menu_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.cleanupx_fragment_tools) {
            // A wrong or absent tag throws rather than binding views of an unexpected layout. Both
            // binding constructors clear the tag, so calling this twice on one view throws with
            // null.
            if (!TAG_FRAGMENT_TOOLS.equals(tag)) throw new IllegalArgumentException("The tag for cleanupx_fragment_tools is invalid. Received: " + tag);
            return new CleanupxFragmentToolsBinding(component, view);
        }
        if (layoutId == R.layout.cleanupx_tools_item_menu) {
            if (!TAG_TOOLS_ITEM_MENU.equals(tag)) throw new IllegalArgumentException("The tag for cleanupx_tools_item_menu is invalid. Received: " + tag);
            return new CleanupxToolsItemMenuBinding(component, view);
        }
        // Unknown layout ids fall through to null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout with several root views is handled.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_FRAGMENT_TOOLS.equals(tag)) return R.layout.cleanupx_fragment_tools;
        if (TAG_TOOLS_ITEM_MENU.equals(tag)) return R.layout.cleanupx_tools_item_menu;
        // 0 is the answer for any tag not listed.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
