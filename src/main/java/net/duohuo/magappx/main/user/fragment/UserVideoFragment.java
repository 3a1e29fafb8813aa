package net.duohuo.magappx.main.user.fragment;

/** System tab 6: the user's videos. */
public class UserVideoFragment extends UserTabListFragment {
}
