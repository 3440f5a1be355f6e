/*
 * Click handler that ends the splash through its presenter, passing the presenter's adShown flag.
 */
package app.ad.video;

import android.view.View;

public class SplashCloseClickListener implements View.OnClickListener {

    public final SplashNativePresenter presenter;

    public SplashCloseClickListener(SplashNativePresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.finish(presenter.adShown);
    }
}
