package net.duohuo.magappx.main.user.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.activity.WebFragment;
import net.duohuo.magappx.main.login.RegisterActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserhomeManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import forumstub.Launcher;

import static forumstub.Launcher.idle;
import static forumstub.Launcher.viewWithText;
import static forumstub.Launcher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tests the user home page on a fixed 360x640 dp xhdpi screen, so sizes such as the background
 * height are stable, against the stub server. Each test opens UserHomeActivity for a stub user as
 * a chosen viewer, waits for the hosted UserHomeFragment and its view, then drives taps, drags and
 * activity results. Checks cover view text and visibility, started intents, toasts and dialog
 * texts. The same stub users come back across tests: user 1 has a public page with tabs and cards,
 * and user 2 a private page that others cannot see.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserHomeFragmentTest {
    /**
     * Kept so leave() can drive the lifecycle of the page opened last.
     */
    ActivityController<UserHomeActivity> controller;
    UserHomeActivity activity;
    UserHomeFragment page;

    @Before
    public void setUp() {
        Launcher.serve();
    }

    @After
    public void tearDown() {
        Launcher.shutdown();
    }

    /** Opens user userId's page as viewer (0: not logged in) and waits for it to be bound. */
    private void open(int userId, int viewer) {
        // Viewer 0 skips login, so the page is seen by a visitor.
        if (viewer > 0) {
            Launcher.login(viewer);
        }
        // The user id is passed as a string extra.
        Intent intent = new Intent().putExtra("userid", "" + userId);
        controller = Robolectric.buildActivity(UserHomeActivity.class, intent).setup();
        activity = controller.get();
        // The fragment is added after the activity starts, so the test waits for the fragment,
        // then its view, then a short bind.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.user_home_box) != null);
        page = (UserHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.user_home_box);
        waitFor(() -> page.getView() != null);
        idle(200);
    }

    private void tap(View view) {
        view.performClick();
        // 300 ms lets requests, dialogs and started activities settle after a tap.
        idle(300);
    }

    private void tapText(String text) {
        tap(viewWithText(activity, text));
    }

    private String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private String started() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Gives the data uri if the intent has one, else the target class name, or null when
        // nothing was started; the intent is consumed.
        return intent == null ? null : intent.getData() != null ? intent.getData().toString() : intent.getComponent().getClassName();
    }

    private List<String> dialogTexts() {
        // Texts of the latest dialog in view order, so index 0 is its first text.
        return Launcher.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void anotherUsersPageShowsHeaderCardsAndTabs() {
        // User 1 seen by viewer 2, who already follows user 1.
        open(1, 2);
        assertEquals(View.VISIBLE, page.headTag.getVisibility());
        assertEquals("社区摄影达人", text(page.certDesV));
        assertEquals("喜欢拍照和徒步", text(page.signV));
        assertEquals("3", text(page.followV));
        assertEquals("1", text(page.attendV));
        assertEquals("1280", text(page.clickV));
        assertEquals("人气", text(page.clickTitleV));
        // The time and the IP location are joined with "·".
        assertEquals("3小时前·IP属地：浙江", text(page.distanceTimeV));
        assertEquals("林小夏", text(page.getView().findViewById(R.id.user_name)));
        assertEquals("林小夏", text(activity.findViewById(R.id.name)));
        assertEquals("已关注", text(page.editInfoV));
        assertEquals(View.GONE, page.privacyLayoutV.getVisibility());
        assertEquals(View.VISIBLE, page.tabBox.getVisibility());

        List<Fragment> tabs = page.fragments;
        // Nine tabs in a fixed order: tab 3 gets config_id "4", and the collection tab's link and
        // url arguments are identical.
        assertEquals(9, tabs.size());
        assertTrue(tabs.get(0) instanceof UserHomeIndexFragment);
        assertTrue(tabs.get(1) instanceof UserDynamicFragment);
        assertTrue(tabs.get(2) instanceof UserForumOrShowFragment && tabs.get(3) instanceof UserForumOrShowFragment);
        assertEquals("4", tabs.get(3).getArguments().getString("config_id"));
        assertTrue(tabs.get(4) instanceof UserPhotoAlbumFragment);
        assertTrue(tabs.get(5) instanceof UserVideoFragment);
        assertTrue(tabs.get(6) instanceof UserCollectionListFragment);
        assertEquals(tabs.get(6).getArguments().getString("link"), tabs.get(6).getArguments().getString("url"));
        assertTrue(tabs.get(7) instanceof UserFeedsFragment);
        assertTrue(tabs.get(8) instanceof WebFragment);
        // Switching without animation lets the dynamic tab create its view and load its list.
        page.viewPager.setCurrentItem(1, false);
        idle(500);
        assertTrue(Launcher.texts(tabs.get(1).getView()).contains("今天去了西湖"));
    }

    @Test
    public void privateAndFindPeoplePages() {
        // User 2's private page shows the privacy box and hides the tabs, the pager and the head
        // tag.
        open(2, 1);
        assertEquals(View.VISIBLE, page.privacyLayoutV.getVisibility());
        assertEquals("该用户设置了隐私，主页仅自己可见", text(page.privacyDesV));
        assertEquals(View.GONE, page.tabBox.getVisibility());
        assertEquals(View.GONE, page.viewPager.getVisibility());
        assertEquals(View.GONE, page.headTag.getVisibility());

        // User 3 has no signature, so the placeholder shows; the counter title becomes today's
        // visitors, and the distance is put before the time.
        open(3, 1);
        assertEquals("暂无签名", text(page.signV));
        assertEquals("今日访客", text(page.clickTitleV));
        assertEquals("7", text(page.clickV));
        assertEquals("1.2km·刚刚在线·IP属地：江苏", text(page.distanceTimeV));
        assertEquals(View.VISIBLE, page.ahwsrShowV.getVisibility());
        assertEquals(View.GONE, page.editInfoV.getVisibility());
        assertEquals(View.VISIBLE, page.userBottomBoxV.getVisibility());
        assertEquals("特别关注", text(page.userFollowV));
        // The users pager has 3 pages, the index pager 4, and there are 3 dots.
        assertEquals(3, page.usersViewpager.getAdapter().getCount());
        assertEquals(4, page.indexViewpager.getAdapter().getCount());
        assertEquals(3, page.normalDot.getChildCount());
        // Robolectric draws no frames, so the settling scroll is stepped by hand.
        page.indexViewpager.setCurrentItem(2, true);
        idle(800);
        page.indexViewpager.computeScroll();
        // After the first scroll step the users pager has moved by one full index-pager width, so
        // the two pagers scroll together.
        assertEquals(page.indexViewpager.getWidth(), page.usersViewpager.getScrollX());
        page.indexViewpager.computeScroll();
        idle(100);
        // With the index pager on item 2, the users pager lands on item 1, one page behind.
        assertEquals(1, page.usersViewpager.getCurrentItem());
        // The last child of the index pager opens the photo pager with all 3 pictures.
        tap(page.indexViewpager.getChildAt(page.indexViewpager.getChildCount() - 1));
        Intent photos = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(3, photos.getStringArrayExtra("pics").length);
    }

    @Test
    public void ownPageEditsAndManagesWhatItShows() {
        // The owner sees the edit button and the settings row.
        open(1, 1);
        assertEquals("编辑资料", text(page.editInfoV));
        assertEquals(View.VISIBLE, page.settingLayoutV.getVisibility());
        tap(page.editInfoV);
        assertEquals("magappx://userInfoEdit", started());
        tap(page.settingLayoutV);
        assertEquals(UserhomeManageActivity.class.getName(), started());

        // The manage screen is built on its own; its "动态" switch starts checked, and turning it
        // off hides that tab, so another viewer then sees 8 tabs instead of 9.
        Activity manage = Robolectric.buildActivity(UserhomeManageActivity.class).setup().get();
        waitFor(() -> viewWithText(manage, "动态") != null);
        View row = (View) viewWithText(manage, "动态").getParent();
        Switch show = row.findViewById(R.id.show);
        assertTrue(show.isChecked());
        show.performClick();
        idle(300);
        open(1, 2);
        assertEquals(8, page.fragments.size());

        // User 4's own page has no settings row and one tab, so the tab bar is hidden.
        open(4, 4);
        assertEquals(View.GONE, page.settingLayoutV.getVisibility());
        assertEquals(1, page.fragments.size());
        assertEquals(View.GONE, page.tabBox.getVisibility());
    }

    @Test
    public void followSpecialFollowAndUnfollow() {
        // Viewer 2 does not follow user 4 yet, so the follow box is shown.
        open(4, 2);
        assertEquals("+关注", text(page.editInfoV));
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.user_follow_box).getVisibility());
        // The first tap follows at once, hides the follow box and raises the fan count to 1.
        tap(page.editInfoV);
        assertEquals("已关注", text(page.editInfoV));
        assertEquals(View.GONE, page.getView().findViewById(R.id.user_follow_box).getVisibility());
        assertEquals("1", text(page.followV));

        // A tap on a followed user opens a menu; setting special follow toasts, shows a dialog
        // with an acknowledge button, and changes both follow labels.
        tap(page.editInfoV);
        assertEquals("设为特别关注", dialogTexts().get(0));
        tapText("设为特别关注");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(dialogTexts().contains("我知道了"));
        assertEquals("特别关注", text(page.editInfoV));
        assertEquals("特别关注", text(page.userFollowV));

        // Removing special follow goes back to plain followed.
        tap(page.editInfoV);
        tapText("移除特别关注");
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已关注", text(page.editInfoV));

        // Unfollowing resets the button and brings the fan count back to 0.
        tap(page.editInfoV);
        tapText("取消关注");
        assertEquals("+关注", text(page.editInfoV));
        assertEquals("0", text(page.followV));
    }

    @Test
    public void answersThatComeAfterThePageIsLeftAreDropped() {
        open(4, 2);
        // The tap is not idled, so the answer comes after the page is destroyed; the reopened page
        // shows the server applied it, while the old page dropped the answer.
        page.editInfoV.performClick();
        leave();
        open(4, 2);
        assertEquals("已关注", text(page.editInfoV));
        tap(page.editInfoV);
        viewWithText(activity, "设为特别关注").performClick();
        leave();
        open(4, 2);
        assertEquals("特别关注", text(page.editInfoV));

        open(1, 1);
        // Card 3 on the owner's page starts an activity only after a request; once the page is
        // left, nothing is started.
        page.cardlayoutV.getChildAt(3).performClick();
        leave();
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    /** The user leaves the page before the answer to the last tap has come. */
    private void leave() {
        // Lifecycle steps must run in this order; the idle lets late answers arrive while the page
        // is gone.
        controller.pause().stop().destroy();
        idle(500);
    }

    @Test
    public void unfollowAndRemoveFromTheirListThroughTheShareWindow() {
        // Viewer 3 and user 1 follow each other, so user 1 has 1 follow and 3 fans before the
        // unfollow.
        open(1, 3);
        assertEquals("1", text(page.attendV));
        tap(activity.findViewById(R.id.navi_action));
        assertTrue(dialogTexts().containsAll(List.of("分享", "取消关注")));
        tapText("取消关注");
        assertEquals("设为特别关注", dialogTexts().get(0));
        // Unfollowing with removal also takes the viewer out of user 1's follow list, so follows
        // drop to 0 and fans to 2.
        tapText("取消关注并将我从对方关注列表中删除");
        assertEquals("+关注", text(page.editInfoV));
        assertEquals("0", text(page.attendV));
        assertEquals("2", text(page.followV));

        // After the unfollow the share window no longer offers unfollow, and share opens the
        // system chooser.
        tap(activity.findViewById(R.id.navi_action));
        assertFalse(dialogTexts().contains("取消关注"));
        tapText("分享");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    @Test
    public void unfollowWithoutSpecialFollowOnlyConfirms() {
        // User 2 is not specially followed, so the followed button has no left icon and the second
        // tap only asks for confirmation.
        open(2, 3);
        tap(page.editInfoV);
        assertEquals("已关注", text(page.editInfoV));
        assertNull(page.editInfoV.getCompoundDrawables()[0]);
        tap(page.editInfoV);
        assertEquals("确定要取消关注吗", dialogTexts().get(0));
        // Tapping the question text does nothing and leaves the dialog open; only the unfollow
        // button acts.
        tapText("确定要取消关注吗");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tapText("取消关注");
        assertEquals("+关注", text(page.editInfoV));
    }

    @Test
    public void visitorsAreSentToRegisterFirst() {
        // Visitors are sent to registration from both the follow button and the fans count.
        open(1, 0);
        tap(page.editInfoV);
        assertEquals(RegisterActivity.class.getName(), started());
        tap(page.followV);
        assertEquals(RegisterActivity.class.getName(), started());
    }

    @Test
    public void fansAndFollowListsFollowTheirFlags() {
        // User 1 hides the fans list, so only a toast appears, while the follow list opens with
        // the user_id.
        open(1, 2);
        tap(page.followV);
        assertEquals("TA隐藏了粉丝列表", ShadowToast.getTextOfLatestToast());
        assertNull(started());
        tap(page.attendV);
        assertEquals("magappx://followlist?user_id=1", started());

        // User 2 hides the follow list from others, and the owner's own fans link carries no
        // user_id.
        open(2, 1);
        tap(page.attendV);
        assertEquals("TA隐藏了关注列表", ShadowToast.getTextOfLatestToast());

        open(2, 2);
        tap(page.followV);
        assertEquals("magappx://fanslist", started());
    }

    @Test
    public void avatarMenuForTheOwnerAndBigPictureForOthers() throws Exception {
        // Another viewer's tap opens the avatar large, marked with isHead.
        open(1, 2);
        tap(page.headV);
        Intent big = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), big.getComponent().getClassName());
        assertEquals("https://img.example/head/1.jpg", big.getStringArrayExtra("pics")[0]);
        assertTrue(big.getBooleanExtra("isHead", false));

        // The owner gets a five-entry avatar menu; the album pick is fed back as a result, and the
        // test waits for the changeUserHead broadcast and a 120 px wide drawable.
        open(1, 1);
        tap(page.headV);
        assertEquals(List.of("修改头像", "拍照", "手机相册中选择", "头像挂件", "查看大图"), dialogTexts().subList(0, 5));
        tapText("拍照");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        tap(page.headV);
        tapText("头像挂件");
        assertTrue(started().endsWith("/mag/addon/v1/pendant/userHeadPendant"));
        tap(page.headV);
        tapText("手机相册中选择");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture(120, 120)));
        waitFor(() -> shadowOf(activity.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "changeUserHead".equals(i.getAction())));
        waitFor(() -> page.headV.getDrawable() != null && page.headV.getDrawable().getIntrinsicWidth() == 120);
    }

    @Test
    public void ownerChangesTheBackgroundAndThePageSizesIt() throws Exception {
        // The owner's background menu offers camera and album; a 300x150 picture is picked and
        // waited for until it is drawn.
        open(2, 2);
        tap(page.picBgV);
        assertEquals(List.of("拍照", "手机相册中选择"), dialogTexts().subList(0, 2));
        tapText("手机相册中选择");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture(300, 150)));
        waitFor(() -> page.picBgV.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) page.picBgV.getDrawable()).getBitmap().getWidth() == 300);

        // Another viewer's tap on the background opens no dialog.
        open(2, 1);
        int shown = ShadowDialog.getShownDialogs().size();
        tap(page.picBgV);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        open(2, 2);
        waitFor(() -> page.picBgV.getResWidth() == 300);
        idle(200);
        // The height follows the 300x150 ratio: the display width is 360 dp x 2 = 720 px, so the
        // height is 720 / 2 = 360.
        assertEquals(IUtil.getDisplayWidth() / 2, page.picBgV.getLayoutParams().height);
    }

    private Uri picture(int width, int height) throws Exception {
        // Writes a solid-color PNG of the given size into the cache directory and returns its file
        // uri for the pick result.
        File file = new File(Ioc.getApplicationContext().getCacheDir(), "picked-" + width + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void funcCardsFollowTheirTypeAndLocks() {
        // Four cards: card 0 is locked until the viewer follows, card 1 uses the dark style with a
        // lock, card 2 opens its card info, and card 3 opens the group list.
        open(1, 2);
        ViewGroup cards = page.cardlayoutV;
        assertEquals(4, cards.getChildCount());
        View locked = cards.getChildAt(0);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.privacy_layout).getVisibility());
        assertEquals("关注TA后解锁", text(locked.findViewById(R.id.privacy_des)));
        assertEquals(View.GONE, locked.findViewById(R.id.card_go).getVisibility());
        View dark = cards.getChildAt(1);
        assertEquals(0xffffffff, ((TextView) dark.findViewById(R.id.title)).getCurrentTextColor());
        assertEquals(View.VISIBLE, dark.findViewById(R.id.dark_bg).getVisibility());
        assertEquals(View.VISIBLE, dark.findViewById(R.id.card_go).getVisibility());
        assertEquals(View.VISIBLE, dark.findViewById(R.id.encryption_lock).getVisibility());
        assertEquals(View.VISIBLE, dark.findViewById(R.id.s3).getVisibility());
        View two = cards.getChildAt(2);
        assertEquals(View.GONE, two.findViewById(R.id.privacy_layout).getVisibility());
        assertEquals(View.VISIBLE, two.findViewById(R.id.s2).getVisibility());
        assertEquals(View.INVISIBLE, two.findViewById(R.id.s3).getVisibility());
        tap(two);
        assertEquals("https://app.forum.example/mag/user/v1/user/userCardInfo?user_id=1&card_id=13", started());
        tap(cards.getChildAt(3));
        assertEquals("https://app.forum.example/mag/easemob/ChatGroups/groupList?user_id=1", started());

        // On the owner's page card 3 waits for a request, then opens group chat creation with its
        // limits.
        open(1, 1);
        tap(page.cardlayoutV.getChildAt(3));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("magappx://groupChatCreate?createMax=5&groupsCount=0", started());
    }

    @Test
    public void scrollingSticksTheTabBarAndPullingStretchesTheBackground() {
        // The bar starts hidden; dragging up scrolls the layout and fades the bar in, and pulling
        // down past the top stretches the background until it is released.
        open(1, 2);
        View bar = activity.findViewById(R.id.userlayout);
        assertEquals(0f, bar.getAlpha(), 0f);
        int height = page.picBgV.getLayoutParams().height;
        drag(page.stickyNavLayout, 600, 100);
        assertTrue(bar.getAlpha() > 0f);
        assertTrue(page.stickyNavLayout.getScrollY() > 0);
        drag(page.stickyNavLayout, 100, 900);
        drag(page.stickyNavLayout, 200, 500, false);
        assertTrue(page.picBgV.getLayoutParams().height > height);
        release(page.stickyNavLayout, 500);
        idle(1000);
        assertEquals(height, page.picBgV.getLayoutParams().height);
    }

    /**
     * Drags with a release at the end, then lets the fling and settle run.
     */
    private void drag(View view, int fromY, int toY) {
        drag(view, fromY, toY, true);
        idle(500);
    }

    private void drag(View view, int fromY, int toY, boolean release) {
        // Ten MOVE events 50 ms apart, evenly spaced: from 600 to 100 they go 550, 500, down to
        // 100.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, 200, fromY + (toY - fromY) * i / 10f, 0));
        }
        // Without a release the pull stays held, so the stretched height can be checked before
        // release is called.
        if (release) {
            release(view, toY);
        }
    }

    private void release(View view, int y) {
        long t = SystemClock.uptimeMillis();
        // The UP event is stamped 600 ms after the start, after the last MOVE at 500 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 200, y, 0));
    }
}
