/*
 * Gives typed, final access to the views of a page: a back button, a header, a title, a main
 * image, a content frame and layout, and a RecyclerView list. Subclasses map the views and hand
 * all seven to the constructor, which stores them once the ViewDataBinding base is set up.
 */
package app.ui.databinding.editor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class BasePageBinding extends ViewDataBinding {

    
    public static final int sDefaultId = 0;
    
    /** 返回按钮 */
    @NonNull
    public final AppCompatImageButton backButton;
    
    /** 内容框架 */
    @NonNull
    public final FrameLayout contentFrame;
    
    /** 主图 */
    @NonNull
    public final ImageView mainImage;
    
    /** 内容布局 */
    @NonNull
    public final LinearLayout contentLayout;
    
    /** 列表视图 */
    @NonNull
    public final RecyclerView recyclerView;
    
    /** 头部布局 */
    @NonNull
    public final RelativeLayout headerLayout;
    
    /** 标题文本 */
    @NonNull
    public final TextView titleText;

    public BasePageBinding(Object binderContext,
                              View rootView,
                              int localFix,
                              AppCompatImageButton backButton,
                              FrameLayout contentFrame,
                              ImageView mainImage,
                              LinearLayout contentLayout,
                              RecyclerView recyclerView,
                              RelativeLayout headerLayout,
                              TextView titleText) {
        super(binderContext, rootView, localFix);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.mainImage = mainImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
    }

}
