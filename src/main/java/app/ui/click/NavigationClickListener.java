/*
 * Handles clicks on the camera screen's binding, choosing an action by the id stored at
 * construction. Id 1 broadcasts an event, records an image source entry and closes the picture
 * activity. Id 2 also logs, then routes to another screen carrying the activity's photo path
 * before closing. Any other id does nothing.
 */
package app.ui.click;

import android.view.View;

import app.binding2.EventBroadcaster;
import app.camera.binding.BindingHelper;
import app.camera.binding.CameraBindingImpl;
import app.databinding.ImageSource;
import app.router.lib.core.launcher.Router;
import app.shared.text.codec.strings.TextDecoder;
import app.ui.kit.player.control.log.AbLogger;
import app.photo.picture.PictureActivity;
import support.text.codec.strings.StringDecoder;

public final class NavigationClickListener implements View.OnClickListener {

    public final ClickTarget target;
    /**
     * Selects the branch in onClick; only 1 and 2 have effects.
     */
    public final int actionId;

    public NavigationClickListener(final ClickTarget target, final int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        ClickTarget target = this.target;
        int actionId = this.actionId;
        // The target must be a CameraBindingImpl, otherwise this cast throws ClassCastException on
        // every click.
        BindingHelper binding = (CameraBindingImpl) target;
        if (actionId != 1) {
            if (actionId == 2) {
                PictureActivity.ClickHandler handler = binding.handler;
                // A binding with no handler attached makes the click a no-op.
                if (handler != null) {
                    AbLogger.log(StringDecoder.decode(new byte[]{}, 152));
                    EventBroadcaster.instance.broadcast(StringDecoder.decode(new byte[]{}, 217));
                    ImageSource.instance.record(TextDecoder.decode(new byte[]{}, 255));
                    PictureActivity activity = handler.this$0;
                    int mode = PictureActivity.mode;
                    // The photo path is read from the activity before finish runs, so the next
                    // screen receives it while this one closes.
                    Router.getInstance()
                            .build(StringDecoder.decode(new byte[]{}, 92))
                            .withString(TextDecoder.decode(new byte[]{}, 44), activity.photoPath).navigation();
                    activity.finish();
                }
            }
        } else {
            PictureActivity.ClickHandler handler = binding.handler;
            if (handler != null) {
                EventBroadcaster.instance.broadcast(TextDecoder.decode(new byte[]{}, 249));
                ImageSource.instance.record(TextDecoder.decode(new byte[]{}, 42));
                handler.this$0.finish();
            }
        }
    }

    /**
     * Declares no methods; it only types the click target that onClick later casts.
     */
    public interface ClickTarget {
    }

}
