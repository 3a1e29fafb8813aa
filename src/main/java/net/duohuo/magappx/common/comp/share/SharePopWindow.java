/*
 * Builds a new ActionSheet on each show() call, with one or two rows depending on whether a
 * cancel-attention callback was set. The row index the sheet reports is then mapped either to a
 * plain-text share intent or to that callback.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.magappx.common.view.ActionSheet;

/**
 * The share menu of a page: "分享" sends the page's title and link through the system chooser.
 * When showCancleAttentionCallback was called before show(), a "取消关注" entry calls it.
 */
public class SharePopWindow {

    public interface OnCancleAttentionCallback {
        void onCancle();
    }

    private final Activity activity;
    private final String title;
    private final String link;
    /**
     * Null until showCancleAttentionCallback is called; it must be set before show(), because
     * show() picks the rows from it.
     */
    private OnCancleAttentionCallback cancleAttentionCallback;

    public SharePopWindow(Activity activity, String title, String link) {
        this.activity = activity;
        this.title = title;
        this.link = link;
    }

    public void showCancleAttentionCallback(OnCancleAttentionCallback callback) {
        cancleAttentionCallback = callback;
    }

    public void show() {
        ActionSheet actionSheet = new ActionSheet(activity);
        if (cancleAttentionCallback != null) {
            actionSheet.setItems("分享", "取消关注");
        } else {
            actionSheet.setItems("分享");
        }
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer value) {
                // The sheet has no header views, so 0 is the share row; any other index can only
                // be the second row, which exists only when the callback is set.
                if (value == 0) {
                    Intent send = new Intent(Intent.ACTION_SEND);
                    send.setType("text/plain");
                    send.putExtra(Intent.EXTRA_SUBJECT, title);
                    // The text carries the title as well as the link, so apps that ignore the
                    // subject still get the title.
                    send.putExtra(Intent.EXTRA_TEXT, title + " " + link);
                    activity.startActivity(Intent.createChooser(send, "分享"));
                } else {
                    cancleAttentionCallback.onCancle();
                }
            }
        });
        actionSheet.show(activity);
    }
}
