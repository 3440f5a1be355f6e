/*
 * Routes Android data binding requests for this package's layouts to the matching binding holder
 * classes. A layout resource id is first turned into a small local index through layoutTypes.
 * getDataBinder then checks the root view's tag against the tag expected for that index and
 * constructs the holder for it, throwing when the tag is absent or differs. getLayoutId works the
 * other way, from a tag string to a layout resource through TagLayoutMap, and collectDependencies
 * returns further mappers that sit beside this one. All lookup tables are static and filled once
 * by class initialisation, so instances carry no state of their own.
 */
package app.cleanup.viewholder;

import android.view.View;

import app.cleanup.viewholder.binding.ActivityCyleLorHolder;
import app.cleanup.viewholder.binding.ChildDocumentHolder;
import app.cleanup.viewholder.binding.CleanupMenuHolder;
import app.cleanup.viewholder.binding.DialogNormalHolder;
import app.cleanup.viewholder.binding.DocumentCleanHolder;
import app.cleanup.viewholder.binding.DocumentSortCleanHolder;
import app.cleanup.viewholder.binding.ImgCleanHolder;
import app.cleanup.viewholder.binding.JunkClassifyHolder;
import app.cleanup.viewholder.binding.MediaCategoryHolder;
import app.cleanup.viewholder.binding.MediaChildHolder;
import app.cleanup.viewholder.binding.CyleLorFragmentHolder;
import app.cleanup.viewholder.binding.CyleLorItemHolder;
import app.cleanup.viewholder.binding.RecommendItemHolder;
import app.cleanup.viewholder.binding.SortItemHolder;
import app.cleanup.viewholder.binding.SortPopWindowHolder;
import app.cleanup.viewholder.binding.TabsHolder;
import app.cleanup.viewholder.binding.TencentCleanHolder;
import app.cleanup.viewholder.binding.TencentHeaderHolder;
import app.cleanup.viewholder.binding.TxJunkContainerHolder;
import app.cleanup.viewholder.binding.TxRecommendHolder;
import app.cleanup.viewholder.binding.VideoCleanHolder;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import app.binding3.BindingMapper;
import app.cache.core.strings.TabViewFactory;
import app.ui.binder.ViewBinderMapper;

/**
 * Every override answers an unknown layout quietly: getDataBinder returns null and getLayoutId
 * returns 0, so none of them throws just because an id or tag is not handled here.
 */
