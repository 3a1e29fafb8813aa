/*
 * Binds one JSON entry of a two-column staggered feed to a card. The card shows either a cover
 * image fitted to one of three fixed heights or a text-only block, plus the author row, a tag
 * strip and an applaud counter. bindValue separates ad entries ("_type" equal to "pic_ad") from
 * regular posts, and both paths use updatePicLayout for the image area. The three click listeners
 * read the bound JSONObject back from the clicked view's tag, so bindValue sets each tag together
 * with its listener. The applaud handler changes that same JSONObject in place and rebinds the
 * counter before sending the request, so the adapter's data already holds the new state.
 */
package net.duohuo.magappx.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.FrescoUtils;
import net.duohuo.magappx.circle.OperationHelper;
import net.duohuo.magappx.circle.show.dataview.AssembleScrollDataView;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;

public abstract class StaggeredViewHolder extends DataPageRecycleAdapter.MagViewHolder<JSONObject> {


    @BindView(R.id.padding_view)
    View paddingViewV;
    @BindView(R.id.content_layout)
    View contentLayoutV;  //video , des ,user 总布局
    @BindView(R.id.content_box)
    ViewGroup contentBoxV; //pic 总容器
    @BindView(R.id.pic)
    FrescoImageView picV;
    /**
     * Not bound by ButterKnife; the constructor builds it around the assemble_box view and passes
     * on the type it is given.
     */
    AssembleScrollDataView assembleScrollDataView;
    @BindView(R.id.num)
    ImageView numV;
    @BindView(R.id.icon_play)
    ImageView playV;
    @BindView(R.id.article_group)
    View articleGroup;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.iv_article)
    View ivArticleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.head_tag)
    FrescoImageView headTagV;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.applaud_icon)
    ImageView applaudIconV;
    @BindView(R.id.applaud_layout)
    LinearLayout applaudV;
    @BindView(R.id.click)
    TextView clickV;

    /**
     * Used to start screens, and cast to Activity in the applaud handler, so the holder must be
     * created with an Activity context.
     */
    protected Context mcontext;

    /**
     * Column width and the three allowed cover heights are computed once per holder from the
     * screen width.
     */
    int picWidth;
    int maxHeight;
    int middleHeight;
    int minHeight;

    public StaggeredViewHolder(Context context,int assembleType) {
        super(LayoutInflater.from(context).inflate(R.layout.item_staggeredgrid_dataview, null));
        // The 45dp covers the horizontal gaps of both columns. Example: a 1080px screen at density
        // 3 gives padding 135, so picWidth = 945/2 = 472, maxHeight 706, middleHeight 629 and
        // minHeight 354.
        int padding = IUtil.dip2px(Ioc.getApplicationContext(), 45);
        int screenWidth = IUtil.getDisplayWidth();
        picWidth = (screenWidth - padding) / 2;
        maxHeight = (int) (picWidth * 247f / 165f);
        middleHeight = (int) (picWidth * 220f / 165f);
        minHeight = (int) (picWidth * 124f / 165f);
        this.mcontext = context;
        // Owns the tag strip inside assemble_box; bindValue feeds it the entry's tags, or null for
        // ads.
        assembleScrollDataView = new AssembleScrollDataView(context, itemView.findViewById(R.id.assemble_box), assembleType);
    }



    @Override
    public void bindValue(JSONObject value,int pos) {
        // Any exception while binding is swallowed, so the views keep whatever the earlier steps
        // had already set.
        try {
            ShapeUtil.shapeRect(contentBoxV, IUtil.dip2px(mcontext, 10), "#F5F5F5");
            ShapeUtil.shapeRect(ivArticleV, IUtil.dip2px(mcontext,10), "#66000000");
            String type = SafeJsonUtil.getString(value, "_type");
            // Holders are recycled, so this branch first restores every view the ad branch hides;
            // updatePicLayout may then hide some of them again.
            if (!"pic_ad".equals(type)) {
                contentLayoutV.setVisibility(View.VISIBLE);
                numV.setVisibility(View.VISIBLE);
                playV.setVisibility(View.VISIBLE);
                contentV.setVisibility(View.VISIBLE);
                assembleScrollDataView.setData(OperationHelper.getAssembleTags(value));
                updatePicLayout(value,pos);
                nameV.setText(SafeJsonUtil.getString(value, "user.name"));
                // VIP is the string "1". Only VIPs get the server-given name colour and a bold
                // name; everyone else gets the grey_light resource.
                boolean is_vip = "1".equals(SafeJsonUtil.getString(value, "user.is_vip"));
                String color = SafeJsonUtil.getString(value, "user.vip_name_color");
                nameV.setTextColor(is_vip ? SafeJsonUtil.parseColor(color) : ContextCompat.getColor(mcontext,R.color.grey_light));
                nameV.setTypeface(Typeface.defaultFromStyle(is_vip ? Typeface.BOLD : Typeface.NORMAL));
                headV.loadCircleView(SafeJsonUtil.getString(value, "user.head"), R.color.image_def,true);
                // The entry is stored as the tag because itemClick reads its data from the clicked
                // view, not from a field.
                layoutV.setOnClickListener(itemClick);
                layoutV.setTag(value);

                String audioUrl = SafeJsonUtil.getString(value, "voice");
                String videoUrl = SafeJsonUtil.getString(value, "video_url");
                JSONArray picList = SafeJsonUtil.getJSONArray(value, "pics_arr");
                // The multi-picture badge appears only for posts with no audio, no video and more
                // than one picture.
                if (TextUtils.isEmpty(audioUrl) && TextUtils.isEmpty(videoUrl) && picList.size() > 1) {
                    numV.setVisibility(View.VISIBLE);
                } else {
                    numV.setVisibility(View.GONE);
                }
                bindApplaudView(value);
                applaudV.setOnClickListener(onplaudClick);
                applaudV.setTag(value);

                if (!TextUtils.isEmpty(SafeJsonUtil.getString(value, "user.cert_pic_url"))) {
                    headTagV.loadView(SafeJsonUtil.getString(value, "user.cert_pic_url"), R.color.image_def);
                    headTagV.setVisibility(View.VISIBLE);
                } else {
                    headTagV.setVisibility(View.GONE);
                }
            } else {
                // Ads reuse the cover layout but hide the author row, tags, badges and article
                // overlay, and send clicks to adClick.
                updatePicLayout(value,pos);
                contentLayoutV.setVisibility(View.GONE);
                headTagV.setVisibility(View.GONE);
                contentV.setVisibility(View.GONE);
                numV.setVisibility(View.GONE);
                playV.setVisibility(View.GONE);
                articleGroup.setVisibility(View.GONE);
                layoutV.setOnClickListener(adClick);
                layoutV.setTag(value);
                assembleScrollDataView.setData(null);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Takes the first entry of "pics_arr", falling back to "pic_arr". An entry with neither key,
     * or with an empty first element, gets the text-only layout below.
     */
    protected void updatePicLayout(JSONObject value,int pos) {
        JSONObject pic = new JSONObject();
        if(value !=null){
            if(value.containsKey("pics_arr")){
                pic = SafeJsonUtil.getJSONObject(SafeJsonUtil.getJSONArray(value, "pics_arr"), "0");
            }else if(value.containsKey("pic_arr")){
                pic = SafeJsonUtil.getJSONObject(SafeJsonUtil.getJSONArray(value, "pic_arr"), "0");
            }
        }
        if (pic != null && pic.size() > 0) {
            picV.setVisibility(View.VISIBLE);
            playV.setVisibility(View.VISIBLE);
            titleV.setVisibility(View.GONE);
            desV.setVisibility(View.GONE);
            paddingViewV.setVisibility(View.GONE);
            int width = SafeJsonUtil.getInteger(pic, "width");
            int height = SafeJsonUtil.getInteger(pic, "height");
            // Heights snap to three buckets. With picWidth 472: 1000x1500 scales to 708, at least
            // max, so 706; 1000x1000 scales to 472, between min and max, so 629; 1000x500 scales
            // to 236, at most min, so 354. Missing sizes also fall to min.
            int realH = minHeight;
            if (width > 0 && height > 0) {
                realH = (int) ((float) picWidth / width * height);
            }
            int setH = minHeight;
            // A realH exactly equal to maxHeight falls to maxHeight, not middleHeight.
            if (realH > minHeight) {
                setH = maxHeight;
                if (realH < maxHeight) {
                    setH = middleHeight;
                }
            }

            // The container height must match the bucket so the image and its rounded background
            // line up.
            ViewGroup.LayoutParams params = contentBoxV.getLayoutParams();
            params.height = setH;
            contentBoxV.setLayoutParams(params);
            picV.setWidthAndHeight(picWidth, setH);
            picV.setForceStaticImage(true);
            FrescoUtils.setBorder(picV);
            // The source dimensions are passed separately from the display size set above.
            picV.setImageSize(width, height);

            picV.loadView(API.fixUrl(SafeJsonUtil.getString(pic, "url")), R.color.image_def);
            String type = SafeJsonUtil.getString(value, "show_content_type");
            // A show_content_type of "2" or "3" shows the article overlay on the cover.
            articleGroup.setVisibility(("3".equals(type) || "2".equals(type)) ? View.VISIBLE : View.GONE);

            String content = SafeJsonUtil.getString(value, "content");
            if (TextUtils.isEmpty(content)) {
                contentV.setVisibility(View.GONE);
            } else {
                contentV.setVisibility(View.VISIBLE);
                contentV.setText(TextFaceUtil.parseFace(TextFaceUtil.removeALabel(content)));
            }
            // Runs even when the content is empty, after the text (if any) has been set.
            TextFaceUtil.stripUnderlines(contentV);

            // Audio posts always show the audio icon. Otherwise the play icon shows only when
            // there is a video URL, which overrides the VISIBLE set at the top of this branch.
            if (TextUtils.isEmpty(SafeJsonUtil.getString(value, "voice"))) {
                playV.setImageResource(R.drawable.staggered_icon_play);
                playV.setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(value, "video_url"))?View.GONE:View.VISIBLE);
            } else {
                playV.setImageResource(R.drawable.icon_audio_waterfall);
            }

        } else {
            // Text-only layout: the container wraps its content and the padding view stands in for
            // the missing image.
            playV.setVisibility(View.GONE);
            contentV.setVisibility(View.GONE);
            paddingViewV.setVisibility(View.VISIBLE);
            picV.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = contentBoxV.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            contentBoxV.setLayoutParams(params);
            titleV.setVisibility(View.VISIBLE);
            desV.setVisibility(View.VISIBLE);
            articleGroup.setVisibility(View.GONE);
            String content = SafeJsonUtil.getString(value, "content");
            if (TextUtils.isEmpty(content)) {
                titleV.setVisibility(View.GONE);
            } else {
                titleV.setVisibility(View.VISIBLE);
                String type = SafeJsonUtil.getString(value, "show_content_type");
                // Article-type entries ("2"/"3") get 2 title lines, all others 5.
                titleV.setMaxLines(("3".equals(type) || "2".equals(type)) ? 2 : 5);
                titleV.setText(TextFaceUtil.parseFace(TextFaceUtil.removeALabel(content)));
            }
            //描述
            String des = SafeJsonUtil.getString(value, "des");
            if (TextUtils.isEmpty(des)) {
                desV.setVisibility(View.GONE);
            } else {
                desV.setVisibility(View.VISIBLE);
                desV.setText(TextFaceUtil.parseFace(TextFaceUtil.removeALabel(des)));
            }

            TextFaceUtil.stripUnderlines(titleV);
            TextFaceUtil.stripUnderlines(desV);
        }
    }

    protected void bindApplaudView(JSONObject obj) {

        // A count below 1, including a missing value, shows a fixed label instead of a number.
        String text = SafeJsonUtil.getInteger(obj, "applaud_count") < 1 ? "赞" : ("" + (SafeJsonUtil.getInteger(obj, "applaud_count")));
        clickV.setText(text);
        applaudIconV.setImageResource(SafeJsonUtil.getBoolean(obj, "is_applaud") ? R.drawable.list_waterfall_icon_praise_f : R.drawable.list_waterfall_icon_praise_n);
    }


    /**
     * Picks one target per entry: a video URL opens the video player by id, otherwise a link goes
     * through the URL scheme, otherwise the detail view opens by id.
     */
    View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            JSONObject obj = (JSONObject) v.getTag();
            if (!TextUtils.isEmpty(SafeJsonUtil.getString(obj, "video_url"))) {
                Intent toIntent = new Intent(mcontext, VideoPlayActivity.class);
                toIntent.putExtra("contentId", SafeJsonUtil.getInteger(obj, "id"));
                mcontext.startActivity(toIntent);
            } else if (!TextUtils.isEmpty(SafeJsonUtil.getString(obj, "link"))) {
                String url = SafeJsonUtil.getString(obj, "link");
                UrlScheme.toUrl(mcontext, url);
            } else {
                UrlSchemeProxy.showView(mcontext).id(SafeJsonUtil.getString(obj, "id")).go();
            }
        }
    };

    /**
     * Ad entries only follow their "link".
     */
    View.OnClickListener adClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            JSONObject obj = (JSONObject) v.getTag();
            String url = SafeJsonUtil.getString(obj, "link");
            UrlScheme.toUrl(mcontext, url);
        }
    };

    View.OnClickListener onplaudClick = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // Runs only after the login check passes; the tag is read inside the callback so it
            // refers to the entry bound when the button was pressed.
            UserApi.afterLogin((Activity) mcontext, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    JSONObject obj = (JSONObject) v.getTag();
                    boolean ifPrise = SafeJsonUtil.getBoolean(obj, "is_applaud");
                    // Toggles flag and count on the shared entry and redraws before the request,
                    // so the change shows at once. The result callback is empty, so the local
                    // state stays as toggled whatever the server answers.
                    obj.put("applaud_count", SafeJsonUtil.getInteger(obj, "applaud_count") + (ifPrise ? -1 : 1));
                    obj.put("is_applaud", !ifPrise);
                    bindApplaudView(obj);
                    // The state before the toggle picks the endpoint: an already applauded entry
                    // calls the cancel endpoint, otherwise the add endpoint.
                    Net httpInt = Net.url(ifPrise ? "https://app.example/mag/circle/v1/show/contentCancelApplaud" : "https://app.example/mag/circle/v1/show/contentAddApplaud");
                    httpInt.param("content_id",SafeJsonUtil.getString(obj, "id"));
                    httpInt.showProgress(false);
                    httpInt.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {

                        }
                    });
                }
            });
        }
    };
}
