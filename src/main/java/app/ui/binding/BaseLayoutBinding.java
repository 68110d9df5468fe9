package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 基础布局的数据绑定类。
 * 该类持有布局中的各个视图组件。
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {

    /** 值为 0 的静态常量。 */
    public static final int DEFAULT_VALUE;

    /** 横幅布局。 */
    public final ConstraintLayout bannerLayout;

    /** 底部布局。 */
    public final ConstraintLayout bottomLayout;

    /** WebView。 */
    public final WebView centerWebview;

    /** 内容区域布局。 */
    public final ConstraintLayout contentLayout;

    /** 容器布局。 */
    public final FrameLayout containerFrame;

    /** 页脚布局。 */
    public final ConstraintLayout footerLayout;

    /** 顶部布局。 */
    public final ConstraintLayout headerLayout;

    /** 工具栏。 */
    public final Toolbar toolbar;

    /** 加载进度条。 */
    public final ContentLoadingProgressBar progressBar;

    /** 标题文本视图。 */
    public final TextView titleText;

    /** 副标题文本视图。 */
    public final TextView subtitleText;

    /** 说明文本视图。 */
    public final TextView captionText;

    static {
        // Assigned once here and always 0.
        DEFAULT_VALUE = 0;
    }

    /**
     * 构造函数，用于初始化数据绑定对象。
     *
     * @param component 数据绑定组件
     * @param root 基础视图
     * @param localFieldCount 观察字段的数量
     * @param appBarLayout 应用栏布局（未保存）
     * @param headerLayout 顶部布局
     * @param contentLayout 内容区域布局
     * @param footerLayout 页脚布局
     * @param bottomLayout 底部布局
     * @param bannerLayout 横幅布局
     * @param progressBar 加载进度条
     * @param container 容器布局
     * @param textView1 文本视图（未保存）
     * @param titleText 标题文本视图
     * @param textView3 文本视图（未保存）
     * @param subtitleText 副标题文本视图
     * @param textView5 文本视图（未保存）
     * @param captionText 说明文本视图
     * @param toolbar 工具栏
     * @param webView WebView
     */
    public BaseLayoutBinding(Object component, View root, int localFieldCount, AppBarLayout appBarLayout,
            ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
            ConstraintLayout bottomLayout, ConstraintLayout bannerLayout, ContentLoadingProgressBar progressBar,
            FrameLayout container, TextView textView1, TextView titleText, TextView textView3,
            TextView subtitleText, TextView textView5, TextView captionText, Toolbar toolbar, WebView webView) {
        // The superclass receives localFieldCount so it can reserve that many observable field
        // slots. It must be called before the final fields below are assigned.
        super(component, root, localFieldCount);
        // Each final field must be assigned exactly once in this constructor. Fields with no
        // matching assignment would not compile.
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.bannerLayout = bannerLayout;
        this.progressBar = progressBar;
        this.containerFrame = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.toolbar = toolbar;
        this.centerWebview = webView;
    }
}
