package net.duohuo.magappx;

/**
 * Site domains, supplied by Ioc. The hosts are placeholders; Net's base URL setting sends
 * requests to the local server whatever host they name.
 */
public class SiteConfig {

    public String make_friends_domain = "https://app.example/";

    public String pay_column_domain = "https://app.example/";
}
