package plans;

import java.io.Serializable;

/** A subscription plan of the answer's "plans" list; the payment screens get it as the "payment" extra. */
public final class PaymentInfo implements Serializable {

    /** The plan's name and price, as its row in the plans dialog shows them. */
    public String name;
    public String price;
}
