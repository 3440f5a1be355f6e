package app.cleaner.feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the document clean page (cleanup_fragment_document_clean). The two bottom buttons are also
 * seen as emptyText/actionText, the names under which the page dims them while nothing is selected.
 */
public abstract class CleanupFragmentDocumentCleanBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.widget.TextView cleanButton;
    public final android.widget.TextView summaryButton;
    public final android.widget.TextView emptyText;
    public final android.widget.TextView actionText;

    protected CleanupFragmentDocumentCleanBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        , android.widget.TextView cleanButton
        , android.widget.TextView summaryButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.cleanButton = cleanButton;
        this.summaryButton = summaryButton;
        this.emptyText = cleanButton;
        this.actionText = summaryButton;
    }
}
