package store.shenglong.common.validate;

/**
 * 验证分组C 自定义验证分组
 *
 */
public interface ValidGroupC {
}
