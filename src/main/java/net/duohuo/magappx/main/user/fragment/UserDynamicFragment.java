package net.duohuo.magappx.main.user.fragment;

/** System tab 2: the user's posts. */
public class UserDynamicFragment extends UserTabListFragment {
}
