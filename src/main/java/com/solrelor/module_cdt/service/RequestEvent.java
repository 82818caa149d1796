/*
 * Declares a public class that has no fields and no methods of its own.
 */
package com.solrelor.module_cdt.service;

public class RequestEvent{
}
