/*
 * Binds a ConstraintLayout whose FrameLayout hosts an included layout, plus an ImageView found by
 * id. Dirty state is kept in two places, in dirtyFlags here and inside the included binding, so
 * invalidation, pending checks and execution each also forward to adIcon.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

/**
 * 广告容器绑定类，继承自 ImageGroupBinding。
 * 此类用于数据绑定，处理广告相关的 UI 更新。
 */
public class AdContainerBinding extends ImageGroupBinding {
    // 包含的布局资源
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    // 视图 ID 稀疏数组
    public static final SparseIntArray viewIdMap;

    // 脏标志，用于跟踪数据变化
    public long dirtyFlags = -1L;
    // 根布局
    public final ConstraintLayout rootLayout;
    // 框架布局
    public final FrameLayout frameLayout;

    /**
     * 构造函数，初始化绑定类和布局视图。
     *
     * @param bindingComponent 数据绑定组件
     * @param root 根视图
     */
    public AdContainerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: 0 is the root, 1 the frame, 2 the included binding
        // described by includes, and 3 the image found through viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    // 使用映射出的视图数组初始化父类
    private AdContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, field 0, which is the only fieldId onFieldChange
        // reacts to.
        super(bindingComponent, root, 1, (AdRightIconBinding) bindings[2], (ImageView) bindings[3]);
        // 将 adIcon 的所属绑定设置为当前对象
        ViewDataBinding binding = this.adIcon;
        if (binding != null) {
            // This routes rebind requests from the included binding through this binding.
            binding.mContainingBinding = this;
        }
        // 初始化根布局
        this.rootLayout = (ConstraintLayout) bindings[0];
        // 设置根布局标签
        this.rootLayout.setTag(null);
        // 初始化框架布局
        this.frameLayout = (FrameLayout) bindings[1];
        // 设置框架布局标签
        this.frameLayout.setTag(null);
        // 将绑定类设置为视图的标签
        root.setTag(R.id.dataBinding, this);
        // 初始化所有视图
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before adIcon runs, so a change flagged during that call stays
        // pending for the next pass.
        synchronized (this) {
            // 重置脏标志
            this.dirtyFlags = 0L;
        }
        // 执行 adIcon 的绑定
        this.adIcon.d();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true on its own flags first; adIcon is asked only when they are zero.
        synchronized (this) {
            // 检查脏标志是否不为零
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // 检查 adIcon 是否有待处理的绑定
        if (this.adIcon.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        // 2 marks a full invalidate, separate from bit 1, which field changes set.
        synchronized (this) {
            // 设置脏标志
            this.dirtyFlags = 2L;
        }
        // 失效 adIcon
        this.adIcon.invalidateAll();
        // 请求重新绑定
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int variableId) {
        // 默认情况下返回 false
        boolean result = false;
        switch (fieldId) {
            case 0: {
                AdRightIconBinding adIconBinding = (AdRightIconBinding) object;
                // Only variableId 0 sets bit 1; any other id returns false and leaves the flags
                // untouched.
                if (variableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    result = true;
                }
            }
        }
        return result;
    }

    static {
        // 初始化包含的布局资源
        AdContainerBinding.includes.setIncludes(1, new String[]{"view_ydn_ad_i_mark"}, new int[]{2}, new int[]{2131493337});
        // 初始化视图 ID 稀疏数组
        viewIdMap = new SparseIntArray();
        // Together with includes, which puts view_ydn_ad_i_mark inside slot 1's view with its
        // binding in slot 2, this fills the last slot, 3, the ImageView.
        viewIdMap.put(2131297041, 3);
    }
}
