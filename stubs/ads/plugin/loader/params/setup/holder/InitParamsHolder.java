// Stand-in for a plugin-loader SDK's holder of the start parameters in use (not served): it holds none.
package ads.plugin.loader.params.setup.holder;

import androidx.lifecycle.MutableLiveData;

import ads.plugin.loader.params.setup.model.InitParams;

public final class InitParamsHolder {
    public static final MutableLiveData<InitParams> params = new MutableLiveData<>();

    private InitParamsHolder() {
    }
}
