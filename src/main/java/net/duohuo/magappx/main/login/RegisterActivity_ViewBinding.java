/*
 * Binds RegisterActivity's fields to views found under a root view and routes their events to the
 * activity's handlers. The constructor looks up each required view by id and casts it to the
 * field's type. It attaches a text watcher to the name field and debounced click listeners to the
 * clear, password-toggle, register and two sex views. It keeps its own references to those views
 * so that unbind can detach every listener and null the activity's fields. unbind may run only
 * once per binding.
 */
package net.duohuo.magappx.main.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View nameView;

  private TextWatcher nameTextWatcher;

  private View nameClearView;

  private View passwordShowOrHideView;

  private View registerView;

  private View sexManBoxView;

  private View sexWomanBoxView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // every listed view must exist in user_register_activity.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onTextChanged', and method 'onInviteChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameView = view;
    // Each text change calls onTextChanged and then onInviteChanged, both at the point where the
    // text has already changed; the before and after hooks do nothing.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
        target.onInviteChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    nameClearView = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one, so
    // rapid taps on a view reach its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.passwordV = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    passwordShowOrHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'registerV' and method 'onRegister'");
    target.registerV = Utils.castView(view, R.id.register, "field 'registerV'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_man_box, "field 'sexManBoxV' and method 'onClickSexMan'");
    target.sexManBoxV = view;
    sexManBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSexMan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_woman_box, "field 'sexWomanBoxV' and method 'onClickSexWoman'");
    target.sexWomanBoxV = view;
    sexWomanBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSexWoman(p0);
      }
    });
    target.fragmentContainerView = Utils.findRequiredViewAsType(source, R.id.fragment_container_view, "field 'fragmentContainerView'", FragmentContainerView.class);
    target.sexBoxV = Utils.findRequiredViewAsType(source, R.id.sex_box, "field 'sexBoxV'", ViewGroup.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'desV'", TextView.class);
  }

  /**
   * Single-use: a second call throws IllegalStateException because target was set to null on the
   * first call.
   */
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to these views; any handler that
    // runs afterwards and uses them would throw NullPointerException.
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;
    target.registerV = null;
    target.sexManBoxV = null;
    target.sexWomanBoxV = null;
    target.fragmentContainerView = null;
    target.sexBoxV = null;
    target.titleV = null;
    target.desV = null;

    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    nameClearView.setOnClickListener(null);
    nameClearView = null;
    passwordShowOrHideView.setOnClickListener(null);
    passwordShowOrHideView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    sexManBoxView.setOnClickListener(null);
    sexManBoxView = null;
    sexWomanBoxView.setOnClickListener(null);
    sexWomanBoxView = null;
  }
}
