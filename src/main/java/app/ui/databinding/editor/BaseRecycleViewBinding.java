/*
 * Exposes the RecyclerView and TextView of a simple list layout as final fields over
 * ViewDataBinding. RecycleViewBinding below finds the two views and passes them here.
 */
package app.ui.databinding.editor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public  abstract  class BaseRecycleViewBinding extends ViewDataBinding {

    
    public static final int sDefaultId = 0;
    
    /** 回收视图 */
    @NonNull
    public final RecyclerView recycleView;
    
    /** 测试文本 */
    @NonNull
    public final TextView testText;


    /**
     * Parameters are named after their types: the RecyclerView goes to recycleView and the
     * TextView to testText.
     */
    public BaseRecycleViewBinding(Object binderContext,
                                     View rootView,
                                     int localFix,
                                     RecyclerView RecycleView,
                                     TextView TextView
    ) {
        super(binderContext, rootView, localFix);
        this.recycleView = RecycleView;
        this.testText = TextView;
    }

}
