/*
 * Binds a PicNoticeCombinationDataview to its inflated layout. The constructor finds the picture
 * and ViewFlipper views, stores them in the target's fields, and sends debounced picture clicks to
 * picClick. unbind undoes this only once.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PicNoticeCombinationDataview_ViewBinding implements Unbinder {
  private PicNoticeCombinationDataview target;

  private View picClickView;

  public PicNoticeCombinationDataview_ViewBinding(PicNoticeCombinationDataview target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pic, "field 'picV' and method 'picClick'");
    target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
    // Kept so unbind can remove the click listener after the target's fields are nulled.
    picClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.picClick();
      }
    });
    // A layout without R.id.adline makes construction fail instead of leaving the field null.
    target.adline = Utils.findRequiredViewAsType(source, R.id.adline, "field 'adline'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    PicNoticeCombinationDataview target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picV = null;
    target.adline = null;

    picClickView.setOnClickListener(null);
    picClickView = null;
  }
}
