/*
 * Shows a list of T in a RecyclerView in one of two modes, chosen by the constructor used. One
 * mode uses a single layout id; the other uses a list of layout ids, all inflated for every row
 * and nested into the first. onCreateViewHolder picks the mode by whether mLayoutIdList is empty.
 * It builds a holder that keeps either one binding or one binding per inflated view.
 * onBindViewHolder then passes the item at each position to the subclass's convert. The data list
 * is shared with the caller, and each edit method changes it before sending the matching
 * RecyclerView notification.
 */
package com.taltatia.sail.game.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.sail.game.utils.ListUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @ClassName: BaseRvAdapter
 * @Description: 兼容DataBinding评 元素list展示的RecyclerView的adapter封装，相同变量初始化、多布局兼容、适配器变量额外扩展、
 * 基本的增删改差等常用功能封装、点击事件绑定
 */
public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter<BaseRvAdapter.BaseRvViewHolder> {
    /**
     * Layout ids for the combined mode; it stays the empty list with the single-layout
     * constructor, and that emptiness is what onCreateViewHolder tests.
     */
    protected List<Integer> mLayoutIdList = new ArrayList<>();
    /**
     * Only stored in the code here; subclasses can read it, for example to pass to setBindingList.
     */
    protected List<Integer> mVariableIdList = new ArrayList<>();
    protected List<T> mDatas;
    /**
     * Layout and variable id of the single-layout mode; they stay 0 when the list constructor is
     * used.
     */
    protected int mLayoutId;
    protected int mVariableId;

    private OnItemClickListener mOnItemClickListener;

    public BaseRvAdapter(List<T> datas, int layoutId, int variableId) {
        mDatas = datas;
        mLayoutId = layoutId;
        mVariableId = variableId;
    }

    /**
     * 多个item布局拼接到一个布局（多种ViewHolder）
     *
     * @param datas
     * @param layoutId
     * @param variableId
     */
    public BaseRvAdapter(List<T> datas, List<Integer> layoutId, List<Integer> variableId) {
        mDatas = datas;
        // Both lists are kept by reference, so later changes to them by the caller affect rows
        // created afterwards.
        mLayoutIdList = layoutId;

        mVariableIdList = variableId;
    }

    /**
     * 创建每项的布局并返回
     *
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public BaseRvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRvViewHolder baseRvViewHolder;
        // When ListUtil reports the layout list empty, the single-layout constructor was used and
        // mLayoutId is inflated alone.
        if (ListUtil.isEmpty(mLayoutIdList)) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
            baseRvViewHolder = new BaseRvAdapter.BaseRvViewHolder(itemView);
        } else {//每个布局都创建view，交给同一个viewholder
            List<View> itemViews = new ArrayList<>();

            // Every layout is inflated against parent for its layout params but not attached; for
            // three ids the row becomes view 0 holding views 1 and 2 as children.
            for (int i = 0; i < mLayoutIdList.size(); i++) {
                itemViews.add(LayoutInflater.from(parent.getContext()).inflate(
                        mLayoutIdList.get(i), parent, false));
                // Each later view is added into the first one, so the first layout's root must be
                // a ViewGroup or the cast throws ClassCastException.
                if (i > 0) {
                    ((ViewGroup) itemViews.get(0)).addView(itemViews.get(i));
                }
            }

            // The first inflated view becomes the holder's itemView; the rest are added into it.
            baseRvViewHolder = new BaseRvAdapter.BaseRvViewHolder(itemViews);
        }

        return baseRvViewHolder;
    }

    /**
     * 绑定相应的数据
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull BaseRvAdapter.BaseRvViewHolder holder, final int position) {
        // The position indexes mDatas directly, so the list must only change together with a
        // notify call.
        T mData = mDatas.get(position);
        convert(holder, mData, position);
    }

    /**
     * 交给各个adapter自己集成，adapter初始数据一般以及定了如何适配布局、绑定变量，如果要做默认实现成员变量mVariableId和mlayouyId无法动态增加var——————
     */
    public abstract void convert(BaseRvViewHolder holder, T model, int position);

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
        // Clearing and refilling in place keeps the caller's list object, so outside references
        // see the new content.
        mDatas.clear();
        mDatas.addAll(newDatas);
        notifyDataSetChanged();
    }

    /**
     * 在某位置添加一条数据
     */
    public void addData(int position, T datas) {
        // position may range over 0..size; the items after it shift up by one.
        mDatas.add(position, datas);
        notifyItemInserted(position);
    }

    /**
     * 添加一条数据
     */
    public void addData(T datas) {
        mDatas.add(datas);
        // The item is appended, so its index is the new size minus one, e.g. 7 when the list grows
        // to 8.
        notifyItemInserted(mDatas.size() - 1);
    }

    /**
     * 添加一组数据
     */
    public void addDataList(List<T> datas) {
        // When ListUtil reports the input empty, returns before touching mDatas or notifying.
        if (ListUtil.isEmpty(datas)) {
            return;
        }
        // Start is the old size, e.g. with 5 items it is 5, the index of the first new one.
        int startPosition = mDatas.size();
        mDatas.addAll(datas);
        notifyItemRangeInserted(startPosition, datas.size());
    }

    /**
     * 删除一条数据
     */
    public void removeData(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from the removed position on, so convert sees their shifted positions.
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 基类ViewHolder
     */
    public class BaseRvViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding of the single-layout mode, set only by the one-view constructor, so setBinding
         * and getBinding belong to holders built from one view.
         */
        private ViewDataBinding mBinding;
        /**
         * One binding per inflated view, in inflation order, so index 0 belongs to itemView and
         * later indexes to the nested views.
         */
        private List<ViewDataBinding> mBindingList = new ArrayList<>();

        public BaseRvViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        /**
         * @param itemViews 第一个view作为itemView，每个view各自生成binding放入mBindingList
         */
        public BaseRvViewHolder(List<View> itemViews) {
            // itemViews must hold at least one view, since the first one becomes the holder's
            // itemView.
            super(itemViews.get(0));

            mBindingList = new ArrayList<>();
            for (int i = 0; i < itemViews.size(); i++) {
                mBindingList.add(DataBindingUtil.bind(itemViews.get(i)));
            }
        }

        /**
         * 绑定val
         *
         * @param variableId
         * @param value
         */
        public BaseRvViewHolder setBinding(int variableId, Object value) {
            // Runs the binding at once, so a reused row never briefly shows the previous item's
            // values.
            mBinding.setVariable(variableId, value);
            mBinding.executePendingBindings();
            return this;//为了链式调用
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

        /**
         * 多布局复用自定义holder变量一次塞入
         */
        public BaseRvViewHolder setBindingList(List<Integer> variableList, List<Object> valueList) {
            // Binding i receives variableList.get(i) with valueList.get(i), so both lists must be
            // at least as long as mBindingList and matched by index; with two layouts, the first
            // pair goes to the outer view and the second to the nested one.
            for (int i = 0; i < mBindingList.size(); i++) {
                mBindingList.get(i).setVariable(variableList.get(i), valueList.get(i));
                mBindingList.get(i).executePendingBindings();
            }

            return this;
        }

        public List<ViewDataBinding> getBindingList() {
            return mBindingList;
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
