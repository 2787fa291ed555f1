// Stand-in for the MoEngage SDK's ConditionEvaluator (com.moengage.evaluator), which no registry
// serves: checks attributes against a filter. A filter group is {"filter_operator": "and" | "or",
// "filters": [...]}; each entry is a group again or a condition {"name", "operator", "value"} on the
// attribute of that name, with the operators equal_to, not_equal_to, greater_than, less_than,
// between (from value to value1), in (any of an array), contains and exists.
package com.moengage.evaluator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConditionEvaluator {
    private final JSONObject filter;
    private final JSONObject attributes;

    public ConditionEvaluator(JSONObject filter, JSONObject attributes) {
        this.filter = filter;
        this.attributes = attributes;
    }

    public boolean evaluate() throws JSONException {
        return evaluate(filter);
    }

    private boolean evaluate(JSONObject node) throws JSONException {
        if (!node.has("filters")) {
            return evaluateCondition(node);
        }
        boolean any = "or".equalsIgnoreCase(node.optString("filter_operator", "and"));
        JSONArray filters = node.getJSONArray("filters");
        for (int i = 0; i < filters.length(); i++) {
            boolean result = evaluate(filters.getJSONObject(i));
            if (any && result) {
                return true;
            }
            if (!any && !result) {
                return false;
            }
        }
        return !any || filters.length() == 0;
    }

    private boolean evaluateCondition(JSONObject condition) throws JSONException {
        String name = condition.getString("name");
        String operator = condition.getString("operator");
        if ("exists".equals(operator)) {
            return attributes.has(name) == condition.optBoolean("value", true);
        }
        if (!attributes.has(name)) {
            return false;
        }
        Object actual = attributes.get(name);
        Object expected = condition.opt("value");
        switch (operator) {
            case "equal_to":
                return matches(actual, expected);
            case "not_equal_to":
                return !matches(actual, expected);
            case "greater_than":
                return number(actual) > number(expected);
            case "less_than":
                return number(actual) < number(expected);
            case "between":
                double value = number(actual);
                return value >= number(expected) && value <= number(condition.get("value1"));
            case "in":
                JSONArray options = condition.getJSONArray("value");
                for (int i = 0; i < options.length(); i++) {
                    if (matches(actual, options.get(i))) {
                        return true;
                    }
                }
                return false;
            case "contains":
                return String.valueOf(actual).toLowerCase().contains(String.valueOf(expected).toLowerCase());
            default:
                throw new JSONException("Unknown operator " + operator);
        }
    }

    private static boolean matches(Object actual, Object expected) {
        if (actual instanceof Number || expected instanceof Number) {
            try {
                return number(actual) == number(expected);
            } catch (JSONException e) {
                return false;
            }
        }
        return String.valueOf(actual).equalsIgnoreCase(String.valueOf(expected));
    }

    private static double number(Object value) throws JSONException {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw new JSONException("Not a number: " + value);
        }
    }
}
