/*
 * Robolectric tests of the API helpers and of ManageComp's admin links. fixUrl and getUserAgent
 * are checked on plain strings. Each ManageComp call starts an activity, and the test reads back
 * the uri of the intent it started.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.common.comp.share.ManageComp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs on Robolectric so ManageComp can start activities from a real Activity instance that the
 * test can then inspect.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @Test
    public void fixUrlPrefixesOnlyPaths() {
        // Null gives "", a full URL passes unchanged, and a path gets the base prepended.
        assertEquals("", API.fixUrl(null));
        assertEquals("https://other.example/x", API.fixUrl("https://other.example/x"));
        assertEquals("https://app.forum.example/mag/x?a=1", API.fixUrl("/mag/x?a=1"));
    }

    @Test
    public void userAgentHasSevenFieldsWithoutTokenAndEightWithOne() {
        // The -1 limit keeps trailing empty fields, so the field count stays fixed even when the
        // last fields are blank.
        String[] none = API.getUserAgent(null).split("\\|", -1);
        assertEquals(7, none.length);
        // The string "null" is treated the same as no token.
        assertEquals(7, API.getUserAgent("null").split("\\|", -1).length);
        assertEquals("MAGAPPX", none[0]);
        // Only the suffix of field 1 and the length of field 5 are fixed here, not their full
        // contents.
        assertTrue(none[1].endsWith("-5.9.1-110545"));
        assertEquals(32, none[5].length());
        String[] with = API.getUserAgent("tok").split("\\|", -1);
        // A token adds an eighth field holding the token itself.
        assertEquals(8, with.length);
        assertEquals("tok", with[7]);
    }

    @Test
    public void manageCompOpensAdminLinks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ManageComp.manageUser(activity, "5");
        assertEquals("https://portal.example//mag/circle/v1/adminCircle/wapManage?type=user&user_id=5", opened(activity));
        ManageComp.manageComment(activity, "7", "9");
        // manageComment adds content_id and comment_id to the same admin link that manageUser
        // uses.
        assertEquals("https://portal.example//mag/circle/v1/adminCircle/wapManage?type=comment&content_id=7&comment_id=9", opened(activity));
        ManageComp.manageThreadComment(activity, "3");
        // manageThreadComment builds its link on a different path from the other calls.
        assertEquals("https://portal.example/mag/circle/v1/show/userCommentPrivacy?type=thread&content_id=3", opened(activity));
        // An ordered JSONObject keeps type before user_id; manageWap writes each pair followed by
        // "&", and an empty object gives the bare link without "?".
        JSONObject params = new JSONObject(true);
        params.put("type", "user");
        params.put("user_id", 5);
        ManageComp.manageWap(activity, params);
        assertEquals("https://portal.example//mag/circle/v1/adminCircle/wapManage?type=user&user_id=5&", opened(activity));
        ManageComp.manageWap(activity, new JSONObject());
        assertEquals("https://portal.example//mag/circle/v1/adminCircle/wapManage", opened(activity));
    }

    /**
     * getNextStartedActivity consumes the intent, so each check reads the intent started by the
     * call just before it.
     */
    private static String opened(Activity activity) {
        Uri data = shadowOf(activity).getNextStartedActivity().getData();
        return data.toString();
    }
}
