package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * 文章项的数据绑定器
 * 继承自 ChartHeaderBinding，用于绑定视图和数据。
 */
public class ArticleItemBinding extends ChartHeaderBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces this with 512
     * before any binding pass runs.
     */
    public long dirtyFlags = -1L; // 用于跟踪属性的变化
    public final ConstraintLayout rootLayout; // 根布局

    /**
     * 构造函数
     * @param bindingComponent 数据绑定组件
     * @param root 根视图
     */
    public ArticleItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 slots hold the root at index 0 and the six child views at 1 to 6. The casts in the
        // next constructor depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    // 使用映射出的视图数组初始化父类
    private ArticleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6]);
        this.imageView.setTag(null); // 设置图像视图的标签
        this.rootLayout = (ConstraintLayout) bindings[0]; // 获取根布局
        this.rootLayout.setTag(null); // 设置根布局的标签
        this.countView.setTag(null); // 设置名称视图的标签
        this.titleView.setTag(null); // 设置标题视图的标签
        this.subtitleView.setTag(null); // 设置副标题视图的标签
        this.valueView.setTag(null); // 设置值视图的标签
        this.unitView.setTag(null); // 设置单位视图的标签
        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this); // 设置数据绑定标签
        this.invalidateAll(); // 标记所有属性为待更新
    }

    /**
     * 设置可见性
     * @param visible 可见性
     */
    @Override
    public void setVisible(boolean visible) {
        this.visible = visible; // 设置可见性
        // The flag is set under the same lock that executeBindings() uses to read and clear it, so
        // a change made on another thread is not lost between the read and the reset.
        synchronized (this) {
            this.dirtyFlags |= 4L; // 标记为已修改
        }
        this.notifyPropertyChanged(6); // 触发更改通知
        this.requestRebind(); // 请求重新绑定
    }

    /**
     * 设置标题
     * @param title 标题
     */
    @Override
    public void setTitle(String title) {
        this.subtitle = title; // 设置标题
        synchronized (this) {
            this.dirtyFlags |= 256L; // 标记为已修改
        }
        this.notifyPropertyChanged(12); // 触发更改通知
        this.requestRebind(); // 请求重新绑定
    }

    /**
     * 设置副标题
     * @param subtitle 副标题
     */
    @Override
    public void setSubtitle(String subtitle) {
        this.value = subtitle; // 设置副标题
        synchronized (this) {
            this.dirtyFlags |= 32L; // 标记为已修改
        }
        this.notifyPropertyChanged(13); // 触发更改通知
        this.requestRebind(); // 请求重新绑定
    }

    /**
     * 设置计数
     * @param count 计数
     */
    @Override
    public void setCount(int count) {
        this.count = count; // 设置计数
        synchronized (this) {
            this.dirtyFlags |= 1L; // 标记为已修改
        }
        this.notifyPropertyChanged(21); // 触发更改通知
        this.requestRebind(); // 请求重新绑定
    }

    /**
     * 执行绑定
     */
    @Override
    public void executeBindings() {
        long dirtyFlags; // 用于跟踪变化的标志
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setter that runs after this
            // point marks its bit again and triggers another pass.
            dirtyFlags = this.dirtyFlags; // 获取当前的修改标志
            this.dirtyFlags = 0L; // 重置修改标志
        }
        // The fields are copied into locals so the whole pass uses one consistent set of values.
        int count = this.count;
        String name = this.name;
        boolean visible = this.visible;
        int color = this.color;
        int iconRes = this.iconRes;
        String value = this.value;
        String title = this.title;
        String unit = this.unit;
        String subtitle = this.subtitle;

        int unitVisibility = 0; // 单位视图的可见性

        // 516 is 512 | 4. It matches either a full invalidate or a setVisible() call.
        if ((dirtyFlags & 516L) != 0L) { // 检查可见性掩码
            if ((dirtyFlags & 516L) != 0L) { // 再次检查可见性掩码
                // Bits 1024 and 2048 record which branch of visible was taken. They are set only
                // on the local copy, never on the field.
                dirtyFlags |= (visible ? 2048L : 1024L); // 标记所选分支
            }

            // 0 is View.VISIBLE and 8 is View.GONE. When hidden, the unit view also gives up its
            // layout space.
            unitVisibility = visible ? 0 : 8; // 不可见时隐藏视图
        }

        // Each mask below is 512 ORed with one setter's bit. For example, 513 = 512 | 1 runs after
        // invalidateAll() or setCount().
        if ((dirtyFlags & 513L) != 0L) { // 检查图像掩码
            this.imageView.setImageResource(count); // 设置图像资源
        }
        if ((dirtyFlags & 514L) != 0L) { // 检查名称掩码
            TextViewBindingAdapter.setText(this.countView, name); // 设置名称
        }
        if ((dirtyFlags & 520L) != 0L) { // 检查颜色掩码
            this.countView.setTextColor(color); // 设置名称颜色
        }
        if ((dirtyFlags & 576L) != 0L) { // 检查标题掩码
            TextViewBindingAdapter.setText(this.titleView, title); // 设置标题
        }
        if ((dirtyFlags & 528L) != 0L) { // 检查标题颜色掩码
            this.titleView.setTextColor(iconRes); // 设置标题颜色
        }
        if ((dirtyFlags & 768L) != 0L) { // 检查副标题掩码
            TextViewBindingAdapter.setText(this.subtitleView, subtitle); // 设置副标题
        }
        if ((dirtyFlags & 544L) != 0L) { // 检查值掩码
            TextViewBindingAdapter.setText(this.valueView, value); // 设置值
        }
        if ((dirtyFlags & 640L) != 0L) { // 检查单位掩码
            TextViewBindingAdapter.setText(this.unitView, unit); // 设置单位
        }
        // Visibility is applied last, using the value computed above. When the mask is not set,
        // the default 0 is never applied.
        if ((dirtyFlags & 516L) != 0L) { // 检查可见性掩码
            this.unitView.setVisibility(unitVisibility); // 设置单位视图的可见性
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
            // This assigns rather than ORs. Any single-setter bits are dropped, but 512 is in
            // every mask, so every view is rewritten on the next pass.
            this.dirtyFlags = 512L; // 标记为已修改
        }
        this.requestRebind(); // 请求重新绑定
    }

    /**
     * 设置名称
     * @param name 名称
     */
    @Override
    public void setName(String name) {
        this.name = name; // 设置名称
        synchronized (this) {
            this.dirtyFlags |= 2L; // 标记为已修改
        }
        this.notifyPropertyChanged(1); // 触发更改通知
        this.requestRebind(); // 请求重新绑定
    }

    /**
     * 设置颜色
     * @param color 颜色
     */
    @Override
    public void setColor(int color) {
        this.color = color; // 设置颜色
        synchronized (this) {
            this.dirtyFlags |= 8L; // 标记为已修改
        }
        this.notifyPropertyChanged(2); // 触发更改通知
        this.requestRebind(); // 请求重新绑定
    }

    /**
     * 设置单位
     * @param unit 单位
     */
    @Override
    public void setUnit(String unit) {
        this.title = unit; // 设置单位
        synchronized (this) {
            this.dirtyFlags |= 64L; // 标记为已修改
        }
        this.notifyPropertyChanged(3); // 触发更改通知
        this.requestRebind(); // 请求重新绑定
    }

    /**
     * 设置图标资源
     * @param iconRes 图标资源
     */
    @Override
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes; // 设置图标资源
        synchronized (this) {
            this.dirtyFlags |= 16L; // 标记为已修改
        }
        this.notifyPropertyChanged(4); // 触发更改通知
        this.requestRebind(); // 请求重新绑定
    }

    /**
     * 设置值
     * @param value 值
     */
    @Override
    public void setValue(String value) {
        this.unit = value; // 设置值
        synchronized (this) {
            this.dirtyFlags |= 128L; // 标记为已修改
        }
        this.notifyPropertyChanged(5); // 触发更改通知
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
        // No observable fields are registered (the count passed at construction is 0), so there is
        // never anything to handle here.
        return false; // 未处理
    }
}
