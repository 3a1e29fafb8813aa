package net.duohuo.magappx.main.user.fragment;

/** System tab 9: the user's collections. */
public class UserCollectionListFragment extends UserTabListFragment {
}
