/*
 * Turns Android data binding requests for this module's layouts into generated binding objects. A
 * static SparseIntArray maps a layout resource id to a local index from 1 to 51.
 * getDataBinder(View) switches on that index, compares the root view's tag with the string
 * expected for that slot, and either builds the matching binding class or throws. getLayoutId goes
 * the other way, from a tag string to a resource id, through the nested LayoutIdLookup map, while
 * collectDependencies lists the other mappers the data binding framework consults alongside this
 * one. Both lookup tables are filled once in static initializers and only read afterwards.
 */
package app.cleanup.header;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding4.AppDataBinderMapper;
import app.cleanup.header.databinding.CleanImgHeaderStyle01Binding;
import app.cleanup.header.databinding.CleanImgHeaderStyle02Binding;
import app.cleanup.header.databinding.CleanImgHeaderStyle03Binding;
import app.cleanup.header.databinding.CleanImgHeaderStyle04Binding;
import app.cleanup.header.databinding.CleanImgHeaderStyle05Binding;
import app.cleanup.header.databinding.CleanImgHeaderStyle06Binding;
import app.cleanup.header.databinding.CleanImgHeaderStyle07Binding;
import app.cleanup.header.databinding.CleanImgHeaderStyle17Binding;
import app.cleanup.header.databinding.CleanLottieHeaderStyle01Binding;
import app.cleanup.header.databinding.CleanLottieHeaderStyle02Binding;
import app.cleanup.header.databinding.CleanupDayUsedBinding;
import app.cleanup.header.databinding.CleanupFragmentHeaderContainerBinding;
import app.cleanup.header.databinding.CleanupFragmentHomeBaseHeaderBinding;
import app.cleanup.header.databinding.CleanupFragmentHomeOsBinding;
import app.cleanup.header.databinding.CleanupHeaderLottiesBinding;
import app.cleanup.header.databinding.CleanupMenuItemBinding;
import app.cleanup.header.databinding.CleanupMenuItemPlusBinding;
import app.cleanup.header.databinding.CleanupMenuItemPlus01Binding;
import app.cleanup.header.databinding.CleanupMenuItemPlus02Binding;
import app.cleanup.header.databinding.CleanupMenuItemPlus03Binding;
import app.cleanup.header.databinding.CleanupMenuItemPlus04Binding;
import app.cleanup.header.databinding.CleanupMenuItemPlus05Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle01Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle02Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle03Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle04Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle05Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle06Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle08Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle09Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle10Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle11Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle12Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle13Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle14Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle15Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle16Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle17Binding;
import app.cleanup.header.databinding.CleanupMenuPlusTemplate01Binding;
import app.cleanup.header.databinding.CleanupMenuShadowViewBinding;
import app.cleanup.header.databinding.CleanupMenuViewBinding;
import app.cleanup.header.databinding.VestCleanHeaderBinding;
import app.cleanup.header.databinding.ChangeBgHandleImageAniDialogBinding;
import app.cleanup.header.databinding.ChangeBgLayoutNetworkErrorBinding;
import app.cleanup.header.databinding.MagicDialogTipsBinding;
import app.cleanup.header.databinding.PreviewViewProgressBtnBinding;
import app.cleanup.header.databinding.Parser;
import app.cleanup.header.databinding.ListHost;
import app.cleanup.header.databinding.WallpaperSettingWithBtnDialogBinding;
import app.cleanup.header.databinding.LoadTask;
import app.cleanup.header.databinding.EmptyStateHost;
import app.text.decode.bytes.core.StringDecoder;
import app.cleanup.ui.LayoutBinderMapper;
import app.ui.binder.ViewBinderMapper;
import app.text.format.SpanHelper;
import app.binding3.BindingMapper;
import app.cache.core.strings.TabViewFactory;
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Holds no instance fields, so every instance answers from the same static tables and gives
 * identical results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 51 in declaration order and serve as the case labels in
   * getDataBinder(View). They must stay positive and distinct. Zero is what SparseIntArray.get
   * returns for an unregistered resource id, and the code treats any value not above zero as a
   * layout this module does not own. A repeated value would not compile as a second case label.
   */
  private static final int LAYOUT_CLEANIMGHEADERSTYLE01 = 1;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE02 = 2;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE03 = 3;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE04 = 4;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE05 = 5;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE06 = 6;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE07 = 7;

  /**
   * This slot and the others up to 16 keep the image-header naming, but their case bodies build
   * differently named binding classes: ChangeBgHandleImageAniDialogBinding for 8,
   * ChangeBgLayoutNetworkErrorBinding for 9, MagicDialogTipsBinding for 10, and so on through
   * EmptyStateHost for 16. Only the case body decides which class a slot produces, so read the
   * switch rather than the constant name before changing one.
   */
  private static final int LAYOUT_CLEANIMGHEADERSTYLE08 = 8;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE09 = 9;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE10 = 10;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE11 = 11;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE12 = 12;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE13 = 13;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE14 = 14;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE15 = 15;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE16 = 16;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE17 = 17;

  /**
   * Lottie header entries continue the numbering at 18, right after the seventeen image header
   * slots; the indices are positions in one sequence, not per-family counters.
   */
  private static final int LAYOUT_CLEANLOTTIEHEADERSTYLE01 = 18;

  private static final int LAYOUT_CLEANLOTTIEHEADERSTYLE02 = 19;

  private static final int LAYOUT_CLEANUPDAYUSED = 20;

  private static final int LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER = 21;

  private static final int LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER = 22;

  private static final int LAYOUT_CLEANUPFRAGMENTHOMEOS = 23;

  private static final int LAYOUT_CLEANUPHEADERLOTTIES = 24;

  private static final int LAYOUT_CLEANUPMENUITEM = 25;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS = 26;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS01 = 27;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS02 = 28;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS03 = 29;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS04 = 30;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS05 = 31;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE01 = 32;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE02 = 33;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE03 = 34;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE04 = 35;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE05 = 36;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE06 = 37;

  /**
   * The menu item style suffix jumps from 06 to 08, but the index does not: style 06 is 37 and
   * style 08 is 38. Adding a style 07 therefore means either taking an unused index such as 52 or
   * renumbering every later constant together with its case.
   */
  private static final int LAYOUT_CLEANUPMENUITEMSTYLE08 = 38;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE09 = 39;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE10 = 40;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE11 = 41;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE12 = 42;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE13 = 43;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE14 = 44;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE15 = 45;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE16 = 46;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE17 = 47;

  private static final int LAYOUT_CLEANUPMENUPLUSTEMPLATE01 = 48;

  private static final int LAYOUT_CLEANUPMENUSHADOWVIEW = 49;

  private static final int LAYOUT_CLEANUPMENUVIEW = 50;

  /**
   * 51 is both the highest index and the number of entries registered below, which matches the
   * capacity given to the SparseIntArray.
   */
  private static final int LAYOUT_VESTCLEANHEADER = 51;

  // Maps layout resource ids to the local indices used in the switch below.
  public static final SparseIntArray layoutIds = new SparseIntArray(51);

  static {
    // Each put links a resource id from HeaderStyleResourceIds to its local index.
    // SparseIntArray.put replaces the value on a repeated key, so two layouts sharing a resource
    // id would leave only the later index reachable. The block runs once, when the class is
    // initialised, so the table is complete before any getDataBinder call reads it.
    layoutIds.put(HeaderStyleResourceIds.clean_img_header_style_01, LAYOUT_CLEANIMGHEADERSTYLE01);
    layoutIds.put(HeaderStyleResourceIds.clean_img_header_style_02, LAYOUT_CLEANIMGHEADERSTYLE02);
    layoutIds.put(HeaderStyleResourceIds.clean_img_header_style_03, LAYOUT_CLEANIMGHEADERSTYLE03);
    layoutIds.put(HeaderStyleResourceIds.clean_img_header_style_04, LAYOUT_CLEANIMGHEADERSTYLE04);
    layoutIds.put(HeaderStyleResourceIds.clean_img_header_style_05, LAYOUT_CLEANIMGHEADERSTYLE05);
    layoutIds.put(HeaderStyleResourceIds.clean_img_header_style_06, LAYOUT_CLEANIMGHEADERSTYLE06);
    layoutIds.put(HeaderStyleResourceIds.clean_img_header_style_07, LAYOUT_CLEANIMGHEADERSTYLE07);
    layoutIds.put(HeaderStyleResourceIds.clean_img_header_style_08, LAYOUT_CLEANIMGHEADERSTYLE08);
    layoutIds.put(HeaderStyleResourceIds.clean_img_header_style_09, LAYOUT_CLEANIMGHEADERSTYLE09);
    layoutIds.put(HeaderStyleResourceIds.clean_img_header_style_10, LAYOUT_CLEANIMGHEADERSTYLE10);
    layoutIds.put(HeaderStyleResourceIds.clean_img_header_style_11, LAYOUT_CLEANIMGHEADERSTYLE11);
    layoutIds.put(HeaderStyleResourceIds.clean_img_header_style_12, LAYOUT_CLEANIMGHEADERSTYLE12);
    layoutIds.put(HeaderStyleResourceIds.clean_img_header_style_13, LAYOUT_CLEANIMGHEADERSTYLE13);
    layoutIds.put(HeaderStyleResourceIds.clean_img_header_style_14, LAYOUT_CLEANIMGHEADERSTYLE14);
    layoutIds.put(HeaderStyleResourceIds.clean_img_header_style_15, LAYOUT_CLEANIMGHEADERSTYLE15);
    layoutIds.put(HeaderStyleResourceIds.clean_img_header_style_16, LAYOUT_CLEANIMGHEADERSTYLE16);
    layoutIds.put(HeaderStyleResourceIds.clean_img_header_style_17, LAYOUT_CLEANIMGHEADERSTYLE17);
    layoutIds.put(HeaderStyleResourceIds.clean_lottie_header_style_01, LAYOUT_CLEANLOTTIEHEADERSTYLE01);
    layoutIds.put(HeaderStyleResourceIds.clean_lottie_header_style_02, LAYOUT_CLEANLOTTIEHEADERSTYLE02);
    // From here the table registers the non-style layouts (day used, fragment header container,
    // home base header, home OS, header lotties) at indices 20 to 24, before the menu item
    // families start at 25.
    layoutIds.put(HeaderStyleResourceIds.cleanup_day_used, LAYOUT_CLEANUPDAYUSED);
    layoutIds.put(HeaderStyleResourceIds.cleanup_fragment_header_container, LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER);
    layoutIds.put(HeaderStyleResourceIds.cleanup_fragment_home_base_header, LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER);
    layoutIds.put(HeaderStyleResourceIds.cleanup_fragment_home_os, LAYOUT_CLEANUPFRAGMENTHOMEOS);
    layoutIds.put(HeaderStyleResourceIds.cleanup_header_lotties, LAYOUT_CLEANUPHEADERLOTTIES);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item, LAYOUT_CLEANUPMENUITEM);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_plus, LAYOUT_CLEANUPMENUITEMPLUS);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_plus_01, LAYOUT_CLEANUPMENUITEMPLUS01);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_plus_02, LAYOUT_CLEANUPMENUITEMPLUS02);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_plus_03, LAYOUT_CLEANUPMENUITEMPLUS03);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_plus_04, LAYOUT_CLEANUPMENUITEMPLUS04);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_plus_05, LAYOUT_CLEANUPMENUITEMPLUS05);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_style_01, LAYOUT_CLEANUPMENUITEMSTYLE01);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_style_02, LAYOUT_CLEANUPMENUITEMSTYLE02);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_style_03, LAYOUT_CLEANUPMENUITEMSTYLE03);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_style_04, LAYOUT_CLEANUPMENUITEMSTYLE04);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_style_05, LAYOUT_CLEANUPMENUITEMSTYLE05);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_style_06, LAYOUT_CLEANUPMENUITEMSTYLE06);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_style_08, LAYOUT_CLEANUPMENUITEMSTYLE08);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_style_09, LAYOUT_CLEANUPMENUITEMSTYLE09);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_style_10, LAYOUT_CLEANUPMENUITEMSTYLE10);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_style_11, LAYOUT_CLEANUPMENUITEMSTYLE11);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_style_12, LAYOUT_CLEANUPMENUITEMSTYLE12);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_style_13, LAYOUT_CLEANUPMENUITEMSTYLE13);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_style_14, LAYOUT_CLEANUPMENUITEMSTYLE14);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_style_15, LAYOUT_CLEANUPMENUITEMSTYLE15);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_style_16, LAYOUT_CLEANUPMENUITEMSTYLE16);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_item_style_17, LAYOUT_CLEANUPMENUITEMSTYLE17);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_plus_template_01, LAYOUT_CLEANUPMENUPLUSTEMPLATE01);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_shadow_view, LAYOUT_CLEANUPMENUSHADOWVIEW);
    layoutIds.put(HeaderStyleResourceIds.cleanup_menu_view, LAYOUT_CLEANUPMENUVIEW);
    // Last registration, index 51, which pairs with the final case of the switch.
    layoutIds.put(HeaderStyleResourceIds.vest_clean_header, LAYOUT_VESTCLEANHEADER);
  }

  /**
   * Handles layouts whose binding spans several root views. It returns null for a null or empty
   * array and for a resource id not in layoutIds. It throws a RuntimeException when the id is
   * known but the first view has no tag, and in every other case it also returns null, so none of
   * the 51 layouts gets a binding from a view array here. Only views[0] is inspected; a null first
   * element ends in a NullPointerException from getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null and empty arrays are answered before views[0] is read, because indexing an empty array
    // would throw.
    if (views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get yields 0 for a missing key. For example, a resource id owned by another
    // module gives 0, the check below fails, and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only registered layouts get the tag check; anything else goes straight to the null return.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      // A registered layout whose root carries no tag cannot be matched to a variant, so this
      // fails with an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException(oOOOOoOO.oooOOo0o(new byte[]{}, 170));
      }
    }
    // Reached both for a tagged first view of a registered layout and for unregistered ids.
    return null;
  }

  /**
   * Returns the resource id stored for a tag, or 0 when the tag is null or unknown; callers get 0
   * for every miss.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 without touching LayoutIdLookup, so its static initializer is not
    // triggered by this case.
    if (tag == null) {
      return 0;
    }
    // The first non-null call here triggers LayoutIdLookup's static initializer, so the tag map is
    // built on first use rather than when this class loads.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // The Integer is checked before unboxing, because returning tmpVal directly would throw a
    // NullPointerException for an unknown tag. Example: a tag absent from the map gives null here,
    // and the method returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a fresh list of six mapper instances on each call. The initial capacity of 20 only
   * sizes the backing array and neither limits nor pads the list. The androidx data binding
   * framework merges the mappers it reaches this way and asks them about layouts this mapper does
   * not recognise, so removing an entry stops this mapper from pulling that one in.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // The library's own base-adapters mapper is written with its full name because its simple name
    // is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ViewBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new AppDataBinderMapper());
    result.add(new TabViewFactory());
    result.add(new BindingMapper());
    return result;
  }

  /**
   * Main lookup for single-root layouts. The resource id is translated to a local index, and
   * unregistered ids return null so the caller can fall back to other mappers. A registered id
   * requires the view's tag to equal the string expected for that slot, and each successful call
   * constructs a new binding instance.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Same translation as the array overload. For example, cleanup_menu_view gives 50 and reaches
    // the LAYOUT_CLEANUPMENUVIEW case.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // view must be non-null for a registered layout, because getTag is called on it directly; an
      // unregistered id returns before the view is used.
      final Object tag = view.getTag();
      // A tagless root of a registered layout fails with a RuntimeException rather than falling
      // through to null.
      if(tag == null) {
        throw new RuntimeException(oOOOOoOO.oooOOo0o(new byte[]{}, 83));
      }
      // Every case either returns a new binding or throws IllegalArgumentException, so control
      // never falls out of the switch; the final return is reached only for a non-positive index.
      switch(localizedLayoutId) {
        // Example: a view inflated from clean_img_header_style_01 gives index 1, lands here, and
        // succeeds only if its tag equals the string produced for this case. equals is called on
        // that string with the tag as its argument, so a tag that is not a String never matches
        // and reaches the throw.
        case  LAYOUT_CLEANIMGHEADERSTYLE01: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 231).equals(tag)) {
            return new CleanImgHeaderStyle01Binding(bindingComponent, view);
          }
          // On a mismatch, formatMismatch builds the message from a fresh StringBuilder and the
          // rejected tag, so the exception is given the tag actually found on the view.
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 69, new StringBuilder(), tag));
        }
        // Cases alternate between StringDecoder.decode and oOOOOoOO.oooOOo0o for the expected tag,
        // and between formatMismatch and formatMismatchAlt for the error text. Each case passes
        // its own fixed argument, so changing one case's argument affects only that layout.
        case  LAYOUT_CLEANIMGHEADERSTYLE02: {
          if (StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
            return new CleanImgHeaderStyle02Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 44, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE03: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 249).equals(tag)) {
            return new CleanImgHeaderStyle03Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 102, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE04: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 130).equals(tag)) {
            return new CleanImgHeaderStyle04Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 82, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE05: {
          if (StringDecoder.decode(new byte[]{}, 137).equals(tag)) {
            return new CleanImgHeaderStyle05Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 248, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE06: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 90).equals(tag)) {
            return new CleanImgHeaderStyle06Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 247, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE07: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 97).equals(tag)) {
            return new CleanImgHeaderStyle07Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 237, new StringBuilder(), tag));
        }
        // Index 8 is registered for clean_img_header_style_08 but builds
        // ChangeBgHandleImageAniDialogBinding when the tag matches.
        case  LAYOUT_CLEANIMGHEADERSTYLE08: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 215).equals(tag)) {
            return new ChangeBgHandleImageAniDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 120, new StringBuilder(), tag));
        }
        // Index 9 comes from clean_img_header_style_09 and produces
        // ChangeBgLayoutNetworkErrorBinding.
        case  LAYOUT_CLEANIMGHEADERSTYLE09: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 169).equals(tag)) {
            return new ChangeBgLayoutNetworkErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 55, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE10: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 87).equals(tag)) {
            return new MagicDialogTipsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 16, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE11: {
          if (StringDecoder.decode(new byte[]{}, 128).equals(tag)) {
            return new PreviewViewProgressBtnBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 48, new StringBuilder(), tag));
        }
        // Parser is imported from the databinding package and returned as a ViewDataBinding, built
        // from the same component and view pair as every other case.
        case  LAYOUT_CLEANIMGHEADERSTYLE12: {
          if (StringDecoder.decode(new byte[]{}, 148).equals(tag)) {
            return new Parser(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 111, new StringBuilder(), tag));
        }
        // ListHost, and likewise LoadTask and EmptyStateHost for slots 15 and 16, are returned as
        // ViewDataBinding, so each must extend it for this method to compile.
        case  LAYOUT_CLEANIMGHEADERSTYLE13: {
          if (StringDecoder.decode(new byte[]{}, 9).equals(tag)) {
            return new ListHost(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 70, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE14: {
          if (StringDecoder.decode(new byte[]{}, 130).equals(tag)) {
            return new WallpaperSettingWithBtnDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 66, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE15: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 61).equals(tag)) {
            return new LoadTask(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 3, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE16: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 197).equals(tag)) {
            return new EmptyStateHost(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 110, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE17: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 84).equals(tag)) {
            return new CleanImgHeaderStyle17Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 118, new StringBuilder(), tag));
        }
        // First Lottie header slot, index 18, which follows directly after the image header slots.
        case  LAYOUT_CLEANLOTTIEHEADERSTYLE01: {
          if (StringDecoder.decode(new byte[]{}, 237).equals(tag)) {
            return new CleanLottieHeaderStyle01Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 247, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANLOTTIEHEADERSTYLE02: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 129).equals(tag)) {
            return new CleanLottieHeaderStyle02Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 161, new StringBuilder(), tag));
        }
        // Index 20, the first of the non-style layouts registered above.
        case  LAYOUT_CLEANUPDAYUSED: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 139).equals(tag)) {
            return new CleanupDayUsedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 239, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER: {
          if (StringDecoder.decode(new byte[]{}, 205).equals(tag)) {
            return new CleanupFragmentHeaderContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 227, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 174).equals(tag)) {
            return new CleanupFragmentHomeBaseHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 208, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTHOMEOS: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 143).equals(tag)) {
            return new CleanupFragmentHomeOsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 61, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPHEADERLOTTIES: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 23).equals(tag)) {
            return new CleanupHeaderLottiesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 58, new StringBuilder(), tag));
        }
        // The menu item families start at index 25: the plain item first, then the plus variants
        // at 26 to 31, then the style items at 32 to 47.
        case  LAYOUT_CLEANUPMENUITEM: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 57).equals(tag)) {
            return new CleanupMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 42, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS: {
          if (StringDecoder.decode(new byte[]{}, 43).equals(tag)) {
            return new CleanupMenuItemPlusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 31, new StringBuilder(), tag));
        }
        // Index 27, the first numbered plus variant; the unnumbered plus item sits just before it
        // at 26.
        case  LAYOUT_CLEANUPMENUITEMPLUS01: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 60).equals(tag)) {
            return new CleanupMenuItemPlus01Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 119, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS02: {
          if (StringDecoder.decode(new byte[]{}, 50).equals(tag)) {
            return new CleanupMenuItemPlus02Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 134, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS03: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 35).equals(tag)) {
            return new CleanupMenuItemPlus03Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 199, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS04: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 241).equals(tag)) {
            return new CleanupMenuItemPlus04Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 189, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS05: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 6).equals(tag)) {
            return new CleanupMenuItemPlus05Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 192, new StringBuilder(), tag));
        }
        // Index 32, the first menu item style.
        case  LAYOUT_CLEANUPMENUITEMSTYLE01: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 13).equals(tag)) {
            return new CleanupMenuItemStyle01Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 159, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE02: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 30).equals(tag)) {
            return new CleanupMenuItemStyle02Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 199, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE03: {
          if (StringDecoder.decode(new byte[]{}, 187).equals(tag)) {
            return new CleanupMenuItemStyle03Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 34, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE04: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 200).equals(tag)) {
            return new CleanupMenuItemStyle04Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 15, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE05: {
          if (StringDecoder.decode(new byte[]{}, 153).equals(tag)) {
            return new CleanupMenuItemStyle05Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 137, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE06: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 146).equals(tag)) {
            return new CleanupMenuItemStyle06Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 130, new StringBuilder(), tag));
        }
        // Index 38 pairs with menu item style 08, as registered in layoutIds.
        case  LAYOUT_CLEANUPMENUITEMSTYLE08: {
          if (StringDecoder.decode(new byte[]{}, 155).equals(tag)) {
            return new CleanupMenuItemStyle08Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 20, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE09: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 248).equals(tag)) {
            return new CleanupMenuItemStyle09Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 120, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE10: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 154).equals(tag)) {
            return new CleanupMenuItemStyle10Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 225, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE11: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 62).equals(tag)) {
            return new CleanupMenuItemStyle11Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 143, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE12: {
          if (StringDecoder.decode(new byte[]{}, 240).equals(tag)) {
            return new CleanupMenuItemStyle12Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 56, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE13: {
          if (StringDecoder.decode(new byte[]{}, 204).equals(tag)) {
            return new CleanupMenuItemStyle13Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 239, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE14: {
          if (StringDecoder.decode(new byte[]{}, 31).equals(tag)) {
            return new CleanupMenuItemStyle14Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 49, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE15: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 124).equals(tag)) {
            return new CleanupMenuItemStyle15Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 34, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE16: {
          if (StringDecoder.decode(new byte[]{}, 77).equals(tag)) {
            return new CleanupMenuItemStyle16Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 64, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE17: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 162).equals(tag)) {
            return new CleanupMenuItemStyle17Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 56, new StringBuilder(), tag));
        }
        // Index 48, the plus template, sits between the last style item and the shadow view.
        case  LAYOUT_CLEANUPMENUPLUSTEMPLATE01: {
          if (oOOOOoOO.oooOOo0o(new byte[]{}, 85).equals(tag)) {
            return new CleanupMenuPlusTemplate01Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 56, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUSHADOWVIEW: {
          if (StringDecoder.decode(new byte[]{}, 149).equals(tag)) {
            return new CleanupMenuShadowViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 215, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUVIEW: {
          if (StringDecoder.decode(new byte[]{}, 163).equals(tag)) {
            return new CleanupMenuViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatchAlt(new byte[]{}, 53, new StringBuilder(), tag));
        }
        // Final case, index 51. A new layout needs a constant, a layoutIds entry, a LayoutIdLookup
        // entry and a case here, or it resolves to null or 0.
        case  LAYOUT_VESTCLEANHEADER: {
          if (StringDecoder.decode(new byte[]{}, 29).equals(tag)) {
            return new VestCleanHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(SpanHelper.SpanStyler.formatMismatch(new byte[]{}, 72, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when layoutIds had no entry for layoutId (index 0), so the caller receives null
    // for a layout this mapper does not own.
    return null;
  }

  /**
   * Kept in a nested class so the JVM builds the tag map only when getLayoutId first reads it,
   * independently of when the layoutIds table is built.
   */
  public static class LayoutIdLookup {

    /**
     * Maps a tag string to the layout resource id, not to the local index. A value returned by
     * getLayoutId can therefore be passed back to getDataBinder, where layoutIds converts it to
     * the index.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(51);

    static {
      // HashMap.put replaces the stored value when a key repeats, so if two tag strings here are
      // equal, only the later resource id stays in the map. The tag strings come from calls
      // separate from those in the switch; getLayoutId and getDataBinder share no string
      // instances.
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 118), HeaderStyleResourceIds.clean_img_header_style_01);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 182), HeaderStyleResourceIds.clean_img_header_style_02);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 107), HeaderStyleResourceIds.clean_img_header_style_03);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 75), HeaderStyleResourceIds.clean_img_header_style_04);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 13), HeaderStyleResourceIds.clean_img_header_style_05);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 237), HeaderStyleResourceIds.clean_img_header_style_06);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 111), HeaderStyleResourceIds.clean_img_header_style_07);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 191), HeaderStyleResourceIds.clean_img_header_style_08);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 79), HeaderStyleResourceIds.clean_img_header_style_09);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 150), HeaderStyleResourceIds.clean_img_header_style_10);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 76), HeaderStyleResourceIds.clean_img_header_style_11);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 176), HeaderStyleResourceIds.clean_img_header_style_12);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 68), HeaderStyleResourceIds.clean_img_header_style_13);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 5), HeaderStyleResourceIds.clean_img_header_style_14);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 221), HeaderStyleResourceIds.clean_img_header_style_15);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 191), HeaderStyleResourceIds.clean_img_header_style_16);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 84), HeaderStyleResourceIds.clean_img_header_style_17);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 254), HeaderStyleResourceIds.clean_lottie_header_style_01);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 133), HeaderStyleResourceIds.clean_lottie_header_style_02);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 39), HeaderStyleResourceIds.cleanup_day_used);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 232), HeaderStyleResourceIds.cleanup_fragment_header_container);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 21), HeaderStyleResourceIds.cleanup_fragment_home_base_header);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 179), HeaderStyleResourceIds.cleanup_fragment_home_os);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 134), HeaderStyleResourceIds.cleanup_header_lotties);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 69), HeaderStyleResourceIds.cleanup_menu_item);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 64), HeaderStyleResourceIds.cleanup_menu_item_plus);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 26), HeaderStyleResourceIds.cleanup_menu_item_plus_01);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 111), HeaderStyleResourceIds.cleanup_menu_item_plus_02);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 228), HeaderStyleResourceIds.cleanup_menu_item_plus_03);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 205), HeaderStyleResourceIds.cleanup_menu_item_plus_04);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 78), HeaderStyleResourceIds.cleanup_menu_item_plus_05);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 53), HeaderStyleResourceIds.cleanup_menu_item_style_01);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 118), HeaderStyleResourceIds.cleanup_menu_item_style_02);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 238), HeaderStyleResourceIds.cleanup_menu_item_style_03);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 64), HeaderStyleResourceIds.cleanup_menu_item_style_04);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 248), HeaderStyleResourceIds.cleanup_menu_item_style_05);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 81), HeaderStyleResourceIds.cleanup_menu_item_style_06);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 19), HeaderStyleResourceIds.cleanup_menu_item_style_08);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 175), HeaderStyleResourceIds.cleanup_menu_item_style_09);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 31), HeaderStyleResourceIds.cleanup_menu_item_style_10);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 13), HeaderStyleResourceIds.cleanup_menu_item_style_11);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 92), HeaderStyleResourceIds.cleanup_menu_item_style_12);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 210), HeaderStyleResourceIds.cleanup_menu_item_style_13);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 107), HeaderStyleResourceIds.cleanup_menu_item_style_14);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 82), HeaderStyleResourceIds.cleanup_menu_item_style_15);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 229), HeaderStyleResourceIds.cleanup_menu_item_style_16);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 208), HeaderStyleResourceIds.cleanup_menu_item_style_17);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 40), HeaderStyleResourceIds.cleanup_menu_plus_template_01);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 76), HeaderStyleResourceIds.cleanup_menu_shadow_view);
      tagToLayoutId.put(oOOOOoOO.oooOOo0o(new byte[]{}, 48), HeaderStyleResourceIds.cleanup_menu_view);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 140), HeaderStyleResourceIds.vest_clean_header);
    }
  }

  /**
   * Returns null for every localId, so this mapper supplies no BR field name for any id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
