/*
 * Binds the lottery dial page. The constructor looks up the root, the balance view and the coin by
 * id, and builds a separate binding for the included dial layout. The view model is only stored
 * and returned here; no view is filled from it in this class.
 */
package com.app.module.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.module.common.user.wallet.balance.BalanceView;
import com.app.module.lottery.R;
import com.app.module.lottery.dial.viewmodel.LotteryDialViewModel;

/** Binding of game_lottery_fragment_dial: the lottery dial page (its implementation is GameLotteryFragmentDialBindingImpl). */
public abstract class GameLotteryFragmentDialBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final BalanceView balanceView;
    @NonNull
    public final GameLotteryLayoutLotteryBinding layoutContent;
    @NonNull
    public final ImageView ivCoin;

    /**
     * Stays null until the page calls setViewModel.
     */
    @Nullable
    protected LotteryDialViewModel mViewModel;

    protected GameLotteryFragmentDialBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.rlRoot = root.findViewById(R.id.rl_root);
        this.balanceView = root.findViewById(R.id.balance_view);
        // The included layout gets its own binding, built over that layout's root view, so its ids
        // are looked up inside it.
        this.layoutContent = new app.feature.main.lottery.databinding.GameLotteryLayoutLotteryBindingImpl(
                bindingComponent, root.findViewById(R.id.layout_content));
        this.ivCoin = root.findViewById(R.id.iv_coin);
    }

    public void setViewModel(@Nullable LotteryDialViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public LotteryDialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GameLotteryFragmentDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // DataBindingUtil picks the concrete binding class for this layout; with attachToRoot, the
        // inflated view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.game_lottery_fragment_dial, root, attachToRoot);
    }
}
