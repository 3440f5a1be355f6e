package lib.binding.library;

import com.gyandroidek.bcctsccl.R;

/** Resource ids under the names the code uses; each is the R field of the same name. */
public final class BindingIds {
    public static final int dataBinding = R.id.dataBinding;

    private BindingIds() {
    }
}
