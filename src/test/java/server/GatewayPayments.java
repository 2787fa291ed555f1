package server;

/**
 * What only a test may do to the payment gateway's stand-in: report an order as paid (or failed), as
 * the real gateway would once the student pays; a test that needs a paying student buys through it.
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

    /** Starts an order of the student's as the checkout does, for what it pays for ("vip", "doubt", "wallet" ...); its id. */
    public static String startOrder(String studentId, String paymentFor, String amount) {
        return PaymentEndpoints.newOrder(studentId, paymentFor, amount).id;
    }

    /** Buys for the student: a new order, reported paid; returns its id. */
    public static String buy(String studentId, String paymentFor, String amount) {
        String orderId = startOrder(studentId, paymentFor, amount);
        pay(orderId);
        return orderId;
    }

    /** Reports the order failed, as the gateway does when a payment does not go through. */
    public static void fail(String orderId) {
        synchronized (PaymentEndpoints.ORDERS) {
            PaymentEndpoints.ORDERS.get(orderId).status = "FAILURE";
        }
    }

    /** A new student of the class, onboarded, whose VIP plan is paid: the course student that course tests need. */
    public static DataSet.Student vipStudent(String name, String studentClass, String languageCode) {
        DataSet.Student student = DataSet.update(DataSet.newStudent(name, languageCode), studentClass, languageCode, true);
        buy(student.id, "vip", "499");
        return student;
    }
}
