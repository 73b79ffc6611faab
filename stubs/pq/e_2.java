package pq;

/** Stand-in for the shrunk name of Bouncy Castle's ASN1Encodable: g() is toASN1Primitive(). */
public interface e_2 {
    r_2 g();
}
