package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

/** Stand-in for Firebase messaging's encoder holder (Firebase is not served): a is the encoder of its reports. */
public final class ProtoEncoderDoNotUse {
    public static final ProtobufEncoder a = new ProtobufEncoder();
}
