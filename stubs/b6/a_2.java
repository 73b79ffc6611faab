package b6;

/** Stand-in for androidx.webkit's JavaScriptReplyProxy under its shrunk name. */
public abstract class a_2 {
}
