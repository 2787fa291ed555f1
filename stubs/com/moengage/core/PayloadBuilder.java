// Stand-in for the MoEngage SDK's PayloadBuilder as named from com.moengage.core, which no registry
// serves; the same builder as com.moe.pushlibrary.PayloadBuilder.
package com.moengage.core;

public class PayloadBuilder extends com.moe.pushlibrary.PayloadBuilder {
}
