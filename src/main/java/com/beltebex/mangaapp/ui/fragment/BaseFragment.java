/*
 * Gives every screen one lifecycle template: subclasses supply the layout id and the init hooks,
 * while this class owns the data binding and forwards progress, title, back and navigation calls
 * to the hosting activity. isNewBinding is set in onCreateView and read in onActivityCreated to
 * decide whether initUI runs, so those two calls must keep that order. Calls to the activity are
 * skipped when there is none; progress calls are also skipped when it is not a
 * BaseAppCompatActivity.
 */
package com.beltebex.mangaapp.ui.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.activity.BaseAppCompatActivity;

/**
 * Each onCreateView inflates the layout (only once with setReUseBinding(true), so a view rebuilt
 * from the back stack keeps its presenter and data). Once the activity is created, the arguments go
 * to loadPassedParamsIfNeeded, then initUI (only for a new binding), initData and initListener run.
 */
public abstract class BaseFragment extends Fragment implements BaseFragmentListener {
    private ViewDataBinding binding;
    /**
     * Must be true before the onCreateView that should reuse the binding. While it is false, every
     * onCreateView inflates a fresh binding.
     */
    private boolean reUseBinding = false;
    private boolean isNewBinding;

    public abstract int setLayout();

    public abstract void initUI();

    public abstract void initData();

    public abstract void initListener();

    public abstract void onConfigurationChanged();

    public void loadPassedParamsIfNeeded(@NonNull Bundle extras) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // True on the first inflation and whenever reuse is off. For example, with reUseBinding
        // true, a returning view keeps the old binding and initUI is skipped.
        isNewBinding = binding == null || !reUseBinding;
        if (isNewBinding) {
            // attachToRoot is false because the fragment manager adds the root to the container
            // itself.
            binding = DataBindingUtil.inflate(inflater, setLayout(), container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            loadPassedParamsIfNeeded(getArguments());
        }
        if (isNewBinding) {
            initUI();
        }
        // These two hooks run on every view creation, even with a reused binding, so they must
        // cope with running again on the same views.
        initData();
        initListener();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onConfigurationChanged();
    }

    /**
     * Fragments address the items by index: 0 is action_search, 1 is action_filter.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The menu is inflated before super is called; subclasses call super first and only then
        // index into the items.
        inflater.inflate(R.menu.menu_toolbar, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setReUseBinding(boolean reUseBinding) {
        this.reUseBinding = reUseBinding;
    }

    @Nullable
    public View getRootView() {
        return binding != null ? binding.getRoot() : null;
    }

    @Nullable
    @Override
    public BaseAppCompatActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof BaseAppCompatActivity ? (BaseAppCompatActivity) activity : null;
    }

    @Override
    public BaseFragment getBaseFragment() {
        return this;
    }

    public void setTitle(@Nullable String title) {
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void showProgress() {
        BaseAppCompatActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        BaseAppCompatActivity activity = getBaseActivity();
        if (activity != null) {
            activity.hideProgress();
        }
    }

    @Override
    public void navControllerTo(int actionId, int currentDestinationId, @Nullable Bundle bundle) {
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination current = navController.getCurrentDestination();
        // A call made after the current destination has already changed does nothing, so a second
        // request from a screen that has already navigated away is ignored.
        if (current != null && current.getId() == currentDestinationId) {
            navController.navigate(actionId, bundle);
        }
    }
}
