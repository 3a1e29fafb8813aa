/*
 * Holds the state of one registration run, shared by RegisterActivity and the page fragments,
 * which all get it from the activity's ViewModelProvider so they see the same instance. The config
 * page list drives navigation: getRegisterBtnText labels a page's button and getFragmentPage
 * builds the fragment for a page index or returns null past the end. Fragments append typed fields
 * to moreInfoItems, and the last one sets completeRegister.
 */
package net.duohuo.magappx.main.login.viewmodel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.duohuo.magappx.main.login.fragment.RegisterMoreInfoFragment;
import net.duohuo.magappx.main.login.model.RegisterPageItem;
import net.duohuo.magappx.main.user.model.RegisterMoreInfoItem;

/**
 * Registration state shared by RegisterActivity and its page fragments (all resolve it from the
 * activity).
 */
public class RegisterViewModel extends ViewModel {

    /**
     * Must hold a list before getRegisterBtnText or getFragmentPage is called, since both read its
     * value's size directly.
     */
    private final MutableLiveData<List<RegisterPageItem>> registerConfigList = new MutableLiveData<>();

    /**
     * 1 man, 2 woman.
     */
    private final MutableLiveData<Integer> sex = new MutableLiveData<>(1);

    /**
     * Epoch millis.
     */
    private final MutableLiveData<Long> birthday = new MutableLiveData<>();

    private final MutableLiveData<String> role = new MutableLiveData<>();

    private final MutableLiveData<String> head = new MutableLiveData<>();

    /**
     * Set by the last page; RegisterActivity then sends the register request.
     */
    private final MutableLiveData<Boolean> completeRegister = new MutableLiveData<>();

    private final List<LabelItem> selectLabelItems = new ArrayList<>();

    /**
     * Filled by RegisterMoreInfoFragment.onNext, one entry per field of each page, in the order
     * the pages were passed.
     */
    private final List<RegisterMoreInfoItem> moreInfoItems = new ArrayList<>();

    private HashMap<String, Object> registerParams;

    private String accountType;

    private int isDzInfo;

    public MutableLiveData<List<RegisterPageItem>> getRegisterConfigList() {
        return registerConfigList;
    }

    public MutableLiveData<Integer> getSex() {
        return sex;
    }

    public MutableLiveData<Long> getBirthday() {
        return birthday;
    }

    public MutableLiveData<String> getRole() {
        return role;
    }

    public MutableLiveData<String> getHead() {
        return head;
    }

    public MutableLiveData<Boolean> getCompleteRegister() {
        return completeRegister;
    }

    public List<LabelItem> getSelectLabelItems() {
        return selectLabelItems;
    }

    public List<RegisterMoreInfoItem> getMoreInfoItems() {
        return moreInfoItems;
    }

    public HashMap<String, Object> getRegisterParams() {
        return registerParams;
    }

    public void setRegisterParams(HashMap<String, Object> registerParams) {
        this.registerParams = registerParams;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public int getIsDzInfo() {
        return isDzInfo;
    }

    /**
     * "下一步" before the last configured page, "注册" on it.
     */
    public String getRegisterBtnText(int i) {
        // With three pages, indexes 0 and 1 get "下一步" and index 2 gets "注册"; with a single page,
        // index 0 is already the last.
        return i < registerConfigList.getValue().size() - 1 ? "下一步" : "注册";
    }

    /**
     * The fragment showing config page i, or null past the last page.
     */
    public Fragment getFragmentPage(int i) {
        // With three pages, getFragmentPage(3) returns null, which RegisterMoreInfoFragment takes
        // as the end and answers by setting completeRegister.
        if (i >= registerConfigList.getValue().size()) {
            return null;
        }
        Fragment fragment = new RegisterMoreInfoFragment();
        Bundle args = new Bundle();
        // RegisterMoreInfoFragment reads this "index" argument to pick its page from the config
        // list.
        args.putInt("index", i);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A chosen interest label; its id goes into "tags".
     */
    public static class LabelItem {

        private String id;

        public String getId() {
            return id;
        }
    }
}
