/*
 * Collects a list of Alert objects with a consumer URI and its type into one body that Gson writes
 * under the keys alerts, consumeruri and consumeruriType.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model: price alerts to register for push.
 */
public class PushStockRequestBody {
    @SerializedName("alerts")
    private List<Alert> alerts;

    /**
     * consumeruri and consumeruriType have setters but no getters, so other code sets them and
     * Gson reads them when writing JSON.
     */
    @SerializedName("consumeruri")
    private String consumeruri;

    @SerializedName("consumeruriType")
    private String consumeruriType;

    public void setConsumeruri(String consumeruri) {
        this.consumeruri = consumeruri;
    }

    public void setConsumeruriType(String consumeruriType) {
        this.consumeruriType = consumeruriType;
    }

    public List<Alert> getAlerts() {
        return alerts;
    }

    public void setAlerts(List<Alert> alerts) {
        this.alerts = alerts;
    }
}
