package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewTracker extends BaseBridge {
    // Counters driving the opaque branch checks.
    private static int flowState = 1;
    private static int flowShadow;
    private static int[] blockKeys = {};
    private Class targetClass;
    private ViewFilter viewFilter;
    private View.OnLayoutChangeListener layoutChangeListener;
    private ViewAttachListener attachListener;
    private final Map<WebView, WebViewTracker2> webViewTrackers = new WeakHashMap<>();
    private final Map<View, WebViewTracker> viewOwners = new WeakHashMap<>();
    private final Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap<>();
    private Settings settings = new Settings();
    private final List<View> foundViews = new ArrayList<>();

    public WebViewTracker(JSONObject object, ViewFilter viewFilter) {
        update(object, viewFilter);
        initListeners();
    }

    public static Settings settingsOf(WebViewTracker tracker) {
        int i = flowShadow;
        int i1 = i + 65;
        flowState = i1 % 128;
        int i2 = i1 % 2 == 0 ? 1 : 0;
        Settings settings = tracker.settings;
        if (i2 != 0) {
            throw null;
        }
        i += 97;
        flowState = i % 128;
        int i3 = i % 2;
        return settings;
    }

    // True when the list is empty or the view's package starts with one of its entries.
    private static boolean matchesPackage(View view, List<String> list) {
        if (list != null && (!list.isEmpty() ? 0 : 1) == 0) {
            int i = flowState + 1;
            flowShadow = i % 128;
            int i1 = i % 2;
            String name = view.getClass().getPackage().getName();
            for (String s : list) {
                String s1 = trimPackage(s);
                if (!TextUtils.isEmpty(s1) && (name.startsWith(s1) ? 35 : 18) == 35) {
                    return true;
                }
                int i2 = flowState + 81;
                flowShadow = i2 % 128;
                int i3 = i2 % 2;
            }
            int i2 = flowShadow + 25;
            flowState = i2 % 128;
            if ((i2 % 2 == 0 ? 88 : 70) == 88) {
                throw null;
            }
            return false;
        }
        return true;
    }

    public static View.OnLayoutChangeListener layoutListenerOf(WebViewTracker tracker) {
        int i = flowState;
        int i1 = i + 79;
        flowShadow = i1 % 128;
        int i2 = i1 % 2;
        View.OnLayoutChangeListener listener = tracker.layoutChangeListener;
        int i3 = i + 71;
        flowShadow = i3 % 128;
        int i4 = i3 % 2;
        return listener;
    }

    private static String emptyName() {
        int i = flowState;
        int i1 = i + 7;
        flowShadow = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) == 1) {
            int i2 = 54 / 0;
        }
        i += 33;
        flowShadow = i % 128;
        if ((i % 2 != 0 ? 2 : 91) == 2) {
            throw null;
        }
        return null;
    }

    private static <E extends View> void collectViews(Activity activity, View view, Class<E> viewClass,
            boolean checkClassName, List<Integer> typeCodes, List<String> packagePrefixes, List<E> result) {
        if ((view != null ? 1 : 0) != 1) {
            ViewFinder.collectFromActivity(activity, viewClass, checkClassName, typeCodes, packagePrefixes, result);
            int i = flowState + 87;
            flowShadow = i % 128;
            int i1 = i % 2;
            return;
        }
        int i = flowState + 1;
        flowShadow = i % 128;
        int i1 = i % 2;
        ViewFinder.collectFromView(view, viewClass, false, checkClassName, typeCodes, packagePrefixes, result);
    }

    private void attachAll(List<View> list) {
        int i = flowShadow + 63;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        while ((i2 < list.size() ? 72 : 34) == 72) {
            int i3 = flowShadow + 75;
            flowState = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                track(list.get(i2), settings);
                i2++;
                continue;
            }
            track(list.get(i2), settings);
            i2 += 65;
        }
    }

    // Keeps at most the first three segments of a package name.
    private static String trimPackage(String s) {
        int i = flowState + 63;
        flowShadow = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 0) {
            TextUtils.isEmpty(s);
            throw null;
        }
        if (!TextUtils.isEmpty(s)) {
            List list = Arrays.asList(s.split(decode(new int[]{},
                    3 - TextUtils.indexOf("", "", 0, 0)).intern()));
            if (list.size() <= 3) {
                return s;
            }
            return TextUtils.join(decode(new int[]{}, 1 - View.resolveSizeAndState(0, 0, 0)).intern(),
                    list.subList(0, 3));
        }
        int i1 = flowShadow + 13;
        flowState = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            int i2 = 81 / 0;
        }
        return null;
    }

    // Decodes an obfuscated string constant with the block cipher state.
    private static String decode(int[] is, int i) {
        synchronized (BlockDecoder.lock) {
            char[] cs = new char[4];
            char[] cs1 = new char[is.length << 1];
            int[] is1 = (int[]) blockKeys.clone();
            BlockDecoder.position = 0;
            while (true) {
                int i1 = BlockDecoder.position;
                if (i1 >= is.length) {
                    return new String(cs1, 0, i);
                }
                int i2 = is[i1];
                char c = cs[0] = (char) (i2 >> 16);
                char c1 = cs[1] = (char) i2;
                char c2 = cs[2] = (char) (is[i1 + 1] >> 16);
                i1++;
                char c3 = cs[3] = (char) is[i1];
                BlockDecoder.left = (c << 16) + c1;
                BlockDecoder.right = (c2 << 16) + c3;
                BlockDecoder.reverseKeys(is1);
                for (int i3 = 0; i3 < 16; i3++) {
                    BlockDecoder.right = BlockDecoder.mix(BlockDecoder.left ^= is1[i3]) ^ BlockDecoder.right;
                    int i4 = BlockDecoder.left;
                    BlockDecoder.left = BlockDecoder.right;
                    BlockDecoder.right = i4;
                }
                int i3 = BlockDecoder.left;
                BlockDecoder.left = BlockDecoder.right;
                BlockDecoder.right = i3;
                BlockDecoder.right = i3 ^ is1[16];
                BlockDecoder.left ^= is1[17];
                int i4 = BlockDecoder.position;
                int i5 = BlockDecoder.left;
                cs[0] = (char) (i5 >>> 16);
                cs[1] = (char) i5;
                int right = BlockDecoder.right;
                cs[2] = (char) (right >>> 16);
                cs[3] = (char) right;
                BlockDecoder.reverseKeys(is1);
                int i6 = BlockDecoder.position;
                cs1[i6 << 1] = cs[0];
                cs1[(i6 << 1) + 1] = cs[1];
                cs1[(i6 << 1) + 2] = cs[2];
                cs1[(i6 << 1) + 3] = cs[3];
                BlockDecoder.position = i6 + 2;
            }
        }
    }

    public static List foundViewsOf(WebViewTracker tracker) {
        int i = flowShadow + 31;
        int i1 = flowState = i % 128;
        int i2 = i % 2;
        List<View> list = tracker.foundViews;
        int i3 = i1 + 29;
        flowShadow = i3 % 128;
        int i4 = i3 % 2;
        return list;
    }

    private void initListeners() {
        layoutChangeListener = new View.OnLayoutChangeListener() {
            private static int flowShadow;
            private static int flowState = 1;
            private static boolean decodeChars = true;
            private static boolean decodeBytes = true;
            private static int charOffset = 194;
            private static char[] charTable = {};

            // Decodes an obfuscated string constant by reading its source in reverse.
            private static String decodeReversed(int[] is, String s, int i, String s1) {
                byte[] bs = (byte[]) (s1 != null ? s1.getBytes(Charset.forName("")) : s1);
                char[] cs = (char[]) (s != null ? s.toCharArray() : s);
                String s2;
                synchronized (ShiftDecoder.lock) {
                    char[] cs1 = charTable;
                    int offset = charOffset;
                    if (decodeBytes) {
                        char[] cs2 = new char[ShiftDecoder.length = bs.length];
                        ShiftDecoder.position = 0;
                        while (ShiftDecoder.position < ShiftDecoder.length) {
                            int position = ShiftDecoder.position;
                            int i1 = ShiftDecoder.length - 1;
                            int position1 = ShiftDecoder.position;
                            cs2[position] = (char) (cs1[bs[i1 - position1] + i] - offset);
                            ShiftDecoder.position = position1 + 1;
                        }
                        return new String(cs2);
                    }
                    if (decodeChars) {
                        char[] cs2 = new char[ShiftDecoder.length = cs.length];
                        ShiftDecoder.position = 0;
                        while (ShiftDecoder.position < ShiftDecoder.length) {
                            int position = ShiftDecoder.position;
                            int i1 = ShiftDecoder.length - 1;
                            int position1 = ShiftDecoder.position;
                            cs2[position] = (char) (cs1[cs[i1 - position1] - i] - offset);
                            ShiftDecoder.position = position1 + 1;
                        }
                        return new String(cs2);
                    }
                    char[] cs2 = new char[ShiftDecoder.length = is.length];
                    ShiftDecoder.position = 0;
                    while (ShiftDecoder.position < ShiftDecoder.length) {
                        int position = ShiftDecoder.position;
                        int i1 = ShiftDecoder.length - 1;
                        int position1 = ShiftDecoder.position;
                        cs2[position] = (char) (cs1[is[i1 - position1] - i] - offset);
                        ShiftDecoder.position = position1 + 1;
                    }
                    s2 = new String(cs2);
                }
                return s2;
            }

            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                    int oldTop, int oldRight, int oldBottom) {
                int i10 = flowState + 99;
                flowShadow = i10 % 128;
                int i11 = i10 % 2 != 0 ? 1 : 0;
                try {
                    if (i11 != 0) {
                        WebViewTracker.this.trackViewAttach(view);
                        throw null;
                    }
                    WebViewTracker.this.trackViewAttach(view);
                    return;
                } catch (Throwable e) {
                    BridgeLog.e(decodeReversed(null, null, 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            "")
                            .intern(),
                            decodeReversed(null, null, 127 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            "")
                            .intern(), e, false);
                    return;
                }
            }
        };
        attachListener = new ViewAttachListener() {
            @Override
            public final void onViewAttached(View view) {
                view.addOnLayoutChangeListener(layoutListenerOf(WebViewTracker.this));
                layoutListenersOf(WebViewTracker.this).put(view, layoutListenerOf(WebViewTracker.this));
            }

            @Override
            public final void onViewDetached(View view) {
                view.removeOnLayoutChangeListener(layoutListenerOf(WebViewTracker.this));
                layoutListenersOf(WebViewTracker.this).remove(view);
            }
        };
        ViewAttachMonitor.getInstance().addListener(attachListener);
        int i = flowState + 1;
        flowShadow = i % 128;
        int i1 = i % 2;
    }

    public static void attachAllOf(WebViewTracker tracker, List list) {
        int i = flowState + 75;
        flowShadow = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        tracker.attachAll(list);
        if (i1 != 1) {
            throw null;
        }
        int i2 = flowState + 33;
        flowShadow = i2 % 128;
        int i3 = i2 % 2;
    }

    private InfoLoader<WebView, Activity> createInfoLoader() {
        WebViewEvents.RemoteConfigurator configurator = new WebViewEvents.RemoteConfigurator() {
            @Override
            public final void onEvent(JSONObject object, Object o1, Object o2) {
                WebView view = (WebView) o1;
                Activity activity = (Activity) o2;
                WebViewTracker.this.handleEvent(object, view, activity);
            }

            @Override
            public final void onEventWithData(JSONObject object, Object o1, Object o2, Object o3) {
                WebView view = (WebView) o1;
                Activity activity = (Activity) o3;
                WebViewTracker.this.handleEventWithData(object, view, o2, activity);
            }

            @Override
            public final void onUpdate(JSONObject object, Object o1, Object o2) {
                WebView view = (WebView) o1;
                Activity activity = (Activity) o2;
                WebViewTracker.this.handleUpdate(object, view, activity);
            }

            @Override
            public final void onView(JSONObject object, Object o1, Object o2) {
                WebView view = (WebView) o1;
                Activity activity = (Activity) o2;
                WebViewTracker.this.reportView(object, view, activity);
            }

            @Override
            public final void onNotice(JSONObject object, Object o1, Object o2) {
                WebView view = (WebView) o1;
                Activity activity = (Activity) o2;
                WebViewTracker.this.handleNotice(object, view, activity);
            }

            @Override
            public final void onNoticeWithData(JSONObject object, Object o1, Object o2, Object o3) {
                WebView view = (WebView) o1;
                Activity activity = (Activity) o3;
                WebViewTracker.this.handleNoticeWithData(object, view, o2, activity);
            }

            @Override
            public final void onSignal(JSONObject object, Object o1, Object o2) {
                WebView view = (WebView) o1;
                Activity activity = (Activity) o2;
                WebViewTracker.this.handleSignal(object, view, activity);
            }

            @Override
            public final void onSignalWithData(JSONObject object, Object o1, Object o2, Object o3) {
                WebView view = (WebView) o1;
                Activity activity = (Activity) o3;
                WebViewTracker.this.handleSignalWithData(object, view, o2, activity);
            }
        };
        int i = flowState + 89;
        flowShadow = i % 128;
        if ((i % 2 != 0 ? 28 : 5) != 5) {
            throw null;
        }
        return configurator;
    }

    public static Class targetClassOf(WebViewTracker tracker) {
        int i = flowShadow;
        int i1 = i + 71;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        Class c = tracker.targetClass;
        int i3 = i + 123;
        flowState = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 0) {
            throw null;
        }
        return c;
    }

    public static void findViews(Activity activity, View view, Class c, boolean z, List list, List list1, List list2) {
        int i = flowState + 79;
        flowShadow = i % 128;
        int i1 = i % 2;
        collectViews(activity, view, c, z, list, list1, list2);
        int i2 = flowState + 13;
        flowShadow = i2 % 128;
        if ((i2 % 2 != 0 ? 80 : 88) == 80) {
            throw null;
        }
    }

    private boolean shouldTrack(View view) {
        int i = flowState;
        int i1 = i + 17;
        flowShadow = i1 % 128;
        int i2 = i1 % 2;
        if ((viewFilter == null ? 1 : 0) != 0) {
            i += 39;
            flowShadow = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 0) {
                int i3 = 11 / 0;
            }
            return true;
        }
        if (matchesPackage(view, Settings.getViewPackagePrefixes(settings))
                && (viewFilter.accepts(view) ? 45 : 72) != 72) {
            int i3 = flowShadow + 77;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        return false;
    }

    public static Map layoutListenersOf(WebViewTracker tracker) {
        int i = flowShadow;
        int i1 = i + 3;
        flowState = i1 % 128;
        int i2 = i1 % 2 == 0 ? 1 : 0;
        Map<View, View.OnLayoutChangeListener> map = tracker.layoutListeners;
        if (i2 != 0) {
            throw null;
        }
        i += 71;
        flowState = i % 128;
        int i3 = i % 2;
        return map;
    }

    private void track(View view, Settings settings) {
        int i = flowShadow + 67;
        flowState = i % 128;
        int i1 = i % 2;
        if ((shouldTrack(view) ? 23 : 49) == 23) {
            if (Settings.isReportContainer(settings)) {
                int i2 = flowShadow + 49;
                flowState = i2 % 128;
                if ((i2 % 2 == 0 ? 12 : 41) == 12) {
                    WebViewTracker owner = viewOwners.get(view);
                    throw null;
                }
                if ((WebViewTracker) viewOwners.get(view) == null) {
                    viewOwners.put(view, this);
                    reportView(new JSONObject(), view, null);
                    return;
                }
                if (Settings.isReportRepeated(settings)) {
                    reportView(new JSONObject(), view, null);
                    int i3 = flowShadow + 3;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                }
                return;
            }
            Class c = WebView.class;
            ArrayList list = new ArrayList<>();
            ViewFinder.collectFromView(view, c, false, Settings.isCheckClassName(settings),
                    Settings.getViewTypeCodes(settings), Settings.getPackagePrefixes(settings), list);
            if (view instanceof WebView) {
                int i2 = flowShadow + 11;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                list.add((WebView) view);
            }
            Iterator iterator = list.iterator();
            while ((iterator.hasNext() ? 19 : 14) != 14) {
                WebView webView = (WebView) iterator.next();
                if (viewOwners.get(webView) == null
                        && webView.getClass().getName().startsWith(Settings.getPrefix(settings))) {
                    JsWebViewTracker webViewTracker = new JsWebViewTracker();
                    webViewTrackers.put(webView, webViewTracker);
                    webViewTracker.initialize(Settings.getClassNamePrefix(settings),
                            (TextUtils.isEmpty(Settings.getMainKey(settings)) ? 0 : 1) != 1 ? null
                            : Arrays.asList(Settings.getMainKey(settings)
                            .split(decode(new int[]{},
                            1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())),
                            Settings.isTrackSubviews(settings), Settings.isAttachOnce(settings),
                            Settings.isCheckPrefix(settings), Settings.isStrictMatch(settings));
                    webViewTracker.setInfoLoader(createInfoLoader());
                    webViewTracker.attachWebView(webView);
                    webViewTracker.setBridgeName(Integer.toHexString(webView.hashCode()));
                    viewOwners.put(webView, this);
                }
            }
        }
    }

    @Override
    public final String describe(Object o) {
        int i = flowState + 39;
        flowShadow = i % 128;
        if ((i % 2 != 0 ? 75 : 94) == 75) {
            emptyName();
            throw null;
        }
        return emptyName();
    }

    public final void destroy() {
        trackViewAttach(null);
        ViewAttachMonitor.getInstance().removeListener(attachListener);
        HashSet set = new HashSet<>(layoutListeners.keySet());
        layoutListeners.clear();
        Iterator iterator = set.iterator();
        while ((iterator.hasNext() ? 1 : 0) != 0) {
            int i = flowState + 21;
            flowShadow = i % 128;
            int i1 = i % 2;
            ((View) iterator.next()).removeOnLayoutChangeListener(layoutChangeListener);
            int i2 = flowState + 95;
            flowShadow = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    public final void update(JSONObject object, ViewFilter viewFilter) {
        settings = new Settings(object);
        this.viewFilter = viewFilter;
        int i = flowState + 39;
        flowShadow = i % 128;
        if ((i % 2 != 0 ? 81 : 34) != 34) {
            throw null;
        }
    }

    public final void trackViewAttach(View view) {
        int i = flowShadow + 75;
        int i1 = i % 128;
        flowState = i1;
        int i2 = i % 2;
        try {
            if (targetClass == null) {
                i1 += 109;
                flowShadow = i1 % 128;
                int i4 = i1 % 2;
                if (i4 != 0) {
                    targetClass = Class.forName(Settings.getTag(settings));
                    int i5 = 93 / 0;
                } else {
                    targetClass = Class.forName(Settings.getTag(settings));
                }
            }
            Activity activity = ActivityProvider.getInstance().getCurrentActivity();
            if (activity != null) {
                if (!Settings.getClassNames(settings).isEmpty()) {
                    Activity viewActivity = ViewFinder.findActivity(view);
                    if ((viewActivity != null ? 90 : 94) != 94) {
                        int i4 = flowState + 87;
                        flowShadow = i4 % 128;
                        int i5 = i4 % 2;
                        // Views of excluded activities are skipped.
                        if (Settings.getClassNames(settings).contains(viewActivity.getClass().getName())) {
                            return;
                        }
                    }
                }
                ThreadPoster.runOnMain(new TaskRunnable() {
                    @Override
                    public final void perform() {
                        foundViewsOf(WebViewTracker.this).clear();
                        findViews(activity, view, targetClassOf(WebViewTracker.this),
                                Settings.isCheckClassName(settingsOf(WebViewTracker.this)),
                                Settings.getViewTypeCodes(settingsOf(WebViewTracker.this)),
                                Settings.getPackagePrefixes(settingsOf(WebViewTracker.this)),
                                foundViewsOf(WebViewTracker.this));
                        if (ViewFinder.isMatch(view, targetClassOf(WebViewTracker.this), null,
                                Settings.getViewTypeCodes(settingsOf(WebViewTracker.this)),
                                Settings.getPackagePrefixes(settingsOf(WebViewTracker.this)))) {
                            foundViewsOf(WebViewTracker.this).add(view);
                        }
                        ArrayList list = new ArrayList<>(foundViewsOf(WebViewTracker.this));
                        if (Settings.isDeferAttach(settingsOf(WebViewTracker.this))) {
                            ThreadPoster.postToMain(new TaskRunnable() {
                                @Override
                                public final void perform() {
                                    attachAllOf(WebViewTracker.this, list);
                                }
                            });
                            return;
                        }
                        attachAllOf(WebViewTracker.this, list);
                    }
                });
                return;
            }
        } catch (Throwable e) {
            DebugLog.log(decode(new int[]{}, 62 - AndroidCharacter.getMirror('0')).intern(),
                    new StringBuilder()
                    .append(decode(new int[]{}, 20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())
                    .append(Settings.getTag(settings))
                    .append(decode(new int[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3)
                    .intern()).append(e.getLocalizedMessage()).toString());
            return;
        }
        int i4 = flowShadow + 83;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 29 / 0;
        }
    }

    public final class Settings {
        // Counters driving the opaque branch checks.
        private static int flowState = 1;
        private static char pairWidth = '\u0006';
        private static int flowShadow;
        private static char[] pairTable = {};
        private static int[] blockKeys = {};
        private boolean deferAttach;
        private boolean attachOnce;
        private boolean reportContainer;
        private boolean strictMatch;
        private boolean trackSubviews;
        private boolean checkClassName;
        private boolean reportRepeated;
        private String prefix;
        private String tag;
        private String mainKey;
        private boolean checkPrefix;
        private String classNamePrefix;
        private List<Integer> viewTypeCodes = new ArrayList<>();
        private List<String> classNames = new ArrayList<>();
        private List<String> packagePrefixes = new ArrayList<>();
        private List<String> viewPackagePrefixes = new ArrayList<>();

        public Settings() {}

        public Settings(JSONObject object) {
            setTag(object.optString(decodePair((byte) (TextUtils.lastIndexOf("", '0') + 72),
                    "",
                    ExpandableListView.getPackedPositionChild(0L) + 16).intern()));
            setPrefix(object.optString(decodePair((byte) (102 - ImageFormat.getBitsPerPixel(0)),
                    "",
                    ImageFormat.getBitsPerPixel(0) + 14).intern()));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            setClassNamePrefix(object.optString(decodePair((byte) (62
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    "", android.os.Process.getGidForName("") + 11)
                    .intern()));
            setCheckPrefix(object.optBoolean(decodePair((byte) (104 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                    "",
                    16 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()));
            object.optBoolean(decodeBlock(new int[]{}, 18 - ExpandableListView.getPackedPositionType(0L))
                    .intern());
            int[] is = {};
            float minVolume = AudioTrack.getMinVolume();
            setMainKey(object.optString(decodeBlock(is, 9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern()));
            setReportContainer(object.optBoolean(decodePair((byte) (Color.green(0) + 34),
                    "", 9 - TextUtils.lastIndexOf("", '0', 0, 0))
                    .intern()));
            setReportRepeated(object.optBoolean(decodePair((byte) (Color.red(0) + 57),
                    "",
                    TextUtils.getCapsMode("", 0, 0) + 18).intern()));
            setCheckClassName(object.optBoolean(decodeBlock(new int[]{}, 8 - TextUtils.lastIndexOf("", '0', 0)).intern()));
            setTrackSubviews(object.optBoolean(decodePair((byte) ((byte) KeyEvent.getModifierMetaStateMask() + 12),
                    "",
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 13).intern(), true));
            setStrictMatch(object.optBoolean(decodeBlock(new int[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 10).intern()));
            float length = PointF.length(0.0F, 0.0F);
            setAttachOnce(object.optBoolean(decodePair((byte) (43 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                    "",
                    TextUtils.getOffsetBefore("", 0) + 27).intern()));
            setDeferAttach(object.optBoolean(decodeBlock(new int[]{},
                    23 - TextUtils.indexOf("", '0')).intern(), true));
            setViewTypeCodes(JsonUtils.toList(object.optJSONArray(decodePair((byte) (91 - TextUtils.indexOf("", '0')),
                    "", (ViewConfiguration.getEdgeSlop() >> 16) + 7).intern())));
            setClassNames(JsonUtils.toList(object.optJSONArray(decodePair((byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 23),
                    "",
                    TextUtils.getCapsMode("", 0, 0) + 18).intern())));
            setPackagePrefixes(JsonUtils.toList(object.optJSONArray(decodeBlock(new int[]{}, 13 - KeyEvent.normalizeMetaState(0)).intern())));
            setViewPackagePrefixes(JsonUtils.toList(object.optJSONArray(decodePair((byte) (TextUtils.indexOf("", "", 0) + 44),
                    "", Color.argb(0, 0, 0, 0) + 13)
                    .intern())));
        }

        public static List getViewPackagePrefixes(Settings settings) {
            int i = flowShadow + 5;
            int i1 = i % 128;
            flowState = i1;
            int i2 = i % 2 == 0 ? 56 : 49;
            int i3 = 0;
            List<String> list = settings.viewPackagePrefixes;
            if (i2 != 49) {
                int i4 = 14 / 0;
            }
            i1 += 87;
            flowShadow = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : i3) != 0) {
                throw null;
            }
            return list;
        }

        public static String getMainKey(Settings settings) {
            int i = flowShadow + 33;
            int i1 = flowState = i % 128;
            int i2 = i % 2;
            String mainKey = settings.mainKey;
            int i3 = i1 + 109;
            flowShadow = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 0) {
                int i4 = 38 / 0;
            }
            return mainKey;
        }

        public static boolean isAttachOnce(Settings settings) {
            int i = flowState + 103;
            flowShadow = i % 128;
            int i1 = i % 2 != 0 ? 22 : 34;
            boolean z = settings.attachOnce;
            if (i1 != 34) {
                throw null;
            }
            return z;
        }

        public static boolean isStrictMatch(Settings settings) {
            int i = flowState;
            int i1 = i + 49;
            flowShadow = i1 % 128;
            int i2 = i1 % 2;
            boolean z = settings.strictMatch;
            int i3 = i + 39;
            flowShadow = i3 % 128;
            if ((i3 % 2 != 0 ? 52 : 5) == 52) {
                throw null;
            }
            return z;
        }

        public static boolean isTrackSubviews(Settings settings) {
            int i = flowShadow;
            int i1 = i + 49;
            flowState = i1 % 128;
            int i2 = i1 % 2 == 0 ? 4 : 19;
            boolean z = settings.trackSubviews;
            if (i2 != 19) {
                throw null;
            }
            i += 105;
            flowState = i % 128;
            if ((i % 2 == 0 ? 96 : 40) != 40) {
                throw null;
            }
            return z;
        }

        public static boolean isCheckPrefix(Settings settings) {
            int i = flowState + 69;
            flowShadow = i % 128;
            int i1 = i % 2 != 0 ? 94 : 91;
            boolean z = settings.checkPrefix;
            if (i1 == 94) {
                throw null;
            }
            return z;
        }

        private Settings setDeferAttach(boolean z) {
            int i = flowState;
            int i1 = i + 107;
            flowShadow = i1 % 128;
            if ((i1 % 2 != 0 ? 56 : 99) != 56) {
                deferAttach = z;
            } else {
                deferAttach = z;
                int i2 = 6 / 0;
            }
            i += 13;
            flowShadow = i % 128;
            if ((i % 2 != 0 ? 46 : 51) != 51) {
                int i2 = 20 / 0;
            }
            return this;
        }

        public static boolean isDeferAttach(Settings settings) {
            int i = flowState;
            int i1 = i + 49;
            flowShadow = i1 % 128;
            int i2 = i1 % 2 != 0 ? 4 : 43;
            boolean z = settings.deferAttach;
            if (i2 == 4) {
                throw null;
            }
            i += 67;
            flowShadow = i % 128;
            int i3 = i % 2;
            return z;
        }

        public static String getClassNamePrefix(Settings settings) {
            int i = flowState;
            int i1 = i + 33;
            flowShadow = i1 % 128;
            int i2 = i1 % 2 != 0 ? 14 : 34;
            int i3 = 0;
            String s = settings.classNamePrefix;
            if (i2 == 14) {
                int i4 = 98 / 0;
            }
            i += 19;
            flowShadow = i % 128;
            if ((i % 2 == 0 ? 1 : i3) != 1) {
                throw null;
            }
            return s;
        }

        public static boolean isReportContainer(Settings settings) {
            int i = flowShadow + 19;
            int i1 = flowState = i % 128;
            int i2 = i % 2;
            boolean z = settings.reportContainer;
            int i3 = i1 + 113;
            flowShadow = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 0) {
                throw null;
            }
            return z;
        }

        private Settings setStrictMatch(boolean z) {
            int i = flowState + 53;
            int i1 = i % 128;
            flowShadow = i1;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                strictMatch = z;
            } else {
                strictMatch = z;
                int i2 = 27 / 0;
            }
            i1 += 69;
            flowState = i1 % 128;
            if ((i1 % 2 == 0 ? 84 : 54) != 84) {
                return this;
            }
            int i2 = 77 / 0;
            return this;
        }

        public static String getPrefix(Settings settings) {
            int i = flowShadow + 117;
            flowState = i % 128;
            int i1 = i % 2 == 0 ? 1 : 0;
            String s = settings.prefix;
            if (i1 == 1) {
                int i2 = 85 / 0;
            }
            return s;
        }

        private Settings setAttachOnce(boolean z) {
            int i = flowState + 31;
            flowShadow = i % 128;
            if ((i % 2 != 0 ? 82 : 76) == 82) {
                attachOnce = z;
                throw null;
            }
            attachOnce = z;
            return this;
        }

        public static boolean isReportRepeated(Settings settings) {
            int i = flowState + 57;
            flowShadow = i % 128;
            int i1 = i % 2 != 0 ? 1 : 0;
            boolean z = settings.reportRepeated;
            if (i1 != 0) {
                int i2 = 3 / 0;
            }
            return z;
        }

        private Settings setClassNamePrefix(String s) {
            int i = flowShadow;
            int i1 = i + 113;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            classNamePrefix = s;
            int i3 = i + 31;
            flowState = i3 % 128;
            if ((i3 % 2 == 0 ? 92 : 17) == 92) {
                throw null;
            }
            return this;
        }

        private Settings setCheckClassName(boolean z) {
            int i = flowShadow;
            int i1 = i + 109;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            checkClassName = z;
            int i3 = i + 25;
            flowState = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : 0) != 0) {
                throw null;
            }
            return this;
        }

        public static List getPackagePrefixes(Settings settings) {
            int i = flowState + 125;
            int i1 = flowShadow = i % 128;
            int i2 = i % 2;
            List<String> list = settings.packagePrefixes;
            int i3 = i1 + 5;
            flowState = i3 % 128;
            if ((i3 % 2 == 0 ? 63 : 65) != 63) {
                return list;
            }
            int i4 = 33 / 0;
            return list;
        }

        private Settings setViewTypeCodes(List<Integer> list) {
            int i = flowShadow;
            int i1 = i + 75;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            if ((list != null ? 88 : 4) != 4) {
                i += 93;
                flowState = i % 128;
                int i3 = i % 2;
                viewTypeCodes = list;
            }
            return this;
        }

        private Settings setReportContainer(boolean z) {
            int i = flowShadow + 83;
            int i1 = flowState = i % 128;
            int i2 = i % 2;
            reportContainer = z;
            int i3 = i1 + 107;
            flowShadow = i3 % 128;
            if ((i3 % 2 != 0 ? 46 : 64) != 46) {
                return this;
            }
            int i4 = 43 / 0;
            return this;
        }

        public static String getTag(Settings settings) {
            int i = flowState;
            int i1 = i + 39;
            flowShadow = i1 % 128;
            int i2 = i1 % 2;
            String s = settings.tag;
            int i3 = i + 35;
            flowShadow = i3 % 128;
            if ((i3 % 2 != 0 ? 71 : 33) != 33) {
                throw null;
            }
            return s;
        }

        private Settings setTag(String s) {
            int i = flowState;
            int i1 = i + 41;
            flowShadow = i1 % 128;
            int i2 = i1 % 2;
            tag = s;
            int i3 = i + 21;
            flowShadow = i3 % 128;
            int i4 = i3 % 2;
            return this;
        }

        private Settings setViewPackagePrefixes(List<String> list) {
            int i = flowState + 107;
            int i1 = i % 128;
            flowShadow = i1;
            int i2 = i % 2;
            if ((list != null ? 98 : 4) == 98) {
                i1 += 75;
                flowState = i1 % 128;
                int i3 = i1 % 2;
                viewPackagePrefixes = list;
            }
            int i3 = flowState + 91;
            flowShadow = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) == 1) {
                throw null;
            }
            return this;
        }

        private Settings setReportRepeated(boolean z) {
            int i = flowShadow;
            int i1 = i + 111;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            reportRepeated = z;
            int i3 = i + 63;
            flowState = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : 0) != 0) {
                throw null;
            }
            return this;
        }

        // Decodes an obfuscated string constant with the block cipher state.
        private static String decodeBlock(int[] is, int i) {
            synchronized (BlockDecoder.lock) {
                char[] cs = new char[4];
                char[] cs1 = new char[is.length << 1];
                int[] is1 = (int[]) blockKeys.clone();
                BlockDecoder.position = 0;
                while (true) {
                    int i1 = BlockDecoder.position;
                    if (i1 >= is.length) {
                        return new String(cs1, 0, i);
                    }
                    int i2 = is[i1];
                    char c = cs[0] = (char) (i2 >> 16);
                    char c1 = cs[1] = (char) i2;
                    char c2 = cs[2] = (char) (is[i1 + 1] >> 16);
                    i1++;
                    char c3 = cs[3] = (char) is[i1];
                    BlockDecoder.left = (c << 16) + c1;
                    BlockDecoder.right = (c2 << 16) + c3;
                    BlockDecoder.reverseKeys(is1);
                    for (int i3 = 0; i3 < 16; i3++) {
                        BlockDecoder.right = BlockDecoder.mix(BlockDecoder.left ^= is1[i3]) ^ BlockDecoder.right;
                        int i4 = BlockDecoder.left;
                        BlockDecoder.left = BlockDecoder.right;
                        BlockDecoder.right = i4;
                    }
                    int i3 = BlockDecoder.left;
                    BlockDecoder.left = BlockDecoder.right;
                    BlockDecoder.right = i3;
                    BlockDecoder.right = i3 ^ is1[16];
                    BlockDecoder.left ^= is1[17];
                    int i4 = BlockDecoder.position;
                    int i5 = BlockDecoder.left;
                    cs[0] = (char) (i5 >>> 16);
                    cs[1] = (char) i5;
                    int right = BlockDecoder.right;
                    cs[2] = (char) (right >>> 16);
                    cs[3] = (char) right;
                    BlockDecoder.reverseKeys(is1);
                    int i6 = BlockDecoder.position;
                    cs1[i6 << 1] = cs[0];
                    cs1[(i6 << 1) + 1] = cs[1];
                    cs1[(i6 << 1) + 2] = cs[2];
                    cs1[(i6 << 1) + 3] = cs[3];
                    BlockDecoder.position = i6 + 2;
                }
            }
        }

        public static List getClassNames(Settings settings) {
            int i = flowState;
            int i1 = i + 33;
            flowShadow = i1 % 128;
            int i2 = i1 % 2 != 0 ? 1 : 0;
            List<String> list = settings.classNames;
            if (i2 == 1) {
                throw null;
            }
            i += 59;
            flowShadow = i % 128;
            if ((i % 2 != 0 ? 12 : 77) != 77) {
                int i3 = 64 / 0;
            }
            return list;
        }

        private Settings setPrefix(String s) {
            int i = flowShadow + 3;
            flowState = i % 128;
            if ((i % 2 == 0 ? 59 : 17) != 17) {
                prefix = s;
                throw null;
            }
            prefix = s;
            return this;
        }

        private Settings setPackagePrefixes(List<String> list) {
            int i = flowShadow + 121;
            int i1 = i % 128;
            flowState = i1;
            int i2 = i % 2;
            if ((list != null ? 46 : 48) != 48) {
                i1 += 3;
                flowShadow = i1 % 128;
                int i3 = i1 % 2;
                packagePrefixes = list;
            }
            return this;
        }

        private Settings setCheckPrefix(boolean z) {
            int i = flowShadow + 5;
            int i1 = flowState = i % 128;
            int i2 = i % 2;
            checkPrefix = z;
            int i3 = i1 + 23;
            flowShadow = i3 % 128;
            if ((i3 % 2 != 0 ? 71 : 36) != 36) {
                int i4 = 58 / 0;
            }
            return this;
        }

        // Decodes an obfuscated string constant pair by pair over a character grid.
        private static String decodePair(byte b, String s, int i) {
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            String s1;
            synchronized (PairDecoder.lock) {
                char[] cs1 = pairTable;
                char c = pairWidth;
                char[] cs2 = new char[i];
                if (i % 2 != 0) {
                    i--;
                    cs2[i] = (char) (cs[i] - b);
                }
                if (i > 1) {
                    PairDecoder.position = 0;
                    while (true) {
                        int position = PairDecoder.position;
                        if (position >= i) {
                            break;
                        }
                        PairDecoder.first = cs[position];
                        PairDecoder.second = cs[PairDecoder.position + 1];
                        if (PairDecoder.first == PairDecoder.second) {
                            cs2[PairDecoder.position] = (char) (PairDecoder.first - b);
                            cs2[PairDecoder.position + 1] = (char) (PairDecoder.second - b);
                        } else {
                            PairDecoder.firstRow = PairDecoder.first / c;
                            PairDecoder.firstColumn = PairDecoder.first % c;
                            PairDecoder.secondRow = PairDecoder.second / c;
                            PairDecoder.secondColumn = PairDecoder.second % c;
                            if (PairDecoder.firstColumn == PairDecoder.secondColumn) {
                                PairDecoder.firstRow = android.support.v4.media.a_2.a(PairDecoder.firstRow, c, 1, c);
                                PairDecoder.secondRow = android.support.v4.media.a_2.a(PairDecoder.secondRow, c, 1, c);
                                int i1 = PairDecoder.firstRow * c + PairDecoder.firstColumn;
                                int i2 = PairDecoder.secondRow * c + PairDecoder.secondColumn;
                                int position1 = PairDecoder.position;
                                cs2[position1] = cs1[i1];
                                cs2[position1 + 1] = cs1[i2];
                            } else if (PairDecoder.firstRow == PairDecoder.secondRow) {
                                PairDecoder.firstColumn = android.support.v4.media.a_2.a(PairDecoder.firstColumn, c, 1, c);
                                PairDecoder.secondColumn = android.support.v4.media.a_2.a(PairDecoder.secondColumn, c, 1, c);
                                int i1 = PairDecoder.firstRow * c + PairDecoder.firstColumn;
                                int i2 = PairDecoder.secondRow * c + PairDecoder.secondColumn;
                                int position1 = PairDecoder.position;
                                cs2[position1] = cs1[i1];
                                cs2[position1 + 1] = cs1[i2];
                            } else {
                                int i1 = PairDecoder.firstRow * c + PairDecoder.secondColumn;
                                int i2 = PairDecoder.secondRow * c + PairDecoder.firstColumn;
                                int position1 = PairDecoder.position;
                                cs2[position1] = cs1[i1];
                                cs2[position1 + 1] = cs1[i2];
                            }
                        }
                        PairDecoder.position += 2;
                    }
                }
                s1 = new String(cs2);
            }
            return s1;
        }

        public static boolean isCheckClassName(Settings settings) {
            int i = flowShadow + 103;
            int i1 = i % 128;
            flowState = i1;
            int i2 = i % 2 == 0 ? 59 : 67;
            boolean z = settings.checkClassName;
            if (i2 != 67) {
                int i3 = 64 / 0;
            }
            i1 += 13;
            flowShadow = i1 % 128;
            if ((i1 % 2 != 0 ? 0 : 1) != 1) {
                int i3 = 27 / 0;
            }
            return z;
        }

        private Settings setMainKey(String mainKey) {
            int i = flowShadow + 31;
            int i1 = flowState = i % 128;
            int i2 = i % 2;
            this.mainKey = mainKey;
            int i3 = i1 + 7;
            flowShadow = i3 % 128;
            int i4 = i3 % 2;
            return this;
        }

        private Settings setClassNames(List<String> list) {
            int i = flowState + 49;
            int i1 = i % 128;
            flowShadow = i1;
            int i2 = i % 2;
            int i3 = 1;
            if ((i2 != 0 ? 1 : 0) != 0) {
                int i4 = 71 / 0;
                if ((list != null ? 0 : i3) != 0) {
                    int i5 = flowState + 109;
                    flowShadow = i5 % 128;
                    int i6 = i5 % 2;
                    return this;
                }
            } else if (list == null) {
                int i4 = flowState + 109;
                flowShadow = i4 % 128;
                int i5 = i4 % 2;
                return this;
            }
            i1 += 67;
            flowState = i1 % 128;
            int i4 = i1 % 2;
            classNames = list;
            int i5 = flowState + 109;
            flowShadow = i5 % 128;
            int i6 = i5 % 2;
            return this;
        }

        private Settings setTrackSubviews(boolean z) {
            int i = flowShadow;
            int i1 = i + 91;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            trackSubviews = z;
            int i3 = i + 53;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return this;
        }

        public static List getViewTypeCodes(Settings settings) {
            int i = flowShadow + 57;
            int i1 = i % 128;
            flowState = i1;
            int i2 = i % 2 == 0 ? 0 : 1;
            List<Integer> list = settings.viewTypeCodes;
            if (i2 != 1) {
                int i3 = 98 / 0;
            }
            i1 += 125;
            flowShadow = i1 % 128;
            int i3 = i1 % 2;
            return list;
        }
    }
}