public class CleanupViewFactory extends DataBinderMapper {
    /**
     * Local indices run from 1 to 21, one per layout handled here. They start at 1 because
     * SparseIntArray.get returns 0 for a missing key, so 0 has to stay free to mean not one of
     * ours. Adding a layout needs a new unique positive constant, a layoutTypes entry, a
     * TagLayoutMap entry and a switch case in the single-view getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYMEDIACLEAN = 1;

    private static final int LAYOUT_DIALOGNORMAL = 2;

    private static final int LAYOUT_FRAGMENTDOCUMENTCLEAN = 3;

    private static final int LAYOUT_FRAGMENTDOCUMENTSORTCLEAN = 4;

    private static final int LAYOUT_FRAGMENTIMGCLEAN = 5;

    private static final int LAYOUT_FRAGMENTMEDIACLEAN = 6;

    private static final int LAYOUT_FRAGMENTTENCENTCLEAN = 7;

    private static final int LAYOUT_FRAGMENTVIDEOCLEAN = 8;

    private static final int LAYOUT_ITEMCHILDDOCUMENT = 9;

    private static final int LAYOUT_ITEMJUNKCLASSIFY = 10;

    private static final int LAYOUT_ITEMMEDIACATOGRY = 11;

    private static final int LAYOUT_ITEMMEDIACHILD = 12;

    private static final int LAYOUT_ITEMMEDIACLEAN = 13;

    private static final int LAYOUT_ITEMMENU = 14;

    private static final int LAYOUT_RECOMMENDITEM = 15;

    private static final int LAYOUT_SORTITEM = 16;

    private static final int LAYOUT_SORTPOPWINDOW = 17;

    private static final int LAYOUT_TABS = 18;

    private static final int LAYOUT_TENCENTCLEANHEADER = 19;

    private static final int LAYOUT_TXJUNKCONTAINER = 20;

    private static final int LAYOUT_TXRECONMEND = 21;

    /**
     * Multi-root variant. For a non-empty array and a known layout it only insists that the first
     * root carries a tag, throwing RuntimeException otherwise. Every path that does not throw
     * returns null, so this method never builds a binding from several roots.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent binderContext, View[] objs, int layoutId) {
        // A null or empty array skips the check entirely, and so does a layout id absent from
        // layoutTypes, because the lookup yields 0.
        if(objs != null && objs.length != 0 && layoutTypes.get(layoutId) > 0) {
            // Only the first root is inspected; later roots in the array are never examined.
            if(objs[0].getTag() == null) {
                throw new RuntimeException(app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 90));
            }
        }
        return null;
    }

    // Maps each layout resource to the index used by the switch in oo00O00.
    public static final android.util.SparseIntArray layoutTypes = new android.util.SparseIntArray(21);

    static {
        // Keys are LayoutRes constants and values are the local indices above. The initial
        // capacity of 21 matches the 21 entries, and SparseIntArray.put silently overwrites a
        // repeated key. For example, layoutTypes.get(LayoutRes.cleanup_tabs) gives 18, which the
        // switch sends to TabsHolder.
        layoutTypes.put(LayoutRes.cleanup_activity_media_clean, LAYOUT_ACTIVITYMEDIACLEAN);
        layoutTypes.put(LayoutRes.cleanup_dialog_normal, LAYOUT_DIALOGNORMAL);
        layoutTypes.put(LayoutRes.cleanup_fragment_document_clean, LAYOUT_FRAGMENTDOCUMENTCLEAN);
        layoutTypes.put(LayoutRes.cleanup_fragment_document_sort_clean, LAYOUT_FRAGMENTDOCUMENTSORTCLEAN);
        layoutTypes.put(LayoutRes.cleanup_fragment_img_clean, LAYOUT_FRAGMENTIMGCLEAN);
        layoutTypes.put(LayoutRes.cleanup_fragment_media_clean, LAYOUT_FRAGMENTMEDIACLEAN);
        layoutTypes.put(LayoutRes.cleanup_fragment_tencent_clean, LAYOUT_FRAGMENTTENCENTCLEAN);
        layoutTypes.put(LayoutRes.cleanup_fragment_video_clean, LAYOUT_FRAGMENTVIDEOCLEAN);
        layoutTypes.put(LayoutRes.cleanup_item_child_document, LAYOUT_ITEMCHILDDOCUMENT);
        layoutTypes.put(LayoutRes.cleanup_item_junk_classify, LAYOUT_ITEMJUNKCLASSIFY);
        layoutTypes.put(LayoutRes.cleanup_item_media_catogry, LAYOUT_ITEMMEDIACATOGRY);
        layoutTypes.put(LayoutRes.cleanup_item_media_child, LAYOUT_ITEMMEDIACHILD);
        layoutTypes.put(LayoutRes.cleanup_item_media_clean, LAYOUT_ITEMMEDIACLEAN);
        layoutTypes.put(LayoutRes.cleanup_item_menu, LAYOUT_ITEMMENU);
        layoutTypes.put(LayoutRes.cleanup_recommend_item, LAYOUT_RECOMMENDITEM);
        layoutTypes.put(LayoutRes.cleanup_sort_item, LAYOUT_SORTITEM);
        layoutTypes.put(LayoutRes.cleanup_sort_pop_window, LAYOUT_SORTPOPWINDOW);
        layoutTypes.put(LayoutRes.cleanup_tabs, LAYOUT_TABS);
        layoutTypes.put(LayoutRes.cleanup_tencent_clean_header, LAYOUT_TENCENTCLEANHEADER);
        layoutTypes.put(LayoutRes.cleanup_tx_junk_container, LAYOUT_TXJUNKCONTAINER);
        layoutTypes.put(LayoutRes.cleanup_tx_reconmend, LAYOUT_TXRECONMEND);
    }

    /**
     * The map lives in a nested class so that Java runs its static initialiser on the first use of
     * tagLayouts, as in getLayoutId, rather than when the outer class loads.
     */
    public static class TagLayoutMap {
        /**
         * Maps the tag string carried by a layout's root view to its LayoutRes id. The capacity of
         * 21 equals the number of put calls below, and HashMap.put keeps only the last value for
         * any repeated key.
         */
        public static final java.util.HashMap<String, Integer> tagLayouts = new java.util.HashMap<>(21);
        static {
            // Keys come from decode calls on one of two decoder classes, evaluated once during
            // initialisation. An exception thrown by any of them would fail initialisation of
            // TagLayoutMap and make every later access to it fail as well.
            tagLayouts.put(guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 157), LayoutRes.cleanup_activity_media_clean);
            tagLayouts.put(app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 19), LayoutRes.cleanup_dialog_normal);
            tagLayouts.put(app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 21), LayoutRes.cleanup_fragment_document_clean);
            tagLayouts.put(guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 227), LayoutRes.cleanup_fragment_document_sort_clean);
            tagLayouts.put(app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 110), LayoutRes.cleanup_fragment_img_clean);
            tagLayouts.put(app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 139), LayoutRes.cleanup_fragment_media_clean);
            tagLayouts.put(app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 200), LayoutRes.cleanup_fragment_tencent_clean);
            tagLayouts.put(guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 145), LayoutRes.cleanup_fragment_video_clean);
            tagLayouts.put(app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 194), LayoutRes.cleanup_item_child_document);
            tagLayouts.put(guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 196), LayoutRes.cleanup_item_junk_classify);
            tagLayouts.put(app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 19), LayoutRes.cleanup_item_media_catogry);
            tagLayouts.put(app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 221), LayoutRes.cleanup_item_media_child);
            tagLayouts.put(app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 73), LayoutRes.cleanup_item_media_clean);
            tagLayouts.put(app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 63), LayoutRes.cleanup_item_menu);
            tagLayouts.put(app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 251), LayoutRes.cleanup_recommend_item);
            tagLayouts.put(app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 7), LayoutRes.cleanup_sort_item);
            tagLayouts.put(guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 224), LayoutRes.cleanup_sort_pop_window);
            tagLayouts.put(guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 168), LayoutRes.cleanup_tabs);
            tagLayouts.put(guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 221), LayoutRes.cleanup_tencent_clean_header);
            tagLayouts.put(guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 140), LayoutRes.cleanup_tx_junk_container);
            tagLayouts.put(app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 242), LayoutRes.cleanup_tx_reconmend);
        }
    }

    /**
     * Reverse lookup from a root view tag to a layout resource. A null tag and a tag that is not
     * in the table both return 0, so callers cannot tell the two apart.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning here, before TagLayoutMap is touched, means a null tag never triggers that
        // class's initialisation.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = TagLayoutMap.tagLayouts.get(tag);
        // The Integer is unboxed only after the null test, because unboxing a null Integer
        // directly would throw NullPointerException.
        return tmpVal != null ? tmpVal : 0;
    }

    /**
     * Returns the mappers that sit beside this one: the library's base adapters mapper and three
     * others from other packages. A new ArrayList is built on each call, so one caller's changes
     * to it cannot affect another's.
     */
    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        // Capacity 20 only pre-sizes the backing array; four entries are actually added.
        java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(20);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ViewBinderMapper());
        result.add(new TabViewFactory());
        result.add(new BindingMapper());
        return result;

    }

    /**
     * Main factory. It translates layoutId to a local index and returns null if the layout is not
     * one of ours. Otherwise it requires a non-null root tag, then, in the matching case, requires
     * that tag to equal the expected string and constructs the holder from binderContext and view.
     * Example: with layoutId LayoutRes.cleanup_dialog_normal, layoutTypes.get gives 2, case
     * LAYOUT_DIALOGNORMAL runs, and a matching tag returns a new DialogNormalHolder.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent binderContext, View view, int layoutId) {
        // Unknown ids come back as 0 from SparseIntArray, which skips the whole block and leads to
        // the final return null.
        int localizedLayoutId = layoutTypes.get(layoutId);
        if(localizedLayoutId > 0) {
            // view is dereferenced only for known layouts, so a null view paired with an unknown
            // id still returns null rather than throwing.
            Object tag = view.getTag();
            // A missing tag raises RuntimeException before any case is chosen, separately from the
            // per-case mismatch check below.
            if(tag == null) {
                throw new RuntimeException(app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 46));
            }
            // Each index from 1 to 21 has a case, and each case either returns or throws, so
            // control never falls out of the switch for a value stored in layoutTypes.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYMEDIACLEAN: {
                    // The expected string is the receiver of equals, so a tag of another type,
                    // such as a non-String object, simply fails the comparison instead of throwing
                    // a ClassCastException.
                    if (!guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 100).equals(tag)) {
                        // The exception message is built from a decoded prefix plus the actual
                        // tag. Cases alternate between joinWithTag and appendWithTag for this, but
                        // the check itself is the same in every case.
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.joinWithTag(new byte[]{  }, 236, new java.lang.StringBuilder(), tag));
                    }
                    // The holder receives the same binderContext and view that came in. Nothing is
                    // cached, so each call builds a fresh object.
                    return new ActivityCyleLorHolder(binderContext, view);
                }
                case LAYOUT_DIALOGNORMAL: {
                    if (!guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 41).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.appendWithTag(new byte[]{  }, 253, new java.lang.StringBuilder(), tag));
                    }
                    return new DialogNormalHolder(binderContext, view);
                }
                case LAYOUT_FRAGMENTDOCUMENTCLEAN: {
                    if (!app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 117).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.joinWithTag(new byte[]{  }, 25, new java.lang.StringBuilder(), tag));
                    }
                    return new DocumentCleanHolder(binderContext, view);
                }
                case LAYOUT_FRAGMENTDOCUMENTSORTCLEAN: {
                    if (!app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 25).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.joinWithTag(new byte[]{  }, 180, new java.lang.StringBuilder(), tag));
                    }
                    return new DocumentSortCleanHolder(binderContext, view);
                }
                case LAYOUT_FRAGMENTIMGCLEAN: {
                    if (!guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 73).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.appendWithTag(new byte[]{  }, 86, new java.lang.StringBuilder(), tag));
                    }
                    return new ImgCleanHolder(binderContext, view);
                }
                case LAYOUT_FRAGMENTMEDIACLEAN: {
                    if (!guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 161).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.appendWithTag(new byte[]{  }, 88, new java.lang.StringBuilder(), tag));
                    }
                    // The media clean fragment layout maps to CyleLorFragmentHolder, and the
                    // activity layout above maps to ActivityCyleLorHolder. Holder names do not
                    // mirror layout names, so confirm the pairing in this switch before renaming
                    // either side.
                    return new CyleLorFragmentHolder(binderContext, view);
                }
                case LAYOUT_FRAGMENTTENCENTCLEAN: {
                    if (!app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 174).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.appendWithTag(new byte[]{  }, 193, new java.lang.StringBuilder(), tag));
                    }

                    return new TencentCleanHolder(binderContext, view);
                }
                case LAYOUT_FRAGMENTVIDEOCLEAN: {
                    if (!guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 224).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.appendWithTag(new byte[]{  }, 62, new java.lang.StringBuilder(), tag));
                    }
    
                    return new VideoCleanHolder(binderContext, view);
                }
                case LAYOUT_ITEMCHILDDOCUMENT: {
                    if (!guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 220).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.appendWithTag(new byte[]{  }, 15, new java.lang.StringBuilder(), tag));
                    }
    
                    return new ChildDocumentHolder(binderContext, view);
                }
                case LAYOUT_ITEMJUNKCLASSIFY: {
                    if (!guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 125).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.joinWithTag(new byte[]{  }, 200, new java.lang.StringBuilder(), tag));
                    }

                    return new JunkClassifyHolder(binderContext, view);
                }
                case LAYOUT_ITEMMEDIACATOGRY: {
                    if (!app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 150).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.appendWithTag(new byte[]{  }, 90, new java.lang.StringBuilder(), tag));
                    }
    
                    return new MediaCategoryHolder(binderContext, view);
                }
                case LAYOUT_ITEMMEDIACHILD: {
                    if (!guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 13).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.joinWithTag(new byte[]{  }, 197, new java.lang.StringBuilder(), tag));
                    }
                    return new MediaChildHolder(binderContext, view);
                }
                case LAYOUT_ITEMMEDIACLEAN: {
                    if (!app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 128).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.appendWithTag(new byte[]{  }, 198, new java.lang.StringBuilder(), tag));
                    }
    
                    // cleanup_item_media_clean likewise goes to CyleLorItemHolder rather than to a
                    // holder named after the layout.
                    return new CyleLorItemHolder(binderContext, view);
                }
                case LAYOUT_ITEMMENU: {
                    if (!guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 214).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.joinWithTag(new byte[]{  }, 78, new java.lang.StringBuilder(), tag));
                    }
    
                    return new CleanupMenuHolder(binderContext, view);
                }
                case LAYOUT_RECOMMENDITEM: {
                    if (!app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 191).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.joinWithTag(new byte[]{  }, 77, new java.lang.StringBuilder(), tag));
                    }
    
                    return new RecommendItemHolder(binderContext, view);
                }
                case LAYOUT_SORTITEM: {
                    if (!guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 62).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.joinWithTag(new byte[]{  }, 248, new java.lang.StringBuilder(), tag));
                    }
    
                    return new SortItemHolder(binderContext, view);
                }
                case LAYOUT_SORTPOPWINDOW: {
                    if (!guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 76).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.appendWithTag(new byte[]{  }, 140, new java.lang.StringBuilder(), tag));
                    }
    
                    return new SortPopWindowHolder(binderContext, view);
                }
                case LAYOUT_TABS: {
                    if (!app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 103).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.joinWithTag(new byte[]{  }, 107, new java.lang.StringBuilder(), tag));
                    }
    
                    return new TabsHolder(binderContext, view);
                }
                case LAYOUT_TENCENTCLEANHEADER: {
                    if (!guard.strings.codec.runtime.StringDecoder.decode(new byte[]{  }, 254).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.appendWithTag(new byte[]{  }, 151, new java.lang.StringBuilder(), tag));
                    }
    
                    return new TencentHeaderHolder(binderContext, view);
                }
                case LAYOUT_TXJUNKCONTAINER: {
                    if (!app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 41).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.appendWithTag(new byte[]{  }, 104, new java.lang.StringBuilder(), tag));
                    }
    
                    return new TxJunkContainerHolder(binderContext, view);
                }
                case LAYOUT_TXRECONMEND: {
                    if (!app.text.cipher.core.impl.StringCipher.decode(new byte[]{  }, 78).equals(tag)) {
                        throw new IllegalArgumentException(app.text.message.core.MessageBuilder.joinWithTag(new byte[]{  }, 227, new java.lang.StringBuilder(), tag));
                    }
    
                    // This is the last case, index 21. A new layout needs its own case after this
                    // one, keyed by the same constant that its layoutTypes entry stores.
                    return new TxRecommendHolder(binderContext, view);
                }
            }
        }
        // Reached only for layout ids that layoutTypes does not contain.
        return null;
    }

    /**
     * Returns null for every id, so this mapper never translates a binding variable id into a
     * name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
