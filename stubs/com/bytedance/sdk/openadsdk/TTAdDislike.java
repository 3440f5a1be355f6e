// Stand-in for the Pangle (ByteDance) ad SDK, which no registry serves: the dislike dialog of an ad (no ad is ever loaded, so none is shown).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    void showDislikeDialog();

    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
