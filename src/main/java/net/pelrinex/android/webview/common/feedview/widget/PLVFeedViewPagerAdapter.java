/*
 * Supplies pager pages as fragments built by a FragmentFactory and filled by an ItemBinder, with
 * the page count taken from the items list. Fragments are cached by position behind weak
 * references, so a fragment that is still alive is reused and rebound instead of rebuilt.
 * clearItems raises the updating flag around notifyDataSetChanged so that getItemPosition reports
 * every page as gone, which makes the pager drop them all. appendItems notifies first and then
 * pushes data into any fragments already cached at the new positions.
 */
package net.pelrinex.android.webview.common.feedview.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 基于Fragment的分页Adapter。
 *
 * @param <T> 页面Fragment类型
 * @param <R> 页面数据类型
 * @see #setFragmentFactory(FragmentFactory)
 * @see #setItemBinder(ItemBinder)
 */
public class PLVFeedViewPagerAdapter<T extends Fragment, R> extends FragmentStatePagerAdapter {
    /**
     * Set to true only during the notifyDataSetChanged call in clearItems.
     */
    private boolean updating = false;
    private final List<R> items = new ArrayList<>();
    /**
     * Weak values let fragments be collected; a collected entry reads as null, and getItem then
     * creates a new fragment through the factory.
     */
    private final Map<Integer, WeakReference<T>> fragmentCache = new HashMap<>();
    private FragmentFactory<T> fragmentFactory = null;
    private ItemBinder<T, R> itemBinder = null;

    /**
     * @param fm FragmentManager
     * @see #setFragmentFactory(FragmentFactory)
     * @see #setItemBinder(ItemBinder)
     */
    public PLVFeedViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy the page, so during a clear no old fragment
        // survives.
        if (!updating) return super.getItemPosition(object);
        // 清空时强制重建所有页面
        return POSITION_NONE;
    }

    /**
     * clear and refresh all items
     *
     * @param items 新的页面数据
     * @see #items
     */
    public void setItems(List<R> items) {
        // Clearing first makes the pager drop all old pages before the new data arrives.
        clearItems();
        appendItems(items);
    }

    /**
     * 在原有页面基础上新增页面至末尾
     *
     * @param items 新增的页面数据
     * @see #items
     */
    public void appendItems(List<R> items) {
        // A null or empty list changes nothing and sends no notification.
        if (items == null || items.isEmpty()) return;
        // The new items start at the old size. Example: 3 existing plus 2 new gives positions 3
        // and 4.
        int posStart = this.items.size();
        this.items.addAll(items);
        notifyDataSetChanged();
        getItemPosition(items.get(0));
        bindItems(posStart, items);
    }

    // 为已缓存的新增页面绑定数据
    private void bindItems(int posStart, List<R> items) {
        for (int i = 0; i < items.size(); i++) {
            int position = posStart + i;
            T fragment = null;
            try {
                // A position with no cache entry makes get(position) return null, and the call on
                // it throws; the catch leaves fragment null, so the position is skipped.
                fragment = fragmentCache.get(position).get();
            } catch (Exception e) {
            }
            // Uncached positions get their data later, when getItem creates them.
            if (fragment != null && itemBinder != null) {
                itemBinder.bind(fragment, items.get(i));
            }
        }
    }

    /**
     * 清空所有页
     *
     * @see #items
     */
    public void clearItems() {
        items.clear();
        // The flag must be raised before notifying, because the pager calls getItemPosition during
        // notifyDataSetChanged.
        updating = true;
        notifyDataSetChanged();
        updating = false;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public T getItem(int position) {
        T fragment = null;
        try {
            // A missing entry or a collected reference both leave fragment null, so a new one is
            // built below.
            fragment = fragmentCache.get(position).get();
        } catch (Exception e) {
        }
        if (fragment == null) {
            // Without a factory the method returns null in spite of the NonNull annotation.
            if (fragmentFactory != null) {
                fragment = fragmentFactory.create(position);
                fragmentCache.put(position, new WeakReference<>(fragment));
            }
        }
        // The bounds check stops the binder from reading past the end of items for a position the
        // pager asks about.
        if (fragment != null && items.size() > position && itemBinder != null) {
            itemBinder.bind(fragment, items.get(position));
        }
        return fragment;
    }

    /**
     * 碎片构造接口
     *
     * @param <T> 页面Fragment类型
     * @see #setFragmentFactory(FragmentFactory)
     */
    public interface FragmentFactory<T> {
        T create(int position);
    }

    /**
     * @param fragmentFactory see FragmentFactory
     */
    public PLVFeedViewPagerAdapter<T, R> setFragmentFactory(FragmentFactory<T> fragmentFactory) {
        this.fragmentFactory = fragmentFactory;
        return this;
    }

    /**
     * 页面绑定数据
     *
     * @param <T> 页面Fragment类型
     * @param <R> 页面数据类型
     * @see #setItemBinder(ItemBinder)
     */
    public interface ItemBinder<T, R> {
        void bind(T fragment, R item);
    }

    /**
     * @param itemBinder ItemBinder
     * @return this
     */
    public PLVFeedViewPagerAdapter<T, R> setItemBinder(ItemBinder<T, R> itemBinder) {
        this.itemBinder = itemBinder;
        return this;
    }
}
