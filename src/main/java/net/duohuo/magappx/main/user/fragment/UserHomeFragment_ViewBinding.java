/*
 * Wires UserHomeFragment to its layout through ButterKnife: the constructor finds every required
 * view in the fragment's root, stores it in the fragment's fields, attaches debounced click
 * listeners that forward to the fragment's methods, and reads one string resource. The views that
 * carry listeners are also kept here so unbind can remove the listeners. Create this binding once
 * the fragment's view exists and call unbind exactly once when the view goes away; afterwards the
 * fragment's view fields are null.
 */
package net.duohuo.magappx.main.user.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.PageDotView;
import net.duohuo.magappx.common.view.StickyNavLayout;
import net.duohuo.magappx.main.user.view.PicView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds UserHomeFragment's views, string and click methods. unbind may run only once and releases
 * every reference and listener set here.
 */
public class UserHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; unbind clears it and uses null as the sign that it already
   * ran.
   */
  private UserHomeFragment target;

  /**
   * This and the other View fields below exist only so unbind can detach the click listeners set
   * on them.
   */
  private View headView;

  private View followView;

  private View attendView;

  private View editInfoView;

  private View settingLayoutView;

  private View headBgView;

  private View tvUserFollowView;

  private View userSettingLayoutView;

  /**
   * source is the fragment's root view; every lookup below searches inside it.
   */
  public UserHomeFragment_ViewBinding(final UserHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change shows up here at bind time rather than as a null later.
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", PicView.class);
    target.tabBox = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'tabBox'", MagicIndicator.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_topview, "field 'topView'", ViewGroup.class);
    // The description string only feeds the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'headClick'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", PicView.class);
    headView = view;
    // The debouncing listener drops further clicks until a reset posted by the first has run on
    // the main thread, so a double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // headClick takes no argument, so the clicked view is not passed.
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.follow, "field 'followV' and method 'toFollow'");
    target.followV = Utils.castView(view, R.id.follow, "field 'followV'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFollow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attend, "field 'attendV' and method 'toAttention'");
    target.attendV = Utils.castView(view, R.id.attend, "field 'attendV'", TextView.class);
    attendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAttention(p0);
      }
    });
    // Both edit_info and tv_user_follow send their clicks to onEditInfor.
    view = Utils.findRequiredView(source, R.id.edit_info, "field 'editInfoV' and method 'onEditInfor'");
    target.editInfoV = Utils.castView(view, R.id.edit_info, "field 'editInfoV'", TextView.class);
    editInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditInfor(p0);
      }
    });
    target.settingIconV = Utils.findRequiredViewAsType(source, R.id.setting_icon, "field 'settingIconV'", ImageView.class);
    // Kept as a plain View, so no cast is needed; its clicks and those of user_setting_layout both
    // go to toSetting.
    view = Utils.findRequiredView(source, R.id.setting_layout, "field 'settingLayoutV' and method 'toSetting'");
    target.settingLayoutV = view;
    settingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headBg, "field 'picBgV' and method 'headBgClick'");
    target.picBgV = Utils.castView(view, R.id.headBg, "field 'picBgV'", PicView.class);
    headBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headBgClick(p0);
      }
    });
    target.clickV = Utils.findRequiredViewAsType(source, R.id.click, "field 'clickV'", TextView.class);
    target.signV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signV'", TextView.class);
    target.stickyNavLayout = Utils.findRequiredViewAsType(source, R.id.sticky, "field 'stickyNavLayout'", StickyNavLayout.class);
    // Any view type is accepted for observerV, since it is stored as a plain View.
    target.observerV = Utils.findRequiredView(source, R.id.observer, "field 'observerV'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'viewPager'", ViewPager.class);
    target.clickTitleV = Utils.findRequiredViewAsType(source, R.id.tv_click_title, "field 'clickTitleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_follow, "field 'userFollowV' and method 'onEditInfor'");
    target.userFollowV = Utils.castView(view, R.id.tv_user_follow, "field 'userFollowV'", TextView.class);
    tvUserFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditInfor(p0);
      }
    });
    target.userBottomBoxV = Utils.findRequiredView(source, R.id.user_bottom_box, "field 'userBottomBoxV'");
    target.usersViewpager = Utils.findRequiredViewAsType(source, R.id.users_viewpager, "field 'usersViewpager'", ViewPager.class);
    target.indexViewpager = Utils.findRequiredViewAsType(source, R.id.index_viewpager, "field 'indexViewpager'", ViewPager.class);
    target.normalDot = Utils.findRequiredViewAsType(source, R.id.normal_dot, "field 'normalDot'", PageDotView.class);
    target.certDesV = Utils.findRequiredViewAsType(source, R.id.cert_des, "field 'certDesV'", TextView.class);
    target.distanceTimeV = Utils.findRequiredViewAsType(source, R.id.distance_time, "field 'distanceTimeV'", TextView.class);
    target.ahwsrShowV = Utils.findRequiredViewAsType(source, R.id.ahwsr_show, "field 'ahwsrShowV'", TextView.class);
    target.privacyLayoutV = Utils.findRequiredView(source, R.id.privacy_layout, "field 'privacyLayoutV'");
    target.privacyDesV = Utils.findRequiredViewAsType(source, R.id.privacy_des, "field 'privacyDesV'", TextView.class);
    target.llClickBoxV = Utils.findRequiredView(source, R.id.ll_click_box, "field 'llClickBoxV'");
    target.ivHomepageSlideV = Utils.findRequiredView(source, R.id.iv_homepage_slide, "field 'ivHomepageSlideV'");
    target.headPendantV = Utils.findRequiredViewAsType(source, R.id.head_pendant, "field 'headPendantV'", FrescoImageView.class);
    target.hsCardBoxV = Utils.findRequiredViewAsType(source, R.id.hs_card_box, "field 'hsCardBoxV'", ViewGroup.class);
    target.cardlayoutV = Utils.findRequiredViewAsType(source, R.id.cardlayout, "field 'cardlayoutV'", LinearLayout.class);
    // Bound only for its click; the fragment holds no field for this view.
    view = Utils.findRequiredView(source, R.id.user_setting_layout, "method 'toSetting'");
    userSettingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSetting(p0);
      }
    });

    // The string is read from the resources of the root view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.homePopularity = res.getString(R.string.home_popularity);
  }

  @Override
  public void unbind() {
    UserHomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step fails, a repeated call still throws.
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after they are gone;
    // homePopularity is a string and is left as it is.
    target.headTag = null;
    target.tabBox = null;
    target.topView = null;
    target.headV = null;
    target.followV = null;
    target.attendV = null;
    target.editInfoV = null;
    target.settingIconV = null;
    target.settingLayoutV = null;
    target.picBgV = null;
    target.clickV = null;
    target.signV = null;
    target.stickyNavLayout = null;
    target.observerV = null;
    target.viewPager = null;
    target.clickTitleV = null;
    target.userFollowV = null;
    target.userBottomBoxV = null;
    target.usersViewpager = null;
    target.indexViewpager = null;
    target.normalDot = null;
    target.certDesV = null;
    target.distanceTimeV = null;
    target.ahwsrShowV = null;
    target.privacyLayoutV = null;
    target.privacyDesV = null;
    target.llClickBoxV = null;
    target.ivHomepageSlideV = null;
    target.headPendantV = null;
    target.hsCardBoxV = null;
    target.cardlayoutV = null;

    // Removing the listeners stops the views from holding the fragment through them.
    headView.setOnClickListener(null);
    headView = null;
    followView.setOnClickListener(null);
    followView = null;
    attendView.setOnClickListener(null);
    attendView = null;
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    settingLayoutView.setOnClickListener(null);
    settingLayoutView = null;
    headBgView.setOnClickListener(null);
    headBgView = null;
    tvUserFollowView.setOnClickListener(null);
    tvUserFollowView = null;
    userSettingLayoutView.setOnClickListener(null);
    userSettingLayoutView = null;
  }
}
