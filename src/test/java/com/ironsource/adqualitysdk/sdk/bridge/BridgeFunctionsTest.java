package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.*;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The native functions that scripts call through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class BridgeFunctionsTest {

    @Test
    public void firedEventReachesTheRegisteredScriptCallback() throws Exception {
        BridgeContext context = new BridgeContext();
        List<List<Object>> calls = new ArrayList<>();
        JSONObject answer = new JSONObject().put("ok", 1);
        Handler2 callback = (invocation, ctx, args) -> {
            calls.add(args);
            return new Value(answer);
        };
        new BridgeFunctions().registerCallback(context, Collections.singletonList(callback), null);
        JSONObject data = new JSONObject().put("n", 2);
        BridgeFunctions.fireEvent(context, Arrays.asList("loaded", data));
        assertEquals(Arrays.asList("loaded", data), calls.get(0));
        assertSame(answer, context.jsonListener.onResult("x", null));
    }

    @Test
    public void listenerGetsTheEventNameAndTheRestOfTheArguments() {
        List<Object> got = new ArrayList<>();
        ManagerRegistry.getInstance().eventListener = (name, params) -> {
            got.add(name);
            got.add(params);
        };
        try {
            new BridgeFunctions().callListener(Arrays.asList("impression", 1, "b"));
        } finally {
            ManagerRegistry.getInstance().eventListener = null;
        }
        assertEquals(Arrays.asList("impression", Arrays.asList(1, "b")), got);
    }

    @Test
    public void adTypeNameIsTheLowerCaseTypeOfItsCode() {
        assertEquals("banner", BridgeFunctions.getAdTypeName(
                Collections.singletonList(ISAdQualityAdType.BANNER.getValue())));
    }
}
