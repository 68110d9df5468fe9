package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

/**
 * 列表行的数据绑定器
 * 继承自 ThreeTextBinding2，用于绑定视图。
 */
public class ListRowBinding extends ThreeTextBinding2 {
    public long dirtyFlags = -1L; // 用于跟踪属性的变化
    public static final SparseIntArray viewIdMap; // 稀疏数组，用于视图 ID 映射

    /**
     * 构造函数
     * @param component 数据绑定组件
     * @param view 根视图
     */
    public ListRowBinding(DataBindingComponent component, View view) {
        // There are 3 slots. Index 0 is the root, and indices 1 and 2 come from viewIdMap. The
        // cast order in the next constructor must match.
        this(component, view, mapBindings(component, view, 3, null, viewIdMap));
    }

    // 使用映射出的视图数组初始化父类
    private ListRowBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.container.setTag(null); // 设置根视图的标签
        view.setTag(R.id.dataBinding, this); // 设置视图的数据绑定标签
        this.invalidateAll(); // 标记所有属性为待更新
    }

    /**
     * 执行绑定
     */
    @Override
    public void executeBindings() {
        // This layout has no variables, so a pass only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0L; // 重置修改标志
        }
    }

    /**
     * 是否有待处理的绑定
     * @return true 如果有待处理的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        // 检查是否有标记为已修改的属性
        synchronized (this) {
            return this.dirtyFlags != 0L; // 返回修改标志是否不为 0
        }
    }

    /**
     * 标记所有属性为待更新
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1L; // 标记为已修改
        }
        this.requestRebind(); // 请求重新绑定
    }

    /**
     * 当字段变化时调用
     * @param fieldId 字段 ID
     * @param object 相关对象
     * @param variableId 变化的变量 ID
     * @return true 如果处理成功
     */
    @Override
    public boolean onFieldChange(int fieldId, Object object, int variableId) {
        return false; // 未处理
    }

    static {
        SparseIntArray ids = new SparseIntArray(); // 创建稀疏数组
        // Each entry maps a view's resource id to its slot in the bindings array passed to the
        // private constructor.
        ids.put(2131298823, 1); // 将视图 ID 映射到索引
        ids.put(2131298822, 2); // 将视图 ID 映射到索引
        viewIdMap = ids; // 存储映射
    }

    // Inflates this class's own layout (its base binds several layouts).
    public static ListRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.screening_fund_result_asset_management_company_item, root, attachToRoot, null);
    }
}
