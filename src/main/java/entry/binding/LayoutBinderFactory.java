/*
 * Maps layout resource ids to generated binding objects for seventeen layouts. getDataBinder(View)
 * turns a layout id into an index through layoutIdCodes. It then checks the root view's tag
 * against an expected decoded string for that index and constructs the matching binding class, or
 * throws if the tag differs. getLayoutId goes the other way, from a tag string to a layout id
 * through LayoutIdLookup. Both tables are filled once by static initializers and shared by every
 * instance, and collectDependencies returns further mappers for the data binding runtime.
 */
package entry.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.core.LayoutIds;
import app.feature.core.databinding.ChangeBgDialogTipsBinding;
import app.feature.core.databinding.ChangeBgHandleImageAniDialogBinding;
import app.feature.core.databinding.ChangeBgLayoutNetworkErrorBinding;
import app.feature.core.databinding.Checks;
import app.feature.core.databinding.EmptyStateHost;
import app.feature.core.databinding.InitParams;
import app.feature.core.databinding.ItemAdapter;
import app.feature.core.databinding.ListHost;
import app.feature.core.databinding.LoadTask;
import app.feature.core.databinding.MagicDialogTipsBinding;
import app.feature.core.databinding.Parser;
import app.feature.core.databinding.PreviewViewProgressBtnBinding;
import app.feature.core.databinding.UlUnlockTemp1Binding;
import app.feature.core.databinding.WallpaperSettingWithBtnDialogBinding;
import app.binding3.BindingMapper;
import app.cache.core.strings.TabViewFactory;
import app.binding4.AppDataBinderMapper;
import app.strings.decode.impl.ByteStringDecoder;
import app.strings.format.impl.MessageBuilder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import base.util.text.codec.StringDecoder;

/**
 * Each supported layout needs three matching entries: one in layoutIdCodes, a case in the switch
 * of getDataBinder and a tag entry in LayoutIdLookup. A layout missing from any of these resolves
 * to null, to 0 or to an exception instead of a binding.
 */
public class LayoutBinderFactory extends DataBinderMapper
{
	// Layout resource id -> index used by the switch in getDataBinder
	public static final SparseIntArray layoutIdCodes = new SparseIntArray(
		17);

	/**
	 * Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
	 * layout is not handled here. Putting the same layout id twice would keep only the later
	 * index, and the capacity of 17 matches the number of entries.
	 */
	static
	{
		layoutIdCodes.put(LayoutIds.ec__layout_empty_screen, 1);
		layoutIdCodes.put(LayoutIds.es_content_ad_view, 2);
		layoutIdCodes.put(LayoutIds.lsc__layout_bat_cha_kl_container, 3);
		layoutIdCodes.put(LayoutIds.lsc__layout_dialog_lockscreen_container, 4);
		layoutIdCodes.put(LayoutIds.nf_fragment_game_push, 5);
		layoutIdCodes.put(LayoutIds.nf_fragment_scenes, 6);
		layoutIdCodes.put(LayoutIds.nf_fragment_scenes_amin, 7);
		layoutIdCodes.put(LayoutIds.nf_fragment_scenes_batrry_pre, 8);
		layoutIdCodes.put(LayoutIds.nf_fragment_scenes_clip_pre, 9);
		layoutIdCodes.put(LayoutIds.nf_fragment_scenes_pre, 10);
		layoutIdCodes.put(LayoutIds.nf_fragment_scenes_pre_apk, 11);
		layoutIdCodes.put(LayoutIds.nf_fragment_scenes_pre_app_install, 12);
		layoutIdCodes.put(LayoutIds.nf_fragment_scenes_result, 13);
		layoutIdCodes.put(LayoutIds.nf_fragment_scenes_task, 14);
		layoutIdCodes.put(LayoutIds.ul__layout_unlock_ad_video, 15);
		layoutIdCodes.put(LayoutIds.ul__layout_unlock_red_pack_plus, 16);
		layoutIdCodes.put(LayoutIds.ul__layout_unlock_temp1, 17);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
		View[] roots, int layoutId)
	{
		// Returns null when there are no roots, when the layout id has no positive index in
		// layoutIdCodes, or when the first root already carries a tag.
		if (roots == null || roots.length == 0 || layoutIdCodes.get(layoutId) <= 0 || roots[0].getTag() != null)
		{
			return null;
		}
		else 
		{
			throw new RuntimeException(ByteStringDecoder.decode(new byte[]{},61));
		}
	}

