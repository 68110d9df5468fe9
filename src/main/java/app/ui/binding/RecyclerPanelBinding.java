/*
 * Binds a ConstraintLayout panel holding a RecyclerView, a ConstraintLayout, a TextView and a
 * ContentLoadingProgressBar, all located by id. With no data variables, dirtyFlags only records
 * whether a rebind is pending, and executing bindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

/**
 * 这是一个自定义的数据绑定类，继承自ProgressListBinding。
 * 该类用于绑定RecyclerView和相关布局组件。
 */
public class RecyclerPanelBinding extends ProgressListBinding {

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L; // 用于跟踪数据变化的状态
    public final ConstraintLayout rootLayout; // 根布局
    public static final SparseIntArray viewIdMap; // 用于存储视图ID的映射

    /**
     * 构造函数，初始化数据绑定组件。
     *
     * @param component 数据绑定组件
     * @param root      根视图
     */
    public RecyclerPanelBinding(DataBindingComponent component, View root) {
        // Five slots: 0 is the root, and 1 to 4 come from viewIdMap.
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    // 使用映射出的视图数组初始化父类
    private RecyclerPanelBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: progress bar 4, layout 2,
        // list 1, text 3.
        super(component, root, 0, (ContentLoadingProgressBar) bindings[4], (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[1], (TextView) bindings[3]);
        // 初始化根布局并设置标签
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // 设置根视图的标签
        root.setTag(R.id.dataBinding, this);
        // 初始化数据绑定
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // 同步处理，确保线程安全
        synchronized (this) {
            // 重置脏数据标志
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // 检查是否有未处理的更改
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // 标记所有数据为脏数据，准备更新
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // 请求重新绑定
        this.requestRebind();
    }

    /**
     * The local field count of 0 means there are no observed fields, so nothing can be handled
     * here.
     */
    @Override
    public boolean onFieldChange(int fieldId, Object observable, int variableId) {
        // 当字段变化时调用，这里默认不处理
        return false;
    }

    static {
        // 初始化视图ID映射
        SparseIntArray ids = new SparseIntArray();
        // Each id maps to a slot from 1 to 4; slot 0 is left for the root that mapBindings places
        // itself.
        ids.put(2131297825, 1);
        ids.put(2131297253, 2);
        ids.put(2131298467, 3);
        ids.put(2131296769, 4);
        viewIdMap = ids;
    }
}
