/*
 * Shows a list of T in a RecyclerView whose rows can use different layouts. addViewTypes fills a
 * map from view type to layout id, and onCreateViewHolder inflates the layout mapped to the
 * requested type. It wraps that layout in a holder that keeps the row's data binding, and
 * onBindViewHolder passes the item at each position to the subclass's convert. mDatas is shared
 * with the caller, and each edit method changes it first and then sends the matching RecyclerView
 * notification. A view type needs a layout registered through addViewTypes before rows of that
 * type are created.
 */
package com.taltatia.sail.game.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: BaseMultiItemRvAdapter
 * @Description: 兼容DataBinding评 元素list展示的RecyclerView的adapter封装，相同变量初始化、多布局兼容、适配器变量额外扩展、
 * 基本的增删改差等常用功能封装、点击事件绑定
 */
public abstract class BaseMultiItemRvAdapter<T> extends RecyclerView.Adapter<BaseMultiItemRvAdapter.BaseMultiItemRvViewHolder> {
    /**
     * Held by reference, not copied, so edits made through the adapter and edits made by whoever
     * passed the list in are seen by both.
     */
    protected List<T> mDatas;
    private BaseRvAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * viewType缓存：viewType -> 布局id
     */
    private Map<Integer, Integer> mViewTypes = new HashMap<>();

    public BaseMultiItemRvAdapter(List<T> datas) {
        mDatas = datas;
    }

    /**
     * 创建每项的布局并返回 (多布局)
     *
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public BaseMultiItemRvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        List<View> viewList = new ArrayList<>();
        // Looks up the layout for this view type; for a type never passed to addViewTypes this
        // gives null and nothing is inflated.
        Integer mLayoutId = mViewTypes.get(viewType);
        viewList.add(null);
        // attachToRoot is false because RecyclerView attaches the row itself, while parent is
        // still passed so the row's layout params are read against it.
        View itemView = mLayoutId != null ? LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false) : null;
        return new BaseMultiItemRvViewHolder(itemView);
    }

    /**
     * 绑定相应的数据 (多布局)
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull BaseMultiItemRvAdapter.BaseMultiItemRvViewHolder holder, final int position) {
        // The position indexes mDatas directly, so the list must only change together with a
        // notify call, or a stale position can fall outside it.
        T mData = mDatas.get(position);
        convert(holder, mData, position);
    }

    /**
     * Registers the layout for a view type; calling again with the same type replaces the earlier
     * layout id.
     */
    public void addViewTypes(int viewtype, int layoutId) {
        mViewTypes.put(viewtype, layoutId);
    }

    /**
     * 交给各个adapter自己实现布局适配和变量绑定
     */
    public abstract void convert(BaseMultiItemRvViewHolder holder, T model, int position);

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 实现额外的变量塞入，为了弹性
     */
    public void addBindingObject(ViewDataBinding binding, int variable, Object object) {
        binding.setVariable(variable, object);
    }

    /**
     * 更新数据源/加载更多数据
     */
    public void replaceData(List<T> datas) {
        // Copied first, so passing mDatas itself keeps its items.
        List<T> newDatas = new ArrayList<>(datas);
        // Clearing and refilling in place keeps the same list object the caller handed in, so
        // outside references see the new content.
        mDatas.clear();
        mDatas.addAll(newDatas);
        // Full refresh, because old and new items are not compared one by one.
        notifyDataSetChanged();
    }

    /**
     * 添加一条数据
     */
    public void addData(T datas) {
        mDatas.add(datas);
        // The new item sits at the end, so its index is the new size minus one, e.g. 4 when the
        // list grows from 4 to 5 items.
        notifyItemInserted(mDatas.size() - 1);
    }

    /**
     * 添加数据源
     */
    public void addDataList(List<T> datas) {
        // Start is the old size, e.g. with 5 items it is 5, the index of the first new one.
        int startPosition = mDatas.size();
        mDatas.addAll(datas);
        notifyItemRangeInserted(startPosition, datas.size());
    }

    /**
     * 添加数据源
     */
    public void addDataList(List<T> datas, int startPosition) {
        // Inserts at startPosition and shifts later items up; startPosition must lie in 0..size,
        // or addAll throws IndexOutOfBoundsException.
        mDatas.addAll(startPosition, datas);
        notifyItemRangeInserted(startPosition, datas.size());
    }

    /**
     * 删除一条数据
     */
    public void removeData(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from the removed position on, so convert runs again with their shifted
        // positions.
        notifyItemRangeChanged(position, mDatas.size());
    }

    /**
     * 刷新某一条数据
     *
     * @param datas
     * @param position
     */
    public void refreshDataPosition(T datas, int position) {
        mDatas.set(position, datas);
        notifyItemChanged(position);
    }

    /**
     * 交换数据位置
     *
     * @param fromPosition 第一个交换item
     * @param toPosition   第二个交换item
     */
    public void moveItem(int fromPosition, int toPosition) {
        // Only toPosition is range-checked; a value outside the list returns without swapping or
        // notifying.
        if (toPosition < 0 || toPosition >= mDatas.size()) {
            return;
        }
        Collections.swap(mDatas, fromPosition, toPosition);
        //此为动画交换，上面的为数据交换
        notifyItemMoved(fromPosition, toPosition);
    }

    public void setOnItemClickListener(BaseRvAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 基类ViewHolder
     */
    public class BaseMultiItemRvViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding found for the row's root view; setBinding and getBinding both work on it.
         */
        private ViewDataBinding mBinding;

        public BaseMultiItemRvViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        /**
         * 绑定val
         *
         * @param variableId
         * @param value
         */
        public BaseMultiItemRvViewHolder setBinding(int variableId, Object value) {
            // executePendingBindings pushes the value to the views at once instead of on the next
            // frame, so a recycled row does not show the previous item's data.
            mBinding.setVariable(variableId, value);
            mBinding.executePendingBindings();
            return this;//为了链式调用
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }
    }

    /**
     * Item点击事件回调接口
     */
    public interface OnItemClickListener<T> {
        /**
         * Receives the clicked view, its item and its adapter position.
         */
        void onItemClick(View view, T model, int position);
    }
}
