/*
 * Holds the main screen's tab strip and pager from layout pkb. inflate and bind both go through
 * DataBindingUtil, so each returns the binding the data-binding mapper makes for pkb, which is
 * ActivityMainBindingImpl.
 */
package com.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pkb, root, attachToRoot);
    }

    /**
     * Binds a view that is already inflated; the cast holds because the mapper builds
     * ActivityMainBindingImpl, a subclass, for pkb.
     */
    public static ActivityMainBinding bind(View view) {
        return (ActivityMainBinding) bind(null, view, R.layout.pkb);
    }
}
