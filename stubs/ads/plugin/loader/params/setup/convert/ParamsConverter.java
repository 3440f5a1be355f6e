// Stand-in for a plugin-loader SDK's parameter converter (not served): it knows no plugin, so it makes no start parameters.
package ads.plugin.loader.params.setup.convert;

import java.util.Map;

import ads.plugin.loader.params.setup.model.InitParams;

public final class ParamsConverter {
    private ParamsConverter() {
    }

    public static InitParams convert(Map<String, String> parsed) {
        return null;
    }
}
