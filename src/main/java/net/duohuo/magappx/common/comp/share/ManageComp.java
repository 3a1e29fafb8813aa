/*
 * Opens admin pages for content in the app. Each method builds a web address for either the
 * management endpoint or the comment-privacy endpoint, with the item type and id as query
 * parameters, and passes it to UrlScheme.toUrl. The methods are static and keep no state.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.UrlScheme;

public class ManageComp {

    /**
     * The id is joined to the address as given, so a null id becomes the text "null".
     */
    public static void manageUser(Context context, String user_id) {
        UrlScheme.toUrl(context,
                "https://portal.example//mag/circle/v1/adminCircle/wapManage?type=user&user_id=" + user_id);
    }

    public static void manageShow(Context context, String content_id) {
        UrlScheme.toUrl(context,
                "https://portal.example//mag/circle/v1/adminCircle/wapManage?type=show&content_id=" + content_id);
    }

    public static void managePunchCard(Context context, String content_id) {
        UrlScheme.toUrl(context, "https://portal.example//mag/circle/v1/adminCircle/wapManage?type=punchCard&content_id="
                        + content_id);
    }

    public static void manageThread(Context context, String tid) {
        UrlScheme
                .toUrl(context,
                        "https://portal.example//mag/circle/v1/adminCircle/wapManage?type=thread&tid=" + tid);
    }

    public static void manageInfo(Context context, String info_id) {
        UrlScheme.toUrl(context,
                "https://portal.example//mag/circle/v1/adminCircle/wapManage?type=info&info_id=" + info_id);

    }

    /**
     * Example: params {type:"user", user_id:"5"} give an address ending "?type=user&user_id=5&",
     * with a trailing "&". Pairs come in the order the map yields its keys. Null or empty params
     * give the bare endpoint with no query.
     */
    public static void manageWap(Context context, JSONObject params) {
        StringBuilder wapUrl = new StringBuilder("https://portal.example//mag/circle/v1/adminCircle/wapManage");
        if (params != null && params.size() > 0) {
            wapUrl.append("?");

            for (String key : params.keySet()) {
                wapUrl.append(key);
                wapUrl.append("=");
                wapUrl.append(params.get(key));
                wapUrl.append("&");

            }
        }
        UrlScheme.toUrl(context, wapUrl.toString());
    }

    /**
     * The only builder here that takes two ids: the content and the comment within it.
     */
    public static void manageComment(Context context, String content_id, String commentId) {
        UrlScheme.toUrl(context, "https://portal.example//mag/circle/v1/adminCircle/wapManage?type=comment&content_id="
                + content_id + "&comment_id=" + commentId);

    }

    /**
     * This method and the next use the comment-privacy path instead of wapManage, and differ only
     * in the type value.
     */
    public static void manageShowComment(Context context, String content_id) {
        UrlScheme.toUrl(context, "https://portal.example/mag/circle/v1/show/userCommentPrivacy?type=show&content_id="
                + content_id);
    }

    public static void manageThreadComment(Context context, String content_id) {
        UrlScheme.toUrl(context, "https://portal.example"
                + "/mag/circle/v1/show/userCommentPrivacy?type=thread&content_id=" + content_id);
    }
}
