/*
 * Drives a fixed lifecycle for subclasses. onAttach keeps the context and error handler, onCreate
 * injects and registers with EventBus, onCreateView binds ButterKnife to getLayoutView's view, and
 * onActivityCreated runs initData and sets the flag that lets visibleToLoadData run. onDestroyView
 * clears the flag and unbinds; onDestroy unregisters.
 */
package com.fenrorix.talks.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Base of the app's fragments: injects (setupFragmentComponent) on creation, binds the view from
 * getLayoutView, runs initData once the view is there, and calls visibleToLoadData each time the
 * fragment becomes visible: as a pager's current page, when shown again after being hidden, or on
 * creation when it is visible already. @Subscribe methods are registered with EventBus.
 */
public abstract class LazyBaseFragments extends Fragment {

    protected final String TAG = getClass().getSimpleName();

    /** The host activity while attached, else null. */
    public Context mContext;

    public RxErrorHandler mErrorHandler;

    private Unbinder mUnbinder;

    private boolean isViewCreated;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onCreate reads the app component through this context, so onAttach must run first.
        mContext = context;
        mErrorHandler = ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(mContext));
        // isRegistered guards against a second register, which EventBus refuses; hasSubscribers
        // skips fragments that have nothing to receive.
        if (hasSubscribers() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutView(inflater, container, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
        // Set after initData, so visibleToLoadData never runs before it. A ViewPager may set the
        // hint before the view exists; that call is skipped and caught up here. A fragment outside
        // a pager has the hint true by default and loads at once.
        isViewCreated = true;
        if (getUserVisibleHint() && !isHidden()) {
            visibleToLoadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // One fragment can get visibleToLoadData many times, once per page switch or show, so the
        // subclass must cope with repeats.
        if (isVisibleToUser && isViewCreated) {
            visibleToLoadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isViewCreated) {
            visibleToLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view that is torn down and made again reruns initData in onActivityCreated before any
        // further load.
        isViewCreated = false;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here and not in onDestroyView, so events still arrive while the view is
        // gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    /** EventBus refuses a subscriber without @Subscribe methods. */
    private boolean hasSubscribers() {
        // Walks from the concrete class up to, but not including, this base; getDeclaredMethods
        // sees private methods but not inherited ones, hence the loop over superclasses.
        for (Class<?> c = getClass(); c != LazyBaseFragments.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    public abstract View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Injects the fragment; runs before initData. */
    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void setData(@Nullable Object data);

    /** Runs each time the fragment becomes visible, after initData. */
    protected abstract void visibleToLoadData();
}
