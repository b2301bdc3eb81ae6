/*
 * Gson fills the private fields by reflection, matching each JSON key in @SerializedName, so no
 * setters or constructor are needed. A key missing from a reply leaves its field null, and the
 * getters hand that null back as is. One class serves both replies, so a session reply and a
 * dashboard reply each fill only the keys they carry.
 */
package com.ellavia.saswatcustomer.api;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of validate-otp (the session) and of dashboard_view (the dashboard). Java getters serve
 * both LoginActivity's property reads and MainActivity's getter calls.
 */
public class VerifyAPIResponse {
    @SerializedName("status") private String status;
    @SerializedName("message") private String message;
    @SerializedName("user_id") private String userId;
    @SerializedName("customer_id") private String customerId;
    @SerializedName("mobile_no") private String mobileNo;
    @SerializedName("token") private String token;
    @SerializedName("name") private String name;
    @SerializedName("state_name") private String stateName;
    @SerializedName("lead_id") private String leadId;
    @SerializedName("lead_type") private String leadType;
    @SerializedName("loan_account_details") private LoanAccountDetails loanAccountDetails;
    @SerializedName("emi_details") private EmiDetails emiDetails;

    /**
     * Read-only once parsed: nothing outside Gson can change a field.
     */
    public String getStatus() { return status; }
    public String getMessage() { return message; }
    public String getUserId() { return userId; }
    public String getCustomerId() { return customerId; }
    public String getMobileNo() { return mobileNo; }
    public String getToken() { return token; }
    public String getName() { return name; }
    public String getStateName() { return stateName; }
    public String getLeadId() { return leadId; }
    public String getLeadType() { return leadType; }
    public LoanAccountDetails getLoanAccountDetails() { return loanAccountDetails; }
    public EmiDetails getEmiDetails() { return emiDetails; }
}
