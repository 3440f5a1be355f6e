/*
 * Connects the data binding framework to generated binding classes for four web layouts. The
 * framework calls getDataBinder with a layout resource id and the inflated root view.
 * INTERNAL_LAYOUT_ID_LOOKUP turns that id into a local constant, and a switch on the constant
 * checks the root view's tag against an expected string before building the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through LayoutIdMap.
 * collectDependencies adds the base adapters mapper alongside this one.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import app.binding3.web.ActivityToolbarWebBinding;
import app.binding3.web.InitParams;
import app.binding3.web.LayoutWebBinding;
import app.binding3.web.LayoutWebEmbedBinding;
import app.util.ByteStringDecoder;
import app.util.StringDecoder;
import app.util.TextDecoder;
import com.gyandroidek.bcctsccl.R;

public class BindingMapper extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so a test of ">
     * 0" is a membership test.
     */
    private static final int LAYOUT_ACTIVITYTOOLBARWEB = 1;

    private static final int LAYOUT_LAYOUTWEB = 2;

    private static final int LAYOUT_LAYOUTWEBEMBED = 3;

    private static final int LAYOUT_LAYOUTWEBTOOLBAR = 4;

    /**
     * Keys are layout resource ids and values are the LAYOUT_ constants; sized for its four
     * entries.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__activity_toolbar_web, LAYOUT_ACTIVITYTOOLBARWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__layout_web, LAYOUT_LAYOUTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__layout_web_embed, LAYOUT_LAYOUTWEBEMBED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__layout_web_toolbar, LAYOUT_LAYOUTWEBTOOLBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent highBinder, View[] views,
                                      int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a first view that already
        // has a tag; a known layout whose first view has no tag reaches the throw.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 201));
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag missing from the map.
        if (tag == null) {
            return 0;
        }
        // The null check keeps auto-unboxing from failing: an unknown tag makes get return null,
        // and the method returns 0.
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base adapters library mapper is returned as a dependency of this mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);

        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent highBinder, View view, int layoutId) {
        // Example: R.layout.pi__layout_web maps to 2 and takes the LAYOUT_LAYOUTWEB case; an id
        // not in the table maps to 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The root view's tag is what the cases below match on, so a known layout without a
            // tag is rejected with a RuntimeException.
            if (tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 201));
            }
            switch (localizedLayoutId) {
                // Each case accepts only an exact equals match between the tag and its expected
                // string; any other tag throws an IllegalArgumentException whose message is built
                // with that tag.
                case LAYOUT_ACTIVITYTOOLBARWEB: {
                    if (ByteStringDecoder.decode(new byte[]{}, 123).equals(tag)) {
                        return new ActivityToolbarWebBinding(highBinder, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decodeWithTag(new byte[]{}, 96, new StringBuilder(), tag));
                }
                case LAYOUT_LAYOUTWEB: {
                    if (ByteStringDecoder.decode(new byte[]{}, 174).equals(tag)) {
                        return new LayoutWebBinding(highBinder, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decodeWithTag(new byte[]{}, 173, new StringBuilder(), tag));
                }
                case LAYOUT_LAYOUTWEBEMBED: {
                    if (ByteStringDecoder.decode(new byte[]{}, 219).equals(tag)) {
                        return new LayoutWebEmbedBinding(highBinder, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decodeWithTag(new byte[]{}, 0, new StringBuilder(), tag));
                }
                case LAYOUT_LAYOUTWEBTOOLBAR: {
                    if (TextDecoder.decode(new byte[]{}, 30).equals(tag)) {
                        // This layout is bound through InitParams rather than through a class
                        // named after the layout.
                        return new InitParams(highBinder, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decodeAppendTag(new byte[]{}, 152, new StringBuilder(), tag));
                }
            }
        }
        // Layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP return null.
        return null;
    }

    /**
     * Reverse table used by getLayoutId, from tag string to layout resource id.
     */
    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIds = new HashMap<>(4);

        static {
            // Filled once at class initialisation, with one tag key for each of the four layouts.
            LayoutIdMap.layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 145), R.layout.pi__activity_toolbar_web);
            LayoutIdMap.layoutIds.put(TextDecoder.decode(new byte[]{}, 89), R.layout.pi__layout_web);
            LayoutIdMap.layoutIds.put(TextDecoder.decode(new byte[]{}, 88), R.layout.pi__layout_web_embed);
            LayoutIdMap.layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 203), R.layout.pi__layout_web_toolbar);
        }
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}
