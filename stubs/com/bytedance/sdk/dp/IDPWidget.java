// Stand-in for the Pangle (ByteDance) content SDK (news feed widgets), which no registry serves: a news widget, shown through its fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
