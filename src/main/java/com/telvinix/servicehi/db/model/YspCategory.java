/*
 * Maps one ysp_category row, a category id and name, read in id order by YspCategoryMapper.
 */
package com.telvinix.servicehi.db.model;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A category of info entries.
 */
@Table(name = "ysp_category")
public class YspCategory {

    /**
     * The database assigns this on insert; YspInfoBasicMapper.countByCatagoryId counts entries
     * carrying an Integer of the same type.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * Keeps the column's underscore name; YspCategoryMapper.listAll maps c_name to it explicitly,
     * and the accessors use the same form.
     */
    private String c_name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }
}
