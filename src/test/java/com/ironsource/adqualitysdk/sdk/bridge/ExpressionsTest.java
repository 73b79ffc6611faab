package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The script expressions: values, variables, calls and argument matchers. */
@RunWith(RobolectricTestRunner.class)
public class ExpressionsTest {

    @Test
    public void valueTruthinessFollowsItsType() {
        assertFalse(new Value(null).isTruthy());
        assertTrue(new Value(Boolean.TRUE).isTruthy());
        assertFalse(new Value(0).isTruthy());
        assertTrue(new Value(7).isTruthy());
        assertFalse(new Value(0L).isTruthy());
        assertTrue(new Value(7L).isTruthy());
        assertFalse(new Value(0.0).isTruthy());
        assertTrue(new Value(0.5).isTruthy());
        assertFalse(new Value("").isTruthy());
        assertTrue(new Value("a").isTruthy());
        assertTrue(new Value(new Object()).isTruthy());
    }

    @Test
    public void valueAsNumberKeepsNumbersOnly() {
        assertEquals(3, new Value(3).asNumber());
        assertEquals(4L, new Value(4L).asNumber());
        assertEquals(1.5, new Value(1.5).asNumber());
        assertNull(new Value("3").asNumber());
    }

    @Test
    public void variableReadsItsKeyFromTheScope() {
        List<String> keys = new ArrayList<>();
        BridgeContext context = new BridgeContext() {
            final Scope scope = new Scope() {
                @Override
                public Object lookup(String key) {
                    keys.add(key);
                    return super.lookup(key);
                }
            };

            @Override
            public Scope getScope() {
                return scope;
            }
        };
        VariableExpr expr = new VariableExpr("count", null);
        assertNull(expr.evaluate(null, context).getValue());
        String key = keys.get(0);
        assertTrue(key.startsWith("count") && key.length() > 5);
        context.getScope().put(key, 9);
        assertEquals(9, expr.evaluate(null, context).getValue());
    }

    @Test
    public void callEvaluatesItsArgumentsInOrder() {
        BridgeContext context = new BridgeContext();
        List<Expression> args = new ArrayList<>();
        for (String name : new String[] {"x", "y", "z"}) {
            args.add(new VariableExpr(name, null));
        }
        CallExpr call = new CallExpr("f", args, null);
        assertEquals(Arrays.asList(null, null, null), call.evaluateArgs(null, context));
    }

    @Test
    public void expressionsAreEqualByNameAndArguments() {
        List<Expression> args = Collections.singletonList(new VariableExpr("x", null));
        CallExpr call = new CallExpr("f", args, null);
        assertEquals(call, new CallExpr("f", args, null));
        assertEquals(call.hashCode(), new CallExpr("f", args, null).hashCode());
        assertNotEquals(call, new CallExpr("g", args, null));
        assertNotEquals(call, new CallExpr("f", Collections.emptyList(), null));
        assertEquals(new VariableExpr("x", null), new VariableExpr("x", null));
        assertNotEquals(new VariableExpr("x", null), new VariableExpr("y", null));
    }

    @Test
    public void matcherFiltersThenAsksItsAction() throws Exception {
        BridgeArgument argument = new BridgeArgument("text", String.class.getField("CASE_INSENSITIVE_ORDER"));
        List<List<Object>> calls = new ArrayList<>();
        ArgumentMatcher truthy = new ArgumentMatcher.Builder().instanceOf(String.class)
                .setAction((invocation, context, args) -> {
                    calls.add(args);
                    return new Value(args.size());
                }).build();
        assertTrue(truthy.apply(argument, null, null, Collections.singletonList("p")));
        assertEquals(Arrays.asList(argument, "p"), calls.get(0));

        assertFalse(new ArgumentMatcher.Builder().instanceOf(Integer.class).build()
                .apply(argument, null, null, Collections.emptyList()));
        assertTrue(new ArgumentMatcher.Builder().assignableTo(Object.class).build()
                .apply(argument, null, null, Collections.emptyList()));
        assertFalse(new ArgumentMatcher.Builder().exactType(Object.class).build()
                .apply(argument, null, null, Collections.emptyList()));
        assertFalse(new ArgumentMatcher.Builder().setAction((i, c, a) -> new Value(0)).build()
                .apply(argument, null, null, Collections.emptyList()));
    }
}
