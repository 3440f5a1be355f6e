/*
 * Binds the dial layout that the dial page includes: the dial, its start button, a guide, the
 * draws-left view, the red-packet list and the ad frame. Each field is found by id under the root
 * that is passed in, so the ids resolve only inside that layout.
 */
package com.app.module.lottery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lottery.residue.ResidueDegreeView;
import com.app.module.lottery.R;

/** Binding of game_lottery_layout_lottery: the dial, its start button, the draws left, the red packets and the ad slot. */
public abstract class GameLotteryLayoutLotteryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDial;
    @NonNull
    public final View ivStart;
    /**
     * Kept as plain View, like the start button, so any view type in the layout can fill it.
     */
    @NonNull
    public final View guideView;
    @NonNull
    public final ResidueDegreeView autoView;
    @NonNull
    public final RecyclerView rvAward;
    @NonNull
    public final FrameLayout flAd;

    /**
     * The base class takes the root first; every lookup below searches under that same root.
     */
    protected GameLotteryLayoutLotteryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.ivDial = root.findViewById(R.id.iv_dial);
        this.ivStart = root.findViewById(R.id.iv_start);
        this.guideView = root.findViewById(R.id.guide_view);
        this.autoView = root.findViewById(R.id.auto_view);
        this.rvAward = root.findViewById(R.id.rv_award);
        this.flAd = root.findViewById(R.id.fl_ad);
    }
}
