/*
 * Lists the owner's home page tabs and cards from the server, each as a row with a switch. Rows
 * are added in the server's order, with a heading inserted whenever the kind changes. Turning a
 * switch sends the new visibility for that item's id at once; when the server refuses, the switch
 * is turned back under the reverting flag so that the turn sends nothing, and the server's message
 * is shown.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The owner's page settings: every page tab and card with a switch that shows or hides it on the
 * home page. A switch the server refuses turns back and the server's message shows.
 */
public class UserhomeManageActivity extends MagBaseActivity {
    /**
     * Container that receives the headings and rows, in server order.
     */
    private LinearLayout itemsV;
    /** Set while a refused switch is turned back, so that turn sends nothing. */
    private boolean reverting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userhome_manage);
        itemsV = findViewById(R.id.items);
        Net.url(API.User.userFuncManageList).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                bindItems(result.getList());
            }
        });
    }

    private void bindItems(JSONArray items) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Starts as null so the first item always gets a heading; kinds tab, tab, card give two
        // headings, while tab, card, tab gives three.
        String lastKind = null;
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = SafeJsonUtil.getJSONObjectFromArray(items, i);
            String kind = SafeJsonUtil.getString(item, "kind");
            // Tabs and cards come grouped by kind; each group gets its heading.
            if (!kind.equals(lastKind)) {
                TextView headV = (TextView) inflater.inflate(R.layout.item_userhome_manage_head, itemsV, false);
                // Any kind other than "card" gets the tabs heading.
                headV.setText("card".equals(kind) ? R.string.userhome_manage_cards : R.string.userhome_manage_tabs);
                itemsV.addView(headV);
                lastKind = kind;
            }
            View row = inflater.inflate(R.layout.item_userhome_manage, itemsV, false);
            ((TextView) row.findViewById(R.id.name)).setText(SafeJsonUtil.getString(item, "name"));
            CompoundButton showV = row.findViewById(R.id.show);
            // The initial state is set before the listener is attached, so filling in the list
            // sends no request.
            showV.setChecked(SafeJsonUtil.getBoolean(item, "is_show"));
            // Captured per row so each switch sends its own item's id.
            final String id = SafeJsonUtil.getString(item, "id");
            showV.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
                    // The turn made by the revert below lands here and must not send a request of
                    // its own.
                    if (reverting) {
                        return;
                    }
                    Net net = Net.url(API.User.setHomeVisible);
                    net.param("id", id);
                    // The server takes visibility as 1 or 0.
                    net.param("is_show", isChecked ? 1 : 0);
                    net.get(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            // On success the switch already shows the new state, so nothing else
                            // is done.
                            if (!result.success()) {
                                reverting = true;
                                // setChecked calls the listener at once, while reverting is still
                                // true; resetting the flag only afterwards keeps later user turns
                                // sending requests.
                                button.setChecked(!isChecked);
                                reverting = false;
                                showToast(result.msg());
                            }
                        }
                    });
                }
            });
            itemsV.addView(row);
        }
    }
}
