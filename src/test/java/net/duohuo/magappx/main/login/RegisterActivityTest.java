/*
 * Tests RegisterActivity against a local stub server that is started before each test and shut
 * down after it. The first page takes a name, password and sex; its button checks them and then
 * pushes extra-info pages as fragments, and the last page's button registers and logs in. Server
 * answers arrive asynchronously, so the helpers poll with waitFor or pause with idle before
 * checking. The stored profile is read back from the server to check what the registration sent.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import forumstub.Launcher;

import static forumstub.Launcher.idle;
import static forumstub.Launcher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * The activity under test; replaced on every open call.
     */
    RegisterActivity activity;

    @Before
    public void setUp() {
        // A fresh stub server for every test.
        Launcher.serve();
    }

    @After
    public void tearDown() {
        Launcher.shutdown();
    }

    private void open(Intent intent) {
        // setup runs the activity through create, start and resume, so its views exist when this
        // returns.
        activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    private void openLoaded() {
        open(new Intent().putExtra("name", "tom").putExtra("heard_url", "https://img.example/tom.png"));
        // The register button stays blank until the server config arrives (see
        // registerWaitsForTheConfig), so non-empty text marks the page as loaded.
        waitFor(() -> activity.registerV.getText().length() > 0);
    }

    private void tap(View view) {
        view.performClick();
        // Gives the work posted by the click 50 ms to run.
        idle(50);
    }

    private void waitForToast(String text) {
        // Polls the latest toast, because the toast only comes after a server reply.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private View top(int id) {
        // The last fragment in the list is the most recently pushed page, which is the one on top.
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        return pages.get(pages.size() - 1).getView().findViewById(id);
    }

    /** Fills the name and password, chooses a sex and walks the later pages up to the last one. */
    private void fillToLastPage(String name) {
        // Passes the first page, reaches the first extra page (one fragment), fills its row 0, and
        // goes on to the second page (two fragments), whose button reads register.
        activity.nameV.setText(name);
        activity.passwordV.setText("secret1");
        tap(activity.sexWomanBoxV);
        tap(activity.registerV);
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 1);
        // The typed "65kg" is later read back from the server as weight "65".
        ViewGroupRow.value(top(R.id.more_info_box), 0).setText("65kg");
        tap(top(R.id.more_info_next));
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        assertEquals("注册", ((TextView) top(R.id.more_info_next)).getText().toString());
    }

    @Test
    public void opensWithPrefilledNameAndServerConfig() {
        open(new Intent().putExtra("name", "tom"));
        assertEquals("tom", activity.nameV.getText().toString());
        // A prefilled name leaves the register button at full alpha; an empty name dims it to 0.6
        // (see the next test).
        assertEquals(1f, activity.registerV.getAlpha(), 0f);
        waitFor(() -> activity.registerV.getText().length() > 0);
        assertEquals("下一步", activity.registerV.getText().toString());
        assertEquals("注册账号", activity.titleV.getText().toString());
        assertEquals("欢迎加入社区，先起个名字吧", activity.desV.getText().toString());
        // The sex choice and the password field are both shown after the config has loaded.
        assertEquals(View.VISIBLE, activity.sexBoxV.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pswd_layout).getVisibility());
    }

    @Test
    public void sexNameClearAndPasswordToggle() {
        openLoaded();
        // Unchosen sex boxes sit at 0.2 alpha; choosing one raises it to 1 and leaves the other at
        // 0.2.
        assertEquals(0.2f, activity.sexWomanBoxV.getAlpha(), 0f);
        tap(activity.sexWomanBoxV);
        assertEquals(0.2f, activity.sexManBoxV.getAlpha(), 0f);
        assertEquals(1f, activity.sexWomanBoxV.getAlpha(), 0f);

        // Clearing the name hides the clear button and dims the register button to 0.6.
        tap(activity.nameClearV);
        assertEquals("", activity.nameV.getText().toString());
        assertEquals(View.GONE, activity.nameClearV.getVisibility());
        assertEquals(0.6f, activity.registerV.getAlpha(), 0f);

        // The first tap shows the password, the second hides it again.
        tap(activity.passwordShowOrHide);
        assertTrue(activity.passwordV.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        tap(activity.passwordShowOrHide);
        assertTrue(activity.passwordV.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void registerWaitsForTheConfig() {
        // Points the net.base property at a closed local port before the activity opens, so the
        // config request has nowhere to go.
        System.setProperty("net.base", "http://127.0.0.1:1");
        open(new Intent().putExtra("name", "tom"));
        idle(300);
        tap(activity.registerV);
        assertEquals("正在加载...", ShadowToast.getTextOfLatestToast());
        // The button text stays blank, showing that no config was applied.
        assertEquals("", activity.registerV.getText().toString());
    }

    @Test
    public void registerRejectsUntilNameAndPasswordPass() {
        open(new Intent());
        waitFor(() -> activity.registerV.getText().length() > 0);
        // Checks come in order: empty name, empty password, a name the stub already has, then a
        // password length outside 6 to 20 ("123" has 3).
        tap(activity.registerV);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        activity.nameV.setText("newbie");
        tap(activity.registerV);
        assertEquals("请填写密码", ShadowToast.getTextOfLatestToast());

        activity.nameV.setText("林小夏");
        activity.passwordV.setText("secret1");
        tap(activity.registerV);
        waitForToast("该用户名已被占用");
        activity.nameV.setText("newbie");
        activity.passwordV.setText("123");
        tap(activity.registerV);
        waitForToast("密码长度需为6-20位");
        // No fragment was pushed, so every rejection kept the first page.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void lastPageRegistersTheMergedParamsAndLogsIn() {
        openLoaded();
        fillToLastPage("newbie");
        tap(top(R.id.more_info_next));
        // A successful registration finishes with RESULT_OK and stores the new user id.
        waitFor(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        int userId = Ioc.get(UserPreference.class).getUserId();
        assertTrue(userId > 0);

        JSONObject[] home = new JSONObject[1];
        // Reads the new profile back to check what registration sent: the name, the head from the
        // heard_url extra, sex 2 for the woman box, and the extras from both pages.
        Net.url(API.User.myHome).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                home[0] = result.getData().getJSONObject("data");
            }
        });
        waitFor(() -> home[0] != null);
        assertEquals("newbie", home[0].getString("name"));
        assertEquals("https://img.example/tom.png", home[0].getString("head"));
        assertEquals(2, home[0].getIntValue("sex"));
        JSONObject extra = home[0].getJSONObject("extra_info");
        assertEquals("65", extra.getString("weight"));
        // Height and area were not typed in this test, so they come from values the extra pages
        // already held.
        assertEquals("175", extra.getString("height"));
        assertEquals("杭州", extra.getJSONObject("area").getString("city"));
    }

    @Test
    public void registerFailureKeepsTheScreenWithTheServerMessage() {
        openLoaded();
        fillToLastPage("latecomer");
        // Registers "latecomer" directly, so the name passes the first-page check but is taken by
        // the time of the final registration.
        Net.url(API.User.register).param("nickname", "latecomer").post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
            }
        });
        // Lets that direct registration finish before the last page is submitted.
        idle(500);
        tap(top(R.id.more_info_next));
        waitForToast("该用户名已被占用");
        // A failed registration keeps the screen open and logs nobody in (user id 0).
        assertFalse(activity.isFinishing());
        assertEquals(0, Ioc.get(UserPreference.class).getUserId());
    }

    /**
     * Finds the value field of row number row inside a more-info box; rows are the box's direct
     * children.
     */
    static class ViewGroupRow {
        static EditText value(View box, int row) {
            return ((android.view.ViewGroup) box).getChildAt(row).findViewById(R.id.more_info_value);
        }
    }
}
