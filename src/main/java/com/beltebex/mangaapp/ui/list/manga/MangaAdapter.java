/*
 * Binds MangaItemData entries to grid or list cells and puts a progress-bar row wherever an entry
 * is null. getItemViewType turns each position into a view type, and onCreateViewHolder turns that
 * type into a layout. onBindViewHolder then gives the matching binding a new MangaItemVH. The
 * display mode is the only state that changes, and it starts as grid.
 */
package com.beltebex.mangaapp.ui.list.manga;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.databinding.ItemGridMangaBinding;
import com.beltebex.mangaapp.databinding.ItemListMangaBinding;
import com.beltebex.mangaapp.extras.enums.DisplayMode;
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter;
import com.beltebex.mangaapp.ui.base_recyclerview.BindingViewHolder;

import java.util.List;

/**
 * Manga rows as grid cells or list rows. The view type is the display mode's value, so after
 * setDisplayMode a notify re-creates the rows in the new layout.
 * Java, so Kotlin may write both displayMode = x and setDisplayMode(x).
 */
public class MangaAdapter extends BaseRecyclerAdapter<MangaItemData> {
    /**
     * The same list object passed to the base constructor; view types and presenters read it by
     * position.
     */
    private final List<MangaItemData> items;
    private final MangaItemListener mangaListener;
    private DisplayMode displayMode = DisplayMode.GRID;

    public MangaAdapter(List<MangaItemData> items, Context context, MangaItemListener listener) {
        super(items, context, listener);
        this.items = items;
        this.mangaListener = listener;
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        // Checked in this order, so the grid value needs no branch of its own: it falls to the
        // last case together with any other type.
        if (viewType == VIEW_PROG) {
            layout = R.layout.item_process_bar;
        } else if (viewType == DisplayMode.LIST.getValue()) {
            layout = R.layout.item_list_manga;
        } else {
            layout = R.layout.item_grid_manga;
        }
        // attachToParent is false because the RecyclerView adds the row to itself.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layout, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<?> holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewDataBinding binding = holder.getBinding();
        // The binding's class shows which layout was inflated; a progress-bar binding gets no
        // presenter, so its null entry is never wrapped.
        if (binding instanceof ItemGridMangaBinding) {
            ((ItemGridMangaBinding) binding).setPresenter(new MangaItemVH(items.get(position), mangaListener));
        } else if (binding instanceof ItemListMangaBinding) {
            ((ItemListMangaBinding) binding).setPresenter(new MangaItemVH(items.get(position), mangaListener));
        }
        // Runs the bindings now, so the row is measured with this item's data rather than the last
        // item it showed.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: the entries [a, null] in list mode give [LIST value, VIEW_PROG]; switching to
        // grid changes only the first.
        return items.get(position) == null ? VIEW_PROG : displayMode.getValue();
    }
}
