/*
 * Shows a user's details as label/value rows built from one JSON string. The string comes from the
 * "userInfor" argument when the view is first made, or later through updateLabel or
 * updateUserInfor. Every path ends in bind, which rebuilds all rows from the current string. bind
 * does nothing until onCreateView has found the rows container, so a string set earlier is kept
 * and drawn once onViewCreated runs. Fixed rows come first in a set order, then one row per
 * extra_info field in that object's iteration order.
 */
package net.duohuo.magappx.main.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.BaseFragment;

/**
 * The "主页" tab: the user's details from the userInfor JSON, one label/value row each; rows with
 * no value are left out. Register extra info (data.extra_info, a JSON object or its text, keyed by
 * field id) adds one row per field.
 */
public class UserHomeIndexFragment extends BaseFragment {
    /**
     * Null until onCreateView runs; bind treats null as "no view to fill yet".
     */
    private LinearLayout rowsV;
    /**
     * Raw JSON text of the user's page; null means nothing has been set yet, so the argument
     * should be read.
     */
    private String userInfor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_home_index, container, false);
        rowsV = view.findViewById(R.id.rows);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument is read only when nothing was set before, so JSON from an earlier
        // updateUserInfor call is not replaced by the older argument. Without arguments the empty
        // string is used.
        if (userInfor == null) {
            userInfor = getArguments() == null ? "" : getArguments().getString("userInfor");
        }
        bind();
    }

    /** An edited label comes back with the whole new userInfor JSON in the "userInfor" extra. */
    public void updateLabel(Intent data) {
        // Result intents without the extra are ignored and the current rows stay as they are.
        if (data != null && data.hasExtra("userInfor")) {
            updateUserInfor(data.getStringExtra("userInfor"));
        }
    }

    /**
     * The string is stored even when there is no view, so the next onViewCreated draws it instead
     * of the argument.
     */
    public void updateUserInfor(String data) {
        userInfor = data;
        bind();
    }

    private void bind() {
        // Without a view there is nothing to fill; userInfor already holds the data for when the
        // view exists.
        if (rowsV == null) {
            return;
        }
        // The last two fixed rows read top-level keys beside "data"; the others use data.-prefixed
        // paths.
        JSONObject jo = SafeJsonUtil.parseJSONObject(userInfor);
        String sign = SafeJsonUtil.getString(jo, "data.sign");
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"昵称", SafeJsonUtil.getString(jo, "data.name")});
        // Only the signature gets a placeholder, so its row is shown even when empty; other empty
        // values are dropped by the loop below.
        rows.add(new String[]{"签名", TextUtils.isEmpty(sign) ? "暂无签名" : sign});
        rows.add(new String[]{"粉丝", SafeJsonUtil.getString(jo, "data.fans_count")});
        rows.add(new String[]{"关注", SafeJsonUtil.getString(jo, "data.follow_count")});
        rows.add(new String[]{"人气", SafeJsonUtil.getString(jo, "data.click")});
        rows.add(new String[]{"认证", SafeJsonUtil.getString(jo, "data.cert_des")});
        rows.add(new String[]{"最近活跃", SafeJsonUtil.getString(jo, "distance_time_str")});
        rows.add(new String[]{"IP属地", SafeJsonUtil.getString(jo, "ip_address")});
        // Each field id is used as the label as it stands, with no lookup of a display name.
        JSONObject extra = SafeJsonUtil.getJSONObject(jo, "data.extra_info");
        for (Map.Entry<String, Object> field : extra.entrySet()) {
            Object value = field.getValue();
            // An area comes as an object of names and ids: its names make the value.
            if (value instanceof JSONObject) {
                StringBuilder names = new StringBuilder();
                for (Map.Entry<String, Object> part : ((JSONObject) value).entrySet()) {
                    // Keys ending in "_id" and null parts are skipped, and the rest are joined by
                    // single spaces, e.g. {"province":"A","province_id":1,"city":"B","city_id":2}
                    // gives "A B" if iterated in that order.
                    if (!part.getKey().endsWith("_id") && part.getValue() != null) {
                        names.append(names.length() > 0 ? " " : "").append(part.getValue());
                    }
                }
                // An area with only "_id" parts leaves the builder empty, so its row is dropped
                // below.
                value = names;
            }
            // Other values go through toString, so a number 175 shows as "175"; null becomes ""
            // and is dropped.
            rows.add(new String[]{field.getKey(), value == null ? "" : value.toString()});
        }

        // Old rows are cleared first, so repeated bind calls replace rows instead of appending to
        // them.
        rowsV.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String[] row : rows) {
            // Rows with empty values are skipped, e.g. a missing cert_des shows no certification
            // row.
            if (TextUtils.isEmpty(row[1])) {
                continue;
            }
            // The row is inflated against rowsV without attaching, so it gets rowsV's layout
            // params and is then added once.
            View rowV = inflater.inflate(R.layout.item_user_home_index_row, rowsV, false);
            ((TextView) rowV.findViewById(R.id.label)).setText(row[0]);
            ((TextView) rowV.findViewById(R.id.value)).setText(row[1]);
            rowsV.addView(rowV);
        }
    }
}
