package net.duohuo.magappx.common.util;

/**
 * Request codes shared between screens. The avatar uses 4097 (camera) and 4098 (album); the
 * background codes below must differ from those.
 */
public class IntentUtils {
    public static final int code_bg_came = 4099;
    public static final int code_bg_pick = 4100;
}
