/*
 * Maps layout ids to generated ViewDataBinding classes for the data binding framework. A static
 * SparseIntArray turns each Bundle2 layout id into a local case number from 1 to 14. getDataBinder
 * switches on that number, compares the root view's tag with an expected string and constructs the
 * matching binding. TagLayoutIdMap works in the other direction, turning a tag string into a
 * Bundle2 id for getLayoutId. collectDependencies gives the framework one further mapper from the
 * androidx base adapters library, which can answer for ids this class does not register.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.main.feature.camera.databinding.CameraAdStyle2Binding;
import app.main.feature.camera.databinding.CameraAdStyle3Binding;
import app.main.feature.camera.databinding.CameraAdStyleBinding;
import app.main.feature.camera.databinding.CameraAdWaterfallStyleBinding;
import app.main.feature.camera.databinding.ChangeBgDialogImageErrorBinding;
import app.main.feature.camera.databinding.ChangeBgDialogTipsBinding;
import app.main.feature.camera.databinding.ChangeBgHandleImageAniDialogBinding;
import app.main.feature.camera.databinding.ChangeBgLayoutNetworkErrorBinding;
import app.main.feature.camera.databinding.Checks;
import app.main.feature.camera.databinding.ListHost;
import app.main.feature.camera.databinding.MagicDialogTipsBinding;
import app.main.feature.camera.databinding.Parser;
import app.main.feature.camera.databinding.PreviewViewProgressBtnBinding;
import app.main.feature.camera.databinding.WallpaperSettingWithBtnDialogBinding;
import app.text.codec.core.base.StringDecoder;
import app.text.format.core.MessageDecoder;
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for "not handled by this mapper" in getDataBinder.
   */
  private static final int LAYOUT_CAMERA_AD_STYLE = 1;

  private static final int LAYOUT_CAMERA_AD_STYLE2 = 2;

  private static final int LAYOUT_CAMERA_AD_STYLE3 = 3;

  private static final int LAYOUT_CAMERA_AD_WATERFALL_STYLE = 4;

  private static final int LAYOUT_CAMERA_HOME_AD_DIALOG = 5;

  private static final int LAYOUT_CHANGE_BG_DIALOG_IMAGE_ERROR = 6;

  private static final int LAYOUT_CHANGE_BG_DIALOG_TIPS = 7;

  private static final int LAYOUT_CHANGE_BG_HANDLE_IMAGE_ANI_DIALOG = 8;

  private static final int LAYOUT_CHANGE_BG_LAYOUT_NETWORK_ERROR = 9;

  private static final int LAYOUT_MAGIC_DIALOG_TIPS = 10;

  private static final int LAYOUT_PREVIEW_VIEW_PROGRESS_BTN = 11;

  private static final int LAYOUT_VIEW_FINGER_UP_DOWN_COMPONENT = 12;

  private static final int LAYOUT_WALLPAPER_AD_SETTING_SUCCESS_DIALOG = 13;

  private static final int LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG = 14;

  /**
   * Keyed by Bundle2 id, with the local case numbers above as values. It is filled once in the
   * static block and only read afterwards. The initial capacity of 14 matches the 14 entries put
   * below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    layoutIds.put(Bundle2.camera_ad_style, LAYOUT_CAMERA_AD_STYLE);
    layoutIds.put(Bundle2.camera_ad_style2, LAYOUT_CAMERA_AD_STYLE2);
    layoutIds.put(Bundle2.camera_ad_style3, LAYOUT_CAMERA_AD_STYLE3);
    layoutIds.put(Bundle2.camera_ad_waterfall_style, LAYOUT_CAMERA_AD_WATERFALL_STYLE);
    layoutIds.put(Bundle2.camera_home_ad_dialog, LAYOUT_CAMERA_HOME_AD_DIALOG);
    layoutIds.put(Bundle2.change_bg_dialog_image_error, LAYOUT_CHANGE_BG_DIALOG_IMAGE_ERROR);
    layoutIds.put(Bundle2.change_bg_dialog_tips, LAYOUT_CHANGE_BG_DIALOG_TIPS);
    layoutIds.put(Bundle2.change_bg_handle_image_ani_dialog, LAYOUT_CHANGE_BG_HANDLE_IMAGE_ANI_DIALOG);
    layoutIds.put(Bundle2.change_bg_layout_network_error, LAYOUT_CHANGE_BG_LAYOUT_NETWORK_ERROR);
    layoutIds.put(Bundle2.magic_dialog_tips, LAYOUT_MAGIC_DIALOG_TIPS);
    layoutIds.put(Bundle2.preview_view_progress_btn, LAYOUT_PREVIEW_VIEW_PROGRESS_BTN);
    layoutIds.put(Bundle2.view_finger_up_down_component, LAYOUT_VIEW_FINGER_UP_DOWN_COMPONENT);
    layoutIds.put(Bundle2.wallpaper_ad_setting_success_dialog, LAYOUT_WALLPAPER_AD_SETTING_SUCCESS_DIALOG);
    layoutIds.put(Bundle2.wallpaper_setting_with_btn_dialog, LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG);
  }

  @SuppressWarnings("unchecked")
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id not registered above comes back as 0, skips the whole branch and reaches the
    // final return null, so another mapper can answer for it.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what tells this method the view really came from the expected layout. With no
      // tag there is nothing to compare, so a RuntimeException is thrown before any binding is
      // built on the view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 147));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERA_AD_STYLE: {
          // Each case calls equals on the expected string with the view's tag as the argument, so
          // a tag that is not an equal String never matches. On a mismatch the case throws
          // IllegalArgumentException, whose message is built by appending the tag to a fresh
          // StringBuilder. No case falls through to the next one.
          if(oOOOOoOO.oooOOo0o(new byte[]{}, 21).equals(tag)) {
            return new CameraAdStyleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.appendDecoded(new byte[]{}, 163, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERA_AD_STYLE2: {
          if(StringDecoder.decode(new byte[]{}, 61).equals(tag)) {
            return new CameraAdStyle2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.appendDecoded(new byte[]{}, 235, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERA_AD_STYLE3: {
          if(oOOOOoOO.oooOOo0o(new byte[]{}, 255).equals(tag)) {
            return new CameraAdStyle3Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.appendUnmasked(new byte[]{}, 183, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERA_AD_WATERFALL_STYLE: {
          if(StringDecoder.decode(new byte[]{}, 242).equals(tag)) {
            return new CameraAdWaterfallStyleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.appendUnmasked(new byte[]{}, 207, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERA_HOME_AD_DIALOG: {
          if(oOOOOoOO.oooOOo0o(new byte[]{}, 30).equals(tag)) {
            return new Checks(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.appendDecoded(new byte[]{}, 120, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGE_BG_DIALOG_IMAGE_ERROR: {
          if(oOOOOoOO.oooOOo0o(new byte[]{}, 214).equals(tag)) {
            return new ChangeBgDialogImageErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.appendDecoded(new byte[]{}, 187, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGE_BG_DIALOG_TIPS: {
          if(StringDecoder.decode(new byte[]{}, 49).equals(tag)) {
            return new ChangeBgDialogTipsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.appendUnmasked(new byte[]{}, 136, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGE_BG_HANDLE_IMAGE_ANI_DIALOG: {
          if(StringDecoder.decode(new byte[]{}, 244).equals(tag)) {
            return new ChangeBgHandleImageAniDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.appendDecoded(new byte[]{}, 174, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGE_BG_LAYOUT_NETWORK_ERROR: {
          if(oOOOOoOO.oooOOo0o(new byte[]{}, 59).equals(tag)) {
            return new ChangeBgLayoutNetworkErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.appendDecoded(new byte[]{}, 17, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGIC_DIALOG_TIPS: {
          if(oOOOOoOO.oooOOo0o(new byte[]{}, 255).equals(tag)) {
            return new MagicDialogTipsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.appendDecoded(new byte[]{}, 182, new StringBuilder(), tag));
        }
        case  LAYOUT_PREVIEW_VIEW_PROGRESS_BTN: {
          if(StringDecoder.decode(new byte[]{}, 21).equals(tag)) {
            return new PreviewViewProgressBtnBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.appendDecoded(new byte[]{}, 210, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEW_FINGER_UP_DOWN_COMPONENT: {
          if(oOOOOoOO.oooOOo0o(new byte[]{}, 226).equals(tag)) {
            return new Parser(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.appendUnmasked(new byte[]{}, 32, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPER_AD_SETTING_SUCCESS_DIALOG: {
          if(oOOOOoOO.oooOOo0o(new byte[]{}, 64).equals(tag)) {
            return new ListHost(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.appendUnmasked(new byte[]{}, 160, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG: {
          if(StringDecoder.decode(new byte[]{}, 100).equals(tag)) {
            return new WallpaperSettingWithBtnDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.appendUnmasked(new byte[]{}, 177, new StringBuilder(), tag));
        }
      }
    }
    // The switch has a case for every value from 1 to 14, and each case either returns or throws.
    // This line is therefore reached only when the layout id is absent from layoutIds, and null
    // tells the framework to try its other mappers.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same answer, 0, as a tag that has no entry below.
    if(tag == null) {
      return 0;
    }
    // For example, a tag equal to the key registered for camera_ad_style returns
    // Bundle2.camera_ad_style, and any other string returns 0. The null check is there because
    // unboxing a null Integer would throw NullPointerException.
    final Integer tmpVal = TagLayoutIdMap.tagLayoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only one mapper is added, so the capacity of 16 is just headroom.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null here, before views[0] is read, because reading it would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a registered id, only the first view's tag is checked, and a null tag throws
    // RuntimeException. Whatever the id, the method then returns null, so this mapper builds no
    // binding from an array of views.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 10));
      }
    }
    return null;
  }

  /**
   * Runs in the opposite direction to layoutIds, from tag string to Bundle2 id. Its static block
   * runs when the class is first used, which here is the first getLayoutId call with a non-null
   * tag.
   */
  public static class TagLayoutIdMap {

    /**
     * HashMap.put replaces the stored value when a key is put a second time. Any tag string that
     * occurs more than once below therefore maps to the last id put for it, and the map ends up
     * holding fewer than 14 entries.
     */
    public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(14);

    static {
      // Each key is computed during class initialization by one of the two string helpers. An
      // exception thrown by either helper would surface as a class initialization error on first
      // access to this class.
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 88), Bundle2.camera_ad_style);
      tagLayoutIds.put(oOOOOoOO.oooOOo0o(new byte[]{}, 125), Bundle2.camera_ad_style2);
      tagLayoutIds.put(oOOOOoOO.oooOOo0o(new byte[]{}, 165), Bundle2.camera_ad_style3);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 108), Bundle2.camera_ad_waterfall_style);
      tagLayoutIds.put(oOOOOoOO.oooOOo0o(new byte[]{}, 251), Bundle2.camera_home_ad_dialog);
      tagLayoutIds.put(oOOOOoOO.oooOOo0o(new byte[]{}, 89), Bundle2.change_bg_dialog_image_error);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 185), Bundle2.change_bg_dialog_tips);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 136), Bundle2.change_bg_handle_image_ani_dialog);
      tagLayoutIds.put(oOOOOoOO.oooOOo0o(new byte[]{}, 153), Bundle2.change_bg_layout_network_error);
      tagLayoutIds.put(oOOOOoOO.oooOOo0o(new byte[]{}, 216), Bundle2.magic_dialog_tips);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 185), Bundle2.preview_view_progress_btn);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 13), Bundle2.view_finger_up_down_component);
      tagLayoutIds.put(oOOOOoOO.oooOOo0o(new byte[]{}, 245), Bundle2.wallpaper_ad_setting_success_dialog);
      tagLayoutIds.put(oOOOOoOO.oooOOo0o(new byte[]{}, 178), Bundle2.wallpaper_setting_with_btn_dialog);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Always returns null, so this mapper turns no BR id into a name.
    return null;
  }
}
