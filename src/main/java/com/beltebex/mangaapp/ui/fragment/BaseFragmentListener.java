package com.beltebex.mangaapp.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.beltebex.mangaapp.ui.activity.BaseAppCompatActivity;

/**
 * Java, so Kotlin callers may write both listener.baseActivity and listener.getBaseActivity().
 */
public interface BaseFragmentListener {
    void showProgress();

    void hideProgress();

    @Nullable
    BaseAppCompatActivity getBaseActivity();

    /**
     * Navigates by actionId only while the current destination is currentDestinationId.
     */
    void navControllerTo(int actionId, int currentDestinationId, @Nullable Bundle bundle);

    BaseFragment getBaseFragment();
}
