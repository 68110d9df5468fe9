package app.analytics.internal;

/**
 * <p>クリックログの項目(_cl_module, _cl_link, _cl_position など)を保持するクラスです。
 */
public class ClickAttributes extends ParamMap {

}
