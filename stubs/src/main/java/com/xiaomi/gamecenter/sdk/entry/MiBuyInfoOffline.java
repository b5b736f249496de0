/* Stand-in for Xiaomi's game center SDK (it cannot be had here): what an offline purchase buys. */
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfoOffline {

    private String cpOrderId;
    private String productCode;
    private int count;

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "cpOrderId=" + cpOrderId + " productCode=" + productCode + " count=" + count;
    }
}
