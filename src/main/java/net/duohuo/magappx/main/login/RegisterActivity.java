/*
 * Runs a paged registration screen. onCreate fetches the page configuration into the shared
 * RegisterViewModel, and an observer on that list lays out page `index` (sex picker, title,
 * description, password rows). Tapping register validates input and checks the nickname, then the
 * password, on the server. doRegister then stores the base parameters in the view model and slides
 * in the next page's fragment. When the view model's completeRegister value fires, the stored
 * parameters are enriched with profile data (sex, birthday, role, head, tags, extra_info) and sent
 * through UserApi.register. On success the activity finishes with RESULT_OK.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.view.ViewHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.MagRsaEncryptUtil;
import net.duohuo.magappx.main.login.model.RegisterPageItem;
import net.duohuo.magappx.main.login.viewmodel.RegisterViewModel;
import net.duohuo.magappx.main.user.model.RegisterMoreInfoItem;

public class RegisterActivity extends MagBaseActivity {
    @Extra(def = "register")
    String type;

    @Extra(def = "loginAccount")
    String accountType;

    @Extra(def = "")
    String security_code;

    @Extra
    String code;

    @Extra(def = "")
    String heardUrl;

    @Extra(def = "")
    String name;

    @Extra
    String phone;

    @Extra
    String accessToken;

    @Extra
    String openid;

    @Extra
    String umengQuickLoginToken;

    @BindView(R.id.name)
    EditText nameV;

    @BindView(R.id.name_clear)
    View nameClearV;

    @BindView(R.id.password)
    EditText passwordV;

    @BindView(R.id.register)
    TextView registerV;

    @BindView(R.id.sex_man_box)
    View sexManBoxV;

    @BindView(R.id.sex_woman_box)
    View sexWomanBoxV;

    @BindView(R.id.fragment_container_view)
    FragmentContainerView fragmentContainerView;

    @BindView(R.id.sex_box)
    ViewGroup sexBoxV;

    @BindView(R.id.tv_title)
    TextView titleV;

    @BindView(R.id.tv_des)
    TextView desV;

    @BindView(R.id.password_show_or_hide)
    ImageView passwordShowOrHide;

    /**
     * Obtained against getActivity() in onCreate, so registration state (params, sex, birthday,
     * tags, more-info items) lives here rather than in the activity fields.
     */
    RegisterViewModel viewModel;

    private SiteConfig siteConfig;
    
    /**
     * Selects the config page this activity renders. doRegister requests page index + 1, and
     * nothing shown changes index from 0.
     */
    private int index = 0;

    private boolean isNext = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_activity);
        setSwipeBackEnable(false);
        siteConfig = Ioc.get(SiteConfig.class);
        
        // A NewInstanceFactory builds RegisterViewModel through its no-argument constructor.
        // Because the ViewModel is scoped to the activity, rotation returns the same instance.
        viewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory()).get(RegisterViewModel.class);

        // Guards nameV.setText and nameV.setSelection below against null if the extras were not
        // injected; injection itself already turns a missing name into "".
        if (name == null) {
            name = "";
        }

        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        nameV.setText(name);
        nameV.setSelection(name.length());
        // Called by hand so the register button alpha and the clear-button visibility match the
        // prefilled name before the user types anything.
        onTextChanged();
        // Until a sex is chosen, woman is dimmed and man is fully opaque; this matches what the
        // sex observer shows for sex == 1.
        sexWomanBoxV.setAlpha(0.2f);
        // The request is asynchronous. On success, setting the LiveData value triggers the config
        // observer below, which redraws page `index`. On failure the list stays null, and
        // onRegister keeps answering with the loading toast.
        Net.url("https://app.example/mag/index/v1/index/registerConfig").get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    viewModel.getRegisterConfigList().setValue(SafeJsonUtil.parseList(result.getList(), RegisterPageItem.class));
                    registerV.setText(viewModel.getRegisterBtnText(index));
                }
            }
        });
        //注册页面配置
        viewModel.getRegisterConfigList().observe(this, registerPageItems -> {
            // An empty or null list leaves the layout untouched. Otherwise only the item at
            // `index` drives visibility: needPassword false hides both the password field row and
            // its tips row.
            if (registerPageItems != null && registerPageItems.size() > 0) {
                sexBoxV.setVisibility(registerPageItems.get(index).getRegisterOpenSex() ? View.VISIBLE : View.GONE);
                titleV.setText(registerPageItems.get(index).getPageName());
                desV.setText(registerPageItems.get(index).getDes());
                findViewById(R.id.pswd_layout).setVisibility(registerPageItems.get(index).getNeedPassword() ? View.VISIBLE : View.GONE);
                findViewById(R.id.pswd_tips_layout).setVisibility(registerPageItems.get(index).getNeedPassword() ? View.VISIBLE : View.GONE);
            }
        });

        viewModel.getSex().observe(getActivity(), sex -> {
            if (sex != null) {
                // Any value other than 1 is treated as woman, e.g. sex 2 gives man 0.2 and woman
                // 1.
                sexManBoxV.setAlpha(sex == 1 ? 1f : 0.2f);
                sexWomanBoxV.setAlpha(sex == 1 ? 0.2f : 1f);
            }
        });

        // Fires when a later page posts completion. It starts from the map that doRegister stored
        // and overwrites or adds fields, so doRegister must have run first.
        viewModel.getCompleteRegister().observe(getActivity(), aBoolean -> {
            HashMap<String, Object> params = viewModel.getRegisterParams();
            params.put("sex", viewModel.getSex().getValue());
            if(viewModel.getBirthday().getValue() != null) {
                // The birthday value is turned into a Date and formatted as yyyy-MM-dd in the
                // device's default time zone. A birthday of null leaves "birth" out of the
                // request.
                Date date = new Date(viewModel.getBirthday().getValue());
                params.put("birth", new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
            if (viewModel.getRole().getValue() != null) {
                params.put("role", viewModel.getRole().getValue());
            }
            // A non-empty head chosen on a later page replaces the heardUrl value that doRegister
            // put under "head".
            if (!TextUtils.isEmpty(viewModel.getHead().getValue())) {
                params.put("head", viewModel.getHead().getValue());
            }
            params.put("invitecode", RegisterPhoneActivity.inviteCode);
            params.put("is_dz_info", viewModel.getIsDzInfo());
            // Tag ids are joined with commas and no trailing separator, e.g. ids 3, 7 and 9 become
            // "3,7,9".
            if (viewModel.getSelectLabelItems().size() > 0) {
                StringBuilder strB = new StringBuilder();
                for (int i = 0; i < viewModel.getSelectLabelItems().size(); i++) {
                    strB.append(viewModel.getSelectLabelItems().get(i).getId());
                    if (i != viewModel.getSelectLabelItems().size() - 1) {
                        strB.append(",");
                    }
                }
                params.put("tags", strB.toString());
            }
            if (viewModel.getMoreInfoItems().size() > 0) {
                JSONObject jsonObject = new JSONObject();
                for (RegisterMoreInfoItem item : viewModel.getMoreInfoItems()) {
                    // Items with an empty fieldid are skipped. Units are stripped by plain text
                    // replace, e.g. "60kg" becomes "60" and "175cm" becomes "175". For "area", the
                    // item's JSON object is stored instead of its string value.
                    if (!TextUtils.isEmpty(item.getFieldid())) {
                        String value = item.getValue();
                        if ("weight".equals(item.getFieldid())) {
                            value = value.replace("kg","");
                        } else if ("height".equals(item.getFieldid())) {
                            value = value.replace("cm","");
                        }
                        if ("area".equals(item.getFieldid())) {
                            jsonObject.put(item.getFieldid(), item.getJo());
                        } else {
                            jsonObject.put(item.getFieldid(), value);
                        }
                    }
                }
                // extra_info is sent only when at least one item had a fieldid, as a JSON string.
                if (jsonObject.size() > 0) {
                    params.put("extra_info", jsonObject.toJSONString());
                }
            }
            new UserApi(getActivity()).register(params, accountType, new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    // On success the caller receives RESULT_OK and this screen closes. Otherwise
                    // the server message is shown and the user stays on the current page.
                    if(result.success()) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showToast(result.msg());
                    }
                }
            });
        });
    }

    @OnClick(R.id.sex_man_box)
    public void onClickSexMan(View view) {
        viewModel.getSex().setValue(1);
    }

    @OnClick(R.id.sex_woman_box)
    public void onClickSexWoman(View view) {
        viewModel.getSex().setValue(2);
    }

    @OnClick(R.id.register)
    public void onRegister(View view) {
        // Blocks registration until the config list has loaded, because the page item at `index`
        // is read next.
        if (viewModel.getRegisterConfigList().getValue() == null || viewModel.getRegisterConfigList().getValue().isEmpty()) {
            showToast("正在加载...");
            return;
        }

        String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        RegisterPageItem registerPageItem = viewModel.getRegisterConfigList().getValue().get(index);
        // A password is required only when the current page asks for one. An entered password is
        // still checked even when the page does not need it.
        if (registerPageItem.getNeedPassword() && TextUtils.isEmpty(passwordV.getText())) {
            showToast("请填写密码");
            return;
        }
        // The calls are chained so that each step runs only after the previous one succeeds:
        // nickname check, then password check, then doRegister. Any failure shows the server
        // message and stops.
        Net checkNameNet = Net.url("https://app.example/mag/user/v2/User/checkUserName");
        checkNameNet.param("nickname", name);
        checkNameNet.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    //检查密码
                    if (!TextUtils.isEmpty(passwordV.getText())) {
                        Net checkPasswordNet = Net.url("https://app.example/mag/user/v2/User/checkPassword");
                        // For this check the password is encrypted with MagRsaEncryptUtil before
                        // it is sent.
                        checkPasswordNet.param("password", MagRsaEncryptUtil.encrypt(passwordV.getText().toString()));
                        checkPasswordNet.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    doRegister();
                                } else {
                                    showToast(result.msg());
                                }
                            }
                        });
                    } else {
                        doRegister();
                    }
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    /**
     * Does not call the register API itself. It saves the base parameters and account type in the
     * view model for the completeRegister observer, then shows the next page.
     */
    public void doRegister() {
        IUtil.hideSoftInput(nameV);
        HashMap<String,Object> params = new HashMap<>(32);
        params.put("type", type);
        params.put("nickname", nameV.getText().toString());
        params.put("head", heardUrl);
        params.put("openid", openid);
        params.put("access_token", accessToken);
        params.put("phone", phone);
        params.put("code", code);
        // sex may still be null here if no box was tapped; the completeRegister observer puts the
        // current value again before sending.
        params.put("sex", viewModel.getSex().getValue());
        params.put("security_code", security_code);
        params.put("password", passwordV.getText().toString());
        params.put("umeng_quicklogin_token", umengQuickLoginToken);
        viewModel.setRegisterParams(params);
        viewModel.setAccountType(accountType);

        // If the view model has no fragment for the next page, nothing is added and the user stays
        // on this screen.
        Fragment fragment = viewModel.getFragmentPage(index + 1);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                    .add(R.id.fragment_container_view, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    @OnTextChanged(R.id.name)
    public void onTextChanged() {
        // An empty name dims the register button to 0.6 and hides the clear button. The button
        // stays clickable; onRegister rejects the empty name.
        ViewHelper.setAlpha(registerV, TextUtils.isEmpty(nameV.getText().toString()) ? 0.6f : 1f);
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.name_clear)
    public void onClear(View view) {
        // Clearing the text fires the name watcher, which hides the clear button again.
        nameV.setText("");
    }

    @OnTextChanged(R.id.name)
    public void onInviteChanged() {
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    /**
     * true means the password is currently masked; each tap flips it.
     */
    boolean isPswd = true;
    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View view) {
        if(isPswd == true){
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
        }else{
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
        }
        isPswd = !isPswd;
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the text.
        passwordV.setSelection(passwordV.length());
    }
}
