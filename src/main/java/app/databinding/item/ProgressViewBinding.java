/*
 * Base for the progress layout binding. It passes the root and field count to ViewDataBinding and
 * keeps only the progress bar as a field; it does not store the other views it receives.
 */
package app.databinding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressViewBinding extends ViewDataBinding {

  public final ProgressBar progressBar;

  public ProgressViewBinding(Object bindingComponent, View root, int localFieldCount,
      TextView art, ImageView blurView, TextView title, ProgressBar progressBar,
      TextView timeProgress) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
  }
}
