/*
 * Turns a Spring Data Page into a JSONObject with totals, size and a one-based page number.
 * buildSpecialResult reuses those fields and adds the "content" list, built by calling a static
 * method on a caller-supplied class through reflection.
 */
package store.shenglong.common.util;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;
import java.util.List;

import org.springframework.data.domain.Page;

public class ResultUtil {

    public static JSONObject buildCommonResult(Page page) {
        JSONObject result = new JSONObject();
        result.put("totalElements", page.getTotalElements());
        result.put("totalPages", page.getTotalPages());
        result.put("size", page.getSize());
        // Spring's page index starts at zero, so the client sees page 1 for index 0.
        result.put("page", page.getNumber() + 1);
        return result;
    }

    /**
     * 根据clazz的generateList，封装content
     */
    public static JSONObject buildSpecialResult(Page page, Class clazz) {
        JSONObject result = buildCommonResult(page);
        //通过反射获取generateList方法，并把content作为参数传进去
        try {
            // clazz must declare a public static generateList(List), because invoke is called with
            // a null target. Its return value becomes "content". Any exception it throws, or a
            // missing method, is rethrown as IllegalStateException.
            Method method = clazz.getMethod("generateList", List.class);
            result.put("content", method.invoke(null, page.getContent()));
        } catch (Exception e) {
            // A failure is passed on, so no success-shaped result is built without the list.
            throw new IllegalStateException("generateList failed for " + clazz.getName(), e);
        }
        return result;
    }
}
