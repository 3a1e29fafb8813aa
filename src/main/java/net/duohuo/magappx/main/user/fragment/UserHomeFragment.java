/*
 * Builds a user profile page from a JSON string passed in the fragment arguments. bindHead parses
 * that string into jo and userInfo and fills the header: avatar, background, counts,
 * certification, signature, location line and follow button. onViewCreated first reads the page
 * config and then either shows a privacy notice or builds a tab strip of child fragments from
 * tab_config, followed by function cards from func_card. Owner versus visitor is decided
 * everywhere by comparing userid with the logged-in id as strings. Follow actions call the
 * network, update userInfo, redraw through bindView and then ask the host UserHomeActivity to
 * refresh. The fields jo, userInfo, isNoAttention and isFindPeopleStyle are shared state, and
 * isFindPeopleStyle must be set before bindHead runs because bindHead reads it.
 */
package net.duohuo.magappx.main.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.FrescoUtils;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.activity.WebFragment;
import net.duohuo.magappx.common.base.BaseFragment;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Tab;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.PageDotView;
import net.duohuo.magappx.common.view.StickyNavLayout;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserhomeManageActivity;
import net.duohuo.magappx.main.user.adapter.UserHomeFragmentAdapter;
import net.duohuo.magappx.main.user.model.UserInfo;
import net.duohuo.magappx.main.user.view.PicView;
import net.duohuo.magappx.membermakefriends.model.MeetEditInfoHeardItem;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The ButterKnife-bound fields are null until onCreateView binds them, and every later method
 * assumes that bind has already happened.
 */
