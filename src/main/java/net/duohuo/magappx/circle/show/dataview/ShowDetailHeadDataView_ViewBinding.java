/*
 * Connects a ShowDetailHeadDataView to the views of an inflated layout and undoes that connection
 * later. The constructor finds each id under the source view and stores it in a field of the
 * target. It gives four of those views debounced click handlers, which forward to circleClick,
 * locationBoxClick, attionV and circleNameClick. It also reads two colour resources into the
 * target. unbind must run at most once: it clears every field it set, removes the four listeners
 * and drops the target.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LinearListView;

public class ShowDetailHeadDataView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind runs. After unbind it is null, which is how a second unbind
   * call is detected.
   */
  private ShowDetailHeadDataView target;

  /**
   * The four clickable views are kept here as well as in the target. This lets unbind remove their
   * listeners after the target's own fields have been nulled.
   */
  private View circleNameView;

  private View locationBoxView;

  private View attentionView;

  private View circleNameBottomView;

  /**
   * Every lookup is a required one, so the source layout must contain every id used below. If an
   * id is missing, or a view has a different class from the one asked for, the lookup throws and
   * binding fails.
   */
  public ShowDetailHeadDataView_ViewBinding(final ShowDetailHeadDataView target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field, and it appears only in the error raised when the
    // lookup fails.
    target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
    target.clickNumberV = Utils.findRequiredViewAsType(source, R.id.click_number, "field 'clickNumberV'", TextView.class);
    target.circleView = Utils.findRequiredView(source, R.id.circle_view, "field 'circleView'");
    // One lookup serves both the field and the click handler. The view is cast to TextView for the
    // field, while the plain View reference is kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.circle_name, "field 'circleNameV' and method 'circleClick'");
    target.circleNameV = Utils.castView(view, R.id.circle_name, "field 'circleNameV'", TextView.class);
    circleNameView = view;
    // DebouncingOnClickListener ignores a click that follows another debounced click too closely.
    // A quick double tap therefore calls circleClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleClick();
      }
    });
    // These ids come from the butterknife and net.duohuo.core resource classes, not from the app's
    // R. The layout must use those same ids for the lookups to succeed.
    target.timeV = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'timeV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.locationNameV = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationNameV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_box, "field 'locationBoxV' and method 'locationBoxClick'");
    target.locationBoxV = Utils.castView(view, R.id.location_box, "field 'locationBoxV'", LinearLayout.class);
    locationBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationBoxClick();
      }
    });
    target.applaudsV = Utils.findRequiredViewAsType(source, R.id.applauds, "field 'applaudsV'", TextView.class);
    // Unlike the other three handlers, this one passes the clicked view p0 on to attionV.
    view = Utils.findRequiredView(source, R.id.attention, "field 'attentionV' and method 'attionV'");
    target.attentionV = Utils.castView(view, R.id.attention, "field 'attentionV'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attionV(p0);
      }
    });
    target.smallTopV = Utils.findRequiredView(source, R.id.commentboxtop, "field 'smallTopV'");
    target.linearListV = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearListV'", LinearListView.class);
    target.needPayBox = Utils.findRequiredView(source, R.id.need_pay_box, "field 'needPayBox'");
    target.detailImgHiddenV = Utils.findRequiredView(source, R.id.detail_img_hidden, "field 'detailImgHiddenV'");
    target.titleV = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleV'", TextView.class);
    target.titleLineV = Utils.findRequiredView(source, R.id.titleline, "field 'titleLineV'");
    target.picBox = Utils.findRequiredView(source, R.id.pic_box, "field 'picBox'");
    target.showPicBox = Utils.findRequiredView(source, R.id.pic_box_show, "field 'showPicBox'");
    target.cirlceBoxV = Utils.findRequiredView(source, R.id.circle_box, "field 'cirlceBoxV'");
    target.audioCoverBoxV = Utils.findRequiredView(source, R.id.audio_cover_box, "field 'audioCoverBoxV'");
    view = Utils.findRequiredView(source, R.id.circle_name_bottom, "field 'circleNameBottomV' and method 'circleNameClick'");
    target.circleNameBottomV = Utils.castView(view, R.id.circle_name_bottom, "field 'circleNameBottomV'", TextView.class);
    circleNameBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleNameClick();
      }
    });
    target.userLabelBoxV = Utils.findRequiredView(source, R.id.user_label_box, "field 'userLabelBoxV'");
    target.goodsContentBoxV = Utils.findRequiredViewAsType(source, R.id.goods_content_box, "field 'goodsContentBoxV'", LinearLayout.class);
    target.clickV = Utils.findRequiredViewAsType(source, R.id.click, "field 'clickV'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'countdownView'", CountdownView.class);
    target.releaseLayout = Utils.findRequiredViewAsType(source, R.id.release_layout, "field 'releaseLayout'", LinearLayout.class);
    target.replyRedPackayoutV = Utils.findRequiredViewAsType(source, R.id.reply_red_pack_layout, "field 'replyRedPackayoutV'", RelativeLayout.class);
    target.coverV = Utils.findRequiredViewAsType(source, R.id.cover, "field 'coverV'", FrescoImageView.class);
    target.openV = Utils.findRequiredView(source, R.id.open, "field 'openV'");
    target.relyTaskLayoutV = Utils.findRequiredView(source, R.id.reply_task_layout, "field 'relyTaskLayoutV'");
    target.voicePaddingV = Utils.findRequiredView(source, R.id.voice_padding, "field 'voicePaddingV'");
    target.needPayV = Utils.findRequiredViewAsType(source, R.id.need_pay, "field 'needPayV'", TextView.class);
    target.ipAddressV = Utils.findRequiredViewAsType(source, R.id.address, "field 'ipAddressV'", TextView.class);
    target.showDetailBox = Utils.findRequiredView(source, R.id.show_detail_box, "field 'showDetailBox'");
    target.topadholder = Utils.findRequiredViewAsType(source, R.id.topplaceholder, "field 'topadholder'", LinearLayout.class);
    target.adholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'adholder'", LinearLayout.class);
    // Both colours are read once, here, using the source view's context. They are stored as plain
    // int colour values, so they are not updated if the theme changes later.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.link = ContextCompat.getColor(context, R.color.link);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any work is done. This
    // ensures that a repeated call fails on the null check below.
    ShowDetailHeadDataView target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the target's references to views from this layout.
    target.commentV = null;
    target.clickNumberV = null;
    target.circleView = null;
    target.circleNameV = null;
    target.timeV = null;
    target.contentV = null;
    target.locationNameV = null;
    target.locationBoxV = null;
    target.applaudsV = null;
    target.attentionV = null;
    target.smallTopV = null;
    target.linearListV = null;
    target.needPayBox = null;
    target.detailImgHiddenV = null;
    target.titleV = null;
    target.titleLineV = null;
    target.picBox = null;
    target.showPicBox = null;
    target.cirlceBoxV = null;
    target.audioCoverBoxV = null;
    target.circleNameBottomV = null;
    target.userLabelBoxV = null;
    target.goodsContentBoxV = null;
    target.clickV = null;
    target.countdownView = null;
    target.releaseLayout = null;
    target.replyRedPackayoutV = null;
    target.coverV = null;
    target.openV = null;
    target.relyTaskLayoutV = null;
    target.voicePaddingV = null;
    target.needPayV = null;
    target.ipAddressV = null;
    target.showDetailBox = null;
    target.topadholder = null;
    target.adholder = null;

    // Each listener is an anonymous class that holds the target, so removing it breaks the link
    // from the view back to the target. None of these four fields is null here, because the
    // constructor always assigns them.
    circleNameView.setOnClickListener(null);
    circleNameView = null;
    locationBoxView.setOnClickListener(null);
    locationBoxView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    circleNameBottomView.setOnClickListener(null);
    circleNameBottomView = null;
  }
}
