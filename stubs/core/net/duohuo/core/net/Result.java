// Stand-in for the maker's library: the server's answer, {"success","msg","data","list"}.
package net.duohuo.core.net;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.util.SafeJsonUtil;

public class Result {

    private final boolean success;
    private final String msg;
    private final JSONObject data;
    private final JSONArray list;

    Result(JSONObject json) {
        success = SafeJsonUtil.getBoolean(json, "success");
        msg = SafeJsonUtil.getString(json, "msg");
        data = SafeJsonUtil.getJSONObject(json, "data");
        list = json.get("list") != null ? SafeJsonUtil.getJSONArray(json, "list")
                : SafeJsonUtil.getJSONArray(data, "list");
    }

    /** A failed result that never reached (or could not be read from) the server. */
    static Result fail(String msg) {
        JSONObject json = new JSONObject();
        json.put("success", false);
        json.put("msg", msg);
        return new Result(json);
    }

    public boolean success() {
        return success;
    }

    public String msg() {
        return msg;
    }

    /** "data" of the answer; an empty object when there is none. */
    public JSONObject getData() {
        return data;
    }

    /** The top-level "list", else "data.list"; an empty array when there is none. */
    public JSONArray getList() {
        return list;
    }
}
