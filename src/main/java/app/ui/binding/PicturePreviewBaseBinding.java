package app.ui.binding;

import android.view.View;

/** The picture preview page's binding: back, delete, the pictures, paging, zoom and save. */
public abstract class PicturePreviewBaseBinding extends lib.binding.PageFragment {

    // views
    public final androidx.appcompat.widget.AppCompatButton btnPicBig;
    public final androidx.appcompat.widget.AppCompatButton btnPicSmall;
    public final androidx.appcompat.widget.AppCompatTextView btnSave;
    public final android.widget.LinearLayout emptyView;
    public final androidx.appcompat.widget.AppCompatImageButton ibPicNextPage;
    public final androidx.appcompat.widget.AppCompatImageButton ibPicPreviousPage;
    public final androidx.recyclerview.widget.RecyclerView previewRecycler;
    public final androidx.appcompat.widget.AppCompatSeekBar sbPicSeekbar;
    public final androidx.appcompat.widget.AppCompatTextView tvPicBack;
    public final androidx.appcompat.widget.AppCompatTextView tvPicDel;

    protected PicturePreviewBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnPicBig
        , androidx.appcompat.widget.AppCompatButton btnPicSmall
        , androidx.appcompat.widget.AppCompatTextView btnSave
        , android.widget.LinearLayout emptyView
        , androidx.appcompat.widget.AppCompatImageButton ibPicNextPage
        , androidx.appcompat.widget.AppCompatImageButton ibPicPreviousPage
        , androidx.recyclerview.widget.RecyclerView previewRecycler
        , androidx.appcompat.widget.AppCompatSeekBar sbPicSeekbar
        , androidx.appcompat.widget.AppCompatTextView tvPicBack
        , androidx.appcompat.widget.AppCompatTextView tvPicDel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnPicBig = btnPicBig;
        this.btnPicSmall = btnPicSmall;
        this.btnSave = btnSave;
        this.emptyView = emptyView;
        this.ibPicNextPage = ibPicNextPage;
        this.ibPicPreviousPage = ibPicPreviousPage;
        this.previewRecycler = previewRecycler;
        this.sbPicSeekbar = sbPicSeekbar;
        this.tvPicBack = tvPicBack;
        this.tvPicDel = tvPicDel;
    }
}
