package net.duohuo.magappx.main.login;

/**
 * The phone register screen is not in this source; only the invite code it keeps is, which
 * RegisterActivity sends as "invitecode". Null until a screen sets it.
 */
public class RegisterPhoneActivity {

    public static String inviteCode;
}
