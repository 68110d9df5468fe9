/*
 * Binds a LinearLayout row with two TextViews and no data variables, so its binding cycle only
 * tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

/**
 * 这是一个自定义的数据绑定类，继承自TwoTextBinding2类。
 * 该类用于绑定HeaderRow界面组件，并处理绑定状态的更新。
 */
public class HeaderRowBinding extends TwoTextBinding2 {
    public long dirtyFlags = -1L; // 用于跟踪界面元素的脏数据状态
    public static final SparseIntArray viewIdMap; // 用于存储界面组件的ID映射

    // 构造函数，映射视图并初始化数据绑定
    public HeaderRowBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, and 1 and 2 are the TextViews found through viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // 使用映射出的视图数组初始化父类
    private HeaderRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot 2 view is passed before the slot 1 view, so the parent's parameter order
        // decides which field each one fills.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.container.setTag(null); // 设置根布局的标签
        root.setTag(R.id.dataBinding, this); // 为根布局设置数据绑定的标签
        this.invalidateAll(); // 标记所有数据为脏数据，准备更新
    }

    // 执行数据绑定的具体逻辑
    @Override
    public void executeBindings() {
        synchronized (this) { // 同步块，防止数据竞争
            // There are no variables, so clearing the flag is the whole binding pass.
            this.dirtyFlags = 0L; // 重置脏数据标志
        }
    }

    // 判断是否有待处理的数据绑定
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L; // 返回脏数据标志是否非零
        }
    }

    // 标记所有数据为脏数据
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value used; any non-zero value makes hasPendingBindings return
            // true.
            this.dirtyFlags = 1L; // 设置脏数据标志为1，表示需要更新
        }
        this.requestRebind(); // 请求重新绑定
    }

    // 处理字段变化的回调
    @Override
    public boolean onFieldChange(int fieldId, Object fieldData, int variableId) {
        return false; // 默认返回false，表示未处理字段变化
    }

    static {
        // 初始化界面组件ID与绑定索引的映射
        SparseIntArray ids = new SparseIntArray(); // 创建一个SparseIntArray来存储ID与值的映射
        // Slot indices must stay below the count of 3 given to mapBindings.
        ids.put(2131298865, 1); // 将ID 2131298865映射到值1
        ids.put(2131298864, 2); // 将ID 2131298864映射到值2
        viewIdMap = ids; // 将映射关系存储到类的变量中
    }
}
