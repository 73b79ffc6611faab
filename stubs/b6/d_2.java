package b6;

/** Stand-in for androidx.webkit's WebMessageCompat under its shrunk name: a posted message. */
public class d_2 {
}
