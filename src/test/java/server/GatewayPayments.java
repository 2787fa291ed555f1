package server;

/**
 * What only a test may do to the payment gateway's stand-in: report an order as paid, as the real
 * gateway would once the student pays.
 */
public final class GatewayPayments {

    private GatewayPayments() {
    }

    /** The id of the student's newest order. */
    public static String latestOrder(String studentId) {
        synchronized (PaymentEndpoints.ORDERS) {
            String latest = null;
            for (PaymentEndpoints.Order order : PaymentEndpoints.ORDERS.values()) {
                if (order.studentId.equals(studentId)) {
                    latest = order.id;
                }
            }
            return latest;
        }
    }

    public static void pay(String orderId) {
        synchronized (PaymentEndpoints.ORDERS) {
            PaymentEndpoints.ORDERS.get(orderId).status = "SUCCESS";
        }
    }
}
