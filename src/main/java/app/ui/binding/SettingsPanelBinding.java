package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

/**
 * 这是一个自定义的数据绑定类，继承自 ButtonCheckBinding。
 * 该类用于绑定包含按钮、复选框等控件的布局。
 */
public class SettingsPanelBinding extends ButtonCheckBinding {
    /**
     * The constructor's invalidateAll() replaces this value with 1 before any pass.
     */
    public long dirtyFlags = -1L; // 用于跟踪界面状态的标志位，初始值为 -1，表示所有部分均需更新。
    public final ConstraintLayout rootLayout; // 根布局，存储整个界面的根视图。
    public static final SparseIntArray viewIdMap; // 用于存储控件 ID 的映射关系。

    /**
     * 构造函数，初始化数据绑定组件和根视图。
     *
     * @param component 数据绑定组件
     * @param root 根视图
     */
    public SettingsPanelBinding(DataBindingComponent component, View root) {
        // There are 20 slots. The root is at 0, and slots 1 to 19 come from viewIdMap. Every cast
        // in the next constructor relies on that slot numbering.
        this(component, root, mapBindings(component, root, 20, null, viewIdMap));
    }

    // 使用映射出的视图数组初始化父类
    private SettingsPanelBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers. Each cast
        // must match the view type stored in its slot, or construction throws ClassCastException.
        super(component, root, 0, (Button) bindings[16], (Button) bindings[17], (CheckBox) bindings[19],
                (CheckBox) bindings[14], (CheckBox) bindings[6], (CheckBox) bindings[10], (View) bindings[7],
                (View) bindings[11], (View) bindings[15], (ImageView) bindings[3], (LinearLayout) bindings[18],
                (RelativeLayout) bindings[12], (RelativeLayout) bindings[4], (RelativeLayout) bindings[8],
                (ContentLoadingProgressBar) bindings[1], (RelativeLayout) bindings[2], (TextView) bindings[9],
                (TextView) bindings[5], (TextView) bindings[13]);
        this.rootLayout = (ConstraintLayout) bindings[0]; // 初始化根布局。
        this.rootLayout.setTag(null); // 设置根布局的标签为 null。
        root.setTag(R.id.dataBinding, this); // 将当前对象设置为根视图的标签。
        this.invalidateAll(); // 标记所有控件待更新。
    }

    /**
     * 执行绑定操作，重置脏标志。
     */
    @Override
    public void executeBindings() {
        // No variables are bound here, so executing only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0L; // 重置脏标志，表示没有需要更新的部分。
        }
    }

    /**
     * 检查是否有待处理的绑定操作。
     *
     * @return 如果有待处理的绑定，则返回 true，否则返回 false。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L; // 如果脏标志不为零，则返回 true。
        }
    }

    /**
     * 强制所有控件的状态更新。
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1L; // 设置脏标志为 1，表示所有部分均需更新。
        }
        this.requestRebind(); // 触发更新操作。
    }

    /**
     * 字段变化时的回调方法。
     *
     * @param fieldId 变化字段的 ID
     * @param object 相关对象
     * @param variableId 变化变量的 ID
     * @return 返回 false，表示没有特定处理。
     */
    @Override
    public boolean onFieldChange(int fieldId, Object object, int variableId) {
        return false; // 默认返回 false。
    }

    static {
        // 初始化控件 ID 的映射关系。
        SparseIntArray elements = new SparseIntArray(); // 创建稀疏数组以存储控件 ID。
        // Each of slots 1 to 19 appears exactly once. Adding a view requires a new slot here and
        // raising the 20 passed in the public constructor.
        elements.put(2131297787, 1); // 映射控件 ID。
        elements.put(2131297852, 2); // 映射控件 ID。
        elements.put(2131297046, 3); // 映射控件 ID。
        elements.put(2131297274, 4); // 映射控件 ID。
        elements.put(2131298657, 5); // 映射控件 ID。
        elements.put(2131296661, 6); // 映射控件 ID。
        elements.put(2131296818, 7); // 映射控件 ID。
        elements.put(2131297275, 8); // 映射控件 ID。
        elements.put(2131298478, 9); // 映射控件 ID。
        elements.put(2131296662, 10); // 映射控件 ID。
        elements.put(2131296819, 11); // 映射控件 ID。
        elements.put(2131297273, 12); // 映射控件 ID。
        elements.put(2131298679, 13); // 映射控件 ID。
        elements.put(2131296660, 14); // 映射控件 ID。
        elements.put(2131296820, 15); // 映射控件 ID。
        elements.put(2131296528, 16); // 映射控件 ID。
        elements.put(2131296529, 17); // 映射控件 ID。
        elements.put(2131297272, 18); // 映射控件 ID。
        elements.put(2131296659, 19); // 映射控件 ID。
        viewIdMap = elements; // 将映射关系存储到类属性中。
    }
}
