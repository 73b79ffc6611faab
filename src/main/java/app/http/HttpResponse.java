package app.http;

/** An HTTP response; Listener is handed its body (b). */
public final class HttpResponse {

    public interface Listener {
        void b(Object body);
    }
}
