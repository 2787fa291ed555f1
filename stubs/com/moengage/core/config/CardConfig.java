// Stand-in for the MoEngage SDK's inbox-card settings (com.moengage.core.config), which no
// registry serves; the code only creates and prints it.
package com.moengage.core.config;

public class CardConfig {
    @Override
    public String toString() {
        return "{}";
    }
}
