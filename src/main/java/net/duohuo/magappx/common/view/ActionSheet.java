/*
 * Collects header views and text items, then each show() call builds a full-width dialog from them
 * at the bottom of the screen. Each item row's listener captures its own index and dismisses the
 * dialog before calling the action listener. The cancel row only dismisses. dismiss() acts on the
 * dialog built by the latest show().
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * A menu sliding up from the bottom: the added header views first, then one row per item, then a
 * cancel row. Header views keep their own listeners and take the first indexes, so a tap on item k
 * (0-based) reports header count + k, after the menu is dismissed.
 */
public class ActionSheet {

    public interface OnActionClickListener<T> {
        void onAction(T value);
    }

    private final Context context;
    /**
     * Shown in insertion order above the items; this class gives them no click listener of its
     * own.
     */
    private final List<View> headerViews = new ArrayList<>();
    private final List<String> items = new ArrayList<>();
    private OnActionClickListener<Integer> onActionClickListener;
    /**
     * Set by show() and null before the first show, which dismiss() allows for.
     */
    private Dialog dialog;

    public ActionSheet(Context context) {
        this.context = context;
    }

    public void setItems(String... items) {
        // Replaces rather than appends, so after two setItems calls only the second list remains.
        this.items.clear();
        this.items.addAll(Arrays.asList(items));
    }

    public void addItemView(View view) {
        headerViews.add(view);
    }

    public void setOnActionClickListener(OnActionClickListener<Integer> listener) {
        onActionClickListener = listener;
    }

    public void show(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(ContextCompat.getColor(activity, R.color.grey_bg));
        for (View header : headerViews) {
            addRow(box, header, false);
        }
        for (int i = 0; i < items.size(); i++) {
            // Captured per row: with 2 header views, item 0 reports 2 and item 1 reports 3.
            final int index = headerViews.size() + i;
            TextView row = inflateRow(activity, items.get(i));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first, so the listener can open another dialog or
                    // screen without this one staying on top.
                    dismiss();
                    if (onActionClickListener != null) {
                        onActionClickListener.onAction(index);
                    }
                }
            });
            addRow(box, row, false);
        }
        // Cancel has no index and never calls the action listener.
        TextView cancel = inflateRow(activity, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // wideGap sets cancel 8 dp below the last item instead of 1 px.
        addRow(box, cancel, true);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        // With a transparent window background, only the rows and the box's grey background show,
        // and the grey shows through the gaps between rows as separators. Bottom gravity with a
        // MATCH_PARENT width pins the sheet to the bottom edge at full width.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private TextView inflateRow(Activity activity, String text) {
        // Inflated with a null parent, so the layout root's own size is dropped and addRow sets a
        // 50 dp height instead; the returned name view may still sit inside that root.
        TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.action_sheet_item, null).findViewById(R.id.name);
        row.setText(text);
        return row;
    }

    /** Adds the row under a 1 px line, or under an 8 dp gap when wideGap (the first row has none). */
    private void addRow(LinearLayout box, View row, boolean wideGap) {
        // A view can have only one parent: the name view may still be inside its inflated root,
        // and a header view may still be in the box of an earlier show(), so each is detached
        // first.
        if (row.getParent() instanceof ViewGroup) {
            ((ViewGroup) row.getParent()).removeView(row);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.dip2px(context, 50));
        // The 1 px top margin lets the grey background show as a divider line between rows.
        lp.topMargin = box.getChildCount() == 0 ? 0 : (wideGap ? IUtil.dip2px(context, 8) : 1);
        box.addView(row, lp);
    }
}
