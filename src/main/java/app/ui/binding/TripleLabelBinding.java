package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

/**
* TripleLabelBinding 是一个类，继承自 ThreeTextRowBinding3，
* 负责绑定包含三个文本标签的视图。
*/
public class TripleLabelBinding extends ThreeTextRowBinding3 {
    public long dirtyFlags = -1L; // 用于跟踪属性的变化
    public static final SparseIntArray viewIdMap; // 用于存储视图 ID 映射的 SparseIntArray

    /**
    * 构造函数，初始化数据绑定组件和根视图。
    *
    * @param component 数据绑定组件
    * @param view 根视图
    */
    public TripleLabelBinding(DataBindingComponent component, View view) {
        // There are 4 slots. Index 0 is the root, and indices 1 to 3 come from viewIdMap. The
        // super call takes them in the order 3, 1, 2, so the casts depend on this mapping.
        this(component, view, mapBindings(component, view, 4, null, viewIdMap));
    }

    // 使用映射出的视图数组初始化父类
    private TripleLabelBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2]);
        this.container.setTag(null); // 设置根视图的标签
        view.setTag(R.id.dataBinding, this); // 设置根视图与数据绑定关联
        this.invalidateAll(); // 标记所有属性为待更新
    }

    /**
    * 执行绑定操作，重置脏标志。
    */
    @Override
    public void executeBindings() {
        // There are no variables to apply, so only the pending flag is reset.
        synchronized (this) { // 确保线程安全
            this.dirtyFlags = 0L; // 重置脏标志
        }
    }

    /**
    * 检查是否有待处理的绑定更新。
    *
    * @return 如果有待处理的更新则返回 true，否则返回 false
    */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L; // 如果脏标志不为零，则返回 true
        }
    }

    /**
    * 强制所有属性更新。
    */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1L; // 设置脏标志为 1，表示需要更新
        }
        this.requestRebind(); // 触发更新
    }

    /**
    * 当字段发生变化时调用。
    *
    * @param fieldId 变化的字段 ID
    * @param object 相关对象
    * @param variableId 变量 ID
    * @return 是否处理成功
    */
    @Override
    public boolean onFieldChange(int fieldId, Object object, int variableId) {
        return false; // 默认返回 false
    }

    static {
        // 初始化 SparseIntArray，映射视图 ID 到绑定数组索引
        SparseIntArray elements = new SparseIntArray();
        // Each id must map to a distinct slot from 1 to 3. A new view would need a new slot and a
        // larger count in the constructor.
        elements.put(2131298897, 1); // 映射标签1
        elements.put(2131298900, 2); // 映射标签2
        elements.put(2131298896, 3); // 映射标签3
        viewIdMap = elements; // 将映射存储到类变量中
    }
}
