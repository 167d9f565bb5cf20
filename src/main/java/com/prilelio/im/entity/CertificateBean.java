/*
 * Certificate record that is both a BaseModel response, so it carries status, message and result,
 * and a Serializable value with private fields behind getters and setters. It holds the
 * certificate number, real name, card number, issuing body, issuing date and validity, all as
 * strings, plus two boolean status flags. Each getter returns its field as stored and each setter
 * replaces it, with no checks.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class CertificateBean extends BaseModel implements Serializable {

    private String certificateNumber;
    private String realName;
    private String cardNo;
    /**
     * Both boolean flags are false until their setters run.
     */
    private boolean liveFaceStatus;
    private boolean authStatus;
    private String issuingBody;
    private String issuingDate;
    private String validityCertificate;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public String getIssuingBody() {
        return issuingBody;
    }

    public void setIssuingBody(String issuingBody) {
        this.issuingBody = issuingBody;
    }

    public String getIssuingDate() {
        return issuingDate;
    }

    public void setIssuingDate(String issuingDate) {
        this.issuingDate = issuingDate;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getValidityCertificate() {
        return validityCertificate;
    }

    public void setValidityCertificate(String validityCertificate) {
        this.validityCertificate = validityCertificate;
    }

    public boolean isAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(boolean authStatus) {
        this.authStatus = authStatus;
    }

    public boolean isLiveFaceStatus() {
        return liveFaceStatus;
    }

    public void setLiveFaceStatus(boolean liveFaceStatus) {
        this.liveFaceStatus = liveFaceStatus;
    }
}