	@Override
	public int getLayoutId(String tag)
	{
		// A null tag yields 0 before the map is consulted. That is the same value returned for an
		// unknown tag, so callers cannot tell the two apart.
		if (tag == null)
		{
			return 0;
		}
		Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
		// Unboxing happens only after the null check; returning tmpVal directly for an unknown tag
		// would throw NullPointerException.
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public List<DataBinderMapper> collectDependencies()
	{
		// Builds a new list on every call holding four mappers in fixed order: the androidx base
		// adapters mapper, then AppDataBinderMapper, TabViewFactory and BindingMapper.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new AppDataBinderMapper());
		result.add(new TabViewFactory());
		result.add(new BindingMapper());
		return result;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
		View root, int layoutId)
	{
		// Unknown layout ids give 0 from the SparseIntArray, skip the whole block and reach the
		// null return at the end. For example, LayoutIds.nf_fragment_scenes gives 6 and leads to
		// case 6.
		int localizedLayoutId = layoutIdCodes.get(layoutId);
		if (localizedLayoutId > 0)
		{
			final Object tag = root.getTag();
			// Every case compares this tag against an expected string, so a root without a tag is
			// rejected with a RuntimeException rather than a null return.
			if (tag == null)
			{
				throw new RuntimeException(StringDecoder.decode(new byte[]{},126));
			}
			// Each case follows one pattern. It compares the decoded expected string with the tag
			// through equals, so a tag that is not a String never matches. On a match it builds
			// the binding from bindingComponent and root. Otherwise it throws
			// IllegalArgumentException with a message that MessageBuilder assembles from the
			// actual tag.
			switch (localizedLayoutId)
			{
				case 1:
				{
					if (StringDecoder.decode(new byte[]{},159).equals(tag))
					{
						return new ItemAdapter(bindingComponent, root);
					}
					throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},202,new StringBuilder(),tag));
				}
				case 2:
				{
					if (ByteStringDecoder.decode(new byte[]{},63).equals(tag))
					{
						return new app.feature.core.databinding.EsContentAdViewBinding(bindingComponent, root);
					}
					throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{},70,new StringBuilder(),tag));
				}
				case 3:
				{
					if (ByteStringDecoder.decode(new byte[]{},219).equals(tag))
					{
						return new app.feature.core.databinding.LscBatChaKlContainerBinding(bindingComponent, root);
					}
					throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},210,new StringBuilder(),tag));
				}
				case 4:
				{
					if (ByteStringDecoder.decode(new byte[]{},190).equals(tag))
					{
						return new InitParams(bindingComponent, root);
					}
					throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{},11,new StringBuilder(),tag));
				}
				case 5:
				{
					if (StringDecoder.decode(new byte[]{},240).equals(tag))
					{
						return new Checks(bindingComponent, root);
					}
					throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},96,new StringBuilder(),tag));
				}
				// Layout id nf_fragment_scenes reaches this case as index 6 and produces
				// ChangeBgHandleImageAniDialogBinding. The pairing between layout and binding
				// class rests only on layoutIdCodes and this case, not on matching names.
				case 6:
				{
					if (StringDecoder.decode(new byte[]{},247).equals(tag))
					{
						return new ChangeBgHandleImageAniDialogBinding(bindingComponent, root);
					}
					throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{},126,new StringBuilder(),tag));
				}
				case 7:
				{
					if (StringDecoder.decode(new byte[]{},188).equals(tag))
					{
						return new app.feature.core.databinding.NfFragmentScenesAminBinding(bindingComponent, root);
					}
					throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},229,new StringBuilder(),tag));
				}
				case 8:
				{
					if (ByteStringDecoder.decode(new byte[]{},96).equals(tag))
					{
						return new ChangeBgDialogTipsBinding(bindingComponent, root);
					}
					throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},142,new StringBuilder(),tag));
				}
				case 9:
				{
					if (StringDecoder.decode(new byte[]{},99).equals(tag))
					{
						return new ChangeBgLayoutNetworkErrorBinding(bindingComponent, root);
					}
					throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{},138,new StringBuilder(),tag));
				}
				case 10:
				{
					if (ByteStringDecoder.decode(new byte[]{},127).equals(tag))
					{
						return new Parser(bindingComponent, root);
					}
					throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{},41,new StringBuilder(),tag));
				}
				case 11:
				{
					if (StringDecoder.decode(new byte[]{},150).equals(tag))
					{
						return new MagicDialogTipsBinding(bindingComponent, root);
					}
					throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},31,new StringBuilder(),tag));
				}
				case 12:
				{
					if (ByteStringDecoder.decode(new byte[]{},119).equals(tag))
					{
						return new PreviewViewProgressBtnBinding(bindingComponent, root);
					}
					throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},139,new StringBuilder(),tag));
				}
				case 13:
				{
					if (StringDecoder.decode(new byte[]{},143).equals(tag))
					{
						return new ListHost(bindingComponent, root);
					}
					throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},25,new StringBuilder(),tag));
				}
				case 14:
				{
					if (ByteStringDecoder.decode(new byte[]{},235).equals(tag))
					{
						return new WallpaperSettingWithBtnDialogBinding(bindingComponent, root);
					}
					throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},247,new StringBuilder(),tag));
				}
				case 15:
				{
					if (StringDecoder.decode(new byte[]{},220).equals(tag))
					{
						return new LoadTask(bindingComponent, root);
					}
					throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},94,new StringBuilder(),tag));
				}
				case 16:
				{
					if (ByteStringDecoder.decode(new byte[]{},208).equals(tag))
					{
						return new EmptyStateHost(bindingComponent, root);
					}
					throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},207,new StringBuilder(),tag));
				}
				// Case 17 is the highest index put into layoutIdCodes; any larger index would
				// match no case and fall through to the null return.
				case 17:
				{
					if (ByteStringDecoder.decode(new byte[]{},131).equals(tag))
					{
						return new UlUnlockTemp1Binding(bindingComponent, root);
					}
					throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},203,new StringBuilder(),tag));
				}
			}
		}
		// Reached for layout ids absent from layoutIdCodes and for any positive index that has no
		// case in the switch.
		return null;
	}

	// Layout tag name -> layout resource id
	public static class LayoutIdLookup
	{
		/**
		 * Keys are decoded once, when LayoutIdLookup is first used by getLayoutId. If two decoded
		 * keys were equal, the later put would replace the earlier layout id.
		 */
		public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(
			17);

		static
		{
			// The seventeen layouts here mirror those in layoutIdCodes. A layout id returned by
			// getLayoutId therefore also has an index that getDataBinder can resolve.
			layoutIdByName.put(ByteStringDecoder.decode(new byte[]{},250), LayoutIds.ec__layout_empty_screen);
			layoutIdByName.put(StringDecoder.decode(new byte[]{},149), LayoutIds.es_content_ad_view);
			layoutIdByName.put(StringDecoder.decode(new byte[]{},72), LayoutIds.lsc__layout_bat_cha_kl_container);
			layoutIdByName.put(StringDecoder.decode(new byte[]{},52), LayoutIds.lsc__layout_dialog_lockscreen_container);
			layoutIdByName.put(StringDecoder.decode(new byte[]{},22), LayoutIds.nf_fragment_game_push);
			layoutIdByName.put(ByteStringDecoder.decode(new byte[]{},149), LayoutIds.nf_fragment_scenes);
			layoutIdByName.put(ByteStringDecoder.decode(new byte[]{},255), LayoutIds.nf_fragment_scenes_amin);
			layoutIdByName.put(StringDecoder.decode(new byte[]{},253), LayoutIds.nf_fragment_scenes_batrry_pre);
			layoutIdByName.put(ByteStringDecoder.decode(new byte[]{},115), LayoutIds.nf_fragment_scenes_clip_pre);
			layoutIdByName.put(ByteStringDecoder.decode(new byte[]{},222), LayoutIds.nf_fragment_scenes_pre);
			layoutIdByName.put(ByteStringDecoder.decode(new byte[]{},59), LayoutIds.nf_fragment_scenes_pre_apk);
			layoutIdByName.put(ByteStringDecoder.decode(new byte[]{},224), LayoutIds.nf_fragment_scenes_pre_app_install);
			layoutIdByName.put(StringDecoder.decode(new byte[]{},200), LayoutIds.nf_fragment_scenes_result);
			layoutIdByName.put(StringDecoder.decode(new byte[]{},223), LayoutIds.nf_fragment_scenes_task);
			layoutIdByName.put(StringDecoder.decode(new byte[]{},78), LayoutIds.ul__layout_unlock_ad_video);
			layoutIdByName.put(StringDecoder.decode(new byte[]{},182), LayoutIds.ul__layout_unlock_red_pack_plus);
			layoutIdByName.put(StringDecoder.decode(new byte[]{},101), LayoutIds.ul__layout_unlock_temp1);
		}
	}

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
