/*
 * A FilterGroup whose only code is a constructor. It reads the text of two asset files, whose
 * names come from decoded strings, and passes that text to the parent.
 */
package app.filter.gpu.multi;

import android.content.Context;

import app.codec.StringDecoder;
import app.photo.databinding.gl.util.GlHelper;
import common.codec.TextDecoder;

public class ShaderFilter extends FilterGroup {

    /**
     * 构造
     */
    public ShaderFilter(Context context) {
        super(context
                , GlHelper.readAssetText(context
                , StringDecoder.decode(new byte[]{}, 9))
                , GlHelper.readAssetText(context
                , TextDecoder.decode(new byte[]{}, 139)));
    }
}
