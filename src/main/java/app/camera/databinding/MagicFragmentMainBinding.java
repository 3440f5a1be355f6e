/*
 * Builds the camera home page binding by hand. inflate makes the view tree, and the constructor
 * looks up each view once and wraps the title bar and event strip in their own lookup classes. It
 * then ties the binding to the root. Nothing is bound from data: the dirty flags only show whether
 * a rebind request is pending. invalidateAll sets them and executeBindings clears them.
 */
package app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.camera.R;

/**
 * The camera home page (magic_fragment_main): the effects grid in its title bar, the event strip, the tabs and the
 * loading state. Made from the inflated layout directly (the layout's data-binding mapper binds only its root).
 */
public class MagicFragmentMainBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout maskLayout;
    public final MagicHomeTitleBarBinding titleBar;
    public final MagicHomeEventLayoutBinding eventLayout;
    public final com.google.android.material.tabs.TabLayout menu;
    public final android.widget.ImageView ivProduce;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView tvLoadingText;
    // the same tabs and header under the names the page's tab listeners read, the app bar, the pager and its button
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.LinearLayout scrollHeaderLayout;
    public final com.google.android.material.appbar.AppBarLayout customConsequenceRecyclerView;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final android.view.View scrollTopButton;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    protected MagicFragmentMainBinding(View root) {
        super((Object) null, root, 0);
        this.maskLayout = root.findViewById(R.id.maskLayout);
        this.titleBar = new MagicHomeTitleBarBinding(root.findViewById(R.id.titleBarLayout));
        this.eventLayout = new MagicHomeEventLayoutBinding(root.findViewById(R.id.eventLayout));
        // maskLayout must exist and sit directly in the app bar; a missing maskLayout throws here.
        ViewGroup appBar = (ViewGroup) maskLayout.getParent();
        com.google.android.material.tabs.TabLayout tabs = null;
        // R.id.menu is also the id of the title bar's menu ImageView, so the TabLayout is looked
        // for only among the app bar's direct children. If several children match, the last one
        // wins; if none matches, menu and tabLayout stay null.
        for (int i = 0; i < appBar.getChildCount(); i++) {
            if (appBar.getChildAt(i).getId() == R.id.menu) {
                tabs = (com.google.android.material.tabs.TabLayout) appBar.getChildAt(i);
            }
        }
        this.menu = tabs;
        this.ivProduce = root.findViewById(R.id.ivProduce);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.tvLoadingText = root.findViewById(R.id.tvLoadingText);
        this.tabLayout = tabs;
        this.scrollHeaderLayout = maskLayout;
        // The cast throws ClassCastException unless maskLayout's parent is an AppBarLayout.
        this.customConsequenceRecyclerView = (com.google.android.material.appbar.AppBarLayout) appBar;
        this.viewPager = root.findViewById(R.id.viewPager);
        this.scrollTopButton = root.findViewById(R.id.scrollTopButton);
        // Stores this binding under the data-binding tag key, so looking up the root's binding
        // finds this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static MagicFragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating unattached returns the layout's own root view, which the constructor needs;
        // attaching would return the parent instead. Attaching is then done by hand, and skipped
        // when root is null.
        View view = inflater.inflate(R.layout.magic_fragment_main, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MagicFragmentMainBinding(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
