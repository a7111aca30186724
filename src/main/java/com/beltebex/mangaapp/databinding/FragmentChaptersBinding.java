/*
 * Declares handles for the continue-reading, newest and oldest buttons and the chapter list of the
 * fragment_chapters layout, plus the presenter variable the layout reads. The two-argument-free
 * inflate delegates to the full overload with a null parent and attachToRoot false. The full
 * overload builds the layout through ViewDataBinding.inflateInternal with the default binding
 * component. bind wraps an already inflated view, and setPresenter's concrete implementation
 * stores the presenter and schedules a rebind.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter;

public abstract class FragmentChaptersBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinueReading;

  @NonNull
  public final TextView btnNewest;

  @NonNull
  public final TextView btnOldest;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setPresenter is given a presenter; getPresenter returns it unchanged.
   */
  @Bindable
  protected ChaptersFragmentPresenter mPresenter;

  protected FragmentChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinueReading, TextView btnNewest, TextView btnOldest,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueReading = btnContinueReading;
    this.btnNewest = btnNewest;
    this.btnOldest = btnOldest;
    this.recyclerView = recyclerView;
  }

  public abstract void setPresenter(@Nullable ChaptersFragmentPresenter presenter);

  @Nullable
  public ChaptersFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false lets root supply only layout parameters.
    return ViewDataBinding.<FragmentChaptersBinding>inflateInternal(inflater, R.layout.fragment_chapters, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChaptersBinding bind(@NonNull View view) {
    // The view has to come from fragment_chapters, because that layout id picks the binding class
    // behind the cast.
    return (FragmentChaptersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chapters);
  }
}
