// Stand-in for the Baidu OCR SDK's IDCardResult (SDK not served). Recognition is refused here (no
// licence), so no result is ever made; the fields are the recognised words of a card.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private String name;
    private String idNumber;
    private String gender;
    private String birthday;
    private String expiryDate;
    private String signDate;
    private String issueAuthority;

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    @Override
    public String toString() {
        return "IDCardResult{name=" + name + ", idNumber=" + idNumber + ", gender=" + gender + ", birthday=" + birthday
                + ", expiryDate=" + expiryDate + ", signDate=" + signDate + ", issueAuthority=" + issueAuthority + "}";
    }
}
