package server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Payment endpoints of the API stand-in, and the stand-in for the payment gateway behind them: a
 * started order stays "PENDING" for good, since no gateway is here to report a payment. Nothing in
 * this server marks an order paid (the data set's orders are failed ones); only a test may, by
 * setting an order's status from the test sources. The transaction history lists each student's
 * orders that are paid or failed; the wallet holds what the student's paid wallet orders brought
 * in. The VIP plans carry their prices here: an order for one costs the plan's offer amount less
 * its coupon, whatever amount the app sends. What a student has paid for (a plan, the course a VIP
 * plan gives, a paid course's video, wallet money) is answered here alone, from the student's paid
 * orders: every endpoint that says whether something is paid or open asks {@link #paid}, {@link
 * #paidVideo}, {@link #course} or {@link #walletAmount}.
 */
final class PaymentEndpoints {

    /** One order: the student, what it pays for, its amount, date and gateway state. */
    static final class Order {
        final String id;
        final String studentId;
        final String paymentFor;
        final String amount;
        final String date;
        String status;

        Order(String id, String studentId, String paymentFor, String amount, String date, String status) {
            this.id = id;
            this.studentId = studentId;
            this.paymentFor = paymentFor;
            this.amount = amount;
            this.date = date;
            this.status = status;
        }
    }

    /** One plan on offer: its assortment, id, duration, original and offer amount. */
    static final class Plan {
        final String assortmentId;
        final String id;
        final String duration;
        final int originalAmount;
        final int offerAmount;

        Plan(String assortmentId, String id, String duration, int originalAmount, int offerAmount) {
            this.assortmentId = assortmentId;
            this.id = id;
            this.duration = duration;
            this.originalAmount = originalAmount;
            this.offerAmount = offerAmount;
        }
    }

    /** One coupon: its code, what it says, and the rupees or the percent it takes off. */
    static final class Coupon {
        final String code;
        final String title;
        final int flatOff;
        final int percentOff;

        Coupon(String code, String title, int flatOff, int percentOff) {
            this.code = code;
            this.title = title;
            this.flatOff = flatOff;
            this.percentOff = percentOff;
        }

        int discount(int amount) {
            return Math.min(amount, flatOff + amount * percentOff / 100);
        }
    }

    static final String PENDING = "PENDING";

    static final Map<String, Plan> PLANS = new LinkedHashMap<>();

    static final Map<String, Coupon> COUPONS = new LinkedHashMap<>();

    static final Map<String, Order> ORDERS = new LinkedHashMap<>();

    static {
        add(new Order("ORD-1", "1001", "wallet", "100", "2026-11-20", "FAILURE"));
        add(new Order("ORD-2", "1002", "vip", "499", "2026-12-05", "FAILURE"));
        for (Plan plan : new Plan[] {new Plan("vip", "VIP-1M", "1 Month", 999, 499),
                new Plan("vip", "VIP-12M", "12 Months", 5999, 2999),
                new Plan("doubt", "DOUBT-1M", "1 Month", 299, 199)}) {
            PLANS.put(plan.id, plan);
        }
        COUPONS.put("SAVE100", new Coupon("SAVE100", "Flat ₹100 off", 100, 0));
        COUPONS.put("FIRST10", new Coupon("FIRST10", "10% off your first plan", 0, 10));
    }

    private PaymentEndpoints() {
    }

    private static void add(Order order) {
        ORDERS.put(order.id, order);
    }

    static void register(ApiServer server) {
        server.on("POST", "/v3/payment/start", PaymentEndpoints::start);
        server.on("POST", "/v1/payment/qr/status", PaymentEndpoints::qrStatus);
        server.on("POST", "/v1/payment/complete", PaymentEndpoints::qrStatus);
        server.on("GET", "/v7/package/info", PaymentEndpoints::packageInfo);
        server.on("GET", "/v1/package/doubt/info", PaymentEndpoints::doubtPlans);
        server.on("POST", "/v1/coupon/applicable-coupon-codes", PaymentEndpoints::coupons);
        server.on("POST", "/v2/payment/checkout", PaymentEndpoints::checkout);
        server.on("POST", "/v1/payment/payment-link/create", PaymentEndpoints::paymentLink);
        server.on("GET", "/pay/{order}", PaymentEndpoints::paymentPage);
        server.on("GET", "/api/wallet/info", PaymentEndpoints::wallet);
        server.on("GET", "/v7/package/my-plans", PaymentEndpoints::myPlans);
        server.on("GET", "/v2/payment/transaction-history/{page}", PaymentEndpoints::history);
        server.on("GET", "/v3/payment/transaction-history/{page}", PaymentEndpoints::historyByStatus);
        server.on("GET", "/v1/course/referral-info", PaymentEndpoints::referralInfo);
        server.on("GET", "/api/apb/screen", PaymentEndpoints::cashPaymentGuide);
        server.on("GET", "/api/apb/locationScreen", PaymentEndpoints::cashPaymentStores);
        server.on("POST", "/v1/tesla/post-feed", PaymentEndpoints::postFeed);
    }

    /** The bank stores that take cash payments: name, phone, address, city, pin code, latitude, longitude. */
    static final String[][] STORES = {
        {"Sharma Telecom", "9810000001", "12 Market Road", "Delhi", "110001", "28.6315", "77.2167"},
        {"Gupta Mobile Point", "9810000002", "4 Station Road", "Noida", "201301", "28.5708", "77.3261"},
        {"City Recharge", "", "88 Mall Road", "Gurugram", "122001", "28.4595", "77.0266"}};

    /** The cash payment guide: its steps, the second naming the student id that the store asks for. */
    static Object cashPaymentGuide(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String[][] steps = {
            {"Find a store", "Visit a bank store near you"},
            {"Give your student id", "Tell the store your student id " + student.id},
            {"Pay in cash", "Your plan starts once the store confirms the payment"}};
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < steps.length; i++) {
            rows.add(map("step", "Step " + (i + 1), "title", steps[i][0], "subTitle", steps[i][1]));
        }
        return map("title", "Pay in cash", "steps", rows);
    }

    /**
     * The stores, nearest first with their distance when the query gives lat and long, else in the
     * data set's order without one.
     */
    static Object cashPaymentStores(ApiServer.Request request) {
        request.student();
        String lat = request.query("lat", "");
        String lng = request.query("long", "");
        boolean located = !lat.isEmpty() && !lng.isEmpty();
        List<String[]> stores = new ArrayList<>(java.util.Arrays.asList(STORES));
        if (located) {
            double latitude = Double.parseDouble(lat);
            double longitude = Double.parseDouble(lng);
            stores.sort(java.util.Comparator.comparingDouble(store -> kilometres(store, latitude, longitude)));
        }
        List<Object> rows = new ArrayList<>();
        for (String[] store : stores) {
            rows.add(map("shopName", store[0], "mobileNumber", store[1], "address", store[2], "city", store[3],
                    "pincode", store[4], "distance", located ? String.format(java.util.Locale.ROOT, "%.1f km",
                            kilometres(store, Double.parseDouble(lat), Double.parseDouble(lng))) : null,
                    "imageUrl", "http://" + request.header("host") + "/apb/store/" + store[4] + ".png?name="
                            + URLEncoder.encode(store[0], StandardCharsets.UTF_8)));
        }
        return map("title", "Stores near you", "locations", rows);
    }

    /** The distance on the earth's surface from the point to the store. */
    private static double kilometres(String[] store, double latitude, double longitude) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(Double.parseDouble(store[5]));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(Double.parseDouble(store[6]) - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The questions of the referral page's help sheet, each with its answer. */
    static final String[][] REFERRAL_HELP = {
        {"How does my friend save?", "Your friend enters your code at checkout and gets 10% off a plan."},
        {"When can I use the code?", "The code works on every VIP plan, once per friend."}};

    /** The messages students shared on the feed from the referral page: student id, message. */
    static final List<String[]> FEED_POSTS = new ArrayList<>();

    /** The student's referral page: a code made from the student's id, what it gives, and its help. */
    static Object referralInfo(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String code = "INVITE" + student.id;
        List<Object> help = new ArrayList<>();
        for (String[] item : REFERRAL_HELP) {
            help.add(map("name", item[0], "value", item[1]));
        }
        return map("title", "Invite friends", "header", "Share with your friends, " + student.name,
                "description", "Friends who join with your code save on their plan.",
                "coupon_text", "Your code", "coupon_code", code, "button_text", "Invite on WhatsApp",
                "share_text", "Share on feed", "invite_message", "Join me and use my code " + code,
                "feed_message", "I am learning here, use my code " + code,
                "payment_help", map("title", "How referral works", "list", help));
    }

    /** Posts the body's msg to the feed in the student's name; an empty message is refused. */
    static Object postFeed(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String message = string(request.json(), "msg");
        if (message == null || message.isEmpty()) {
            throw new ApiServer.ApiError(400, "msg missing");
        }
        synchronized (FEED_POSTS) {
            FEED_POSTS.add(new String[] {student.id, message});
        }
        return map();
    }

    /**
     * Starts an order for the body's payment_info: the price of a plan of this data set with its
     * coupon, else the amount sent; it waits for the gateway.
     */
    static Object start(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        JsonObject info = body.has("payment_info") ? body.getAsJsonObject("payment_info") : new JsonObject();
        String amount;
        if (string(info, "package_id") != null && PLANS.containsKey(string(info, "package_id"))) {
            amount = String.valueOf(price(string(info, "package_id"), string(info, "coupon_code")));
        } else if (string(info, "amount") != null) {
            amount = string(info, "amount");
        } else {
            throw new ApiServer.ApiError(400, "amount missing");
        }
        return taxation(newOrder(student.id, body.has("payment_for") ? body.get("payment_for").getAsString() : "", amount));
    }

    /** A new order of the student's for what it pays for, dated the day it is made, waiting for the gateway. */
    static Order newOrder(String studentId, String paymentFor, String amount) {
        synchronized (ORDERS) {
            Order order = new Order("ORD-" + (ORDERS.size() + 1), studentId, paymentFor, amount,
                    java.time.LocalDate.now().toString(), PENDING);
            add(order);
            return order;
        }
    }

    /** An order for the body's amount, and the link at which the gateway would take its payment. */
    static Object paymentLink(ApiServer.Request request) {
        DataSet.Student student = request.student();
        JsonObject body = request.json();
        if (!body.has("amount") || body.get("amount").getAsString().isEmpty()) {
            throw new ApiServer.ApiError(400, "amount missing");
        }
        Order order = newOrder(student.id, body.has("payment_for") ? body.get("payment_for").getAsString() : "",
                body.get("amount").getAsString());
        return map("url", "http://" + request.header("host") + "/pay/" + order.id);
    }

    /**
     * The gateway's page at a payment link, as the browser opens it: the order, its amount and its state (an
     * order waits unpaid; nothing here takes the payment). An unknown order is not found.
     */
    static Object paymentPage(ApiServer.Request request) {
        Order order = ORDERS.get(request.path("order"));
        if (order == null) {
            throw new ApiServer.ApiError(404, "no such order: " + request.path("order"));
        }
        String state = PENDING.equals(order.status) ? "Not paid yet" : "SUCCESS".equals(order.status) ? "Paid" : "Payment failed";
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Pay " + order.id + "</title></head><body>"
                + "<h1>Order " + order.id + "</h1><p>Amount: ₹" + order.amount + "</p><p>" + state + "</p></body></html>";
        return new ApiServer.File("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** The money in the student's wallet. */
    static Object wallet(ApiServer.Request request) {
        return map("amount", String.valueOf(walletAmount(request.student().id)));
    }

    /** The answers that are a paid course's videos, with the plan that opens them. */
    static final Map<String, String> PAID_VIDEOS = Map.of("9004", "vip");

    /** Whether the student has a paid order for this ("vip", "doubt" ...). */
    static boolean paid(String studentId, String paymentFor) {
        synchronized (ORDERS) {
            for (Order order : ORDERS.values()) {
                if (order.studentId.equals(studentId) && order.paymentFor.equals(paymentFor) && "SUCCESS".equals(order.status)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the answer is a paid course's video whose plan the student paid (false for a free video). */
    static boolean paidVideo(String studentId, String questionId) {
        String plan = PAID_VIDEOS.get(questionId);
        return plan != null && paid(studentId, plan);
    }

    /** The course that the student's paid VIP plan gives (the course offered for their class), or null. */
    static String course(DataSet.Student student) {
        return paid(student.id, "vip") ? CourseEndpoints.courseOfClass(student.studentClass) : null;
    }

    /** The money in the student's wallet: the sum of the paid wallet orders. */
    static int walletAmount(String studentId) {
        int amount = 0;
        synchronized (ORDERS) {
            for (Order order : ORDERS.values()) {
                if (order.studentId.equals(studentId) && "wallet".equals(order.paymentFor) && "SUCCESS".equals(order.status)) {
                    amount += Integer.parseInt(order.amount);
                }
            }
        }
        return amount;
    }

    /** The student's paid plans (every paid order but wallet top-ups), one text widget each. */
    static Object myPlans(ApiServer.Request request) {
        DataSet.Student student = request.student();
        List<Object> widgets = new ArrayList<>();
        synchronized (ORDERS) {
            for (Order order : ORDERS.values()) {
                if (order.studentId.equals(student.id) && !"wallet".equals(order.paymentFor)
                        && "SUCCESS".equals(order.status)) {
                    widgets.add(map("type", "simple_text", "data", map("title",
                            order.paymentFor + " plan, ₹" + order.amount + ", paid on " + order.date)));
                }
            }
        }
        return widgets;
    }

    /** The plans of the assortment_id, as the plans screen lists them. */
    static Object packageInfo(ApiServer.Request request) {
        request.student();
        String assortmentId = request.query("assortment_id", "");
        List<Object> packages = new ArrayList<>();
        for (Plan plan : PLANS.values()) {
            if (plan.assortmentId.equals(assortmentId)) {
                packages.add(map("id", plan.id, "duration", plan.duration,
                        "original_amount", String.valueOf(plan.originalAmount),
                        "offer_amount", String.valueOf(plan.offerAmount)));
            }
        }
        if (packages.isEmpty()) {
            throw new ApiServer.ApiError(404, "no plans for " + assortmentId);
        }
        return map("title", "Choose your plan", "packages", packages);
    }

    /** The doubt plans: the plans of the "doubt" assortment, with the percent each takes off. */
    static Object doubtPlans(ApiServer.Request request) {
        request.student();
        List<Object> packages = new ArrayList<>();
        for (Plan plan : PLANS.values()) {
            if (plan.assortmentId.equals("doubt")) {
                packages.add(map("id", plan.id, "duration", plan.duration,
                        "off", (100 - plan.offerAmount * 100 / plan.originalAmount) + "%",
                        "original_amount", String.valueOf(plan.originalAmount),
                        "offer_amount", String.valueOf(plan.offerAmount)));
            }
        }
        return map("title", "Doubt plans", "packages", packages);
    }

    /** The coupons that the body's package takes: every coupon, for a known plan. */
    static Object coupons(ApiServer.Request request) {
        request.student();
        plan(string(request.json(), "package_id"));
        List<Object> coupons = new ArrayList<>();
        for (Coupon coupon : COUPONS.values()) {
            coupons.add(map("code", coupon.code, "title", coupon.title));
        }
        return map("coupons", coupons);
    }

    /** What the body's package comes to with its coupon_code; an unknown coupon is refused. */
    static Object checkout(ApiServer.Request request) {
        request.student();
        JsonObject body = request.json();
        Plan plan = plan(string(body, "package_id"));
        String code = string(body, "coupon_code");
        int amount = price(plan.id, code);
        return map("package_id", plan.id, "coupon_code", code,
                "discount", String.valueOf(plan.offerAmount - amount), "amount", String.valueOf(amount));
    }

    private static Plan plan(String id) {
        Plan plan = id == null ? null : PLANS.get(id);
        if (plan == null) {
            throw new ApiServer.ApiError(404, "no such plan: " + id);
        }
        return plan;
    }

    /** The plan's offer amount less the coupon's discount; a code that is no coupon is refused. */
    private static int price(String planId, String couponCode) {
        Plan plan = plan(planId);
        if (couponCode == null || couponCode.isEmpty()) {
            return plan.offerAmount;
        }
        Coupon coupon = COUPONS.get(couponCode.toUpperCase(java.util.Locale.ROOT));
        if (coupon == null) {
            throw new ApiServer.ApiError(400, "invalid coupon: " + couponCode);
        }
        return plan.offerAmount - coupon.discount(plan.offerAmount);
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() && !object.get(name).getAsString().isEmpty()
                ? object.get(name).getAsString() : null;
    }

    /** The state of one of the student's orders. */
    static Object qrStatus(ApiServer.Request request) {
        return taxation(order(request.student(), request.json().get("order_id").getAsString()));
    }

    /** The student's paid and failed orders, newest first, ten a page. */
    static Object history(ApiServer.Request request) {
        DataSet.Student student = request.student();
        List<Object> rows = new ArrayList<>();
        for (Order order : page(student, null, Integer.parseInt(request.path("page")))) {
            rows.add(map("order_id", order.id, "name", order.paymentFor, "amount", order.amount,
                    "type", "DEBIT", "payment_for", order.paymentFor, "status", order.status, "date", order.date));
        }
        return rows;
    }

    /** One tab of the history: the student's orders of the pagetype's status. */
    static Object historyByStatus(ApiServer.Request request) {
        DataSet.Student student = request.student();
        String status = request.query("pagetype", "");
        List<Object> rows = new ArrayList<>();
        for (Order order : page(student, status, Integer.parseInt(request.path("page")))) {
            rows.add(map("order_id", order.id, "title", order.paymentFor, "amount", order.amount,
                    "date", order.date, "status", order.status));
        }
        return rows;
    }

    private static List<Order> page(DataSet.Student student, String status, int page) {
        List<Order> orders = new ArrayList<>();
        synchronized (ORDERS) {
            for (Order order : ORDERS.values()) {
                if (order.studentId.equals(student.id) && !PENDING.equals(order.status)
                        && (status == null || status.equals(order.status))) {
                    orders.add(0, order);
                }
            }
        }
        int from = Math.min(orders.size(), (Math.max(page, 1) - 1) * 10);
        return orders.subList(from, Math.min(orders.size(), from + 10));
    }

    private static Order order(DataSet.Student student, String id) {
        Order order = ORDERS.get(id);
        if (order == null || !order.studentId.equals(student.id)) {
            throw new ApiServer.ApiError(404, "no such order: " + id);
        }
        return order;
    }

    private static Object taxation(Order order) {
        return map("order_id", order.id, "status", order.status);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
