package net.duohuo.magappx.common.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts short secrets (the register password) for the server with the app's RSA public key.
 */
public class MagRsaEncryptUtil {

    /**
     * X.509 (SubjectPublicKeyInfo) public key, Base64; the server holds the matching private key.
     */
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsxzdJ6j2HPmo2jUcOFj6Cu/r1OEogrQnVP/CxSzjuKeniEg7UvZ9iWgngZwPG1wgWZ5URmmxLuFG7E0JMhGG3dlpWh9OpflaCDpWC/kbI4pJDlRjEXAHxACF7/5hRRCdsDavUbfvPHUwozE2e5hpCA5PXzAjUktpSjYJaN1coS2u8aLX8wLb5hePx2TbjMXP5FQBZBb9Y0kYSfnmn1FiJPCCyMYMJitvVWPnC+ZNKNJLVxD2ESLUunMs54nRXcrgYmlwR3D2Xmai+wHz7pWM5GpPWpTYWOXfDSDJ1hApPY8wydaufXW6Av2N+WSnRVsLJ7VSmRk9dZ1euCjL1MkLJwIDAQAB";

    /**
     * RSA/ECB/PKCS1Padding over the UTF-8 bytes, returned as Base64 without line breaks.
     * Returns "" when the text cannot be encrypted (null, or too long for one RSA block).
     */
    public static String encrypt(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.NO_WRAP);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
