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
    public void variableReadsItsKeyFromTheScope() {
        List<String> keys = new ArrayList<>();
        Scope vars = new Scope() {
            @Override public Object lookup(String key) {
                keys.add(key);
                return super.lookup(key);
            }
        };
        BridgeContext context = new BridgeContext() {
            @Override public Scope getScope() {
                return vars;
            }
        };
        VariableExpr expr = new VariableExpr("count", null);
        assertNull(expr.evaluate(null, context).getValue());
        assertTrue(keys.get(0).startsWith("count") && keys.get(0).length() > 5);
        vars.put(keys.get(0), 9);
        assertEquals(9, expr.evaluate(null, context).getValue());
    }

    private static Expression constant(Object value) {
        return new Expression(null) {
            @Override public Value evaluate(Invocation invocation, BridgeContext context) {
                return new Value(value);
            }
        };
    }

    @Test
    public void callEvaluatesItsArgumentsInOrder() {
        CallExpr call = new CallExpr("f", Arrays.asList(constant(1), constant("b"), constant(null)), null);
        assertEquals(Arrays.asList(1, "b", null), call.evaluateArgs(null, new BridgeContext()));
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
