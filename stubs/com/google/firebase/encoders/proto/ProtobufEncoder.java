package com.google.firebase.encoders.proto;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for Firebase's protobuf encoder (Firebase is not served): a(value, out) writes a
 * value's encoding. The stand-in reports nothing anywhere, so it writes the value's text form.
 */
public final class ProtobufEncoder {

    public void a(Object value, OutputStream out) throws IOException {
        out.write(String.valueOf(value).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
