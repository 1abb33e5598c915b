package store.shenglong.common.validate;

/**
 * 验证分组F 自定义验证分组
 * 
 */
public interface ValidGroupF {
}
