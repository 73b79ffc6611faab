package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import org.robolectric.RuntimeEnvironment;
import com.google.android.gms.tasks.Task;
import android.os.Parcel;
import java.util.LinkedHashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActivationListenerTest {

    private static Task<Void> task(boolean ok, Exception error) {
        return new Task<Void>() {
            @Override public boolean isSuccessful() { return ok; }
            @Override public Void getResult() { return null; }
            @Override public Exception getException() { return error; }
        };
    }

    @Test
    public void successLogsActivationAndFailureWarnsWithTheException() {
        new ActivationListener().onComplete(task(true, null));
        new ActivationListener().onComplete(task(false, new IllegalStateException("no config")));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TAG");
        assertEquals(2, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("onActivate: null", logs.get(0).msg);
        assertEquals(Log.WARN, logs.get(1).type);
        assertTrue(logs.get(1).msg.contains("no config"));
    }

    @Test
    public void copyWindowAttributesTakesTheDialogWindowLayout() {
        Dialog dialog = new Dialog(RuntimeEnvironment.getApplication());
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(300, 200);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        ActivationListener.copyWindowAttributes(dialog, params);

        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(300, params.width);
        assertEquals(200, params.height);
    }

    @Test
    public void outlinedArithmeticAndParcelReadsKeepTheirOrder() {
        assertEquals(28, ActivationListener.multiplyAdd(2, 3, 1, 4));
        assertEquals(8, ActivationListener.scaleAndOffset(5, 3, 2, 1));
        assertThrows(ArithmeticException.class, () -> ActivationListener.scaleAndOffset(5, 3, 0, 1));

        Parcel parcel = Parcel.obtain();
        parcel.writeString("a");
        parcel.writeString("a");
        parcel.setDataPosition(0);
        LinkedHashSet<String> seen = new LinkedHashSet<>();
        int offset = ActivationListener.readStringIntoSet(parcel, seen, 0, 4);
        offset = ActivationListener.readStringIntoSet(parcel, seen, offset, 4);
        assertEquals(8, offset);
        assertEquals(1, seen.size());
    }
}
