/*
 * Declares the views of an editing screen as final fields: a back button, three nested part
 * bindings, a background image, a sticker view, three linear layouts and a title. It extends
 * O000OO0_2, whose constructor gets the binding context, root view and local field count before
 * any field is set. ChangeBgBinding, shown below, is the subclass that maps the views and passes
 * them in.
 */
package app.ui.databinding.editor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import oOOO000o.oooo0O0.O000OO0_2;
import app.ui.insets.StatusBarInsetView;
import app.ui.databinding.editor.StickerImageView;

public abstract class BaseEditBinding extends O000OO0_2 {

    /** 返回按钮 */
    @NonNull
    public final AppCompatImageButton btnBack;
    
    /** 第一个布局 */
    @NonNull
    public final ChangeBgPart1Binding layoutOne;
    
    /** 第二个布局 */
    @NonNull
    public final ChangeBgPart2Binding layoutTwo;
    
    /** 第三个布局 */
    @NonNull
    public final ChangeBgPart3Binding layoutThree;
    
    /** 背景图 */
    @NonNull
    public final AppCompatImageView imageBg;
    
    /** 贴纸视图 */
    @NonNull
    public final StickerImageView stickerView;
    
    /** 第四个布局 */
    @NonNull
    public final LinearLayout layoutFour;
    
    /** 第五个布局 */
    @NonNull
    public final LinearLayout layoutFive;
    
    /** 第六个布局 */
    @NonNull
    public final LinearLayout layoutSix;

    /** 标题文本视图 */
    @NonNull
    public final TextView title;

    /**
     * Argument order must match the casts in ChangeBgBinding. layoutOne to layoutThree come from
     * bindings slots 4–6, layoutFour to layoutSix from slots 1–3, and title from slot 9. Moving a
     * parameter means changing those slot indices too.
     */
    public BaseEditBinding(Object binderContext,
                              View rootView,
                              int localFix,
                              StatusBarInsetView autoInsetView,
                              AppCompatImageButton btnBack,
                              ChangeBgPart1Binding layoutOne,
                              ChangeBgPart2Binding layoutTwo,
                              ChangeBgPart3Binding layoutThree,
                              AppCompatImageView imageBg,
                              StickerImageView stickerView,
                              LinearLayout layoutFour,
                              LinearLayout layoutFive,
                              LinearLayout layoutSix,
                              LinearLayout llStick,
                              TextView title) {
        super(binderContext, rootView, localFix);
        this.btnBack = btnBack;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.imageBg = imageBg;
        this.stickerView = stickerView;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;

        this.title = title;
    }

}
