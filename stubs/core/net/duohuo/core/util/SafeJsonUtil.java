// Stand-in for the maker's library: JSON reads that never throw. Paths may be dotted
// ("data.privacy"): each step must be an object (or a string holding one).
package net.duohuo.core.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SafeJsonUtil {

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        try {
            List<T> list = JSON.parseArray(json, clazz);
            return list == null ? new ArrayList<T>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    public static <T> List<T> parseList(JSONArray array, Class<T> clazz) {
        return array == null ? new ArrayList<T>() : parseList(array.toJSONString(), clazz);
    }

    public static JSONObject parseJSONObject(String json) {
        JSONObject jo = asObject(json);
        return jo == null ? new JSONObject() : jo;
    }

    public static <T> T parseBean(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String getString(JSONObject jo, String path) {
        Object value = value(jo, path);
        return value == null ? "" : value.toString();
    }

    /** True for true, 1, "1" and "true". */
    public static boolean getBoolean(JSONObject jo, String path) {
        Object value = value(jo, path);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() == 1;
        }
        return value != null && ("1".equals(value.toString().trim()) || "true".equalsIgnoreCase(value.toString().trim()));
    }

    public static int getInteger(JSONObject jo, String path) {
        Object value = value(jo, path);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return (int) Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public static JSONArray getJSONArray(JSONObject jo, String path) {
        JSONArray array = asArray(value(jo, path));
        return array == null ? new JSONArray() : array;
    }

    public static JSONObject getJSONObject(JSONObject jo, String path) {
        JSONObject object = asObject(value(jo, path));
        return object == null ? new JSONObject() : object;
    }

    public static JSONObject getJSONObjectFromArray(JSONArray array, int index) {
        JSONObject object = array == null || index < 0 || index >= array.size() ? null : asObject(array.get(index));
        return object == null ? new JSONObject() : object;
    }

    private static Object value(JSONObject jo, String path) {
        if (jo == null || path == null) {
            return null;
        }
        Object current = jo;
        for (String key : path.split("\\.")) {
            JSONObject object = asObject(current);
            if (object == null) {
                return null;
            }
            current = object.get(key);
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    private static JSONObject asObject(Object value) {
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value instanceof Map) {
            return new JSONObject((Map<String, Object>) value);
        }
        if (value instanceof String) {
            try {
                return JSON.parseObject((String) value);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static JSONArray asArray(Object value) {
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        }
        if (value instanceof List) {
            return new JSONArray((List<Object>) value);
        }
        if (value instanceof String) {
            try {
                return JSON.parseArray((String) value);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }
}
