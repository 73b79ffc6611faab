package ug;

import com.paypal.android.platform.authsdk.authcommon.ChallengeHandler;
import com.paypal.android.platform.authsdk.authcommon.ChallengeType;
import java.util.EnumMap;
import java.util.Map;

/**
 * Stands in for the PayPal auth SDK's challenge engine (obfuscated ug.AuthEngine): its handlers by
 * challenge type. Sign-in is not rebuilt, so none is registered.
 */
public class AuthEngine {
    public final Map<ChallengeType, ChallengeHandler> handlers = new EnumMap<>(ChallengeType.class);
}
