/*
 * Base binding of the scratch page: a subclass hands its found views to the constructor, which
 * keeps them as final fields, and inflate builds the binding from the layout through
 * DataBindingUtil.
 */
package app.scratch.core.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

import app.ui.toolbar.HeaderToolbar;

/** The scratch page's binding (layout game_scratch_fragment_mirorio): its toolbar, guide layer and content. */
public abstract class MirorioHomeFragmentBinding extends ViewDataBinding {
    public final HeaderToolbar toolbar;
    public final FrameLayout guideLayer;
    public final ScratchLayoutBinding content;

    protected MirorioHomeFragmentBinding(Object component, View root, int localFieldCount,
            HeaderToolbar toolbar, FrameLayout guideLayer, ScratchLayoutBinding content) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.guideLayer = guideLayer;
        this.content = content;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated layout is added to root at once.
     */
    public static MirorioHomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.game_scratch_fragment_mirorio, root, attachToRoot);
    }
}
