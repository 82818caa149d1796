/*
 * Request body for the email actions. It adds an email, a code, a code length, a password and a
 * verification code to ParamBaseModel's common fields, and has setters only, so nothing reads them
 * back here.
 */
package com.solrelor.module_cdt.model;

public class EmailModel extends ParamBaseModel {

    private String email;
    private String code;
    private String codeLength;
    private String password;
    private String veriCode;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeLength(String codeLength) {
        this.codeLength = codeLength;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVeriCode(String veriCode) {
        this.veriCode = veriCode;
    }
}
