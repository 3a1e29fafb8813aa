/*
 * Lists the titles of items fetched from the "link" argument in a ListView and opens the matching
 * link when a row is tapped. bindItems fills the titles and the shared links list in the same
 * loop, so adapter position i matches links.get(i); the click listener relies on that. Without a
 * link no request is made and the empty view shows. A failed request toasts its message and still
 * passes result.getList() to bindItems.
 */
package net.duohuo.magappx.main.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.BaseFragment;

/**
 * One tab of a user's page: the items its "link" argument lists ({"id","title","pic","link"}),
 * one row per item showing its title. A tap opens the item's link; no items show the empty text.
 * The system tabs differ only by the link they are given.
 */
public class UserTabListFragment extends BaseFragment {
    private ListView listV;
    private View emptyV;
    /**
     * One link per row, in adapter order; rebuilt on every bindItems call.
     */
    private final List<String> links = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_tab_list, container, false);
        listV = view.findViewById(R.id.list);
        emptyV = view.findViewById(R.id.empty);
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position indexes links directly, which holds because the adapter's titles
                // were built in the same loop as links.
                UrlScheme.toUrl(getContext(), links.get(position));
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no link argument the request is skipped and an empty array is bound, which shows
        // the empty view.
        String link = getArguments() == null ? "" : getArguments().getString("link");
        if (TextUtils.isEmpty(link)) {
            bindItems(new JSONArray());
            return;
        }
        Net.url(link).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The answer can arrive after the view is gone; then listV belongs to a destroyed
                // view and binding is skipped.
                if (getView() == null) {
                    return;
                }
                // A failure only toasts and falls through, so the list is still bound from
                // whatever the result holds.
                if (!result.success()) {
                    showToast(result.msg());
                }
                bindItems(result.getList());
            }
        });
    }

    private void bindItems(JSONArray items) {
        List<String> titles = new ArrayList<>();
        // Cleared before refilling so positions from an earlier bind cannot shift the new ones.
        links.clear();
        for (int i = 0; i < items.size(); i++) {
            // Each item adds one title and one link, even if either is missing, which keeps the
            // two lists the same length.
            JSONObject item = SafeJsonUtil.getJSONObjectFromArray(items, i);
            titles.add(SafeJsonUtil.getString(item, "title"));
            links.add(SafeJsonUtil.getString(item, "link"));
        }
        // ArrayAdapter writes each title into the R.id.title view of the row layout.
        listV.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_user_tab_list, R.id.title, titles));
        // The list and the empty view are switched together, so exactly one of them is visible.
        listV.setVisibility(titles.isEmpty() ? View.GONE : View.VISIBLE);
        emptyV.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
