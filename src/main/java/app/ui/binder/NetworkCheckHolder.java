package app.ui.binder;

import com.gyandroidek.bcctsccl.R;

/** Resource ids under the names the code uses; each is the R field of the same name. */
public final class NetworkCheckHolder {
    public static final int data__hard_code_ad = R.layout.data__hard_code_ad;

    private NetworkCheckHolder() {
    }
}
