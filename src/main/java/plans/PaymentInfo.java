package plans;

import java.io.Serializable;

/** A subscription plan of the answer's "plans" list; the payment screens get it as the "payment" extra. */
public final class PaymentInfo implements Serializable {
}
