package store.shenglong.common.validate;

/**
 * 验证分组G 自定义验证分组
 * 
 */
public interface ValidGroupG {
}
