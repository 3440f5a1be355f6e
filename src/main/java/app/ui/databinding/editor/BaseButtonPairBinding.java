/*
 * Keeps final references to the views of a layout with two buttons, a divider and a hint text on
 * top of ViewDataBinding, so code using the binding reaches them as fields instead of looking them
 * up. A concrete subclass supplies every view through the constructor.
 */
package app.ui.databinding.editor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;

public  abstract  class BaseButtonPairBinding extends ViewDataBinding {

    
    public static final int sDefaultId = 0;
    
    /** 左侧按钮 */
    @NonNull
    public final AppCompatButton leftButton;
    
    /** 右侧按钮 */
    @NonNull
    public final AppCompatButton rightButton;
    
    /** 分割线 */
    @NonNull
    public final View divider;
    
    /** 提示文本 */
    @NonNull
    public final TextView hintText;


    /**
     * The superclass call must run first with the binding component, root view and local field
     * count. Each view is then stored once in a final field and cannot be replaced later.
     */
    public BaseButtonPairBinding(Object binderContext,
                          View rootView,
                          int localFix,
                          AppCompatButton leftButton,
                          AppCompatButton rightButton,
                          View divider,
                          TextView hintText,
                          TextView title
    ) {
        super(binderContext, rootView, localFix);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.divider = divider;
        this.hintText = hintText;
    }

}
