// Stand-in for TalkingData.
package com.tendcloud.tenddata;

public record TalkingDataOrder(String orderId, int amount, String currencyType) {

    public static TalkingDataOrder createOrder(String orderId, int amount, String currencyType) {
        return new TalkingDataOrder(orderId, amount, currencyType);
    }
}
