/*
 * Builds and runs a share panel for a ShowDetail. On construction it inflates share_layout, hides
 * each platform's button when the platform is not usable, and loads each platform icon from the
 * site config or from a bundled drawable. bindView switches the share row, the share-task award
 * box and the red-packet badges on or off from the detail's fields and its red_packet JSON. A
 * platform click builds a UMWeb from the detail's share data and sends it through Umeng's
 * ShareAction. umShareListener then shows or hides a progress dialog and, on success, reports the
 * share, notifies the callbacks and may open a red-packet popup. share and the listener read
 * getData(), so a detail must be bound before any share button is used.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.OperationHelper;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.ShareMediaUtil;
import net.duohuo.magappx.common.view.CommentRedPacketPopupWindow;
import net.duohuo.magappx.main.login.UserApi;

public class ShowDetailShareDataView extends DataView<ShowDetail> {

    @BindView(R.id.wx_friend)
    View wxFriendView;
    @BindView(R.id.wx_friend_icon)
    FrescoImageView wxFriendIcon;
    @BindView(R.id.circle_friend)
    View circleFriendView;
    @BindView(R.id.wx_circle_icon)
    FrescoImageView wxCircleIcon;
    @BindView(R.id.qq)
    View qqView;
    @BindView(R.id.qq_icon)
    FrescoImageView qqIcon;
    @BindView(R.id.qq_qzone)
    View qqZoneView;
    @BindView(R.id.qq_qzone_icon)
    FrescoImageView qqQzoneIcon;
    @BindView(R.id.sina)
    View sinaView;
    @BindView(R.id.sina_icon)
    FrescoImageView sinaIcon;
    @BindView(R.id.padding)
    View paddingV;
    /**
     * Optional and checked for null before use. This class only ever calls its onShareSuccess
     * method.
     */
    CallBack callBack;
    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;
    @BindView(R.id.share_icon_view)
    View shareIconView;
    @BindView(R.id.share_titlt_view)
    View shareTitltView;

    @BindView(R.id.share_item)
    View shareItem;
    @BindView(R.id.award_box)
    View awardBox;
    @BindView(R.id.red_packet_record)
    TextView redPacketRecordV;
    @BindView(R.id.weixin_share_icon_red)
    ImageView weixinShareIconRedV;
    @BindView(R.id.award_rule)
    TextView awardRuleV;

    /**
     * Optional, and called only after a successful share that also meets the share-task
     * conditions.
     */
    private OpenTaskCallBack openTaskCallBack;

    /**
     * Recomputed on every bindView from red_packet.has_red_packet. The success listener reads it,
     * so it always reflects the detail bound most recently.
     */
    private boolean hasRedPacket;

    /**
     * Base text for the award rule label. bindView appends a suffix to it when a rule link exists.
     */
    @BindString(R.string.share_task_des)
    String shareTaskDes;

    /**
     * setVisible and setShareIcon act on views of the inflated layout, so they must run after
     * setView.
     */
    public ShowDetailShareDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.share_layout, null));
        setVisible();
        setShareIcon();
    }

    /**
     * A platform is hidden when either of its two credential strings is empty or when
     * AppUtil.uninstallSoftware returns false for its package. The WeChat check controls two
     * buttons, friend and circle, and the QQ check controls both QQ and Qzone. For example, an
     * empty qq_secret hides both QQ buttons even if the app is installed.
     */
    private void setVisible() {
        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_appid))
                || TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_secret))
                || !AppUtil.uninstallSoftware(getContext(), "com.tencent.mm")) {
            circleFriendView.setVisibility(View.GONE);
            wxFriendView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_appid))
                || TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_secret))
                || !AppUtil.uninstallSoftware(getContext(), "com.tencent.mobileqq")) {
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_appid))
                || TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_secret))
                || !AppUtil.uninstallSoftware(getContext(), "com.sina.weibo")) {
            sinaView.setVisibility(View.GONE);
        }

        // The padding view is shown only when all five platform buttons are gone, which means the
        // row would be empty. Otherwise it is hidden.
        if (circleFriendView.getVisibility() == View.GONE && wxFriendView.getVisibility() == View.GONE &&
                qqView.getVisibility() == View.GONE && qqZoneView.getVisibility() == View.GONE && sinaView.getVisibility() == View.GONE) {
            paddingV.setVisibility(View.VISIBLE);
        } else {
            paddingV.setVisibility(View.GONE);
        }
    }

    /**
     * For each of the five share types, the icon is loaded from the configured URL when SiteConfig
     * returns a non-empty one, using image_def as the placeholder colour. Otherwise a bundled
     * drawable is shown. SiteConfig is looked up again for each check and each load.
     */
    public void setShareIcon() {
        if (!TextUtils.isEmpty(Ioc.get(SiteConfig.class).getShareIconUrlByType("wechat_friend"))) {
            wxFriendIcon.loadView(Ioc.get(SiteConfig.class).getShareIconUrlByType("wechat_friend"),
                    R.color.image_def);
        } else {
            wxFriendIcon.setImageResource(R.drawable.share_wechat_n);
        }
        if (!TextUtils.isEmpty(Ioc.get(SiteConfig.class).getShareIconUrlByType("friend_circle"))) {
            wxCircleIcon.loadView(Ioc.get(SiteConfig.class).getShareIconUrlByType("friend_circle"),
                    R.color.image_def);
        } else {
            wxCircleIcon.setImageResource(R.drawable.share_freindscircle_n);
        }
        if (!TextUtils.isEmpty(Ioc.get(SiteConfig.class).getShareIconUrlByType("qq"))) {
            qqIcon.loadView(Ioc.get(SiteConfig.class).getShareIconUrlByType("qq"), R.color.image_def);
        } else {
            qqIcon.setImageResource(R.drawable.share_qq_n);
        }
        if (!TextUtils.isEmpty(Ioc.get(SiteConfig.class).getShareIconUrlByType("qq_zone"))) {
            qqQzoneIcon.loadView(Ioc.get(SiteConfig.class).getShareIconUrlByType("qq_zone"),
                    R.color.image_def);
        } else {
            qqQzoneIcon.setImageResource(R.drawable.share_qzone_n);
        }
        if (!TextUtils.isEmpty(Ioc.get(SiteConfig.class).getShareIconUrlByType("weibo"))) {
            sinaIcon.loadView(Ioc.get(SiteConfig.class).getShareIconUrlByType("weibo"), R.color.image_def);
        } else {
            sinaIcon.setImageResource(R.drawable.share_weibo_n);
        }
    }

    @Override
    public void bindView(ShowDetail t) {
        // isOpenShare controls the share item, the title and the icon row together.
        shareItem.setVisibility(t.isOpenShare() ? View.VISIBLE : View.GONE);
        shareTitltView.setVisibility(t.isOpenShare() ? View.VISIBLE : View.GONE);
        shareIconView.setVisibility(t.isOpenShare() ? View.VISIBLE : View.GONE);

        // Only the exact string "1" turns the share task on. A null value or any other value
        // leaves it off.
        boolean isShowShareTask = "1".equals(Ioc.get(SiteConfig.class).is_open_share_task);
        awardBox.setVisibility(isShowShareTask ? View.VISIBLE: View.GONE);
        // This line runs after the isOpenShare line above, so the title's final visibility depends
        // only on the share-task flag.
        shareTitltView.setVisibility(isShowShareTask ? View.GONE : View.VISIBLE);
        // Gives the record label a #FF5A59 shape, using 15dp converted to pixels for the current
        // screen.
        ShapeUtil.shapeRect(redPacketRecordV, IUtil.dip2px(context, 15), "#FF5A59");
        String title = SafeJsonUtil.getString(t.getRed_packet(), "title");
        redPacketRecordV.setText(title);
        hasRedPacket = SafeJsonUtil.getBoolean(t.getRed_packet(), "has_red_packet");
        // The record label needs both has_red_packet to be true and a non-empty title. For
        // example, has_red_packet true with an empty title keeps the label hidden, but the two red
        // icons below still appear.
        redPacketRecordV.setVisibility(hasRedPacket && !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);

        shareIconRedV.setVisibility(hasRedPacket ? View.VISIBLE : View.GONE);
        weixinShareIconRedV.setVisibility(hasRedPacket ? View.VISIBLE : View.GONE);
        
        // The suffix is added only when a rule link is configured, which matches awardRuleClick,
        // since that method opens this same link.
        awardRuleV.setText(TextUtils.isEmpty(Ioc.get(SiteConfig.class).share_task_rule_link) ? shareTaskDes: shareTaskDes + "，详细规则>");
    }
    
    @OnClick(R.id.red_packet_record)
    public void redPacketRecordClick() {
        // Opens whatever link the bound detail's red_packet JSON holds, read each time the label
        // is clicked.
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData().getRed_packet(), "link"));
    }

    @OnClick(R.id.circle_friend)
    public void shareCircleFriend() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @OnClick(R.id.wx_friend)
    public void shareWx() {
        share(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.qq)
    public void shareQq() {
        share(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.qq_qzone)
    public void shareQqZone() {
        share(SHARE_MEDIA.QZONE);
    }

    /**
     * Weibo checks the app again at click time and returns without doing anything if the check
     * fails. The other platforms rely only on their buttons being hidden at construction.
     */
    @OnClick(R.id.sina)
    public void shareSina() {
        if (!AppUtil.uninstallSoftware(getContext(), "com.sina.weibo")) {
            return;
        }
        share(SHARE_MEDIA.SINA);
    }
    
    @OnClick(R.id.award_rule)
    public void awardRuleClick() {
        UrlScheme.toUrl(context, Ioc.get(SiteConfig.class).share_task_rule_link);
    }

    /**
     * The link, title, image and description all come from the bound detail's share data. An empty
     * picurl falls back to the app's 256x256 icon, and an empty description falls back to a fixed
     * text. The context is cast to Activity, so this view must be created with an Activity
     * context.
     */
    public void share(SHARE_MEDIA shareMedia) {

        UMWeb web = new UMWeb(getData().getSharedata().getLinkurl());
        String picurl = getData().getSharedata().getPicurl();
        web.setThumb(TextUtils.isEmpty(picurl) ? new UMImage(getContext(), R.drawable.icon_256x256) : new UMImage(getContext(), picurl));
        web.setDescription(TextUtils.isEmpty(getData().getSharedata().getDes()) ? "点击查看详情" : getData().getSharedata().getDes());
        web.setTitle(getData().getSharedata().getTitle());
        new ShareAction((Activity) getContext()).withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(umShareListener).share();
    }

    /**
     * One listener serves every share started by this view, so it reads getData() and hasRedPacket
     * as they stand when the result arrives.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtil.i("xsx", "开始");
            // Any exception raised while showing the progress dialog is ignored, so the share
            // carries on.
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).showProgress("分享中");
                }
            } catch (Exception e) {
            }
        }


        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtil.i("xsx", "成功");
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {
            }
            // Reports the share with the detail's title, link and id before any local callback
            // runs.
            OperationHelper.shareSuccessCallback(getData().getSharedata().getTitle(), getData().getSharedata().getLinkurl(), 1, getData().getId());

            if (callBack != null) {
                callBack.onShareSuccess(platform.toString());
            }

            // The task callback runs only when all four hold: the platform is a Umeng medium
            // according to ShareMediaUtil, a callback is set, the user is logged in, and the
            // share-task flag is "1".
            if (ShareMediaUtil.isUmengMedia(platform) && openTaskCallBack != null && UserApi.checkLogin()
                    && "1".equals(Ioc.get(SiteConfig.class).is_open_share_task)) {
                openTaskCallBack.onOpenTaskCallBack();
            }
            // The popup appears only for WeChat friend or circle shares, and only when the last
            // bound detail had a red packet and the user is logged in. The red_packet JSON is
            // parsed into a RedPacketItem to build the popup.
            if ((platform == SHARE_MEDIA.WEIXIN_CIRCLE || platform == SHARE_MEDIA.WEIXIN)
                    && hasRedPacket && UserApi.checkLogin()) {
                RedPacketItem redPacketItem = SafeJsonUtil.parseBean(getData().getRed_packet(), RedPacketItem.class);
                new CommentRedPacketPopupWindow(context, redPacketItem).show((Activity) context);
            }

        }

        // On an error or a cancel the listener only logs and hides the progress dialog. No
        // callbacks run.
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtil.i("xsx", "失败：" + t.getMessage());

            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtil.i("xsx", "取消");
            try {
                if (getContext() instanceof MagBaseActivity) {
                    ((MagBaseActivity) getContext()).hideProgress();
                }
            } catch (Exception e) {
            }
        }
    };

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setOpenTaskCallBack(OpenTaskCallBack openTaskCallBack) {
        this.openTaskCallBack = openTaskCallBack;
    }

    /**
     * Only onShareSuccess is called from this class, and it receives the platform's toString()
     * value.
     */
    public interface CallBack {
        void onShareSuccess(String platform);

        void onCard();
        
        void onReport();
        
        void onRefresh();
    }

    /**
     * Signals that a successful share has met the share-task conditions checked in onResult.
     */
    public interface OpenTaskCallBack {
        void onOpenTaskCallBack();
    }
}
