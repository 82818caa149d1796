package com.solrelor.module_cdt.model;

import java.util.List;

/**
 * One page of a list result: the records and the total count on the server.
 */
public class DataListModel<T> {

    private List<T> records;
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
