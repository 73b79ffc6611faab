/*
 * Holds one optional type test and one optional action, and applies them to a single bridge
 * argument. The Builder fills a single ArgumentMatcher: setAction stores the action, and
 * instanceOf, exactType and assignableTo each replace the stored test, so only the last one called
 * takes effect. apply runs the test first and calls the action only when the test passes or no
 * test is set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ArgumentMatcher {

    private TypeMatcher matcher;

    private Handler2 action;

    /**
     * Static setter that returns the matcher it stores, so a caller can assign and use the value
     * in one expression.
     */
    public static TypeMatcher setMatcher(ArgumentMatcher target, TypeMatcher matcher) {
        target.matcher = matcher;
        return matcher;
    }

    public static Handler2 setAction(ArgumentMatcher target, Handler2 action) {
        target.action = action;
        return action;
    }

    public static final class Builder {

        /**
         * Each Builder owns one instance, and build returns that same object rather than a copy.
         * Later setter calls on the Builder therefore still change a matcher that was already
         * built.
         */
        private ArgumentMatcher chain = new ArgumentMatcher();

        public final Builder setAction(Handler2 action) {
            ArgumentMatcher.setAction(chain, action);
            return this;
        }

        public final Builder instanceOf(Class<?> instanceOf) {
            ArgumentMatcher.setMatcher(chain, new InstanceMatcher(instanceOf));
            return this;
        }

        public final Builder exactType(Class<?> type) {
            ArgumentMatcher.setMatcher(chain, new ExactTypeMatcher(type));
            return this;
        }

        public final Builder assignableTo(Class<?> type) {
            ArgumentMatcher.setMatcher(chain, new AssignableTypeMatcher(type));
            return this;
        }

        public final ArgumentMatcher build() {
            return chain;
        }
    }

    /**
     * Tests the runtime object held by the argument, so a subclass instance matches a superclass
     * type. A null instance never matches.
     */
    public static final class InstanceMatcher extends TypeMatcher {

        public InstanceMatcher(Class<?> type) {
            super(type);
        }

        @Override
        public final boolean matches(BridgeArgument argument) {
            return getType().isInstance(argument.getInstance());
        }
    }

    /**
     * Compares the declared type of the argument's field, not the held value. Only an identical
     * Class matches, so a subtype field does not.
     */
    public static final class ExactTypeMatcher extends TypeMatcher {

        public ExactTypeMatcher(Class<?> type) {
            super(type);
        }

        @Override
        public final boolean matches(BridgeArgument argument) {
            return getType().equals(argument.getField().getType());
        }
    }

    /**
     * Passes when the field's declared type equals the configured type or is a subclass or
     * implementor of it. For example, a field declared as ArrayList passes
     * assignableTo(List.class).
     */
    public static final class AssignableTypeMatcher extends TypeMatcher {

        public AssignableTypeMatcher(Class<?> type) {
            super(type);
        }

        @Override
        public final boolean matches(BridgeArgument argument) {
            return getType().isAssignableFrom(argument.getField().getType());
        }
    }

    public abstract static class TypeMatcher {

        private Class<?> type;

        public TypeMatcher(Class<?> type) {
            this.type = type;
        }

        public abstract boolean matches(BridgeArgument argument);

        public final Class<?> getType() {
            return type;
        }
    }

    /**
     * Returns false only when a test is set and fails. With no action it returns true, and
     * otherwise it returns the truthiness of the action's result.
     */
    public final boolean apply(BridgeArgument argument, Invocation message,
                               BridgeContext context, List<Object> args) {
        if (matcher != null && !matcher.matches(argument)) {
            return false;
        }
        if (action != null) {
            // Copies the list so the caller's args are left unchanged, then puts the matched
            // argument at index 0, ahead of the original arguments.
            ArrayList<Object> newArgs = new ArrayList<Object>(args);
            newArgs.add(0, argument);

            return action.invoke(message, context, newArgs).isTruthy();
        }
        return true;
    }
}
