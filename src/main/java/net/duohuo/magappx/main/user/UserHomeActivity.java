/*
 * Shows one user's home page: on create it requests the page data for the "userid" extra and hands
 * the JSON text to UserHomeFragment, adding the fragment on the first answer and re-binding it on
 * later ones. The latest data is kept as text so the share button can read the user's name from
 * it. updateUserInfor repeats the request without a progress dialog. Image pick and camera results
 * come back to this activity and are passed on to the fragment.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.user.fragment.UserHomeFragment;

/**
 * A user's page (extra "userid"). Loads the page data and shows it in UserHomeFragment; the bar at
 * the top (back, title, the compact user bar, "more") belongs to this screen and the fragment
 * restyles it. The content is laid out behind the status bar.
 */
public class UserHomeActivity extends MagBaseActivity {
    /**
     * Sent as user_id with the request and built into the share and chat links.
     */
    private String userid;
    /**
     * JSON text of the data from the latest successful load; null until one has arrived.
     */
    private String userInfor;
    private UserHomeFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setContentView(R.layout.activity_user_home);
        userid = getIntent().getStringExtra("userid");
        // The spacer takes the status bar's height so that, with the layout drawn behind the
        // status bar, the bar's buttons start just below it.
        findViewById(R.id.blank_for_statue).getLayoutParams().height = IUtil.getStatusHeight();
        findViewById(R.id.navi_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.navi_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share title is data.name from the latest loaded data; the link carries this
                // page's user id.
                SharePopWindow popWindow = new SharePopWindow(getActivity(),
                        SafeJsonUtil.getString(SafeJsonUtil.parseJSONObject(userInfor), "data.name"),
                        "magappx://userHome?user_id=" + userid);
                // The fragment is given the popup before show() is called on it.
                if (fragment != null) {
                    fragment.showSharePopWindow(popWindow);
                }
                popWindow.show();
            }
        });
        // After the activity is recreated the fragment manager already holds the fragment, so
        // loadHome then re-binds it instead of adding a second one.
        fragment = (UserHomeFragment) getSupportFragmentManager().findFragmentById(R.id.user_home_box);
        loadHome(true);
    }

    /**
     * Loads the page data. The first answer adds the page; later ones re-bind it. A failure shows
     * the server's message.
     */
    private void loadHome(boolean showProgress) {
        Net net = Net.url(API.User.myHome);
        net.param("user_id", userid);
        net.showProgress(showProgress);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result res) {
                // An answer that arrives after the activity is finishing or destroyed is dropped,
                // so no fragment is added to a dead activity.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (!res.success()) {
                    showToast(res.msg());
                    return;
                }
                userInfor = res.getData().toJSONString();
                if (fragment == null) {
                    fragment = new UserHomeFragment();
                    Bundle args = new Bundle();
                    args.putString("userid", userid);
                    args.putString("userInfor", userInfor);
                    fragment.setArguments(args);
                    // The answer can arrive after the state has been saved, where a plain commit
                    // would throw; this commit goes through anyway.
                    getSupportFragmentManager().beginTransaction().add(R.id.user_home_box, fragment).commitAllowingStateLoss();
                } else if (fragment.getView() != null) {
                    fragment.updateHead(userInfor);
                    fragment.upDateUserInfor(userInfor);
                }
            }
        });
    }

    /**
     * Reloads the page data without a progress dialog and, when the fragment's view exists,
     * re-binds it.
     */
    public void updateUserInfor() {
        loadHome(false);
    }

    /** Opens the chat with this page's user. */
    public void chatLayoutClick(View view) {
        UrlScheme.toUrl(this, "magappx://chat?user_id=" + userid);
    }

    /** Opens the viewer's profile editor. */
    public void onEdit() {
        UrlScheme.toUrl(this, "magappx://userInfoEdit");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results that arrive before the fragment exists, are ignored.
        if (resultCode != RESULT_OK || fragment == null) {
            return;
        }
        if (requestCode == 4097 || requestCode == 4098) {
            fragment.onHeadActivityResult(requestCode, data);
        } else if (requestCode == IntentUtils.code_bg_came || requestCode == IntentUtils.code_bg_pick) {
            fragment.onHeadBgActivityResult(requestCode, data);
        }
    }
}
