package store.shenglong.common.validate;

/**
 * 验证分组E 自定义验证分组
 *
 */
public interface ValidGroupE {
}
