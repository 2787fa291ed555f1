package server;

/**
 * What only a test may do to the payment gateway's stand-in: report an order as paid, as the real
 * gateway would once the student pays.
 */
public final class GatewayPayments {

    private GatewayPayments() {
    }

    public static void pay(String orderId) {
        synchronized (PaymentEndpoints.ORDERS) {
            PaymentEndpoints.ORDERS.get(orderId).status = "SUCCESS";
        }
    }
}
