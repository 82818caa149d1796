package com.talvidex.user.net.model;

/**
 * Body of phoneLogin and phoneRegister.
 */
public class ParamPhoneLoginModel {
}
