package androidx.activity.result;

/**
 * Stand-in for a type of androidx.activity's result API under its shrunk name, which the app's
 * observers cast the payment screen to before handing it on; only a type here.
 */
public class d_2 {
}
