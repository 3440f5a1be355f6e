/*
 * Binds the views of a showcase screen: a close button, a use-now button, an image pager, a Lottie
 * finger animation and two texts. The abstract class stores the views passed to its constructor.
 * The static inflate method builds the view tree from change_bg_fragment_model_show and returns a
 * BaseModelShowBindingImpl built on it.
 */
package app.ui.databinding.editor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseModelShowBinding extends ViewDataBinding {

    public static final int sDefaultId = 0;
    
    /** 关闭按钮 */
    @NonNull
    public final AppCompatImageButton closeButton;
    
    /** 立即使用按钮 */
    @NonNull
    public final AppCompatButton nowUseButton;
    
    /** 图片分页器 */
    @NonNull
    public final ViewPager2 imagePager;
    
    /** 手指动画 */
    @NonNull
    public final LottieAnimationView fingerAnimation;
    
    /** 标题文本 */
    @NonNull
    public final TextView titleText;
    
    /** 提示文本 */
    @NonNull
    public final TextView tipsText;

    public BaseModelShowBinding(Object binderContext,
                                   View rootView,
                                   int localFix,
                                   AppCompatImageButton AppCompatImageButton,
                                   AppCompatButton AppCompatButton,
                                   ConstraintLayout ConstraintLayout,
                                   ViewPager2 ViewPager2,
                                   LottieAnimationView LottieAnimationView,
                                   TextView TextView,
                                   TextView TextView2
    ) {
        super(binderContext, rootView, localFix);
        this.closeButton = AppCompatImageButton;
        this.nowUseButton = AppCompatButton;
        this.imagePager = ViewPager2;
        this.fingerAnimation = LottieAnimationView;
        this.titleText = TextView;
        this.tipsText = TextView2;
    }

    @NonNull
    public static BaseModelShowBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false lets the inflater take layout params from root
        // while leaving the view detached; attaching is done separately below.
        android.view.View view = inflater.inflate(app.wallpaper.R.layout.change_bg_fragment_model_show, root, false);
        // Attaches only when asked and a parent exists. With a null root, the view comes back
        // unattached whatever attachToRoot says.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // Callers get the concrete BaseModelShowBindingImpl, typed as this abstract class.
        return new BaseModelShowBindingImpl(view);
    }

}
