package net.duohuo.magappx.main.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.model.RegisterPageItem;
import net.duohuo.magappx.main.login.viewmodel.RegisterViewModel;
import net.duohuo.magappx.main.user.model.RegisterMoreInfoItem;

/**
 * A later register page (argument "index" in the config list): its title, description and one
 * row per more_info field, prefilled with the configured value. The button keeps what was typed
 * in the view model, then pushes the next page or, on the last one, completes the registration.
 */
public class RegisterMoreInfoFragment extends Fragment {

    RegisterViewModel viewModel;

    private int index;

    private RegisterPageItem pageItem;

    private List<EditText> valueVs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_register_more_info_fragment, container, false);
        viewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(RegisterViewModel.class);
        index = getArguments().getInt("index");
        pageItem = viewModel.getRegisterConfigList().getValue().get(index);

        ((TextView) view.findViewById(R.id.more_info_title)).setText(pageItem.getPageName());
        ((TextView) view.findViewById(R.id.more_info_des)).setText(pageItem.getDes());
        ViewGroup boxV = view.findViewById(R.id.more_info_box);
        valueVs = new ArrayList<>();
        for (RegisterMoreInfoItem item : pageItem.getMoreInfo()) {
            View itemV = inflater.inflate(R.layout.user_register_more_info_item, boxV, false);
            ((TextView) itemV.findViewById(R.id.more_info_name)).setText(item.getName());
            EditText valueV = itemV.findViewById(R.id.more_info_value);
            valueV.setText(item.getValue());
            valueVs.add(valueV);
            boxV.addView(itemV);
        }
        TextView nextV = view.findViewById(R.id.more_info_next);
        nextV.setText(viewModel.getRegisterBtnText(index));
        IUtil.touchAlpha(nextV);
        nextV.setOnClickListener(this::onNext);
        return view;
    }

    private void onNext(View view) {
        List<RegisterMoreInfoItem> items = pageItem.getMoreInfo();
        for (int i = 0; i < items.size(); i++) {
            RegisterMoreInfoItem item = new RegisterMoreInfoItem();
            item.setFieldid(items.get(i).getFieldid());
            item.setValue(valueVs.get(i).getText().toString());
            // The area is sent as its configured JSON object, not as the typed text.
            item.setJo(items.get(i).getJo());
            viewModel.getMoreInfoItems().add(item);
        }
        IUtil.hideSoftInput(view);

        Fragment fragment = viewModel.getFragmentPage(index + 1);
        if (fragment != null) {
            // Same container and animations as RegisterActivity.doRegister; Back returns here.
            getParentFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                    .add(R.id.fragment_container_view, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        } else {
            viewModel.getCompleteRegister().setValue(true);
        }
    }
}