public class UserHomeFragment extends BaseFragment {
    @BindView(R.id.head_tag)
    PicView headTag;
    boolean isTransparent = true;
    @BindView(R.id.id_stickynavlayout_indicator)
    MagicIndicator tabBox;
    @BindView(R.id.id_stickynavlayout_topview)
    ViewGroup topView;
    @BindView(R.id.head)
    PicView headV;
    @BindView(R.id.follow)
    TextView followV;
    @BindView(R.id.attend)
    TextView attendV;
    @BindView(R.id.edit_info)
    TextView editInfoV;
    @BindView(R.id.setting_icon)
    ImageView settingIconV;
    @BindView(R.id.setting_layout)
    View settingLayoutV;
    @BindView(R.id.headBg)
    PicView picBgV;
    @BindView(R.id.click)
    TextView clickV;
    @BindView(R.id.signature)
    TextView signV;
    @BindView(R.id.sticky)
    StickyNavLayout stickyNavLayout;
    @BindView(R.id.observer)
    View observerV;
    /**
     * Built in bindHead from the data object of the user JSON, with the fans and follow visibility
     * flags copied in from top-level keys. It is null until bindHead runs, which is why the follow
     * handlers check it before use.
     */
    private UserInfo userInfo;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_click_title)
    TextView clickTitleV;
    @BindView(R.id.tv_user_follow)
    TextView userFollowV;
    @BindView(R.id.user_bottom_box)
    View userBottomBoxV;
    @BindView(R.id.users_viewpager)
    ViewPager usersViewpager;
    @BindView(R.id.index_viewpager)
    ViewPager indexViewpager;
    @BindView(R.id.normal_dot)
    PageDotView normalDot;

    /**
     * The id of the profile's owner, taken from the arguments. It is compared with "" + the
     * logged-in id, so both sides are strings, to pick the owner or visitor behaviour.
     */
    String userid;
    @BindView(R.id.cert_des)
    TextView certDesV;
    @BindView(R.id.distance_time)
    TextView distanceTimeV;
    @BindView(R.id.ahwsr_show)
    TextView ahwsrShowV;
    @BindView(R.id.privacy_layout)
    View privacyLayoutV;
    @BindView(R.id.privacy_des)
    TextView privacyDesV;
    @BindString(R.string.home_popularity)
    String homePopularity;
    /**
     * The whole parsed user JSON. Fields are read from it with dotted keys such as data.head, so
     * the nested data object and the top-level keys share one source.
     */
    JSONObject jo;
    /**
     * The raw JSON string from the arguments. updateHead replaces it, and it is passed unchanged
     * as "userInfor" into every native child tab.
     */
    String userInfor;
    /**
     * The resting height of the background picture, computed in the delayed step of bindHead. The
     * pull callbacks stretch the picture from this value, and onEnd restores it.
     */
    int bgPicHeight;
    private List<Tab> tabs;
    /**
     * References to the native tab fragments created in onViewCreated. Only the index tab is
     * reached later, through onLabelActivityResult and upDateUserInfor, and it stays null when no
     * system tab has config_id 1.
     */
    UserHomeIndexFragment userHomeIndexFragment;
    UserPhotoAlbumFragment userPhotoAlbumFragment;
    UserVideoFragment userVideoFragment;
    UserCollectionListFragment collectionListFragment;
    UserForumOrShowFragment userForumOrShowFragment;
    UserFeedsFragment userFeedsFragment;
    UserDynamicFragment userDynamicFragment;


    @BindView(R.id.ll_click_box)
    View llClickBoxV;

    /**
     * The pages in tab order for the pager adapter. A system tab whose config_id matches no case
     * adds no page, so this list can hold fewer entries than tabs.
     */
    List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.iv_homepage_slide)
    View ivHomepageSlideV;

    /**
     * Set by bindView from a relation status of -1. It chooses between sending a follow request
     * and opening the unfollow sheet in onEditInfor, and it decides whether showSharePopWindow
     * offers a cancel option.
     */
    private boolean isNoAttention;

    /**
     * Created only when the fragment has an activity at onCreateView time; bindHead skips all name
     * binding while it is null.
     */
    private UserNameDataView nameDataView;

    @BindView(R.id.head_pendant)
    FrescoImageView headPendantV;



    @BindView(R.id.hs_card_box)
    ViewGroup hsCardBoxV;
    @BindView(R.id.cardlayout)
    LinearLayout cardlayoutV;

    /**
     * True when global_user_page_scene is "2". It switches the counter to today's visitors,
     * changes the location source, shows the ahwsr line and the album pager, and hides the owner
     * buttons for visitors.
     */
    boolean isFindPeopleStyle = false;

    /**
     * Binds the views and builds nameDataView before onViewCreated runs, because bindHead there
     * needs both.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_home, null);
        ButterKnife.bind(this, view);
        if(getActivity() != null){
            nameDataView = new UserNameDataView(getActivity(),view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The light-status-bar appearance flag exists from API 23. Passing false gives light
        // status bar icons over the dark header image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            WindowInsetsControllerCompat controllerCompat = ViewCompat.getWindowInsetsController(view);
            if (controllerCompat != null){
                controllerCompat.setAppearanceLightStatusBars(false);
            }
        }

        // Both arguments are read without a null check on getArguments(), so the fragment must be
        // created with a bundle that holds userid and userInfor.
        userid = getArguments().getString("userid");
        userInfor = getArguments().getString("userInfor");
        JSONObject config = SafeJsonUtil.parseJSONObject(userInfor);
        // Calling "2".equals on the value means a missing global_user_page_scene simply yields
        // false instead of throwing.
        isFindPeopleStyle = "2".equals(config.getString("global_user_page_scene"));

        // Pushes the scrolling content below the toolbar area. At density 3, 48 dp is 144 px, so
        // with a 72 px status bar the top margin becomes 216 px.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) stickyNavLayout.getLayoutParams();
        lp.topMargin = IUtil.dip2px(getContext(), 48) + IUtil.getStatusHeight();
        stickyNavLayout.setLayoutParams(lp);

        // This must run before the privacy check below, because the check reads jo and bindHead is
        // what sets it.
        bindHead();
        // Any value other than "0" counts as private, including a missing privacy key. In that
        // case the tabs and pager are hidden, the privacy text is shown and no tabs or cards are
        // built.
        if(!"0".equals(SafeJsonUtil.getString(jo, "data.privacy"))){
            // On a private profile, StickyNavLayout observes observerV instead of the tab strip,
            // which is hidden.
            stickyNavLayout.setObserverView(observerV);
            tabBox.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            privacyLayoutV.setVisibility(View.VISIBLE);
            privacyDesV.setText(SafeJsonUtil.getString(jo, "data.privacy_des"));
        }else {
            privacyLayoutV.setVisibility(View.GONE);
            tabBox.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            // An empty tab_config falls back to a one-entry list parsed from a literal, so the
            // pager still gets a tab to build.
            JSONArray tabConfig = SafeJsonUtil.getJSONArray(config, "tab_config");
            if (tabConfig.isEmpty()) {
                tabs = SafeJsonUtil.parseList("[{\"name\":\"默认\"}]", Tab.class);
            } else {
                tabs = SafeJsonUtil.parseList(config.getString("tab_config"), Tab.class);
            }
            // The indicator only appears when there are at least two tabs; a single tab shows its
            // page with no strip.
            if (tabs.size() > 1) {
                tabBox.setVisibility(View.VISIBLE);
            } else {
                tabBox.setVisibility(View.GONE);
            }

            // A throwaway TextView converts 16 sp into pixels for mSelectedSize, matching the
            // selected title size set below. At a scaled density of 3 this gives 48 px.
            CommonNavigator commonNavigator = new CommonNavigator(getActivity());
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            commonNavigator.mSelectedSize = textView.getTextSize();

            // Adjust mode shares the strip's width between the titles, and the scroll pivot of
            // 0.65 sets where the selected title sits when the strip scrolls.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setScrollPivotX(0.65f);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return tabs == null ? 0 : tabs.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    // ScaleTransitionPagerTitleView scales the title text between the normal 14
                    // and the selected 16 as the pager swipes, and blends the two colors in the
                    // same way.
                    SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                    titleView.setText(tabs.get(index).name);
                    titleView.setNormalSize(14);
                    titleView.setSelectedSize(16);
                    titleView.setNormalColor(getResources().getColor(R.color.grey_dark_3));
                    titleView.setSelectedColor(getResources().getColor(R.color.grey_dark));
                    titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap on a title moves the pager, and ViewPagerHelper.bind below
                            // keeps the indicator in step with swipes in the other direction.
                            viewPager.setCurrentItem(index);
                        }
                    });
                    return titleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // MODE_EXACTLY draws a fixed 20 dp line with 1 dp rounded ends under the
                    // selected title, whatever the title's width.
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(UIUtil.dip2px(context, 2));
                    indicator.setLineWidth(UIUtil.dip2px(context, 20));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setColors(ContextCompat.getColor(getContext(), R.color.link));

                    return indicator;
                }
            });

            tabBox.setNavigator(commonNavigator);
            LinearLayout titleContainer = commonNavigator.getTitleContainer();
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            // Binding must follow setNavigator so that page scrolls drive this navigator's titles
            // and indicator.
            ViewPagerHelper.bind(tabBox, viewPager);
            // System tabs (system == 1) map config_id to a native fragment; any other tab becomes
            // a WebFragment that loads the tab's link. Each native fragment receives userid,
            // userInfor and the tab link in its arguments.
            for (int i = 0; i < tabs.size(); i++) {
                Bundle bundle;
                if (tabs.get(i).system == 1) {
                    switch (tabs.get(i).config_id) {
                        case 1:
                            userHomeIndexFragment = new UserHomeIndexFragment();
                            bundle = new Bundle();
                            bundle.putString("userid", userid);
                            bundle.putString("userInfor", userInfor);
                            bundle.putString("link", tabs.get(i).link);

                            userHomeIndexFragment.setArguments(bundle);
                            fragments.add(userHomeIndexFragment);
                            break;
                        case 2:
                            userDynamicFragment = new UserDynamicFragment();
                            Bundle bun = new Bundle();
                            bun.putString("userid", userid);
                            bun.putString("userInfor", userInfor);
                            bun.putString("link", tabs.get(i).link);
                            userDynamicFragment.setArguments(bun);
                            fragments.add(userDynamicFragment);
                            break;
                        case 3:
                        // config_id 3 and 4 share one fragment class, and the config_id passed as
                        // a string is the only argument that differs between the two.
                        case 4:
                            userForumOrShowFragment = new UserForumOrShowFragment();
                            Bundle forumbundle = new Bundle();
                            forumbundle.putString("userid", userid);
                            forumbundle.putString("userInfor", userInfor);
                            forumbundle.putString("link", tabs.get(i).link);
                            forumbundle.putString("config_id", tabs.get(i).config_id + "");
                            userForumOrShowFragment.setArguments(forumbundle);
                            fragments.add(userForumOrShowFragment);
                            break;
                        case 5:
                            userPhotoAlbumFragment = new UserPhotoAlbumFragment();
                            Bundle photobundle = new Bundle();
                            photobundle.putString("userid", userid);
                            photobundle.putString("userInfor", userInfor);
                            photobundle.putString("link", tabs.get(i).link);
                            userPhotoAlbumFragment.setArguments(photobundle);
                            fragments.add(userPhotoAlbumFragment);
                            break;
                        case 6:
                            userVideoFragment = new UserVideoFragment();
                            Bundle video = new Bundle();
                            video.putString("userid", userid);
                            video.putString("userInfor", userInfor);
                            video.putString("link", tabs.get(i).link);
                            userVideoFragment.setArguments(video);
                            fragments.add(userVideoFragment);
                            break;
                        case 9:
                            collectionListFragment = new UserCollectionListFragment();
                            Bundle collection = new Bundle();
                            collection.putString("userid", userid);
                            collection.putString("userInfor", userInfor);
                            collection.putString("link", tabs.get(i).link);
                            // The collection tab receives its link under both the "link" key and
                            // the "url" key.
                            collection.putString("url", tabs.get(i).link);
                            collectionListFragment.setArguments(collection);
                            fragments.add(collectionListFragment);
                            break;
                        case 10:
                            userFeedsFragment = new UserFeedsFragment();
                            Bundle feedsBundle = new Bundle();
                            feedsBundle.putString("userid", userid);
                            feedsBundle.putString("userInfor", userInfor);
                            feedsBundle.putString("link", tabs.get(i).link);
                            userFeedsFragment.setArguments(feedsBundle);
                            fragments.add(userFeedsFragment);
                            break;
                        default:
                            break;
                    }
                } else {
                    WebFragment webFragment = new WebFragment();
                    Bundle webBundle = new Bundle();
                    webBundle.putString("url", tabs.get(i).link);
                    webFragment.setArguments(webBundle);
                    fragments.add(webFragment);
                }
            }
            // Using the child fragment manager makes these pages owned by this fragment rather
            // than by the host activity.
            UserHomeFragmentAdapter adapter = new UserHomeFragmentAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(adapter);
            // The tab strip is the observed view on public profiles; the private branch hands
            // observerV instead.
            stickyNavLayout.setObserverView(tabBox);
            // Resizes the background during pull gestures. onChange adds dy to the current height,
            // onChangeY sets an absolute bgPicHeight + dy, and onEnd restores bgPicHeight. With
            // bgPicHeight 600, onChangeY(40) gives 640, a following onChange(10) gives 650, and
            // onEnd returns it to 600.
            stickyNavLayout.setRefreshStateCallback(new StickyNavLayout.RefreshStateCallback() {

                @Override
                public void onChange(int dy) {
                    ViewGroup.LayoutParams layoutParams = picBgV.getLayoutParams();
                    layoutParams.height = layoutParams.height + dy;
                    picBgV.setLayoutParams(layoutParams);
                }

                @Override
                public void onChangeY(final int dy) {
                    ViewGroup.LayoutParams layoutParams = picBgV.getLayoutParams();
                    layoutParams.height = bgPicHeight + dy;
                    picBgV.setLayoutParams(layoutParams);
                }

                @Override
                public void onEnd() {
                    ViewGroup.LayoutParams layoutParams = picBgV.getLayoutParams();
                    layoutParams.height = bgPicHeight;
                    picBgV.setLayoutParams(layoutParams);
                }
            });
            // The offset starts at 0; the delayed step in bindHead later replaces it with the
            // measured picture height.
            stickyNavLayout.setObserveroffset(0);

            stickyNavLayout.setRefresView(getView().findViewById(R.id.topbox));
            stickyNavLayout.setScrollStatedChangeListener(new StickyNavLayout.ScrollStatedChange() {
                @Override
                public void onChange(boolean scrolling, float alpha) {
                    // Scrolling fades in the activity's compact user bar, which the end of
                    // onViewCreated sets to alpha 0.
                    getActivity().findViewById(R.id.userlayout).setAlpha(alpha);
                }
            });

            // Each func_card entry inflates one card into cardlayoutV, in array order.
            JSONArray cardArray = SafeJsonUtil.getJSONArray(config, "func_card");
            for (int i = 0; i < cardArray.size(); i++) {
                LinearLayout cardLinearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.user_home_business_card, null);
                JSONObject cardJo = SafeJsonUtil.getJSONObjectFromArray(cardArray, i);

                FrescoImageView bgImageV = cardLinearLayout.findViewById(R.id.bg_img);
                TextView titleV = cardLinearLayout.findViewById(R.id.title);
                TextView desV = cardLinearLayout.findViewById(R.id.des);
                ImageView lockIcon = cardLinearLayout.findViewById(R.id.encryption_lock);
                TextView lookV = cardLinearLayout.findViewById(R.id.card_go);
                View privacyLayoutV = cardLinearLayout.findViewById(R.id.privacy_layout);
                TextView privacyDesV = cardLinearLayout.findViewById(R.id.privacy_des);
                // font_type 2 gives the dark style: a white title, 80 % white description (alpha
                // cc), a dark button on a white background, a visible dark overlay and the
                // alternative lock icon.
                int fontType = SafeJsonUtil.getInteger(cardJo, "font_type");
                if(fontType == 2){
                    titleV.setTextColor(Color.parseColor("#FFFFFF"));
                    desV.setTextColor(Color.parseColor("#ccffffff"));
                    lookV.setTextColor(Color.parseColor("#111111"));
                    lookV.setBackgroundResource(R.drawable.bg_userhome_card_white);
                    cardLinearLayout.findViewById(R.id.dark_bg).setVisibility(View.VISIBLE);
                    lockIcon.setImageResource(R.drawable.icon_userhome_encryption);
                }
                // A locked card shows its privacy overlay with lock_desc. For type 1, the
                // postprocessor (5 iterations, blur radius 10) is set before loadView below, so
                // the background loads already blurred.
                int hasLock = SafeJsonUtil.getInteger(cardJo, "has_lock");
                if(hasLock == 1){
                    if(SafeJsonUtil.getInteger(cardJo,"type") == 1){
                        bgImageV.setPostProcessor(new IterativeBoxBlurPostProcessor(5,10));
                    }
                    privacyLayoutV.setVisibility(View.VISIBLE);
                    privacyDesV.setText(SafeJsonUtil.getString(cardJo, "lock_desc"));
                }
                lookV.setText(SafeJsonUtil.getString(cardJo, "button_desc"));
                // privacy_lock controls the button and the lock icon together; any value but 1
                // hides both.
                lookV.setVisibility(SafeJsonUtil.getInteger(cardJo,"privacy_lock") == 1 ? View.VISIBLE : View.GONE);
                lockIcon.setVisibility(SafeJsonUtil.getInteger(cardJo,"privacy_lock") == 1 ? View.VISIBLE : View.GONE);
                bgImageV.loadView(SafeJsonUtil.getString(cardJo, "back_img_url"), R.color.image_def);

                titleV.setText(SafeJsonUtil.getString(cardJo, "title"));
                desV.setText(SafeJsonUtil.getString(cardJo, "desc"));

                // 底部图片，最多三张
                FrescoImageView[] coverImages = new FrescoImageView[]{
                        cardLinearLayout.findViewById(R.id.s1), cardLinearLayout.findViewById(R.id.s2), cardLinearLayout.findViewById(R.id.s3)
                };
                JSONArray extraData = SafeJsonUtil.getJSONArray(cardJo, "extra_data");
                // At most three thumbnail slots are filled. Empty slots become INVISIBLE rather
                // than GONE, so they keep their space: with two pictures, s1 and s2 show and s3
                // holds its place.
                for (int j = 0; j < 3; j++) {
                    if (j < extraData.size()) {
                        JSONObject picJo = SafeJsonUtil.getJSONObjectFromArray(extraData, j);
                        coverImages[j].setVisibility(View.VISIBLE);
                        coverImages[j].loadView(SafeJsonUtil.getString(picJo, "pic"), R.color.image_def);
                    } else {
                        coverImages[j].setVisibility(View.INVISIBLE);
                    }
                }

                cardlayoutV.addView(cardLinearLayout);
                cardLinearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The create-group branch is taken only when the card is type 4, has_data
                        // is false and the viewer is the owner. It first fetches the creation
                        // limit and the current count without a progress dialog; every other click
                        // opens the card's link.
                        if (SafeJsonUtil.getInteger(cardJo, "type") == 4 && !SafeJsonUtil.getBoolean(cardJo, "has_data")
                                && userid.equals("" + Ioc.get(UserPreference.class).getUserId())) {
                            // 如果用户没有创建圈子，自己查看自己，跳转到创建圈子
                            Net net = Net.url(API.Chat.checkCreateGroup);
                            net.showProgress(false);
                            net.get(new Task<Result>() {
                                @Override
                                public void onResult(Result res) {
                                    // Drops the answer if the fragment has left its activity while
                                    // the request was running.
                                    if (getActivity() == null) return;
                                    if (res.success()) {
                                        UrlSchemeProxy.groupChatCreate(getContext())
                                                .createMax(res.getData().getString("createMax"))
                                                .groupsCount(res.getData().getString("groupsCount"))
                                                .go();
                                    }
                                }
                            });
                        } else {
                            UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(cardJo, "link"));
                        }
                    }
                });
            }
        }

        // Restyles the host activity's navigation bar for the dark header: a transparent
        // background, no divider, and white back text and icons. It expects the host layout to
        // contain every one of these ids.
        getActivity().findViewById(R.id.bg).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        getActivity().findViewById(R.id.navi_line).setVisibility(View.GONE);
        TextView titleTextView = getActivity().findViewById(R.id.navi_back_text);
        titleTextView.setTextColor(getResources().getColor(R.color.white));
        ((ImageView) getActivity().findViewById(R.id.icon_navi_back)).setImageResource(R.drawable.navi_icon__white_back);
        ((ImageView) getActivity().findViewById(R.id.navi_action)).setImageResource(R.drawable.navi_icon_more_white);
        ((TextView) getActivity().findViewById(R.id.navi_title)).setTextColor(getResources().getColor(R.color.white));
        // Hides the compact user bar and the status bar blank until the scroll listener raises
        // their alpha.
        getActivity().findViewById(R.id.userlayout).setAlpha(0);
        getActivity().findViewById(R.id.blank_for_statue).setAlpha(0);
    }



    /**
     * Only the owner can change the background; choosing camera or gallery starts a request whose
     * result must be handed back through onHeadBgActivityResult.
     */
    @OnClick(R.id.headBg)
    public void headBgClick(View view) {
        if (!userid.equals("" + Ioc.get(UserPreference.class).getUserId())) {
            return;
        }
        ActionSheet actionSheet = new ActionSheet(getActivity());
        actionSheet.setItems("拍照", "手机相册中选择");
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer value) {
                switch (value) {
                    case 0:
                        picBgV.getPicfromCamera(IntentUtils.code_bg_came);
                        break;
                    case 1:
                        picBgV.getPicFromPhoto(IntentUtils.code_bg_pick);
                        break;
                }
            }
        });
        actionSheet.show(getActivity());
    }

    /**
     * Passes the picked image to picBgV, which uses the request code to tell the camera result
     * from the gallery result.
     */
    public void onHeadBgActivityResult(int requestCode, Intent data) {
        picBgV.onActivityResult(requestCode, data);
    }

    /**
     * Requires login. The owner always opens their own fans list. A visitor opens the profile's
     * fans list only when fans_can_see allowed it, and otherwise sees the server's
     * fans_cannot_see_des message.
     */
    @OnClick(R.id.follow)
    public void toFollow(View view) {
        if (!UserApi.afterLogin(getActivity(), null)) {
            return;
        }
        if (userid.equals("" + Ioc.get(UserPreference.class).getUserId())) {
            UrlSchemeProxy.fanslist(getActivity()).go();
        } else {
            // fans_can_see：是否允许查看该用户的粉丝列表
            if (userInfo.isFanCanSee()) {
                UrlSchemeProxy.fanslist(getActivity()).user_id(userid).go();
            } else {
                showToast(userInfo.getFanCannotSeeDes());
            }
        }
    }

    /**
     * Mirrors toFollow for the follow list, driven by care_can_see and care_cannot_see_des.
     */
    @OnClick(R.id.attend)
    public void toAttention(View view) {
        if (!UserApi.afterLogin(getActivity(), null)) {
            return;
        }
        if (userid.equals("" + Ioc.get(UserPreference.class).getUserId())) {
            UrlSchemeProxy.followlist(getActivity()).go();
        } else {
            // care_can_see：是否允许查看该用户的关注列表
            if (userInfo.isCareCanSee()) {
                UrlSchemeProxy.followlist(getActivity()).user_id(userid).go();
            } else {
                showToast(userInfo.getCareCannotSeeDes());
            }
        }
    }

    /**
     * The owner gets a sheet whose first row is a grey title, so the choices are numbered 1 to 4:
     * camera, gallery, avatar pendant page and full-size view. Visitors go straight to the
     * full-size avatar.
     */
    @OnClick(R.id.head)
    public void headClick() {
        if (userid.equals("" + Ioc.get(UserPreference.class).getUserId())) {
            ActionSheet actionSheet = new ActionSheet(getActivity());
            View action = LayoutInflater.from(getContext()).inflate(R.layout.action_sheet_item, null);
            TextView tv = action.findViewById(R.id.name);
            tv.setTextColor(getContext().getResources().getColor(R.color.grey_light));
            tv.setText("修改头像");
            actionSheet.addItemView(action);
            actionSheet.setItems("拍照", "手机相册中选择", "头像挂件", "查看大图");
            actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                @Override
                public void onAction(Integer value) {
                    // 索引 0 为顶部的标题项
                    switch (value) {
                        case 1:
                            headV.getPicfromCamera(4097);
                            break;
                        case 2:
                            headV.getPicFromPhoto(4098);
                            break;
                        case 3:
                            UrlScheme.toUrl(getActivity(), API.User.userHeadPendant);
                            break;
                        case 4:
                            showHead();
                    }
                }
            });
            actionSheet.show(getActivity());
        } else {
            showHead();
        }
    }


    /**
     * Opens the photo viewer with a one-element array holding the avatar at index 0, flagged with
     * isHead and the user's name, using a zoom-in transition.
     */
    public void showHead() {
        String[] headUrl = new String[]{SafeJsonUtil.getString(jo, "data.head")};
        Intent intent = new Intent(getActivity(), PhotoPagerActivity.class);
        intent.putExtra("pics", headUrl);
        intent.putExtra("index", 0);
        intent.putExtra("isHead", true);
        intent.putExtra("userName", SafeJsonUtil.getString(jo, "data.name"));
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
    }

    /**
     * Forwards the avatar result to headV and then registers a success callback that fires
     * changeUserHead on the shared EventBus once the upload succeeds.
     */
    public void onHeadActivityResult(int requestCode, Intent data) {
        headV.onActivityResult(requestCode, data);
        headV.setUploadSuccess(new PicView.UploadSuccess() {
            @Override
            public void onPicSuccess() {
                Ioc.get(EventBus.class).fireEvent("changeUserHead");
            }
        });
    }

    /**
     * Does nothing unless an index tab was built.
     */
    public void onLabelActivityResult(Intent data) {
        if (userHomeIndexFragment != null)
            userHomeIndexFragment.updateLabel(data);
    }

    public void upDateUserInfor(String data) {
        if (userHomeIndexFragment != null)
            userHomeIndexFragment.updateUserInfor(data);
    }

    /**
     * Rebinds only the header from the new JSON. The tabs and cards are built once in
     * onViewCreated and keep their original userInfor.
     */
    public void updateHead(String data) {
        userInfor = data;
        bindHead();
    }

    /**
     * Order matters here: jo and userInfo are rebuilt first, and every view below reads from them.
     */
    public void bindHead() {
        jo = SafeJsonUtil.parseJSONObject(userInfor);

        userInfo = JSON.parseObject(SafeJsonUtil.getJSONObject(jo, "data").toJSONString(), UserInfo.class);
        userInfo.setCareCanSee(SafeJsonUtil.getBoolean(jo, "care_can_see"));
        userInfo.setFanCanSee(SafeJsonUtil.getBoolean(jo, "fans_can_see"));
        userInfo.setCareCannotSeeDes(SafeJsonUtil.getString(jo, "care_cannot_see_des"));
        userInfo.setFanCannotSeeDes(SafeJsonUtil.getString(jo, "fans_cannot_see_des"));

        // The certification badge is hidden only when both the picture URL and the description are
        // empty; either one alone shows it.
        if (TextUtils.isEmpty(SafeJsonUtil.getString(jo, "data.cert_pic_url"))
                && TextUtils.isEmpty(SafeJsonUtil.getString(jo, "data.cert_des"))) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(SafeJsonUtil.getString(jo, "data.cert_pic_url"), R.color.image_def);
            certDesV.setText(SafeJsonUtil.getString(jo, "data.cert_des"));
        }

        String sign = SafeJsonUtil.getString(jo, "data.sign");
        // An empty signature shows a placeholder, and empty fan or follow counts show "--".
        signV.setText(TextUtils.isEmpty(sign) ? "暂无签名" : sign);

        String fans_count = SafeJsonUtil.getString(jo, "data.fans_count");
        followV.setText(TextUtils.isEmpty(fans_count) ? "--" : fans_count);

        String follow_count = SafeJsonUtil.getString(jo, "data.follow_count");
        attendV.setText(TextUtils.isEmpty(follow_count) ? "--" : follow_count);

        // Sizes the background to the full screen width by 220 dp before loading; the delayed step
        // below then replaces the height using the image's aspect ratio.
        picBgV.setWidthAndHeight(IUtil.getDisplayWidth(), IUtil.dip2px(Ioc.getApplicationContext(), 220));
        picBgV.loadView(SafeJsonUtil.getString(jo, "data.headpic"), R.color.image_def);
        headV.loadCircleView(SafeJsonUtil.getString(jo, "data.head"), R.drawable.default_avatar, true);
        FrescoUtils.loadGif(headPendantV, SafeJsonUtil.getString(jo, "data.head_pendant_url"));

        // Joins the distance text with the IP label, adding the dot separator only when both parts
        // are present. For example, "3km" with an IP gives "3km·" followed by the IP label, while
        // an empty distance gives the IP label alone. If both are empty, the line is hidden.
        String distanceTime = SafeJsonUtil.getString(jo, isFindPeopleStyle ? "dl_show" : "distance_time_str");
        String ipAddress = TextUtils.isEmpty(SafeJsonUtil.getString(jo, "ip_address")) ? "" : "IP属地：" + SafeJsonUtil.getString(jo, "ip_address");
        distanceTime += (TextUtils.isEmpty(distanceTime) || TextUtils.isEmpty(ipAddress)  ? "" : "·") + ipAddress;
        distanceTimeV.setVisibility(!TextUtils.isEmpty(distanceTime) ? View.VISIBLE : View.GONE);
        distanceTimeV.setText(distanceTime);


        String ahwsrShow = SafeJsonUtil.getString(jo, "ahwsr_show");
        // The ahwsr line is shown only in find-people style, and only when it has text.
        ahwsrShowV.setVisibility(isFindPeopleStyle && !TextUtils.isEmpty(ahwsrShow) ? View.VISIBLE : View.GONE);
        ahwsrShowV.setText(ahwsrShow);

        if(nameDataView != null){
            // Binds the name view with white as the default name color, then copies the avatar and
            // name into the activity's compact header. Any exception there is caught, so the rest
            // of the binding still runs.
            User user = SafeJsonUtil.parseBean(jo.getString("data"),User.class);
            user.setDefaultNameColor("#ffffff");
            nameDataView.setData(user);
            try {
                FrescoImageView headIcon = getActivity().findViewById(R.id.head_icon);
                TextView name = getActivity().findViewById(R.id.name);
                headIcon.loadCircleView(SafeJsonUtil.getString(jo, "data.head"), R.drawable.default_avatar,true);
                name.setText(user.getName());
            }catch (Exception e){

            }
        }

        // For the owner, settings appear only when can_manage is true. In find-people style, the
        // counter box opens the owner's visitors list.
        if (userid.equals("" + Ioc.get(UserPreference.class).getUserId())) {
            settingLayoutV.setVisibility(SafeJsonUtil.getBoolean(jo, "can_manage") ? View.VISIBLE : View.GONE);
            settingIconV.setImageResource(R.drawable.userhome_setting);
            editInfoV.setText("编辑资料");
            editInfoV.setBackgroundResource(R.drawable.bg_userhome_edit_infor);
            if(isFindPeopleStyle){
                llClickBoxV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UrlSchemeProxy.my_visitors(getActivity()).go();
                    }
                });
            }
        } else {
            // For visitors in find-people style, the owner buttons are replaced by the bottom
            // follow bar, which shows only on a public profile. The normal style keeps the top
            // buttons and hides the bottom bar.
            if(isFindPeopleStyle){
                settingLayoutV.setVisibility(View.GONE);
                editInfoV.setVisibility(View.GONE);
                userBottomBoxV.setVisibility("0".equals(SafeJsonUtil.getString(jo, "data.privacy")) ? View.VISIBLE : View.GONE);
                llClickBoxV.setVisibility(View.GONE);
            }else {
                settingLayoutV.setVisibility(View.VISIBLE);
                editInfoV.setVisibility(View.VISIBLE);
                userBottomBoxV.setVisibility(View.GONE);
                llClickBoxV.setVisibility(View.VISIBLE);
            }

            // A visitor's settings slot becomes a chat button, and bindView sets the follow button
            // state.
            settingIconV.setImageResource(R.drawable.userhome_chat);
            editInfoV.setBackgroundResource(R.drawable.bg_userhome_edit_infor);
            bindView();
        }
        // After 100 ms, and only if the fragment still has an activity, sets the picture height to
        // screen width × resource height / resource width with integer division. For example, a
        // 1080 px screen with a 750×500 image gives 720. It then uses that height as the sticky
        // offset and calls initUser.
        viewPager.postDelayed(() -> {
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bgPicHeight = IUtil.getDisplayWidth() * picBgV.getResHeight() / picBgV.getResWidth();
                    ViewGroup.LayoutParams layoutParams = picBgV.getLayoutParams();
                    layoutParams.height = bgPicHeight;
                    picBgV.setLayoutParams(layoutParams);
                    stickyNavLayout.setObserveroffset(layoutParams.height);
                    stickyNavLayout.initUser();

                }
            });
        }, 100);


        // Find-people style shows today's visitor count; otherwise it shows the popularity label
        // with data.click.
        clickTitleV.setText(isFindPeopleStyle ? "今日访客" : homePopularity);
        clickV.setText(SafeJsonUtil.getString(jo, isFindPeopleStyle ? "today_see_me_count" : "data.click"));

        // Everything after this check builds the album pager. It runs only in find-people style
        // with at least one album picture; otherwise the method ends here.
        List<MeetEditInfoHeardItem> meetEditInfoHeardItems = SafeJsonUtil.parseList(jo.getString("album"), MeetEditInfoHeardItem.class);
        if(!isFindPeopleStyle || meetEditInfoHeardItems == null || meetEditInfoHeardItems.size() <= 0) return;
        int count = meetEditInfoHeardItems.size();
        usersViewpager.setVisibility(View.VISIBLE);
        ivHomepageSlideV.setVisibility(View.VISIBLE);
        indexViewpager.setVisibility(View.VISIBLE);
        normalDot.setCheckBg(R.drawable.user_dot_selected, R.drawable.user_dot_normal);
        normalDot.setDotSize(0);
        normalDot.bindPgeView(usersViewpager,count);
        // An invisible pager of count + 1 transparent pages sits over the album and takes the
        // touches. Page 0 is an empty lead page, and pages 1 to count line up with the pictures in
        // usersViewpager.
        indexViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count + 1;
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View child = new View(getContext());
                container.addView(child);
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on the lead page are ignored. On any other page, the viewer opens
                        // with all album pictures, starting at the picture currently shown.
                        if (getActivity() != null && indexViewpager.getCurrentItem() != 0) {
                            Intent intent = new Intent(getActivity(), PhotoPagerActivity.class);
                            String[] pics = new String[meetEditInfoHeardItems.size()];

                            for (int i = 0; i < meetEditInfoHeardItems.size(); i++) {
                                pics[i] = meetEditInfoHeardItems.get(i).getPicUrl();
                            }
                            intent.putExtra("pics", pics);
                            intent.putExtra("index", usersViewpager.getCurrentItem());
                            intent.putExtra("userName", SafeJsonUtil.getString(jo, "data.name"));
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
                        }
                    }
                });
                return child;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });

        // An offscreen limit equal to the picture count keeps every picture page alive, so
        // scrollTo below never reaches a page that has not been created.
        usersViewpager.setOffscreenPageLimit(count);
        usersViewpager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return count;
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FrescoImageView child = new FrescoImageView(container.getContext());
                // Each picture gets the overlay drawable on top so the white header text stays
                // readable.
                child.setOverlayImage(ContextCompat.getDrawable(container.getContext(), R.drawable.userhome_bg_overlay));
                child.loadView(meetEditInfoHeardItems.get(position).getPicUrl(), R.color.image_def);

                container.addView(child);
                return child;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });

        // Drives the two visible layers from the invisible pager, with pages as wide as the
        // screen. From page 0, topView slides left by the swipe offset. On later pages,
        // usersViewpager scrolls to the invisible pager's scrollX minus one screen width, while a
        // drag or settle is in progress. For example, scrollX 2700 on a 1080 px screen gives 1620,
        // which is halfway between pictures 1 and 2.
        indexViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtil.d("zexu", "onPageScrolled() positionOffsetPixels = " + positionOffsetPixels + " getScrollX() = " + indexViewpager.getScrollX());
                if(position == 0){
                    topView.scrollTo(positionOffsetPixels,0);
                }else {
                    if(mScrollState == ViewPager.SCROLL_STATE_IDLE){
                        return;
                    }
                    usersViewpager.scrollTo(Math.max(0, indexViewpager.getScrollX() - IUtil.getDisplayWidth()), indexViewpager.getScrollY());
                }
            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.d("zexu", "onPageSelected() position = " + position);
            }

            // When the invisible pager comes to rest, usersViewpager snaps without animation to
            // the current page minus one, clamped at 0, so the lead page maps to the first
            // picture.
            @Override
            public void onPageScrollStateChanged(int state) {
                mScrollState = state;
                if(state == ViewPager.SCROLL_STATE_IDLE){
                    usersViewpager.setCurrentItem(Math.max(0, indexViewpager.getCurrentItem() - 1),false);
                }
            }
        });
    }

    /**
     * Redraws the follow state from userInfo. The label is chosen from not following, special
     * follow or following, and the not-following state uses a black label on the white background.
     * It is called from bindHead and after each follow request succeeds.
     */
    private void bindView() {
        if (userInfo == null) {
            return;
        }
        // 关系状态为 -1 表示未关注
        isNoAttention = -1 == userInfo.getRelationStatus() ;

        editInfoV.setText(isNoAttention ? "+关注" : (userInfo.isSpecialRelation() ? "特别关注" : "已关注"));
        userFollowV.setText(isNoAttention ? "+关注" : (userInfo.isSpecialRelation() ? "特别关注" : "已关注"));
        editInfoV.setTextColor(ContextCompat.getColor(getContext(), isNoAttention ? R.color.black : R.color.white));
        if (!isNoAttention && userInfo.isSpecialRelationOpen()) {
            Drawable gengduoDrawable = getResources().getDrawable(R.drawable.gengduo);
            // Draws the 16 dp icon shifted 1 dp down; at density 3 the bounds are (0, 3, 48, 51).
            // It is shown only while following when the special-follow feature is open.
            gengduoDrawable.setBounds(0, IUtil.dip2px(getContext(), 1), IUtil.dip2px(getContext(), 16),
                    IUtil.dip2px(getContext(), 17));
            editInfoV.setCompoundDrawables(gengduoDrawable, null, null, null);
        } else {
            editInfoV.setCompoundDrawables(null,null, null, null);
        }
        editInfoV.setBackgroundResource(isNoAttention ? R.drawable.bg_userhome_edit_infor_white : R.drawable.bg_userhome_edit_infor);

        // The bottom follow box is visible only while the user is not followed. This needs
        // getView(), which the network callbacks check before calling here.
        getView().findViewById(R.id.user_follow_box).setVisibility(isNoAttention ? View.VISIBLE : View.GONE);
    }

    /**
     * Visitors get the host activity's chat action, and the owner opens the manage screen. The
     * host activity must be a UserHomeActivity.
     */
    @OnClick({R.id.user_setting_layout, R.id.setting_layout})
    public void toSetting(View view) {
        if (!userid.equals("" + Ioc.get(UserPreference.class).getUserId())) {
            ((UserHomeActivity) getActivity()).chatLayoutClick(view);
        } else {
            Intent intent = new Intent(getActivity(), UserhomeManageActivity.class);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Visitors must be logged in and have userInfo. Not following sends a follow request.
     * Following opens a sheet whose top row toggles special follow when that feature is open, and
     * otherwise is a grey question. Rows 1 and 2 unfollow with remove_his 0 or 1. The owner opens
     * the host's editor. showSharePopWindow calls this with a null view.
     */
    @OnClick({R.id.edit_info, R.id.tv_user_follow})
    public void onEditInfor(View view) {
        if (!userid.equals("" + Ioc.get(UserPreference.class).getUserId())) {
            if (userInfo == null) {
                return;
            }
            UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {

                @Override
                public void onLogin() {
                    if (isNoAttention) {
                        attentionToNet("https://host.example/mag/user/v1/UserRelation/fansAdd", false, -1);
                    } else {
                        ActionSheet actionSheet = new ActionSheet(getContext());
                        View action = LayoutInflater.from(getActivity()).inflate(R.layout.action_sheet_item, null);
                        TextView tv = action.findViewById(R.id.name);
                        if (userInfo.isSpecialRelationOpen()) {
                            String text = userInfo.isSpecialRelation() ? "移除特别关注" : "设为特别关注";
                            tv.setText(text);
                            action.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    addORcancleSpecialRelation(!userInfo.isSpecialRelation());
                                    actionSheet.dismiss();
                                }
                            });
                        } else {
                            tv.setTextColor(getResources().getColor(R.color.grey_light));
                            tv.setText("确定要取消关注吗");
                        }

                        actionSheet.addItemView(action);
                        actionSheet.setItems("取消关注", "取消关注并将我从对方关注列表中删除");
                        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                            @Override
                            public void onAction(Integer value) {
                                // Index 0 is the top item, handled by its own click listener, so
                                // only indexes 1 and 2 send a removal.
                                if (1 == value) {
                                    attentionToNet("https://host.example/mag/user/v1/UserRelation/removeRelation", true, 0);
                                } else if (2 == value) {
                                    attentionToNet("https://host.example/mag/user/v1/UserRelation/removeRelation", true, 1);
                                }
                            }
                        });
                        actionSheet.show(getActivity());
                    }
                }
            });
        } else {
            ((UserHomeActivity) getActivity()).onEdit();
        }
    }

    /**
     * 对用户进行特别关注操作
     */
    public void addORcancleSpecialRelation(boolean isAdd) {
        // On success, the local flag is updated and the buttons are redrawn. A failed request
        // changes nothing, and so does an answer that comes after the page is gone.
        Net net = Net.url(isAdd ? API.User.specialRelationAdd : API.User.removeSpecialRelation);
        net.param("user_id", userid);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result res) {
                if (getView() == null) return;
                if (res.success()) {
                    if (isAdd) {
                        showToast("设置成功");
                        // The notice about push messages appears only after adding a special
                        // follow, and its button is only dismissed.
                        Ioc.get(IDialog.class).showDialog(getContext(), "提示",
                                "TA发布新内容时，你将会收到消息推送，可在消息通知管理中关闭", "", "我知道了", new DialogCallBack() {
                                    @Override
                                    public void onClick(int which) {

                                    }
                                });
                    } else {
                        showToast("移除成功");
                    }
                    userInfo.setSpecialRelation(isAdd);
                    bindView();
                    ((UserHomeActivity) getActivity()).updateUserInfor();
                }
            }
        });
    }

    /**
     * remove_his is sent only for removals. On success, the relation becomes -1 (not following) or
     * 1, and a removal also clears special follow. An answer after the page is gone is dropped.
     */
    public void attentionToNet(String url, final boolean isRemove, int remove) {
        Net net = Net.url(url);
        if (isRemove) {
            net.param("remove_his", remove);
        }
        net.param("user_id", userid);
        net.get(new Task<Result>() {

            @Override
            public void onResult(Result res) {
                if (getView() == null) return;
                if (res.success()) {
                    // A follow always sets the relation to 1, and a removal also clears the
                    // special follow flag, before bindView redraws the buttons.
                    userInfo.setRelationStatus(isRemove ? -1 : 1);
                    if (isRemove) {
                        userInfo.setSpecialRelation(false);
                    }
                    bindView();
                    ((UserHomeActivity) getActivity()).updateUserInfor();
                }
            }
        });
    }

    /**
     * Does nothing for the owner or before userInfo exists. When the viewer already follows this
     * user, the share popup gets a cancel-follow entry that opens the same unfollow sheet as the
     * follow button.
     */
    public void showSharePopWindow(SharePopWindow sharePopWindow) {
        if (userid.equals("" + Ioc.get(UserPreference.class).getUserId())) {
            return;
        }
        if (userInfo == null) {
            return;
        }

        if (!isNoAttention) {
            sharePopWindow.showCancleAttentionCallback(new SharePopWindow.OnCancleAttentionCallback() {
                @Override
                public void onCancle() {
                    onEditInfor(null);
                }
            });
        }
    }

    private void changeNavi(boolean scrolling, float alpha) {
    }


}
