package app.base;

/**
 * The type of BillingManager's payment listener. Declares nothing; implementing types gain no
 * methods, only this type.
 */
public interface PaymentListener {
}
