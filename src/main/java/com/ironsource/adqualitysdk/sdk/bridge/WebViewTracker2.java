package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewTracker2<T> extends BaseBridge implements View.OnLayoutChangeListener {

    private static char gridWidth = '\u0006';
    private static int branchState = 1;
    private static int branchSeed;
    private static char[] gridTable = {};

    private BridgeConfig settings;
    private WebViewSession session;
    private List<String> urlPrefixes;
    private String bridgeName;
    private boolean verbose;
    private boolean enabled;
    private boolean ready;
    private Map<WebView, WebViewSession> sessions = new WeakHashMap<>();
    private List<SessionListener> listeners = new ArrayList<>();

    // Builds the listener that reacts to events coming from a tracked web view.
    private SessionListener createListener() {
        WebViewTracker2<T> tracker = this;
        SessionListener listener = new SessionListener() {
            private static int innerState = 1;
            private static int innerSeed;
            private static long keyedMask = -7294510191808839212L;
            private static char[] table = {};
            private static long tableMask = -7408153713891236248L;

            private static String decode(int length, int offset, char key) {
                synchronized (LongXorState.lock) {
                    char[] result = new char[length];
                    LongXorState.index = 0;
                    while (true) {
                        int index = LongXorState.index;
                        if (index >= length) {
                            return new String(result);
                        }
                        result[index] = (char) (int) (table[offset + index] ^ index * tableMask ^ key);
                        index++;
                        LongXorState.index = index;
                    }
                }
            }

            private static String decodeKeyed(String source, int key) {
                char[] chars = (char[]) (source != null ? source.toCharArray() : source);
                synchronized (KeyXorState.lock) {
                    KeyXorState.key = key;
                    char[] result = new char[chars.length];
                    KeyXorState.index = 0;
                    while (true) {
                        int index = KeyXorState.index;
                        if (index >= chars.length) {
                            return new String(result);
                        }
                        result[index] = (char) (int) (chars[index] ^ KeyXorState.key * index ^ keyedMask);
                        KeyXorState.index++;
                    }
                }
            }

            private void reportNavigation(WebView view, String url, boolean flagged) {
                JSONObject object = new JSONObject();
                try {
                    object.put(BridgeKeys.URL, url);
                    object.put(BridgeKeys.EVENT,
                            decode(Drawable.resolveOpacity(0, 0) + 3, 26 - Color.green(0),
                            (char) ExpandableListView.getPackedPositionType(0L)).intern());
                    object.put(BridgeKeys.ORIGINAL_URL, view.getOriginalUrl());
                    if (flagged) {
                        int i2 = innerSeed + 81;
                        innerState = i2 % 128;
                        int i3 = i2 % 2;
                        object.put(BridgeKeys.FLAG, true);
                        int i4 = innerSeed + 81;
                        innerState = i4 % 128;
                        int i5 = i4 % 2;
                    }
                } catch (JSONException e) {
                    DebugLog.error(decode(16 - Color.red(0), ExpandableListView.getPackedPositionGroup(0L) + 29,
                            (char) (Gravity.getAbsoluteGravity(0, 0) + 3546)).intern(),
                            new StringBuilder()
                            .append(decode(27 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            44 - TextUtils.indexOf("", '0', 0, 0), (char) (Color.blue(0) + 23680)).intern())
                            .append(e.getLocalizedMessage()).toString());
                }
                tracker.notifyWithCallback(object, view, WebViewTracker2.callbackOf(tracker), tracker.createSession(view));
            }

            @Override
            public final void onWebViewReady(WebView view) {
                int i2 = innerState + 27;
                innerSeed = i2 % 128;
                if (i2 % 2 != 0) {
                    WebViewTracker2.callUpdateWebView(tracker, view);
                    throw null;
                }
                WebViewTracker2.callUpdateWebView(tracker, view);
                int i3 = innerState + 23;
                innerSeed = i3 % 128;
                int i4 = i3 % 2;
            }

            @Override
            public final void onEvent(WebView view, String data) {
                try {
                    JSONObject object = new JSONObject();
                    object.put(BridgeKeys.DATA, data);
                    object.put(BridgeKeys.TYPE, BridgeKeys.TYPE_VALUE);
                    JSONObject payload = new JSONObject();
                    payload.put(BridgeKeys.PAYLOAD, object);
                    tracker.dispatchEvent(payload, view, this, tracker.createSession(view));
                } catch (Exception e) {
                    int i3 = View.resolveSizeAndState(0, 0, 0) + 16;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    String tag = decode(i3, 29 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (char) (3546 - Color.alpha(0))).intern();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    BridgeLog.log(tag,
                            decode(30 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 71,
                            (char) TextUtils.indexOf("", "", 0, 0)).intern(), e, false);
                    return;
                }
                int i3 = innerState + 83;
                innerSeed = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
            }

            @Override
            public final void onUrl(WebView view, String url, String message) {
                String command = message.substring(0, message.indexOf(63));
                String query = message.substring(message.indexOf(63) + 1);
                if (command.equals(decodeKeyed("", (ViewConfiguration.getTapTimeout() >> 16) + 36653).intern())) {
                    WebViewTracker2.callUpdateWebView(tracker, view);
                    return;
                }
                if (command.equals(decodeKeyed("", TextUtils.lastIndexOf("", '0', 0, 0) + 28002).intern())) {
                    JSONObject object = WebViewTracker2.parseJson(query);
                    tracker.notifyWebView(object, view, tracker.createSession(view));
                    return;
                }
                if (command.equals(decodeKeyed("",
                        20959 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    int i2 = innerState + 121;
                    innerSeed = i2 % 128;
                    if (i2 % 2 != 0) {
                        JSONObject object = WebViewTracker2.parseJson(query);
                        tracker.processWithCallback(object, view, WebViewTracker2.callbackOf(tracker),
                                tracker.createSession(view));
                        throw null;
                    }
                    JSONObject object = WebViewTracker2.parseJson(query);
                    tracker.processWithCallback(object, view, WebViewTracker2.callbackOf(tracker),
                            tracker.createSession(view));
                    return;
                }
                int i2 = (ViewConfiguration.getEdgeSlop() >> 16) + 6;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (command.equals(decode(i2,
                        packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    int i3 = innerState + 33;
                    innerSeed = i3 % 128;
                    if (i3 % 2 == 0) {
                        JSONObject object = WebViewTracker2.parseJson(query);
                        object.remove(BridgeKeys.INTERNAL);
                        tracker.process(object, view, tracker.createSession(view));
                        return;
                    }
                    JSONObject object = WebViewTracker2.parseJson(query);
                    object.remove(BridgeKeys.INTERNAL);
                    tracker.process(object, view, tracker.createSession(view));
                    throw null;
                }
                float length = PointF.length(0.0F, 0.0F);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                if (command.equals(decode(6 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        7 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char) (1 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)))
                        .intern())) {
                    int i3 = innerSeed + 105;
                    innerState = i3 % 128;
                    int i4 = i3 % 2;
                    JSONObject object = WebViewTracker2.parseJson(query);
                    int i5 = 3 - Color.blue(0);
                    int i6 = 12 - (android.os.Process.myPid() >> 22);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    String firstValue = object.optString(decode(i5, i6,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 33246)).intern());
                    String secondValue = object.optString(decode(Color.alpha(0) + 5,
                            15 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (char) (android.os.Process.myTid() >> 22)).intern());
                    long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
                    BridgeLog.report(firstValue, secondValue,
                            object.optString(decode(7
                            - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20,
                            (char) View.resolveSizeAndState(0, 0, 0)).intern()),
                            object.optString(decodeKeyed("",
                            62921 - View.MeasureSpec.getMode(0)).intern()));
                }
                int i3 = innerState + 99;
                innerSeed = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
            }

            @Override
            public final void onNavigate(WebView view, String url, boolean flagged) {
                int i2 = innerSeed + 55;
                innerState = i2 % 128;
                if (i2 % 2 != 0) {
                    if (!WebViewTracker2.isReady(tracker)) {
                        return;
                    }
                } else {
                    boolean isReady = WebViewTracker2.isReady(tracker);
                    int i3 = 61 / 0;
                    if (!isReady) {
                        return;
                    }
                }
                if (WebViewTracker2.urlPrefixesOf(tracker) != null && !WebViewTracker2.urlPrefixesOf(tracker).isEmpty()) {
                    Iterator iterator = WebViewTracker2.urlPrefixesOf(tracker).iterator();
                    int i3 = innerSeed + 83;
                    innerState = i3 % 128;
                    int i4 = i3 % 2;
                    // Only report URLs that start with one of the configured prefixes
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                    } while (!url.startsWith((String) iterator.next()));
                    int i5 = innerState + 39;
                    innerSeed = i5 % 128;
                    if (i5 % 2 != 0) {
                        reportNavigation(view, url, flagged);
                        int i6 = 70 / 0;
                    } else {
                        reportNavigation(view, url, flagged);
                    }
                    return;
                }
                reportNavigation(view, url, flagged);
            }
        };
        int i = branchSeed + 9;
        branchState = i % 128;
        if (i % 2 == 0) {
            int i1 = 80 / 0;
        }
        return listener;
    }

    private static JSONObject decodeJson(String s) {
        int i = branchSeed + 31;
        branchState = i % 128;
        int i1 = i % 2;
        try {
            String decoded = URLDecoder.decode(s,
                    decrypt((byte) ((KeyEvent.getMaxKeyCode() >> 16) + 19), "",
                    5 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
            if (!TextUtils.isEmpty(decoded)) {
                return new JSONObject(decoded);
            }
        } catch (Exception e) {
            DebugLog.errorWithCause(decrypt((byte) (63 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                    "",
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16).intern(),
                    decrypt((byte) (100 - ExpandableListView.getPackedPositionGroup(0L)),
                    "",
                    18 - View.MeasureSpec.getSize(0)).intern(), e);
            return new JSONObject();
        }
        int i2 = branchSeed + 117;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return new JSONObject();
    }

    private void bindSettings(WebView view) {
        int i = branchState + 83;
        branchSeed = i % 128;
        int i1 = i % 2;
        settings.bind(view);
        int i2 = branchState + 67;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    private BridgeCallback currentCallback() {
        WebViewSession current = session;
        if (current != null) {
            int i2 = branchState + 79;
            branchSeed = i2 % 128;
            boolean even = i2 % 2 == 0;
            BridgeCallback callback = current.getCallback();
            if (even) {
                return callback;
            }
            int i4 = 0 / 0;
            return callback;
        }
        int i2 = branchSeed + 31;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return null;
    }

    // Decodes an obfuscated string with a digraph substitution table.
    private static String decrypt(byte shift, String source, int length) {
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = gridTable;
            char width = gridWidth;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (true) {
                    int index = PairCipherState.index;
                    if (index >= length) {
                        break;
                    }
                    PairCipherState.first = chars[index];
                    PairCipherState.second = chars[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        output[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        output[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / width;
                        PairCipherState.firstCol = PairCipherState.first % width;
                        PairCipherState.secondRow = PairCipherState.second / width;
                        PairCipherState.secondCol = PairCipherState.second % width;
                        if (PairCipherState.firstCol == PairCipherState.secondCol) {
                            PairCipherState.firstRow = android.support.v4.media.a_2.a(PairCipherState.firstRow, width, 1, width);
                            PairCipherState.secondRow = android.support.v4.media.a_2.a(PairCipherState.secondRow, width, 1, width);
                            int firstPos = PairCipherState.firstRow * width + PairCipherState.firstCol;
                            int secondPos = PairCipherState.secondRow * width + PairCipherState.secondCol;
                            int pos = PairCipherState.index;
                            output[pos] = table[firstPos];
                            output[pos + 1] = table[secondPos];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstCol = android.support.v4.media.a_2.a(PairCipherState.firstCol, width, 1, width);
                            PairCipherState.secondCol = android.support.v4.media.a_2.a(PairCipherState.secondCol, width, 1, width);
                            int firstPos = PairCipherState.firstRow * width + PairCipherState.firstCol;
                            int secondPos = PairCipherState.secondRow * width + PairCipherState.secondCol;
                            int pos = PairCipherState.index;
                            output[pos] = table[firstPos];
                            output[pos + 1] = table[secondPos];
                        } else {
                            int firstPos = PairCipherState.firstRow * width + PairCipherState.secondCol;
                            int secondPos = PairCipherState.secondRow * width + PairCipherState.firstCol;
                            int pos = PairCipherState.index;
                            output[pos] = table[firstPos];
                            output[pos + 1] = table[secondPos];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    public static List urlPrefixesOf(WebViewTracker2 tracker) {
        int i = branchSeed + 15;
        branchState = i % 128;
        boolean odd = i % 2 != 0;
        List list = tracker.urlPrefixes;
        if (!odd) {
            throw null;
        }
        return list;
    }

    public static void callUpdateWebView(WebViewTracker2 tracker, WebView view) {
        int i = branchSeed + 35;
        branchState = i % 128;
        int i1 = i % 2;
        tracker.updateWebView(view);
        int i2 = branchState + 45;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 8 / 0;
        }
    }

    public static BridgeCallback callbackOf(WebViewTracker2 tracker) {
        int i = branchSeed + 25;
        branchState = i % 128;
        int i1 = i % 2;
        BridgeCallback callback = tracker.currentCallback();
        int i2 = branchSeed + 91;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return callback;
    }

    public static JSONObject parseJson(String s) {
        int i = branchSeed + 37;
        branchState = i % 128;
        if (i % 2 == 0) {
            decodeJson(s);
            throw null;
        }
        JSONObject object = decodeJson(s);
        int i1 = branchSeed + 59;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return object;
    }

    private static void addWindowState(JSONObject object, WebView view) {
        int i = branchSeed + 97;
        int i1 = i % 128;
        branchState = i1;
        int i2 = i % 2;
        if (view != null) {
            i1 += 27;
            branchSeed = i1 % 128;
            int i3 = i1 % 2;
            try {
                if (i3 != 0) {
                    String key = BridgeKeys.WINDOW_TOKEN;
                    view.getWindowToken();
                    throw null;
                }
                object.put(BridgeKeys.HAS_WINDOW, view.getWindowToken() != null);
            } catch (JSONException e) {
                return;
            }
            int i4 = branchState + 107;
            branchSeed = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
        }
    }

    private void forwardEvent(JSONObject object, WebView view, T o) {
        int i = branchState + 55;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            object.remove(BridgeKeys.INTERNAL);
            super.handleEvent(object, view, o);
        } else {
            object.remove(BridgeKeys.INTERNAL);
            super.handleEvent(object, view, o);
            int i1 = 33 / 0;
        }
        int i1 = branchSeed + 81;
        branchState = i1 % 128;
        int i2 = i1 % 2;
    }

    private void updateWebView(WebView view) {
        int i = branchSeed + 7;
        branchState = i % 128;
        int i1 = i % 2;
        WebViewSession current = sessions.get(view);
        if (enabled) {
            int i2 = branchSeed + 47;
            branchState = i2 % 128;
            if (i2 % 2 == 0) {
                current.isLoaded();
                throw null;
            }
            if (current.isLoaded()) {
                if (!ViewUtils.isVisible(view)) {
                    current.show();
                    int i4 = branchSeed + 85;
                    branchState = i4 % 128;
                    int i5 = i4 % 2;
                }
                bindSettings(view);
            }
        }
        int i2 = branchSeed + 79;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    public static boolean isReady(WebViewTracker2 tracker) {
        int i = branchState + 87;
        branchSeed = i % 128;
        boolean even = i % 2 == 0;
        boolean ready = tracker.ready;
        if (!even) {
            throw null;
        }
        return ready;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int i8 = branchSeed + 97;
        branchState = i8 % 128;
        int i9 = i8 % 2;
        try {
            if (!(view instanceof WebView)) {
                return;
            }
            WebView webView = (WebView) view;
            if (!sessions.containsKey(webView)) {
                return;
            }
            updateWebView(webView);
        } catch (Throwable e) {
            byte shift = (byte) (KeyEvent.keyCodeFromString("") + 63);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            BridgeLog.log(decrypt(shift, "",
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15).intern(),
                    decrypt((byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17),
                    "",
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 23).intern(), e, false);
            return;
        }
        int i10 = branchState + 45;
        branchSeed = i10 % 128;
        int i11 = i10 % 2;
    }

    @Override
    public final String getBridgeName(Object o) {
        int i = branchSeed;
        int i1 = i + 117;
        branchState = i1 % 128;
        String name;
        if (i1 % 2 != 0) {
            name = bridgeName;
        } else {
            name = bridgeName;
            int i2 = 48 / 0;
        }
        i += 107;
        branchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return name;
    }

    @Override
    public final void handleEvent(JSONObject object, Object o, Object o1) {
        int i = branchState + 47;
        branchSeed = i % 128;
        int i1 = i % 2;
        forwardEvent(object, (WebView) o, (T) o1);
        int i2 = branchSeed + 87;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public abstract T createSession(WebView webView);

    public final void setBridgeName(String name) {
        int i = branchState + 107;
        int i1 = branchSeed = i % 128;
        int i2 = i % 2;
        bridgeName = name;
        int i3 = i1 + 105;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void handleMessage(JSONObject object, Object o, Object o1) {
        int i = branchState + 39;
        branchSeed = i % 128;
        int i1 = i % 2;
        notifyWebView(object, (WebView) o, (T) o1);
        int i2 = branchState + 47;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void unregisterAll() {
        int i = branchState + 89;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            sessions.keySet().iterator();
            throw null;
        }
        Iterator<WebView> iterator = sessions.keySet().iterator();
        while (iterator.hasNext()) {
            View view = iterator.next();
            view.removeOnLayoutChangeListener(this);
            WebViewSession current = sessions.get(view);
            Iterator<SessionListener> listenerIterator = listeners.iterator();
            while (listenerIterator.hasNext()) {
                current.removeListener(listenerIterator.next());
                int i1 = branchState + 77;
                branchSeed = i1 % 128;
                int i2 = i1 % 2;
            }
        }
        listeners.clear();
        session = null;
        sessions.clear();
    }

    public final void attachWebView(WebView view) {
        int i = branchSeed + 59;
        branchState = i % 128;
        int i1 = i % 2;
        if (view != null) {
            if (!sessions.containsKey(view)) {
                int i3 = branchState + 63;
                branchSeed = i3 % 128;
                WebViewSession created;
                if (i3 % 2 == 0) {
                    created = WebViewSession.create(view,
                            decrypt((byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32),
                            "",
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9).intern(), verbose);
                    if (session == null) {
                        session = created;
                    }
                } else {
                    created = WebViewSession.create(view,
                            decrypt((byte) (11 - (ViewConfiguration.getScrollBarFadeDuration() >>> 125)),
                            "",
                            74 % (ViewConfiguration.getMaximumDrawingCacheSize() % 96)).intern(), verbose);
                    if (session == null) {
                        session = created;
                    }
                }
                sessions.put(view, created);
                SessionListener listener = createListener();
                listeners.add(listener);
                created.addListener(listener);
                updateWebView(view);
                view.addOnLayoutChangeListener(this);
            }
        }
    }

    public final WebView getWebView() {
        int i = branchState;
        int i1 = i + 53;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        WebViewSession current = session;
        if (current == null) {
            return null;
        }
        i += 51;
        branchSeed = i % 128;
        boolean even = i % 2 == 0;
        WebView view = current.getWebView();
        if (even) {
            return view;
        }
        int i5 = 61 / 0;
        return view;
    }

    public final void initialize(String name, List<String> urls, boolean enabled, boolean verbose, boolean ready, boolean isDebug) {
        this.enabled = enabled;
        this.verbose = verbose;
        this.settings = new BridgeConfig(name, isDebug);
        this.ready = ready;
        this.urlPrefixes = urls;
        int i = branchSeed + 69;
        branchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public final void attachWebViews(List<WebView> list) {
        int i = branchState;
        int i1 = i + 75;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        if (list != null) {
            i += 15;
            branchSeed = i % 128;
            boolean odd = i % 2 != 0;
            Iterator<WebView> iterator = list.iterator();
            if (odd) {
                int i4 = 13 / 0;
            }
            while (iterator.hasNext()) {
                attachWebView(iterator.next());
            }
        }
        int i3 = branchState + 9;
        branchSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public final void notifyWebView(JSONObject object, WebView view, T o) {
        int i = branchState + 63;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            addWindowState(object, view);
            super.handleMessage(object, view, o);
            throw null;
        }
        addWindowState(object, view);
        super.handleMessage(object, view, o);
    }
}
