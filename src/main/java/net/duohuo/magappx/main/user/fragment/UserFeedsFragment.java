package net.duohuo.magappx.main.user.fragment;

/** System tab 10: the user's feeds. */
public class UserFeedsFragment extends UserTabListFragment {
}
