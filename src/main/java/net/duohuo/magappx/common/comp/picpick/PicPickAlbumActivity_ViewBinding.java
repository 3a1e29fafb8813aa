/*
 * Connects the album picker screen's views to fields of PicPickAlbumActivity, sends their clicks
 * to its handler methods, and undoes both on unbind. The constructor finds each view in a source
 * view tree and casts it into the matching activity field. For each clickable view it keeps its
 * own reference and attaches a click listener that calls the activity. unbind works only once
 * after construction: it clears the activity's fields, detaches every listener it attached and
 * drops the views it held.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

public class PicPickAlbumActivity_ViewBinding implements Unbinder {
  private PicPickAlbumActivity target;

  private View view2131298648;

  private View view2131298228;

  private View view2131298610;

  private View view2131297022;

  private View view2131297183;

  private View view2131297190;

  private View view2131298399;

  /**
   * Searches the window's decor view, so the activity's content must already be set; otherwise the
   * required lookups below throw.
   */
  public PicPickAlbumActivity_ViewBinding(PicPickAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PicPickAlbumActivity_ViewBinding(final PicPickAlbumActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source, and the quoted text names the
    // field or method in that error.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
    // This view both fills a field and gets a listener, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.preview_view, "field 'prev' and method 'preView'");
    target.prev = Utils.castView(view, R.id.preview_view, "field 'prev'", TextView.class);
    // Kept only so unbind can later remove the listener from this exact view.
    view2131298648 = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so a fast double tap doesn't call preView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preView();
      }
    });
    view = Utils.findRequiredView(source, R.id.pick, "field 'pickv' and method 'onPickClick'");
    target.pickv = Utils.castView(view, R.id.pick, "field 'pickv'", TextView.class);
    view2131298228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_title, "field 'naviTitleV' and method 'onClickNaviTitle'");
    target.naviTitleV = Utils.castView(view, R.id.navi_title, "field 'naviTitleV'", TextView.class);
    view2131298610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNaviTitle();
      }
    });
    // The arrow and the title call the same onClickNaviTitle, so tapping either one has the same
    // effect.
    view = Utils.findRequiredView(source, R.id.arrow, "field 'arrowV' and method 'onClickNaviTitle'");
    target.arrowV = Utils.castView(view, R.id.arrow, "field 'arrowV'", DhCheckBox.class);
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNaviTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_male, "field 'radioButton' and method 'radioButtonCheck'");
    target.radioButton = Utils.castView(view, R.id.radioButton_male, "field 'radioButton'", RadioButton.class);
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButtonCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_flash, "field 'flashPicradioButton' and method 'flashPicradioButtonCheck'");
    target.flashPicradioButton = Utils.castView(view, R.id.radioButton_flash, "field 'flashPicradioButton'", RadioButton.class);
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flashPicradioButtonCheck();
      }
    });
    // The back icon isn't stored on the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'onChangeView'");
    view2131298399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeView();
      }
    });
  }

  @Override
  public void unbind() {
    PicPickAlbumActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes that guard catch a repeated call.
    this.target = null;

    // After this the activity keeps no references to the bound views.
    target.gridView = null;
    target.prev = null;
    target.pickv = null;
    target.naviTitleV = null;
    target.arrowV = null;
    target.radioButton = null;
    target.flashPicradioButton = null;

    // Each anonymous listener holds the activity, so removing it cuts the link from the view back
    // to the activity.
    view2131298648.setOnClickListener(null);
    view2131298648 = null;
    view2131298228.setOnClickListener(null);
    view2131298228 = null;
    view2131298610.setOnClickListener(null);
    view2131298610 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131298399.setOnClickListener(null);
    view2131298399 = null;
  }
}
