/*
 * Holds typed references to the notification page's views, set once in the constructor, plus
 * accessors under the names the page uses. A subclass finds the views in the inflated layout and
 * passes them in, while bindingComponent, root and localFieldCount go straight to the PageFragment
 * constructor.
 */
package app.ui.binding;

import android.view.View;

public abstract class NotifyBaseBinding extends lib.binding.PageFragment {

    // views
    public final android.widget.TextView cleanButton;
    /**
     * Like the other view fields it is final and set only by the constructor, so it holds whatever
     * the subclass passed, null included.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat cleanContainer;
    public final com.airbnb.lottie.LottieAnimationView cleanLottie;
    public final android.widget.LinearLayout clickContainer;
    public final androidx.recyclerview.widget.RecyclerView contentList;
    public final ui.titlebar.TitleBar titleBar;
    public final androidx.appcompat.widget.LinearLayoutCompat noContainer;
    public final android.widget.ImageView selectIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout yesContainer;

    /**
     * Arguments are positional, so a subclass must pass views in exactly this order; swapping two
     * of one type, such as the two LinearLayoutCompat containers, still compiles but binds the
     * wrong view to each field.
     */
    public NotifyBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView cleanButton
        , androidx.appcompat.widget.LinearLayoutCompat cleanContainer
        , com.airbnb.lottie.LottieAnimationView cleanLottie
        , android.widget.LinearLayout clickContainer
        , androidx.recyclerview.widget.RecyclerView contentList
        , ui.titlebar.TitleBar titleBar
        , androidx.appcompat.widget.LinearLayoutCompat noContainer
        , androidx.constraintlayout.widget.ConstraintLayout selectContainer
        , android.widget.ImageView selectIcon
        , androidx.constraintlayout.widget.ConstraintLayout yesContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cleanButton = cleanButton;
        this.cleanContainer = cleanContainer;
        this.cleanLottie = cleanLottie;
        this.clickContainer = clickContainer;
        this.contentList = contentList;
        this.titleBar = titleBar;
        this.noContainer = noContainer;
        this.selectIcon = selectIcon;
        this.yesContainer = yesContainer;
    }

    /** The list's container (notify_yse_Container) under the name the page reads. */
    public View getContentLayout() { return yesContainer; }

    /** The container shown when there is no notification (notify_no_Container) under the name the page reads. */
    public View getEmptyLayout() { return noContainer; }

    /** The clean view's close button (notify_close_button), which the first commit's view ids do not hold. */
    public View getCloseButton() { return getRoot().findViewById(app.databinding3.R.id.notify_close_button); }

}
